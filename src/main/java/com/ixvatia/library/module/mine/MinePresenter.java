/*
 * Drives the mine screen. start subscribes to RxBus for account and wallet events, loadData reads
 * the settings entries from "setparam.json" through BaseDataManager, and queryApps fetches the app
 * list. Each result is delivered on the Android main thread and forwarded to the view only while
 * it is attached. Each subscription is registered with addDisposable so the base presenter can
 * release it, and load errors become a toast.
 */
package com.ixvatia.library.module.mine;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.library.model.AppInfoBean;
import com.ixvatia.library.model.MineParamBean;
import com.ixvatia.library.net.BaseDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

  @Override public void start() {
    super.start();
    // Every YSAccountInfo posted on the bus is passed on to setAccountInfo, which switches on its
    // platform.
    addDisposable(
         RxBus.getInstance()
            .toObservable(YSAccountInfo.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<YSAccountInfo>() {
               @Override public void accept(YSAccountInfo info) throws Exception {
                if (isViewAttached()) {
                  getView().setAccountInfo(info);
                }
              }
            }));
    // Wallet events reach upDateAccountGoldValue, which merges them into the displayed coin
    // counts.
    addDisposable(
        RxBus.getInstance()
            .toObservable(AccountWalletEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AccountWalletEvent>() {
              @Override public void accept(AccountWalletEvent event) throws Exception {
                if (isViewAttached()) {
                  getView().upDateAccountGoldValue(event);
                }
              }
            }));
  }

  /**
   * getView is called before any attachment check, so loadData needs an attached view when it is
   * called. MineFragment calls it from onViewCreated, right after start.
   */
  @Override public void loadData() {
    addDisposable(BaseDataManager.getInstance().getStarDatas(getView().provideContext(),"setparam.json")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<MineParamBean>>() {
              @Override public void accept(List<MineParamBean> list) throws Exception {
                if (isViewAttached()) {
                  getView().setParam(list);
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable e) throws Exception {
                if (isViewAttached()) {
                  ToastUtil.showToast(AppException.getExceptionMessage(e));
                }
              }
            }));
  }

  /**
   * Called on every show of the fragment, so each visit issues a fresh request, and the result
   * replaces the app grid through setApps.
   */
  @Override public void queryApps() {
    addDisposable(BaseDataManager.getInstance().queryApps()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<AppInfoBean>>() {
          @Override public void accept(List<AppInfoBean> list) throws Exception {
            if (isViewAttached()) {
              getView().setApps(list);
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable e) throws Exception {
            if (isViewAttached()) {
              ToastUtil.showToast(AppException.getExceptionMessage(e));
            }
          }
        }));
  }
}
