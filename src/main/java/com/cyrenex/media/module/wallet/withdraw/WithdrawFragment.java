/*
 * A fragment that shows the withdrawal records as a paged list: it builds on BaseListFragment and
 * supplies WithdrawFragmentPresenter as its presenter.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.os.Bundle;

import com.cyrenex.toolkit.view.BaseListContract;
import com.cyrenex.toolkit.view.BaseListFragment;

/**
 * The paged list of my withdrawal records, loaded by WithdrawFragmentPresenter.
 */
public class WithdrawFragment extends BaseListFragment<BaseListContract.Presenter> {

    /**
     * Stores both strings in the fragment arguments under "param1" and "param2", so the system
     * passes them on again when it recreates the fragment.
     */
    public static WithdrawFragment newInstance(String param1, String param2) {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // Each call returns a new presenter.
        return new WithdrawFragmentPresenter();
    }
}
