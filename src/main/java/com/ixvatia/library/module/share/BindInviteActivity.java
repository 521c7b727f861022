/*
 * Lets the user enter an inviter's code and submit it. The click handler trims and checks the
 * input, makes sure the user is logged in through UserManager.checkLogin, and only then asks the
 * presenter to bind the code. The presenter answers with bindOk, which shows any server message
 * and closes the screen.
 */
package com.ixvatia.library.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvatia.library.databinding.ActivityBindInviteBinding;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BaseActivity;

/**
 * 邀请绑定
 */
public class BindInviteActivity extends BaseActivity<BindInviteContract.Presenter> implements BindInviteContract.View {
    ActivityBindInviteBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this)
                .title("填写邀请码")
                .canBack(true)
                .build();

        binding.tvSubmit.setOnClickListener(v->{
            // Input is trimmed, so whitespace-only text counts as empty and brings up the prompt
            // instead of a request.
            final String content=binding.tvContactway.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                ToastUtil.showToast("请输入邀请码");
                return;
            }
            // The bind request is sent only from onLogged. content is final so that callback can
            // capture it.
            UserManager.checkLogin(provideContext(), new UserManager.CallBack() {
                @Override
                public void onLogged() {
                    getPresenter().bindInvite(content);
                }
            });

        });
    }

    @Override
    public BindInviteContract.Presenter createPresenter() {
        return new BindInvitePresenter();
    }

    @Override
    public void bindOk(String message) {
        // An empty or null message closes the screen without a toast.
        if(!TextUtils.isEmpty(message)){
            ToastUtil.showToast(message);
        }
        finish();
    }
    public static Intent newIntent(Context context) {
        return new Intent(context, BindInviteActivity.class);
    }
}
