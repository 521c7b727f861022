/*
 * Pairs the wallet screen's view and presenter with no methods beyond the base ones.
 */
package com.ixvatia.library.module.wallet;

import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

public interface WalletContract {
    interface Presenter extends IPresenter<View> {
    }

    interface View extends BaseView {
    }
}
