/*
 * Runs the WeChat login chain off the main thread. start subscribes to WeChatLoginBean events, and
 * a type-2 event's code goes to the access_token endpoint. The token and openid returned there
 * fetch the WeChat user info, which is sent to the server login as platform 2. The returned
 * account goes to the view's setAccountInfo, and modifyUser calls loginOk whether the update
 * succeeds or fails. Every subscription is registered through addDisposable, each callback checks
 * isViewAttached before touching the view, and network calls run on the io scheduler with results
 * delivered on the main thread.
 */
package com.cyrenex.account.login;

import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.net.AccountDataManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void start() {
        super.start();
        // Moving to the main thread keeps the later view calls on the UI thread, whatever thread
        // posted the event.
        addDisposable(RxBus.getInstance().toObservable(WeChatLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatLoginBean>() {
                    @Override
                    public void accept(WeChatLoginBean weChatLoginBean) throws Exception {
                        // Type 2 is the value WXActivity posts with a WeChat auth code; events of
                        // other types are ignored here.
                        if (isViewAttached() && weChatLoginBean.getType() == 2) {
                            weChatLogin("oauth2/access_token", weChatLoginBean.getToken());
                        }
                    }
                }));
    }

    @Override
    public void weChatLogin(String url, String code) {
        // The path argument is appended to the fixed WeChat sns base, so start passes
        // oauth2/access_token and the next step passes userinfo.
        addDisposable(AccountDataManager.getInstance().weChatLogin(getView().provideContext(), "https://api.weixin.qq.com/sns/" + url, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatBean>() {
                    @Override
                    public void accept(WeChatBean weChatBean) throws Exception {
                        if (isViewAttached()) {
                            weChatUserinfo("userinfo", weChatBean.getAccess_token(), weChatBean.getOpenid());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures only show the throwable's message as a toast; no progress
                        // dialog is open yet at this stage of the chain.
                        if (isViewAttached()) ToastUtil.showToast(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void weChatRefreshToken(String url, String refreshToken) {
        addDisposable(AccountDataManager.getInstance().weChatRefreshToken(getView().provideContext(), "https://api.weixin.qq.com/sns/" + url, refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatBean>() {
                    @Override
                    public void accept(WeChatBean weChatBean) throws Exception {
                        // On success the refreshed token is only logged and is not passed on to
                        // the view.
                        if (isViewAttached()) {
                            YSLogUtil.i(weChatBean.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) ToastUtil.showToast(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void weChatUserinfo(String url, String accessToken, String openid) {
        addDisposable(AccountDataManager.getInstance().weChatUserinfo("https://api.weixin.qq.com/sns/" + url, accessToken, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatUserInfo>() {
                    @Override
                    public void accept(WeChatUserInfo weChatUserInfo) throws Exception {
                        if (isViewAttached()) {
                            // The dialog opened here stays up until loginOk or the login error
                            // path below closes it with cancelDialog.
                            getView().showDialog();
                            login(2, new LoginRequest(weChatUserInfo));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) ToastUtil.showToast(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void login(int platform, LoginRequest request) {
        // The platform is set on the outgoing request here and again on the returned account
        // before it reaches the view.
        request.setPlatform(platform);
        addDisposable(AccountDataManager.getInstance().login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YSAccountInfo>() {
                    @Override
                    public void accept(YSAccountInfo ysAccountInfo) throws Exception {
                        if (isViewAttached()) {
                            // setAccountInfo is reached only with a non-null account.
                            if (null != ysAccountInfo) {
                                ysAccountInfo.setPlatform(platform);
                                getView().setAccountInfo(ysAccountInfo);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Closes the dialog opened in weChatUserinfo before reporting the
                            // error.
                            getView().cancelDialog();
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void modifyUser(Map<String, Object> map) {
        addDisposable(AccountDataManager.getInstance().modifyUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isViewAttached()) {
                            // Both success and failure call loginOk, so a failed target-volume
                            // update still completes the login, with the local value already set
                            // on the account being saved.
                            getView().loginOk();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().loginOk();
                        }
                    }
                }));
    }

}
