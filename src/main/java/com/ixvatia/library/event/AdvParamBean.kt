/*
 * Mutable parameter bag of four id strings, a width, two heights and a count, plus an optional
 * EarnGoldCoinBean. Each constructor fills a different subset of fields and leaves the rest at
 * their declared defaults: null ids, zero sizes, count 1. Heights arrive as Float and are stored
 * as Int by truncation toward zero. No constructor sets earnBean.
 */
package com.ixvatia.library.event

import com.ixvatia.library.module.earn.EarnGoldCoinBean

class AdvParamBean {
    var ttid: String? = null
    var txid: String? = null
    var bdid: String? = null
    var xmid: String? = null
    var width = 0
    var ttHeight = 0
    var txHeight = 0
    var count = 1

    /**
     * Stays null until assigned after construction.
     */
    var earnBean: EarnGoldCoinBean?=null

    /**
     * bdid and xmid stay null. A height of 120.7f is stored as 120, and -0.5f is stored as 0.
     */
    constructor(
        ttid: String?, txid: String?, width: Int, ttHeight: Float, txHeight: Float, count: Int
    ) {
        this.ttid = ttid
        this.txid = txid
        this.width = width
        this.ttHeight = ttHeight.toInt()
        this.txHeight = txHeight.toInt()
        this.count = count
    }

    /**
     * Sizes stay 0 and count stays 1. For a call with exactly four strings, Kotlin picks this
     * overload over the defaulted one below because it needs no default values.
     */
    constructor(ttid: String?, txid: String?, bdid: String?,xmid: String?) {
        this.ttid = ttid
        this.txid = txid
        this.bdid = bdid
        this.xmid = xmid
    }

    /**
     * A no-argument call lands here and sets the ids to empty strings, not null as in the field
     * defaults.
     */
    constructor(
        ttid: String? = "",
        txid: String? = "",
        bdid: String? = "",
        xmid: String? = "",
        width: Int = 0,
        ttHeight: Float = 0f,
        txHeight: Float = 0f,
        count: Int = 1
    ) {
        this.ttid = ttid
        this.txid = txid
        this.bdid = bdid
        this.xmid = xmid
        this.width = width
        this.ttHeight = ttHeight.toInt()
        this.txHeight = txHeight.toInt()
        this.count = count
    }

    /**
     * Only xmid is left unset, so it stays null.
     */
    constructor(
        ttid: String?, txid: String?, bdid: String?, width: Int, ttHeight: Float, txHeight: Float, count: Int
    ) {
        this.ttid = ttid
        this.txid = txid
        this.bdid = bdid
        this.width = width
        this.ttHeight = ttHeight.toInt()
        this.txHeight = txHeight.toInt()
        this.count = count
    }


}
