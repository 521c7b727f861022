/*
 * Callbacks the wallet list presenter makes: hide the list footer, show today's gold total, and
 * apply an account gold change.
 */
package com.cyrenex.media.module.wallet;

import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.toolkit.view.BaseListContract;

public interface WalletView extends BaseListContract.View {

	void removeFoot();

	void setTodayGoldCoin(int goldCoin);

	void upDateAccountGoldValue(AccountWalletEvent accountWalletEvent);
}
