/*
 * Holds the totals and records that staticRecordsByTimes delivers to setContent.
 */
package com.ixvatia.dailycost.module.home

import com.ixvatia.dailycost.module.bill.CostBillBean

class HomeBillContent {
    var totalIn: Int = 0//总收入
    var totalOut: Int = 0//总支出
    var costRecords: List<CostBillBean>? = null
}
