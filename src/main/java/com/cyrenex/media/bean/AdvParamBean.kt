/*
 * Bundles ad unit ids for four channels with a width, two heights and a count. Each constructor
 * fills a different subset of these. Float heights are truncated to Int.
 */
package com.cyrenex.media.bean

class AdvParamBean {


    var ttid: String? = null
    var txid: String? = null
    var bdid: String? = null
    var xmid: String? = null

    var width = 0
    var ttHeight = 0
    var txHeight = 0
    var count = 0

    /**
     * 赚钱
     */
    var earnBean: EarnGoldCoinBean? = null

    /**
     * Sets only the four ids. Sizes stay 0 and count becomes 1.
     */
    constructor(ttid: String?, txid: String?, bdid: String?, xmid: String?) {
        this.ttid = ttid
        this.txid = txid
        this.bdid = bdid
        this.xmid = xmid
        count = 1
    }

    /**
     * bdid and xmid stay null here. Heights are truncated toward zero, so 120.8f becomes 120.
     */
    constructor(
        ttid: String?,
        txid: String?,
        width: Int,
        ttHeight: Float,
        txHeight: Float,
        count: Int
    ) {
        this.ttid = ttid
        this.txid = txid
        this.width = width
        this.ttHeight = ttHeight.toInt()
        this.txHeight = txHeight.toInt()
        this.count = count
    }

    /**
     * Defaults give empty-string ids rather than null, with count 1. A call with exactly four
     * Strings resolves to the first constructor, since Kotlin prefers the candidate that needs no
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
     * Sets three ids and leaves xmid null.
     */
    constructor(
        ttid: String?,
        txid: String?,
        bdid: String?,
        width: Int,
        ttHeight: Float,
        txHeight: Float,
        count: Int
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
