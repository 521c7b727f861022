/*
 * Pairs a presenter that queries records for a time range with the view it updates.
 */
package com.ixvatia.dailycost.module.home

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter
import com.ixvatia.dailycost.module.bill.CostBillBean

interface HomeDetailContract {

    interface Presenter : IPresenter<View> {
        fun staticRecordsByTimes(startTime:Long,endTime:Long,index:Int)
    }
    interface View : BaseView {
        fun setContent(content:HomeBillContent)
        fun loadData()
        /**
         * Receives each CostBillBean the presenter picks up from RxBus.
         */
        fun deleteData(bean:CostBillBean)
    }
}
