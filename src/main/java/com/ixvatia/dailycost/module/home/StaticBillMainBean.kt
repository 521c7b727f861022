/*
 * Plain mutable holder for a date range's bill totals and breakdowns; numbers default to zero,
 * lists to null.
 */
package com.ixvatia.dailycost.module.home

import com.ixvatia.dailycost.module.bill.CostBillBean

class StaticBillMainBean {
    //总花销
    var totalMoney = 0

    //日均花销
    var avgMoney = 0

    //指定的日期范围内，账单按类型的统计列表，父item
    var staticItems: List<StatisticsItemBean>? = null

    //指定的日期范围内，账单按类型的统计列表，子item
    var categoryList:List<CostBillBean>? = null
}
