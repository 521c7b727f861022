/*
 * Holds year-level totals as whole numbers plus a per-month list of StaticBillMonthBean entries.
 */
package com.ixvatia.dailycost.module.statistics

class StaticBillYearBean {
    /**
     * totalIn : 10000
     * totalOut : 6225
     * totalBalance : 3775
     * costMonthList : [{"yearMonth":"01","totalIncome":0,"totalCost":0},{"yearMonth":"02","totalIncome":0,"totalCost":0},{"yearMonth":"03","totalIncome":0,"totalCost":0},{"yearMonth":"04","totalIncome":0,"totalCost":0},{"yearMonth":"05","totalIncome":0,"totalCost":0},{"yearMonth":"06","totalIncome":0,"totalCost":0},{"yearMonth":"07","totalIncome":0,"totalCost":0},{"yearMonth":"08","totalIncome":0,"totalCost":0},{"yearMonth":"09","totalIncome":10000,"totalCost":6225},{"yearMonth":"10","totalIncome":0,"totalCost":0},{"yearMonth":"11","totalIncome":0,"totalCost":0},{"yearMonth":"12","totalIncome":0,"totalCost":0}]
     */
    var totalIn: Int = 0
    var totalOut: Int = 0
    /**
     * Stored as received and not computed here, so nothing keeps it equal to totalIn minus
     * totalOut. In the sample above, 10000 − 6225 = 3775 does hold.
     */
    var totalBalance: Int = 0
    /**
     * Nullable, so callers must handle null as well as an empty list.
     */
    var costMonthList: List<StaticBillMonthBean>? = null
}
