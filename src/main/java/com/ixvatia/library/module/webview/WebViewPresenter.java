/*
 * Presenter for the web page screen that adds no logic; start only runs the base class start.
 */
package com.ixvatia.library.module.webview;

import com.ixvatia.library.view.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    public WebViewPresenter() {
        super();
    }

    @Override
    public void start() {
       super.start();
    }
}
