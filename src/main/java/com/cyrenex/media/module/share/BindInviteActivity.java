/*
 * Screen where the user enters an invite code and submits it for binding. A tap on the submit view
 * trims the text and shows a toast if nothing is left. Otherwise it runs the login check and hands
 * the code to the presenter only from the onLogged callback. The presenter answers through bindOk,
 * which shows the server message when there is one and then closes the screen.
 */
package com.cyrenex.media.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.databinding.ActivityBindInviteBinding;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class BindInviteActivity extends BaseActivity<BindInviteContract.Presenter> implements BindInviteContract.View {
    ActivityBindInviteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this).title("填写邀请码").canBack(true).build();
        binding.tvSubmit.setOnClickListener(view -> {
            String content= binding.tvContactway.getText().toString().trim();
            // Trimming first means input made only of spaces counts as empty, so it is rejected
            // here and no request is sent.
            if (TextUtils.isEmpty(content)){
                ToastUtil.showToast("请输入邀请码");
            }else{
                UserManager.checkLogin(provideContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        // This is the only place bindInvite is called, so a request is sent only
                        // after checkLogin reports a logged-in user.
                        getPresenter().bindInvite(content);
                    }
                });
            }
        });
    }

    @Override
    public BindInviteContract.Presenter createPresenter() {
        return new BindInvitePresenter();
    }

    @Override
    public void bindOk(String msg) {
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.showToast(msg);
        }
        // finish runs even when msg is null or empty, so every successful bind closes the screen.
        finish();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BindInviteActivity.class);
        return intent;
    }
}
