/*
 * Holds a month's income and expense totals and its per-day costs.
 */
package com.ixvatia.dailycost.module.home

class MonthBillCostBean {
    var totalInMoney: Int = 0
    var totalOutMoney: Int = 0
    var dayCost: MutableList<DayBillCostBean>? = null
}
