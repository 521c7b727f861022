/*
 * Fetches the shared configuration bean and the signed-in account, each as an RxJava request that
 * runs on the io scheduler and delivers on the Android main thread. Each subscription is
 * registered with addDisposable so the base presenter owns its lifetime. Each callback checks
 * isViewAttached first, so results that arrive after detach are dropped. Failures are shown as a
 * toast built by AppException.
 */
package com.ixvatia.library.module.main;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.library.net.BaseDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ISplashPresenter<F extends ISplashContract.View> extends BasePresenter<ISplashContract.View> implements ISplashContract.Presenter {

  @Override public void start() {
    super.start();
  }

  /**
   * A null bean reaches neither MediaUtil nor the view, so the view gets no callback at all; only
   * the error path calls setCommonData(null).
   */
  @Override public void commonData() {
    addDisposable(BaseDataManager.getInstance().commonData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<CommonDataBean>() {
          @Override public void accept(CommonDataBean bean) throws Exception {
            if (isViewAttached()){
              if (bean != null) {
                "weather".contains(YSHealth.appChannel);
                // Zero in any of these three fields is replaced with a fixed default before the
                // bean is stored. For example, a dialogValue of 0 becomes 50, while any nonzero
                // value passes through unchanged.
                if (bean.getAdvResult() == 0) {
                  bean.setAdvResult(1);
                }
                if (bean.getDialogValue() == 0) {
                  bean.setDialogValue(50);
                }
                if (bean.getVideoValue() == 0) {
                  bean.setVideoValue(88);
                }
                // The bean is stored through MediaUtil before the view is told, so code reading
                // MediaUtil from the view callback already sees the defaulted values.
                MediaUtil.setCommonData(getView().provideContext(),bean);
                getView().setCommonData(bean);
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable e) throws Exception {
            if (isViewAttached()) {
              getView().setCommonData(null);
              ToastUtil.showToast(AppException.getExceptionMessage(e));
            }
          }
        }));
  }

  @Override public void queryUserInfo() {
    addDisposable(BaseDataManager.getInstance().queryUserInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<YSAccountInfo>() {
          @Override public void accept(YSAccountInfo info) throws Exception {
            if (isViewAttached()&&info!=null) {
              // Platform 5 is the value MineFragment.setAccountInfo handles by reading the wx and
              // user info, so a saved account takes that branch.
              info.setPlatform(5);
              // The view hears of success only when saveUser returns true; a failed save produces
              // no callback and no toast.
              if (UserManager.saveUser(info)) {
                getView().loadUseInfoSuccess();
              }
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
