/*
 * Hosts the login screen. It starts the presenter, which listens for WeChat authorization results,
 * and it only allows the WeChat button once the agreement checkbox is ticked. When the presenter
 * delivers account info, setAccountInfo may first push the locally stored target volume to the
 * server through modifyUser, and both paths end in loginOk. loginOk saves the user, broadcasts the
 * account on RxBus, runs a one-time first-login step for the "cost" channel, and closes the screen
 * only if the save succeeded.
 */
package com.ixvatia.library.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityLoginBinding;
import com.ixvatia.library.event.ReLoadDataEvent;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.manager.WeChatManager;
import com.ixvatia.library.module.webview.WebViewBean;
import com.ixvatia.library.module.webview.YSWebviewActivity;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.utils.MmkvUtil;
import com.ixvatia.library.utils.StatusBarUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    ActivityLoginBinding binding;
    /**
     * Account from the last login result. setAccountInfo sets it and loginOk saves it, so loginOk
     * depends on setAccountInfo having run first.
     */
    YSAccountInfo info;
    MMKV mmkv;
    /**
     * Launch mode read from the "type" extra. It defaults to 0 when the extra is absent, and only
     * TYPE_MAIN changes what loginOk does.
     */
    int type;
    public static final int TYPE_MAIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mmkv = MMKV.defaultMMKV();
        new ToolbarHelper(this)
                .title("")
                .canBack(true)
                .build();

        type=getIntent().getIntExtra("type",0);
        // The presenter's WeChat token exchange is driven by the RxBus subscription made in its
        // start, so it must be started before any WeChat result arrives.
        getPresenter().start();
        // For the two listed store builds the agreement checkbox is shown and starts unchecked, so
        // the user must tick it before WeChat login. Other builds keep the checkbox state the
        // layout defines.
        switch (getResources().getString(R.string.store)){
            case "oppo":
            case "huawei":
                binding.ckBox.setVisibility(View.VISIBLE);
                binding.ckBox.setChecked(false);
                binding.tvAgree.setText("阅读并同意");
                break;
        }
        // WeChat login starts only when the checkbox is ticked. Otherwise a toast asks the user to
        // read and accept the user agreement and privacy policy first.
        binding.layoutWeChat.setOnClickListener(v -> {
            if(binding.ckBox.isChecked()){
                   WeChatManager.getInstance(provideContext()).login();
            }else {
                ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》，在进行登录");
            }

        });
        // Both links open the in-app web view on the same page path. They differ only in the
        // resource code appended as the num query parameter, and the false flag is passed to the
        // web view bean unchanged.
        binding.tvProtocol.setOnClickListener(v-> startActivity(YSWebviewActivity.newIntent(this,new WebViewBean("https://www.sample-site.example/toDiscoveDetail?num="+getResources().getString(R.string.protocol_code), false))));
        binding.tvPrivacy.setOnClickListener(v-> startActivity(YSWebviewActivity.newIntent(this,new WebViewBean("https://www.sample-site.example/toDiscoveDetail?num="+getResources().getString(R.string.privacy_code), false))));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies a fully transparent status bar colour every time the screen becomes visible.
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#00ffffff"));
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Callers pass TYPE_MAIN when loginOk should route to the main screen after a first login. Any
     * other value only finishes the screen.
     */
    public static Intent newIntent(Context context,int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    public void setAccountInfo(YSAccountInfo info) {
        if (info != null) {
            // The platform is overwritten to 5 here, after the presenter has already stamped the
            // account with the platform it logged in with.
            info.setPlatform(5);

            UserInfo userInfo=info.getUserInfo();
            this.info=info;
            UserInfo user=UserManager.getUserInfo();
            MmkvUtil.putBoolean("login_status",true);
            // When the same user id is already stored locally, the local target volume wins. For
            // example, stored 2000 against returned 1500 puts 2000 into the map, copies it onto
            // the new account, and sends it to the server before finishing.
            if(user!=null && userInfo!=null && userInfo.getId()==user.getId()){
                Map<String, Object> map = new HashMap<>();
                if(userInfo.getTargetVolume()!=user.getTargetVolume()) {
                    map.put("targetVolume", user.getTargetVolume());
                    userInfo.setTargetVolume(user.getTargetVolume());
                }

                // modifyUser calls loginOk on both success and failure, so login completes either
                // way.
                if(map.size()>0){
                    getPresenter().modifyUser(map);
                }else {
                    loginOk();
                }
            }else {
                loginOk();
            }
        }
    }

    @Override
    public void loginOk() {
        // Closes the progress dialog that weChatUserinfo opened before the login request.
        cancelDialog();
        // If saving fails, the screen stays open and nothing is broadcast.
        if (UserManager.saveUser(info)) {
            RxBus.getInstance().post(info);
            switch (getResources().getString(R.string.app_channel)){
                case "cost":
                    // The user_firstlogin flag limits this block to the first login per MMKV
                    // store. That first login sets the flag, posts a reload event and, when
                    // launched with TYPE_MAIN, opens the main screen.
                    if (!mmkv.decodeBool("user_firstlogin")) {
                        mmkv.encode("user_firstlogin", true);
                        RxBus.getInstance().post(new ReLoadDataEvent());
                        if(type==TYPE_MAIN) CommonRouter.toMainActivity(provideContext(), "");
                    }
                    break;
                default:
                    break;
            }

            finish();
        }
    }


}
