package com.ixvatia.dailycost.module.home

/**
 * One bar of a statistics strip: the amount in fen and its day as "M-d".
 */
class StatisticsItemBean {
    var money: Int = 0
    var time: String? = null
}
