/*
 * Requests the withdrawal limits and submits withdrawal applications through MediaDataManager,
 * running each network call on the io scheduler and delivering the result on the Android main
 * thread. Each subscription is handed to addDisposable so the base presenter can track it. Every
 * callback checks isViewAttached before touching the view, so results that arrive after the view
 * detaches are dropped. Errors in either call are shown as a toast with the throwable's message
 * and never reach the view.
 */
package com.cyrenex.media.module.wallet.withdraw;

import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.net.ResponseData;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void queryWithdrawLimit() {
        // The limit bean reaches the view unchanged, and the view gets no callback when this
        // request fails, only the toast.
        addDisposable(MediaDataManager.getInstance().queryWithdrawLimit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WithdrawLimitBean>() {
                    @Override
                    public void accept(WithdrawLimitBean limitBean) throws Exception {
                        if (isViewAttached()) {
                            getView().setWithdrawLimit(limitBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void withdrawApply(final String withdrawChannel, int money,final int goldValue, String openId, String alipayAccount, String userName) {
        // The int money widens to the double parameter of MediaDataManager.withdrawApply, so an
        // amount of 50 is sent as 50.0.
        addDisposable(MediaDataManager.getInstance().withdrawApply(withdrawChannel, money,goldValue, openId, alipayAccount, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) throws Exception {
                        if (isViewAttached()) {
                            // When the response is null the bean stays null and is still passed
                            // on, so withdrawApplyResult must handle a null argument.
                            EarnGoldCoinBean earnGoldCoinBean=null;
                            if(responseData!=null){
                                earnGoldCoinBean= new EarnGoldCoinBean(88, true, "恭喜你提现成功,赶紧去查看一下你的钱包吧", "恭喜你提现成功,赶紧去查看一下你的钱包吧");
                                // The gold amount is stored negated, so a goldValue of 1000 is
                                // reported to the view as -1000, while the double flag records
                                // whether the server answered ok.
                                earnGoldCoinBean.setGoldValue(-goldValue);
                                earnGoldCoinBean.setDouble(responseData.isOk());
                            }
                            getView().withdrawApplyResult(earnGoldCoinBean
                            );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }
}
