/*
 * Defines the contract for the mine screen: the presenter loads the settings entries and the app
 * list, and the view receives account info, wallet updates, entries and apps.
 */
package com.ixvatia.library.module.mine;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.library.model.AppInfoBean;
import com.ixvatia.library.model.MineParamBean;

import java.util.List;

public interface MineContract {
  interface Presenter extends IPresenter<View> {

    void loadData();

    void queryApps();
  }

  interface View extends BaseView {
    void setAccountInfo(YSAccountInfo info);

    void upDateAccountGoldValue(AccountWalletEvent event);

    void setParam(List<MineParamBean> list);

    void setApps(List<AppInfoBean> list);
  }
}
