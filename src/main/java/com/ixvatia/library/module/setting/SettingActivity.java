/*
 * Drives the settings screen: cache size and clearing, update check, about page, log out and
 * account deletion. onCreate fills in the views, and then xClick wires the click handlers. Account
 * deletion goes through SettingPresenter, whose success path calls back into loginOutOK, while
 * plain log out calls loginOutOK directly. Both paths end by posting an account event, clearing
 * two stored login flags, logging the user out and closing the screen.
 */
package com.ixvatia.library.module.setting;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.AppManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.utils.CleanDataUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.library.databinding.ActivitySettingBinding;
import com.ixvatia.library.event.CommonEvent;
import com.ixvatia.library.manager.CommonRouter;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingContract.Presenter>
        implements SettingContract.View, View.OnClickListener {

    ActivitySettingBinding binding;
    boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this).title("设置").canBack(true).build();
        CommonDataBean bean = MediaUtil.getCommonData(provideContext());
        // The deletion row is hidden when common data exists and its open-earn flag is set; when
        // the data is null the row stays visible.
        if (bean != null && bean.getOpenEarn()) {
            binding.tvExit.setVisibility(View.GONE);
        }
        // Reading the cache size may throw; in that case the label keeps its layout text and the
        // screen still opens.
        try {
            binding.tvCache.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The account section is shown only while a user is logged in.
        if(UserManager.isLogin()){
            binding.layoutAccount.setVisibility(View.VISIBLE);
        }else{
            binding.layoutAccount.setVisibility(View.GONE);
        }
        String channel = YSHealth.INSTANCE.getAppChannel();
        // Only the "weather" channel gets the day switch; any other channel leaves that row at its
        // layout visibility.
        switch (channel) {
            case "weather":
                binding.layoutDay.setVisibility(View.VISIBLE);
                // The switch starts from the stored "day" flag, and each toggle writes the new
                // state straight back, so the value survives restarts.
                boolean isDay = MmkvUtil.getBoolean("day");
                binding.stDay.setChecked(isDay);
                binding.stDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MmkvUtil.putBoolean("day",isChecked);
                    }
                });
                break;
        }
        // Click handlers are attached only after the views have been filled in.
        xClick();
    }
    private void saveHostAndExit(View v) {
        MmkvUtil.putString("servier_host", binding.tvContent.getText().toString().trim());
        AppManager.getInstance().exit();
    }

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    public void xClick() {
        binding.layoutUpdate.setOnClickListener(v -> {
            // The update check is not done here; an event is posted on the bus for a subscriber to
            // handle.
            RxBus.getInstance().post(new CommonEvent(CommonEvent.CHECKUPATE));
        });
        binding.layoutCache.setOnClickListener(v -> {
            cleanCache();
        });
        binding.layoutAbout.setOnClickListener(v -> {
            CommonRouter.toAboutActivity(provideContext());
        });
        binding.tvLogout.setOnClickListener(v -> {
            YSDialog dialog = YSDialog.newInstance("退出账户提醒", "确定退出当前账户？", "退出");
            dialog.show(getSupportFragmentManager(), "");
            dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                @Override
                public void onDialogClick(Boolean isSign) {
                    if (isSign) {
                        // Plain log out needs no server call, so it passes type 0 straight to
                        // loginOutOK; account deletion reaches the same method with -1 through the
                        // presenter.
                        loginOutOK(0);
                    }
                }
            });
        });
        binding.tvExit.setOnClickListener(v -> {
            YSDialog dialog = YSDialog.newInstance("注销账户提醒", "注销后，您的所有信息就从平台上进行删除，再次登录后，您会以一个新的用户出现在该平台，请谨慎操作，，是否就行执行此操作？", "注销");
            dialog.show(getSupportFragmentManager(), "");
            dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                @Override
                public void onDialogClick(Boolean isSign) {
                    if (isSign) {
                        // Only a positive click in the confirmation dialog starts the deletion
                        // request.
                        getPresenter().loginOut();
                    }
                }
            });
        });
    }

    private void cleanCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("清楚缓存");
        // The dialog is not cancelable, so it closes only through its buttons.
        builder.setCancelable(false);
        builder.setMessage("确认删除本地图片与数据缓存吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CleanDataUtils.clearAllCache(SettingActivity.this);
                // After clearing, the label is set to a fixed zero value rather than measured
                // again.
                binding.tvCache.setText("0.00k");
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void loginOutOK(int type) {
        // The user id is read before UserManager.logout() is called, so the posted YSAccountInfo
        // carries the id of the account being left. Its type tells a log out (0) apart from a
        // deletion (-1).
        YSLogUtil.i("user-------------------------------" + String.valueOf(UserManager.getUserId()));
        RxBus.getInstance().post(new YSAccountInfo(type, String.valueOf(UserManager.getUserId())));
        // Both stored login flags are reset to false before logging out and finishing.
        MmkvUtil.putBoolean("login_status_new", false);
        MmkvUtil.putBoolean("login_dialog", false);
        UserManager.logout();
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Collects each calendar permission not yet granted and requests them together under code
     * 10002. When both are already granted, it skips the request and calls toOperate(10002)
     * directly.
     */
    public void checkPermission() {
        List<String> permissionsList = new ArrayList<String>();
        boolean addCalendar = hasPermission(permission.WRITE_CALENDAR);
        boolean readCalendar = hasPermission(permission.READ_CALENDAR);
        if (!addCalendar) {
            permissionsList.add(permission.WRITE_CALENDAR);
        }
        if (!readCalendar) {
            permissionsList.add(permission.READ_CALENDAR);
        }
        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(SettingActivity.this, permissionsList.toArray(new String[permissionsList.size()]), 10002);
        } else {
            toOperate(10002);
        }
    }
}
