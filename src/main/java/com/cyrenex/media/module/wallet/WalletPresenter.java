/*
 * Presenter for the wallet contract's view; start adds nothing beyond the base presenter's start.
 */
package com.cyrenex.media.module.wallet;

import com.cyrenex.toolkit.view.BasePresenter;

public class WalletPresenter extends BasePresenter<WalletContract.View>
		implements WalletContract.Presenter {
	@Override
	public void start() {
		super.start();
	}
}
