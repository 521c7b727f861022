/*
 * Empty contract for the wallet screen: the view and the presenter only inherit the base MVP
 * types.
 */
package com.cyrenex.media.module.wallet;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface WalletContract {
    interface View extends BaseView {


    }

    interface Presenter extends IPresenter<View> {


    }

}
