package com.ixvatia.dailycost.module.bill

/**
 * Body of cost/exportBill (type 0) and of userInfo/getUserEmail (type 1). Dates are "yyyy-MM-dd".
 */
class ExportBillBean(var type: Int) {
    var startTime: String? = null
    var endTime: String? = null
    var userEmail: String? = null
    var appName: String? = null
}
