/*
 * Holds income as a whole-number total plus per-category entries that reuse CostBillBean.
 */
package com.ixvatia.dailycost.module.statistics

import com.ixvatia.dailycost.module.bill.CostBillBean

class StaticBillIncomeBean {
    /**
     * totalMoney : 10000
     * categoryList : [{"categoryId":24,"name":"收入","moneysum":10000,"percent":100}]
     */
    var totalMoney: Int = 0
    var categoryList: List<CostBillBean>? = null
}
