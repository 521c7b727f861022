/*
 * Defines the presenter and view pair for the earn screen. The presenter exposes three fetches:
 * tasks, user sign status and red packets. The view receives each result through a matching
 * setter, plus account and wallet updates and a loadRedPacket hook. In EarnFragment, that hook
 * simply issues the red-packet query again.
 */
package com.cyrenex.media.module.earn;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

import java.util.List;

public interface EarnFragmentContract {
    interface View extends BaseView {
        void setTaskContent(List<EarnTaskBean> taskList);

        void setAccountInfo(YSAccountInfo accountInfo);

        void upDateAccountGoldValue(AccountWalletEvent event);

        void setSignList(EarnGoldCoinBean bean);

        void setRedPacketList(RedPacketResponse redResponse);

        void loadRedPacket();
    }

    interface Presenter extends IPresenter<View> {
        void getTaskList();

        void queryUserSign();

        void queryRedBgs();

    }
}
