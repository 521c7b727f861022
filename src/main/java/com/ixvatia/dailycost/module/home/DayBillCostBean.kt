/*
 * Groups cost records with a time string and in/out money totals.
 */
package com.ixvatia.dailycost.module.home

import com.ixvatia.dailycost.module.bill.CostBillBean

class DayBillCostBean {
    var cost: List<CostBillBean>? = null
    var time: String? = null
    var outMoney: Int = 0
    var inMoney: Int = 0
}
