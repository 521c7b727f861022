/*
 * Adds to the list view the calls WalletFragmentPresenter makes: today's total, footer removal and
 * balance updates.
 */
package com.ixvatia.library.module.wallet;

import com.ixvatia.library.module.earn.AccountWalletEvent;
import com.ixvatia.library.view.BaseListContract;

public interface WalletView extends BaseListContract.View {
    void setTodayGoldCoin(int gold);

    void removeFoot();

    void upDateAccountGoldValue(AccountWalletEvent info);
}
