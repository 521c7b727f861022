package com.ixvatia.library.view;

/**
 * List fragment whose createPresenter supplies no presenter.
 */
public class HomeView<P extends BaseListContract.Presenter> extends BaseListFragment<P> {

    @Override
    public P createPresenter() {
       return null;
    }
}
