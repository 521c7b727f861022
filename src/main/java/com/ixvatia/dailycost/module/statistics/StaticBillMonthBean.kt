package com.ixvatia.dailycost.module.statistics

/**
 * One month's income, expense and balance, in fen.
 */
class StaticBillMonthBean {
    var month: Int = 0
    var inMoney: Int = 0
    var outMoney: Int = 0
    var balance: Int = 0
}
