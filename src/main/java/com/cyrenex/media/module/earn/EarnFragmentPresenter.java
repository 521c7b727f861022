/*
 * Presenter for the earn screen that feeds its view from two sources: bus events and network
 * requests. start() subscribes to gold-coin, account-info and wallet events posted on RxBus.
 * queryUserSign, getTaskList and queryRedBgs each run a MediaDataManager request on the io
 * scheduler and deliver the result on the main thread. Every callback checks isViewAttached before
 * touching the view. Failed requests only show a toast built from
 * AppException.getExceptionMessage. Each subscription is registered with addDisposable.
 */
package com.cyrenex.media.module.earn;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.event.EarnGoldCoinSuccessEvent;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EarnFragmentPresenter extends BasePresenter<EarnFragmentContract.View> implements EarnFragmentContract.Presenter {

    @Override
    public void start() {
        super.start();
        // Each subscription receives every posted EarnGoldCoinSuccessEvent. This first one reacts
        // only to type 1 by asking the view to reload its red packet. Other types pass through
        // here untouched and are handled by the second listener below.
        addDisposable(RxBus.getInstance().toObservable(EarnGoldCoinSuccessEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinSuccessEvent>() {
            @Override
            public void accept(EarnGoldCoinSuccessEvent earnGoldCoinSuccessEvent) throws Exception {
                if(isViewAttached()){
                    if(earnGoldCoinSuccessEvent.getType() == 1){
                        getView().loadRedPacket();
                    }

                }

            }
        }));
        // Any YSAccountInfo posted on the bus goes straight to the view. observeOn moves delivery
        // to the main thread whatever thread posted it.
        addDisposable(RxBus.getInstance().toObservable(YSAccountInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<YSAccountInfo>() {
            @Override
            public void accept(YSAccountInfo YSAccountInfo) throws Exception {
                if(isViewAttached()){
                    getView().setAccountInfo(YSAccountInfo);
                }
            }
        }));
        // This second listener handles the same event class. Type 3 updates the sign list locally
        // without another server call, and type 4 refetches the task list. Other types do nothing.
        addDisposable(RxBus.getInstance().toObservable(EarnGoldCoinSuccessEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinSuccessEvent>() {
            @Override
            public void accept(EarnGoldCoinSuccessEvent earnGoldCoinSuccessEvent) throws Exception {
                    if (isViewAttached()) {
                       switch (earnGoldCoinSuccessEvent.getType()){
                           case 3:
                               // A nonzero sign-day count becomes a bean marked signed (isSign 1).
                               // It goes to the same setSignList that queryUserSign feeds; for
                               // example, signDays 5 yields signDays 5 and isSign 1. A zero count
                               // only shows a toast.
                               if(earnGoldCoinSuccessEvent != null && earnGoldCoinSuccessEvent.getSignDays() != 0){
                                   EarnGoldCoinBean coinBean = new EarnGoldCoinBean();
                                   coinBean.setSignDays(earnGoldCoinSuccessEvent.getSignDays());
                                   coinBean.setIsSign(1);
                                   getView().setSignList(coinBean);
                               }else{
                                   ToastUtil.showToast("今天您已经签过到了，明天在来继续吧");
                               }
                               break;
                           case 4:
                              // This calls the presenter's own getTaskList, which starts a fresh
                              // network request.
                              getTaskList();
                              break;
                       }

                    }
            }
        }));
        // Wallet events are passed whole to the view so it can refresh the displayed gold value.
        addDisposable(RxBus.getInstance().toObservable(AccountWalletEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AccountWalletEvent>() {
            @Override
            public void accept(AccountWalletEvent accountWalletEvent) throws Exception {
                if(isViewAttached()){
                   getView().upDateAccountGoldValue(accountWalletEvent);
                }
            }
        }));
    }

    @Override
    public void queryUserSign() {
        // The result is delivered to setSignList.
        addDisposable(MediaDataManager.getInstance().queryUserSign().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinBean>() {
            @Override
            public void accept(EarnGoldCoinBean earnGoldCoinBean) throws Exception {
                if(isViewAttached()){
                    getView().setSignList(earnGoldCoinBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void getTaskList() {
        // The list is handed to the view unchanged, including when it is empty.
        addDisposable(MediaDataManager.getInstance().getEarnTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<EarnTaskBean>>() {
            @Override
            public void accept(List<EarnTaskBean> EarnTaskBeans) throws Exception {
                if(isViewAttached()){
                    getView().setTaskContent(EarnTaskBeans);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void queryRedBgs() {
        // The red-packet response is given whole to setRedPacketList, with the same io/main-thread
        // split and error toast as the other requests.
        addDisposable(MediaDataManager.getInstance().queryRedBgs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RedPacketResponse>() {
            @Override
            public void accept(RedPacketResponse redPacketResponse) throws Exception {
                if(isViewAttached()){
                    getView().setRedPacketList(redPacketResponse);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }


}
