/*
 * Presenter for the web page screen that adds nothing to BasePresenter; start only delegates to
 * the superclass.
 */
package com.cyrenex.toolkit.module.webview;

import com.cyrenex.toolkit.view.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    @Override
    public void start() {
        super.start();

    }
}
