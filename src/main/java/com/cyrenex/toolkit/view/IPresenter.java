/*
 * The lifecycle a presenter offers a view: attach, start, detach and destroy.
 */
package com.cyrenex.toolkit.view;

public interface IPresenter<V extends BaseView> {
    void attachView(V view);

    void start();

    void detachView();

    void destroy();
}
