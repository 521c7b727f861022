package com.ixvatia.library.module.wallet;

import com.ixvatia.library.view.BasePresenter;

/**
 * Base presenter for the wallet activity that adds no behaviour of its own.
 */
public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {

    @Override
    public void start() {
        super.start();
    }
}
