/*
 * Pairs the subcategory view and presenter: the presenter loads subcategories by parent id and
 * pushes lists or SubCategoryEvent content back to the view.
 */
package com.ixvatia.dailycost.module.bill

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean
import com.ixvatia.dailycost.module.bill.category.SubCategoryEvent

interface CategoryFragmentContract {

    interface View : BaseView {
       fun setSubList(list: MutableList<CateGorySubBean>?)

        fun setContent(event: SubCategoryEvent?)
    }

    interface Presenter : IPresenter<View> {
        fun loadSubCategorys(fatherId:Long)
    }


}
