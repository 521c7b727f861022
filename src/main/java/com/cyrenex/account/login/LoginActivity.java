/*
 * Shows the login screen and drives WeChat sign-in. Tapping the WeChat row starts the SDK login
 * only when the agreement checkbox is ticked. The presenter later delivers the server account
 * through setAccountInfo, and loginOk saves it, broadcasts it and closes the screen. When the same
 * user logs in again and the local target volume differs from the server's, the local value is
 * first written back through modifyUser. The type extra from newIntent decides whether a first
 * login on the cost channel also opens the main screen.
 */
package com.cyrenex.account.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.cyrenex.account.bean.ReLoadDataEvent;
import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.databinding.ActivityLoginBinding;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.ToolKitRouter;
import com.cyrenex.toolkit.manager.WeChatManager;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.StatusBarUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    /**
     * When this value is passed as type, a first login on the "cost" channel also routes to the
     * main screen.
     */
    public static final int TYPE_MAIN = 1;
    /**
     * Set in setAccountInfo and read in loginOk, so loginOk must not run before setAccountInfo.
     */
    YSAccountInfo info;
    ActivityLoginBinding binding;
    int type;
    MMKV mmkv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mmkv = MMKV.defaultMMKV();

        new ToolbarHelper(this).title("").canBack(true).build();
        type = getIntent().getIntExtra("type", 0);

        // Starting the presenter subscribes it to the WeChat code event, so a later SDK response
        // reaches weChatLogin.
        getPresenter().start();

        String ysChannel = getResources().getString(R.string.store);
        // Only for the huawei and oppo store values is the checkbox shown and unchecked. On other
        // stores it keeps the layout's own visibility and checked state, which the click listener
        // below still reads.
        switch (ysChannel) {
            case "huawei":
            case "oppo":
                binding.ckBox.setVisibility(View.VISIBLE);
                binding.ckBox.setChecked(false);
                binding.tvAgree.setText("阅读并同意");
                break;
            default:
        }

        binding.layoutWeChat.setOnClickListener(v -> {
            if (binding.ckBox.isChecked()) {
                WeChatManager.getInstance(provideContext()).login();
            } else {
                ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》，在进行登录");
            }
        });

        binding.tvProtocol.setOnClickListener(view ->
                startActivity(YSWebviewActivity.newIntent(this, new WebViewBean("https://www.accountapp.example/toDiscoveDetail?num=" + getResources().getString(R.string.protocol_code), false))));
        binding.tvPrivacy.setOnClickListener(view ->
                startActivity(YSWebviewActivity.newIntent(this, new WebViewBean("https://www.accountapp.example/toDiscoveDetail?num=" + getResources().getString(R.string.privacy_code), false))));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Color #00ffffff has zero alpha, so the status bar becomes fully transparent; setting it
        // in onStart reapplies it whenever the screen returns.
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#00ffffff"));
    }

    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void setAccountInfo(YSAccountInfo info) {
        if (info != null) {
            // Platform is fixed to 5 here, replacing the value the presenter has just set from its
            // platform argument.
            info.setPlatform(5);
            UserInfo u = info.getUserInfo();
            this.info = info;
            UserInfo oldUser = UserManager.getUserInfo();
            MmkvUtil.putBoolean("login_status_new", true);
            //判断是否是同一个用户
            if (oldUser != null && u != null && u.getId() == oldUser.getId()) {
                Map<String, Object> map = new HashMap<>();
                //保留本地的目标量
                if (u.getTargetVolume() != oldUser.getTargetVolume()) {
                    map.put("targetVolume", oldUser.getTargetVolume());
                    u.setTargetVolume(oldUser.getTargetVolume());
                }
                if (map.size() > 0) {
                    getPresenter().modifyUser(map);
                } else {
                    loginOk();
                }
            } else {
                loginOk();
            }
        }
    }

    @Override
    public void loginOk() {
        // Closes the progress dialog that the presenter opened before the login request.
        cancelDialog();
        // If saving fails, nothing is posted and the screen stays open.
        if (UserManager.saveUser(info)) {
            RxBus.getInstance().post(info);

            String ysChannel = getResources().getString(R.string.app_channel);
            switch (ysChannel) {
                case "cost":
                    // decodeBool returns false for a missing key, so this branch runs only until
                    // the flag is first written to the default MMKV store.
                    if (!mmkv.decodeBool("user_firstlogin")) {
                        mmkv.encode("user_firstlogin", true);
                        RxBus.getInstance().post(new ReLoadDataEvent());
                        if (type == LoginActivity.TYPE_MAIN) {
                            ToolKitRouter.toMainActivity(provideContext(), "");
                        }
                    }
                    break;
                default:
                    break;
            }

            finish();
        }
    }

}
