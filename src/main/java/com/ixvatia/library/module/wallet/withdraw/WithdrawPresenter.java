/*
 * Presenter for the withdrawal screen that runs its two network calls on the io scheduler and
 * hands results to the view on the main thread. Each subscription is registered through
 * addDisposable, and every callback first checks isViewAttached before touching the view. A
 * failure in either call only shows the throwable's message as a toast.
 */
package com.ixvatia.library.module.wallet.withdraw;

import com.ixvatia.library.module.earn.EarnGoldCoinBean;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.net.ResponseData;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter< WithdrawContract.View> implements WithdrawContract.Presenter {

    @Override
    public void start() {
        super.start();

    }

    @Override
    public void queryWithdrawLimit() {
        // The bean is passed on as received; setWithdrawLimit ignores a null bean.
        addDisposable(BaseDataManager.getInstance().queryWithdrawLimit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WithdrawLimitBean>() {
                    @Override
                    public void accept(WithdrawLimitBean bean) throws Exception {
                        if (isViewAttached()) {
                            getView().setWithdrawLimit(bean);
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
    public void withdrawApply(String appName, int moneyValue,int goldValue,String openId,String realPay,String realName) {
        addDisposable(BaseDataManager.getInstance().withdrawApply( appName,  moneyValue, goldValue, openId, realPay, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData bean) throws Exception {
                        if (isViewAttached()) {
                            // A null response gives the view a null bean; a non-null response
                            // always becomes a success bean, with the response's isOk() passed to
                            // setDouble.
                            EarnGoldCoinBean coinBean = null;
                            if(bean != null){
                                coinBean = new EarnGoldCoinBean(88,true,"恭喜你提现成功,赶紧去查看一下你的钱包吧","恭喜你提现成功,赶紧去查看一下你的钱包吧");
                                // Stored as a negative number because WithdrawActivity adds this
                                // value to its balance, so a cost of 3000 lowers the balance by
                                // 3000.
                                coinBean.setGoldValue(-goldValue);
                                coinBean.setDouble(bean.isOk());
                            }
                            getView().withdrawApplyResult(coinBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure withdrawApplyResult is not called, so the daily-limit date is
                        // not saved and the screen stays open.
                        if (isViewAttached()) {
                            ToastUtil.showToast(throwable.getMessage());
                        }

                    }
                }));
    }


}
