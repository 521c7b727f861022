/*
 * Holds optional rule text and an optional list of DayIncomeBean entries.
 */
package com.cyrenex.media.module.earn

import com.cyrenex.media.bean.DayIncomeBean

class DayIncomeContentBean {
    var rule: String? = null
    var glodFroms: List<DayIncomeBean>? = null
}
