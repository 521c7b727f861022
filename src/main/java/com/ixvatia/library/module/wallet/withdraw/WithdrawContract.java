/*
 * MVP contract for the withdrawal screen: the presenter loads the allowed amounts and submits a
 * withdrawal, and it answers through the view's setWithdrawLimit and withdrawApplyResult.
 */
package com.ixvatia.library.module.wallet.withdraw;

import com.ixvatia.library.module.earn.EarnGoldCoinBean;
import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

public interface WithdrawContract {
    interface View extends BaseView {
        void setWithdrawLimit(WithdrawLimitBean bean);
        void withdrawApplyResult(EarnGoldCoinBean bean);
    }

    interface Presenter extends IPresenter<View> {
        void queryWithdrawLimit();
        void withdrawApply(String appName, int moneyValue,int goldValue,String openId,String realPay,String realName);
    }

}
