/*
 * Links the category sort screen to its presenter. The presenter deletes a category on the server,
 * and the view gets callbacks when a category is removed or added.
 */
package com.ixvatia.dailycost.module.bill.category;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;

public interface CategorySortContract {
    interface Presenter extends IPresenter<View>{

        void deleteSubCategory(CateGoryBean bean);
    }

    interface View extends BaseView {

        void deleteCategory(CateGoryBean bean);


        void addCategory(CateGoryBean bean);
    }
}
