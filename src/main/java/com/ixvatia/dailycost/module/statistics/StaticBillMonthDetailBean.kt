/*
 * Bundles one statistics result into four independent parts: cost figures (StaticBillCostBean),
 * balance entries (StaticBillMonthBean), income figures (StaticBillIncomeBean) and category
 * entries (CostBillBean). It has no behavior. Each part is separately nullable, so a consumer must
 * check each one before use and cannot assume they arrive together. The top-level categoryList and
 * inFrom.categoryList share the CostBillBean type, so any change to CostBillBean affects both
 * lists.
 */
package com.ixvatia.dailycost.module.statistics

import com.ixvatia.dailycost.module.bill.CostBillBean

/**
 * All four properties are mutable and default to null. A partly filled instance is therefore a
 * normal state, not an error.
 */
class StaticBillMonthDetailBean {
    /**
     * monthCost : {"totalMoney":1210,"avgMoney":154,"dayHigerMoney":1210,"dayCostList":[{"statisticsDate":"2021-09-04","day":"04","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-05","day":"05","weekTitle":"星期日","statisticsMoney":"￥26","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-06","day":"06","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-07","day":"07","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-08","day":"08","weekTitle":"星期三","statisticsMoney":"￥923","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-09","day":"09","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-10","day":"10","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-11","day":"11","weekTitle":"星期六","statisticsMoney":"￥28","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-12","day":"12","weekTitle":"星期日","statisticsMoney":"￥1210","moneyColor":"#F6626E"},{"statisticsDate":"2021-09-13","day":"13","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-14","day":"14","weekTitle":"星期二","statisticsMoney":"￥23","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-15","day":"15","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-16","day":"16","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-17","day":"17","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-18","day":"18","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-19","day":"19","weekTitle":"星期日","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-20","day":"20","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-21","day":"21","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-22","day":"22","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-23","day":"23","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-24","day":"24","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-25","day":"25","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-26","day":"26","weekTitle":"星期日","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-27","day":"27","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-28","day":"28","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-29","day":"29","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-30","day":"30","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"}]}
     * balanceList : [{"yearMonth":"01","totalIncome":0,"totalCost":0},{"yearMonth":"02","totalIncome":0,"totalCost":0},{"yearMonth":"03","totalIncome":0,"totalCost":0},{"yearMonth":"04","totalIncome":0,"totalCost":0},{"yearMonth":"05","totalIncome":0,"totalCost":0},{"yearMonth":"06","totalIncome":0,"totalCost":0},{"yearMonth":"07","totalIncome":0,"totalCost":0},{"yearMonth":"08","totalIncome":0,"totalCost":0},{"yearMonth":"09","totalIncome":10000,"totalCost":1210},{"yearMonth":"10","totalIncome":0,"totalCost":0},{"yearMonth":"11","totalIncome":0,"totalCost":0},{"yearMonth":"12","totalIncome":0,"totalCost":0}]
     * categoryList : [{"categoryId":15,"name":"居家购物","moneysum":1210,"percent":100}]
     * inFrom : {"totalMoney":10000,"categoryList":[{"categoryId":24,"name":"收入","moneysum":10000,"percent":100}]}
     */
    var monthCost: StaticBillCostBean? = null
    /**
     * Uses the same element type as StaticBillYearBean.costMonthList, so both per-month lists
     * change together if StaticBillMonthBean changes.
     */
    var balanceList: List<StaticBillMonthBean>? = null
    /**
     * Even when inFrom is present, its own defaults of 0 and null still apply to any field it was
     * not given.
     */
    var inFrom: StaticBillIncomeBean? = null
    /**
     * This list is separate from inFrom.categoryList even though both hold CostBillBean. Code that
     * reads categories must pick the right one.
     */
    var categoryList: List<CostBillBean>? = null
}
