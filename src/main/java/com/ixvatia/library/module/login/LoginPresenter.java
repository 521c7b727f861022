/*
 * Drives WeChat login as a chain of RxJava requests, each run on the io scheduler and observed on
 * the main thread. start subscribes to WeChatLoginBean events on RxBus; a type 2 event triggers
 * weChatLogin. Its token response feeds weChatUserinfo, whose profile feeds login with platform 2,
 * which passes the account to the view's setAccountInfo. Every subscription is registered through
 * addDisposable, and every callback checks isViewAttached first, so results that arrive after the
 * view detaches are dropped. Failures along the chain show the throwable's message as a toast.
 */
package com.ixvatia.library.module.login;

import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void start() {
        super.start();
        addDisposable(RxBus.getInstance().toObservable(WeChatLoginBean.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<WeChatLoginBean>() {
            @Override
            public void accept(WeChatLoginBean o) throws Exception {
                if(isViewAttached()){
                     // Events of any other type are ignored. The event's token is passed on as the
                     // code for the access-token request.
                     if(o.getType()==2){
                         weChatLogin("oauth2/access_token",o.getToken());
                     }
                }
            }
        }));
    }

    @Override
    public void weChatLogin(String path, String code){
        // path is appended to the fixed sns base URL, so "oauth2/access_token" from start targets
        // the token exchange. The response's access token and openid go straight into the
        // user-info request.
        addDisposable(BaseDataManager.getInstance().weChatLogin(getView().provideContext(),"https://api.weixin.qq.com/sns/"+path,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatBean>() {
                    @Override
                    public void accept(WeChatBean bean) throws Exception {
                        if(isViewAttached()){
                            weChatUserinfo("userinfo",bean.getAccess_token(),bean.getOpenid());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void weChatRefreshToken(String path, String refresh_token) {
        // The result is only logged. The chain begun in start does not call this method.
        addDisposable(BaseDataManager.getInstance().weChatRefreshToken(getView().provideContext(),"https://api.weixin.qq.com/sns/"+path,refresh_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatBean>() {
                    @Override
                    public void accept(WeChatBean bean) throws Exception {
                        if(isViewAttached()){
                            YSLogUtil.i(bean.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void weChatUserinfo(String path, String access_token, String openid) {
        addDisposable(BaseDataManager.getInstance().weChatUserinfo("https://api.weixin.qq.com/sns/"+path,access_token,openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeChatUserInfo>() {
                    @Override
                    public void accept(WeChatUserInfo bean) throws Exception {
                        if(isViewAttached()){
                            // The progress dialog opens only once the profile has arrived. It
                            // stays up until loginOk or a login failure closes it.
                            getView().showDialog();
                            login(2,new LoginRequest(bean));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void login(int platform, LoginRequest request) {
        // The platform is stamped on the outgoing request and again on the returned account before
        // the view receives it.
        request.setPlatform(platform);
        addDisposable(BaseDataManager.getInstance().login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YSAccountInfo>() {
                    @Override
                    public void accept(YSAccountInfo bean) throws Exception {
                        if(isViewAttached()&& bean!=null){
                            bean.setPlatform(platform);
                            getView().setAccountInfo(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            // Only login failures close the dialog here, because the dialog is
                            // opened just before this request. Earlier failures in the chain
                            // happen before any dialog is shown.
                            getView().cancelDialog();
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void modifyUser(Map<String, Object> map) {
        addDisposable(BaseDataManager.getInstance().modifyUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if(isViewAttached()){
                            // Both success and failure end in loginOk, so a failed profile update
                            // never blocks the login from finishing.
                            getView().loginOk();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            getView().loginOk();
                        }
                    }
                }));
    }
}
