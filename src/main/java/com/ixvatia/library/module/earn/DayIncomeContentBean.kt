/*
 * Holds a nullable list of daily income entries and a nullable rule text, both null until set.
 */
package com.ixvatia.library.module.earn

class DayIncomeContentBean {
    /**
     * 收入明细
     */
    var glodFroms: List<DayIncomeBean>? = null
    /**
     * 规则
     */
    var rule: String? = null


}
