/*
 * Presenter for the main screen that turns event-bus messages and network replies from
 * BaseDataManager into calls on the IMainContract.View. start subscribes to five event types on
 * the bus, each delivered on the main thread, and two of them go on to start network requests
 * through checkUpdate and earnGoldCoin. Every request runs on the io scheduler, returns on the
 * main thread and is collected with addDisposable. Nearly every callback first checks
 * isViewAttached, so a detached view is not touched. initContentContainer only records a fragment
 * manager, a container id, a type string and a data bean in public fields.
 */
package com.ixvatia.library.module.main;

import androidx.fragment.app.FragmentManager;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.toolkit.bean.VersionInfoBean;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.library.event.CommonEvent;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.ModifyParamsBean;
import com.ixvatia.library.net.BaseDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommonMainPresenter<F extends IMainContract.View> extends BasePresenter<IMainContract.View> implements IMainContract.Presenter {

    /**
     * These four fields are set only by initContentContainer and keep their defaults (0 and null)
     * until it is called.
     */
    public int containerId;
    public String dataString;
    public FragmentManager mFragmentManager;
    public CommonDataBean commonDataBean;

    @Override
    public void start() {
        super.start();
        // Ad events are forwarded to advSplash whenever they are non-null.
        addDisposable(RxBus.getInstance().toObservable(AdvEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdvEvent>() {
            @Override
            public void accept(AdvEvent event) throws Exception {
                if (event != null)
                    getView().advSplash(event);
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(CommonEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonEvent>() {
            @Override
            public void accept(CommonEvent event) throws Exception {
                if (isViewAttached()) {
                    // Only the update check and the splash are handled. Any other CommonEvent type is
                    // ignored.
                    switch (event.getType()) {
                        case CommonEvent.CHECKUPATE:
                            // A check started from the bus passes isClick = true, which showUpdate
                            // receives unchanged.
                            checkUpdate(AppUtil.getVersionName(getView().provideContext()), true);
                            break;
                        case CommonEvent.SPLAH_SHOW:
                            getView().showSplash();
                            break;
                    }
                }
            }
        }));

        // A gold-coin bean posted on the bus is logged and then sent to the server through
        // earnGoldCoin.
        addDisposable(RxBus.getInstance().toObservable(EarnGoldCoinBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinBean>() {
            @Override
            public void accept(EarnGoldCoinBean goldCoinBean) throws Exception {
                if (isViewAttached() && goldCoinBean != null) {
                    YSLogUtil.i("earn------------------------------------add--" + goldCoinBean.toString());
                    earnGoldCoin(goldCoinBean);
                }
            }
        }));

        addDisposable(RxBus.getInstance().toObservable(ModifyParamsBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ModifyParamsBean>() {
            @Override
            public void accept(ModifyParamsBean paramsBean) throws Exception {
                if (isViewAttached()) {
                    getView().modifyParam(paramsBean);
                }
            }
        }));

        addDisposable(RxBus.getInstance().toObservable(VideoEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VideoEvent>() {
            @Override
            public void accept(VideoEvent videoEvent) throws Exception {
                if (isViewAttached()) {
                    getView().openVideo(videoEvent);
                }
            }
        }));

    }


    @Override
    public void checkUpdate(String version, final boolean isClick) {
        // isClick is captured and handed to showUpdate unchanged. On failure, the message that
        // AppException derives from the error is shown as a toast instead, and showUpdate is not
        // called.
        addDisposable(BaseDataManager.getInstance().checkUpdate(version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VersionInfoBean>() {
            @Override
            public void accept(VersionInfoBean versionInfoBean) throws Exception {
                if (isViewAttached()) {
                    getView().showUpdate(versionInfoBean, isClick);
                }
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
    public void earnGoldCoin(final EarnGoldCoinBean bean) {
        // The request is built from the caller's bean: its type, its double flag and its task id.
        addDisposable(BaseDataManager.getInstance().earnGoldCoin(bean.getType(), bean.isDouble(), bean.getTaskId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EarnGoldCoinBean>() {
            @Override
            public void accept(EarnGoldCoinBean earnGoldCoinBean) throws Exception {
                if (isViewAttached() && earnGoldCoinBean != null) {
                    // The reply's gold value, total gold, sign days and current times are copied
                    // into the caller's bean. The view therefore gets the original bean, with its
                    // type, double flag and task id kept, plus the server's counts.
                    bean.setGoldValue(earnGoldCoinBean.getGoldValue());
                    bean.setAllGoldValue(earnGoldCoinBean.getAllGoldValue());
                    bean.setSignDays(earnGoldCoinBean.getSignDays());
                    bean.setCurTimes(earnGoldCoinBean.getCurTimes());
                    getView().earnGoldCoinSucceed(bean);
                }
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
    public void queryNotice() {
        addDisposable(BaseDataManager.getInstance().queryNotice().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BannerBean>() {
            @Override
            public void accept(BannerBean bannerBean) throws Exception {
                if (isViewAttached())
                    getView().setNotice(bannerBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed query still reaches the view as setNotice(null), so setNotice must
                // accept null.
                if (isViewAttached())
                    getView().setNotice(null);
            }
        }));
    }

    @Override
    public void queryUserInfo() {
        addDisposable(BaseDataManager.getInstance().queryUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<YSAccountInfo>() {
            @Override
            public void accept(YSAccountInfo YSAccountInfo) throws Exception {
                if (isViewAttached() && YSAccountInfo != null) {
                    // The platform field is overwritten with 5 before the account is saved through
                    // UserManager. Only after the save is loadUseInfoSuccess called.
                    YSAccountInfo.setPlatform(5);
                    UserManager.saveUser(YSAccountInfo);
                    getView().loadUseInfoSuccess();
                }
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
    public void pushContent(String noticeId, int type, String title, String content) {
        // Both callbacks do nothing beyond the attach check, so the view hears of neither success
        // nor failure.
        addDisposable(BaseDataManager.getInstance().pushContent(noticeId, type, title, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String noticeId) throws Exception {
                if (isViewAttached()) {

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()) {

                }
            }
        }));
    }

    @Override
    public void modifyUser(Map<String, Object> map, final int extra) {
        // Only failures are reported, as a toast; a successful reply reaches no view method. extra
        // is not passed to the request.
        addDisposable(BaseDataManager.getInstance().modifyUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String noticeId) throws Exception {
                if (isViewAttached()) {

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void selectTab(int position) {

    }

    @Override
    public void initContentContainer(FragmentManager supportFragmentManager, int fragmentId, String type, CommonDataBean data) {
        // The arguments are only stored; no fragment is added or replaced here.
        this.mFragmentManager = supportFragmentManager;
        this.containerId = fragmentId;
        this.dataString = type;
        this.commonDataBean = data;

    }

}
