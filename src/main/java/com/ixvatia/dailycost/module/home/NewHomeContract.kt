/*
 * Declares the home screen's view and presenter contract. The presenter loads and queries images,
 * accounts, relations and categories and computes statistics over a start and end time. The view
 * receives the results through setContent and its reload calls, and also switches the ad status.
 */
package com.ixvatia.dailycost.module.home

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter
import com.ixvatia.dailycost.event.BillUpdateEvent
import com.ixvatia.dailycost.ui.event.HomeUIEvent

interface NewHomeContract {

    interface View : BaseView {
        fun setContent(content: HomeStatistics,index: Int)
        fun timeUI(bean: HomeUIEvent)
        fun loadData()
        fun loadData(event: BillUpdateEvent)
        fun loadData(index: Int)
        fun setAdvStatus(status: Boolean)
    }

    /**
     * Bound to a View through IPresenter, the load methods take a status and the get methods a
     * time value.
     */
    interface Presenter : IPresenter<View> {
        fun loadImages()
        fun loadAccounts(status:Int)
        fun loadSubCategorys()
        fun loadRelations(status:Int)
        fun loadCategorys()
        fun getImages(time: Long)
        fun getAccounts(timeOrId: Long)
        fun getRelations(time: Long)
        fun getSubCategorys(time: Long)
        fun getCategorys(time: Long)
        fun staticBillsByTimes(startTime: Long,endTime:Long,index:Int)
        fun staticRecordsByTimes(startTime: Long,endTime:Long,index:Int)
    }
}
