/*
 * A list fragment whose createPresenter returns null, so it builds no presenter of its own.
 */
package com.ixvatia.library.view;

import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListFragment;

public class HomeView<P extends BaseListContract.Presenter> extends BaseListFragment<P> {

    @Override
    public P createPresenter() {
       return null;
    }
}
