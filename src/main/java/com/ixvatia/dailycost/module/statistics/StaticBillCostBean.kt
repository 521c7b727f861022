/*
 * Holds the cost figures that StaticBillMonthDetailBean embeds as monthCost: three whole-number
 * amounts and a per-day list of StatisticsItemBean. It carries no logic, so whatever fills the
 * month-detail bean fills this one too.
 */
package com.ixvatia.dailycost.module.statistics

import com.ixvatia.dailycost.module.home.StatisticsItemBean

/**
 * Every property is a public var with a default, and the class has only the implicit no-argument
 * constructor. An instance can therefore be created empty and filled property by property. A key
 * missing from the source leaves each Int at 0 and the list at null.
 */
class StaticBillCostBean {
    /**
     * totalMoney : 1210
     * avgMoney : 154
     * dayHigerMoney : 1210
     * dayCostList : [{"statisticsDate":"2021-09-04","day":"04","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-05","day":"05","weekTitle":"星期日","statisticsMoney":"￥26","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-06","day":"06","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-07","day":"07","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-08","day":"08","weekTitle":"星期三","statisticsMoney":"￥923","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-09","day":"09","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-10","day":"10","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-11","day":"11","weekTitle":"星期六","statisticsMoney":"￥28","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-12","day":"12","weekTitle":"星期日","statisticsMoney":"￥1210","moneyColor":"#F6626E"},{"statisticsDate":"2021-09-13","day":"13","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-14","day":"14","weekTitle":"星期二","statisticsMoney":"￥23","moneyColor":"#4CA7ED"},{"statisticsDate":"2021-09-15","day":"15","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-16","day":"16","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-17","day":"17","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-18","day":"18","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-19","day":"19","weekTitle":"星期日","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-20","day":"20","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-21","day":"21","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-22","day":"22","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-23","day":"23","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-24","day":"24","weekTitle":"星期五","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-25","day":"25","weekTitle":"星期六","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-26","day":"26","weekTitle":"星期日","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-27","day":"27","weekTitle":"星期一","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-28","day":"28","weekTitle":"星期二","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-29","day":"29","weekTitle":"星期三","statisticsMoney":"￥0","moneyColor":"#B8B3B3"},{"statisticsDate":"2021-09-30","day":"30","weekTitle":"星期四","statisticsMoney":"￥0","moneyColor":"#B8B3B3"}]
     */
    var totalMoney: Int = 0
    /**
     * Being an Int, it holds whole numbers only. Its default of 0 cannot be told apart from a real
     * zero average.
     */
    var avgMoney: Int = 0
    /**
     * The name is spelled dayHigerMoney. Renaming it changes the property name that any name-based
     * mapping matches, so a source key dayHigerMoney would no longer land here.
     */
    var dayHigerMoney: Int = 0
    /**
     * Nullable and null by default, so callers must handle null as well as an empty list. The
     * elements keep whatever order the filler supplies, because nothing here sorts them.
     */
    var dayCostList: List<StatisticsItemBean>? = null
}
