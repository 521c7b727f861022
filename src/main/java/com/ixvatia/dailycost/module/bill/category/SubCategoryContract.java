/*
 * Links the subcategory screen to its presenter. The presenter saves a subcategory by action name
 * and parameter map, deletes one, and loads the children of a parent id. The view receives the new
 * id, the deleted bean and the loaded list.
 */
package com.ixvatia.dailycost.module.bill.category;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;

import java.util.List;
import java.util.Map;

public interface SubCategoryContract {
    interface Presenter extends IPresenter<View> {
        void doByPath(String category, Map<String, Object> dataMap);

        void deleteSubCategory(CateGorySubBean data);

        void getSubCategorys(long id);
    }

    interface View extends BaseView {
        void doByPathOk(long id);

        void deleteOk(CateGorySubBean bean);

        void setSubList(List<CateGorySubBean> datas);
    }
}
