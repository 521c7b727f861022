/*
 * Runs the earn screen's logic. start() subscribes to four RxBus streams, and each one forwards a
 * red packet reload, account info, a sign result, a task list refresh or a wallet gold value to
 * the view on the main thread. queryUserSign, getTaskList and queryRedBgs fetch server data
 * through BaseDataManager on the io scheduler and hand the result back on the main thread. Every
 * subscription goes through addDisposable, and every callback checks isViewAttached first, so a
 * result that arrives while no view is attached is dropped.
 */
package com.ixvatia.library.module.earn;

import com.ixvatia.library.exception.AppException;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.module.login.YSAccountInfo;
import com.ixvatia.library.module.redpacket.RedPacketResponse;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EarnFragmentPresenter extends BasePresenter<EarnFragmentContract.View> implements EarnFragmentContract.Presenter {
    @Override
    public void start() {
        super.start();
        // Only type 1 events act here. The same event class is observed again below for types 3
        // and 4, so one posted event reaches both subscribers, and each ignores the types it does
        // not handle.
        addDisposable(RxBus.getInstance().toObservable(EarnGoldCoinSuccessEvent.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinSuccessEvent>() {
            @Override
            public void accept(EarnGoldCoinSuccessEvent event) throws Exception {
                if (isViewAttached()&&event.getType()==1){//抢钱红包
                   getView().loadRedPacket();
                }
            }
        }));
        // The posted account info object is passed to the view unchanged and replaces the amounts
        // it shows.
        addDisposable(RxBus.getInstance().toObservable(YSAccountInfo.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<YSAccountInfo>() {
            @Override
            public void accept(YSAccountInfo event) throws Exception {
                if (isViewAttached()){//更新金额信息
                    getView().setAccountInfo(event);
                }
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(EarnGoldCoinSuccessEvent.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinSuccessEvent>() {
            @Override
            public void accept(EarnGoldCoinSuccessEvent event) throws Exception {
                if (isViewAttached()){
                    // Any type other than 3 or 4 falls to default and does nothing in this
                    // subscriber, including type 1, which the first subscription handles.
                    switch (event.getType()){
                        case 3://签到
                            // A sign event whose signDays is 0 counts as already signed today. The
                            // handler shows a toast instead of updating the sign list.
                            if (event != null && event.getSignDays() != 0 ){
                                // Builds a partial bean holding only the day count and isSign=1.
                                // Every other field keeps its default of 0 or null, unlike the
                                // full bean that queryUserSign passes to the same setSignList.
                                EarnGoldCoinBean coinBean = new EarnGoldCoinBean();
                                coinBean.setSignDays(event.getSignDays());
                                coinBean.setIsSign(1);
                                getView().setSignList(coinBean);//更新签到
                            }else {
                                ToastUtil.showToast("今天您已经签过到了，明天在来继续吧");
                            }
                            break;
                        case 4://任务完成
                            // Fetches the whole task list from the server again rather than
                            // changing a single entry locally.
                            getTaskList();
                            break;
                        default:
                            break;
                    }
                }
            }
        }));

        // The wallet event is handed to the view unchanged, and the view reads the gold value from
        // it.
        addDisposable(RxBus.getInstance().toObservable(AccountWalletEvent.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AccountWalletEvent>() {
            @Override
            public void accept(AccountWalletEvent event) throws Exception {
                if (isViewAttached()){
                    getView().upDateAccountGoldValue(event);
                }
            }
        }));
    }

    @Override
    public void queryUserSign() {
        // The request runs on the io scheduler and is observed on the main thread, so both
        // callbacks can touch the view directly.
        addDisposable(BaseDataManager.getInstance().queryUserSign().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EarnGoldCoinBean>() {
                    @Override
                    public void accept(EarnGoldCoinBean earnGoldCoinBean) throws Exception {
                        if (isViewAttached())
                        getView().setSignList(earnGoldCoinBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // AppException turns the error into a readable message, which is shown as
                        // a toast. Nothing is retried and the view is left as it was.
                        if (isViewAttached())
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void getTaskList() {
        // The same io-then-main-thread pattern as queryUserSign. A task completion event (type 4)
        // also reaches this method through start().
        addDisposable(BaseDataManager.getInstance().getEarnTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EarnTaskBean>>() {
                    @Override
                    public void accept(List<EarnTaskBean> beanList) throws Exception {
                        if (isViewAttached())
                        getView().setTaskContent(beanList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached())
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void queryRedBgs() {
        // On success the whole RedPacketResponse goes to the view. On failure only a toast
        // appears.
        addDisposable(BaseDataManager.getInstance().queryRedBgs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedPacketResponse>() {
                    @Override
                    public void accept(RedPacketResponse bean) throws Exception {
                        if (isViewAttached()) getView().setRedPacketList(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }
}
