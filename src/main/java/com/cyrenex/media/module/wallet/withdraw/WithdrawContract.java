package com.cyrenex.media.module.wallet.withdraw;

import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

/**
 * Contract between WithdrawActivity and its presenter. withdrawApply takes money in fen and
 * applyValue in gold, at 100 gold per fen.
 */
public interface WithdrawContract {

    /**
     * view层
     */
    interface View extends BaseView {

        /**
         * 提现限制
         *
         * @param beanList
         */
        void setWithdrawLimit(WithdrawLimitBean beanList);

        /**
         * 提现申请 成功
         * @param bean
         */
        void withdrawApplyResult(EarnGoldCoinBean bean);
    }


    /**
     * presenter层
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 查询金币兑换限额
         */
        void queryWithdrawLimit();

        /**
         * 提现
         * @param appName
         * @param money
         * @param applyValue
         * @param openId
         * @param strAlipay
         * @param strName
         */
        void withdrawApply(String appName, int money, int applyValue, String openId, String strAlipay, String strName);
    }
}
