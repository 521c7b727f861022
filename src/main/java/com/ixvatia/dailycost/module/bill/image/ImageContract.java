/*
 * Pairs the image picker screen with its presenter: the presenter loads images and runs a request
 * by path, and the view receives the list and the request's result.
 */
package com.ixvatia.dailycost.module.bill.image;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.ImageBean;

import java.util.List;
import java.util.Map;

public interface ImageContract {
    interface View extends BaseView {
        void setContent(List<ImageBean> list);

        void doByPathOk(Integer status);
    }

    interface Presenter extends IPresenter<View> {
        void loadImages();

        void doByPath(String path, Map<String, Object> params);
    }
}
