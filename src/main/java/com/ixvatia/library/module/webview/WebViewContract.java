/*
 * Pairs the web page screen's view and presenter types; neither adds methods to its base
 * interface.
 */
package com.ixvatia.library.module.webview;

import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

public interface WebViewContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {


    }
}
