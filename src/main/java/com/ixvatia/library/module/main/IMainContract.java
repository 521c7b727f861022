/*
 * Declares the contract between the main screen and its presenter. View lists the callbacks the
 * presenter drives: notices, update prompts, gold-coin results and events forwarded from the bus.
 * Presenter lists the requests the screen can make.
 */
package com.ixvatia.library.module.main;

import androidx.fragment.app.FragmentManager;

import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.toolkit.base.CommonView;
import com.cyrenex.toolkit.bean.VersionInfoBean;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.ModifyParamsBean;

import java.util.Map;

public class IMainContract {

    public interface View extends CommonView {

        void setNavPosition(int position);

        /**
         * Called with null when the notice query fails.
         */
        void setNotice(BannerBean bean);

        void earnGoldCoinSucceed(EarnGoldCoinBean earnGoldCoinBean);

        /**
         * isClick arrives unchanged from checkUpdate.
         */
        void showUpdate(VersionInfoBean bean, boolean isClick);

        void advSplash(AdvEvent event);

        void showSplash();

        void loadUseInfoSuccess();

        void modifyParam(ModifyParamsBean paramsBean);

        void openVideo(VideoEvent videoEvent);
    }

    public interface Presenter extends IPresenter<View> {

        void checkUpdate(String version, boolean isClick);

        /**
         * 赚取金币
         */
        void earnGoldCoin(EarnGoldCoinBean bean);

        void queryNotice();

        void queryUserInfo();

        /**
         * 上报推送内容
         */
        void pushContent(String noticeId, int type, String title, String content);

        /**
         * 修改更新个人信息
         */
        void modifyUser(Map<String, Object> m, int extra);

        void selectTab(int position);

        /**
         * The presenter shown keeps these values in fields without acting on them.
         */
        void initContentContainer(FragmentManager supportFragmentManager, int fragmentId, String type, CommonDataBean data);
    }
}
