/*
 * Defines the contract between the earn screen's presenter and view: the Presenter binds to a View
 * through IPresenter and offers three queries, for tasks, sign-in status and red packets, while
 * the View receives their results along with account data, coin-balance changes and a red-packet
 * reload hook.
 */
package com.ixvatia.library.module.earn;

import com.ixvatia.library.module.login.YSAccountInfo;
import com.ixvatia.library.module.redpacket.RedPacketResponse;
import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

import java.util.List;

public interface EarnFragmentContract {

    interface View extends BaseView {
        //任务
        void setTaskContent(List<EarnTaskBean> list);

        //签到
        void setSignList(EarnGoldCoinBean bean);

        //用户数据
        void setAccountInfo(YSAccountInfo info);

        //红包
        void setRedPacketList(RedPacketResponse bean);

        //改变金币
        void upDateAccountGoldValue(AccountWalletEvent info);

        //加载红包
        void loadRedPacket();
    }

    interface Presenter extends IPresenter<EarnFragmentContract.View> {
        /**
         * 任务列表
         */
        void getTaskList();

        /**
         * 签到状态
         */
        void queryUserSign();

        /**
         * 红包
         */
        void queryRedBgs();

    }
}
