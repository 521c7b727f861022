/*
 * Pairs the web page screen's view and presenter types; neither adds methods beyond BaseView and
 * IPresenter.
 */
package com.cyrenex.toolkit.module.webview;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface WebViewContract {

    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View> {
    }
}
