/*
 * Hosts the app's bottom-navigation main screen and drives its start-up sequence: a splash ad from
 * shared common data, then an update check, then a notice popup, then a notification-permission
 * prompt. Each step ends by calling the next, so the update dialog leads to toCheckOther, the
 * notice reply leads to setNotice, and any popup dismissal leads to checkNotification. The
 * presenter does tab selection, fragment setup and network calls, and reports back through the
 * IMainContract.View callbacks implemented here. Splash and reward-video ad handles are kept in
 * fields so that clearAdv and onDestroy can release them. createInit has to run after a layout
 * with the expected view ids is set, because it looks every view up by id.
 */
package com.ixvatia.library.module.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.media.event.EarnGoldCoinSuccessEvent;
import com.cyrenex.media.manager.AdvSplashManager;
import com.cyrenex.media.manager.AdvVideoManager;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.bean.VersionInfoBean;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.AppManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.MyPopTools;
import com.qq.e.ads.splash.SplashAD;
import com.ixvatia.library.R;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.ModifyParamsBean;
import com.ixvatia.library.ui.AppUpdateDialog;

public abstract class CommonMainActiviy<P extends IMainContract.Presenter> extends BaseActivity<IMainContract.Presenter> implements IMainContract.View {


    public BottomNavigationView navigation;

    /**
     * Index of the selected tab, from 0 to 4, set by setNavPosition from the menu item id.
     */
    public int mCurrentIndex = 0;
    public FragmentManager fragmentManager;
    public String dataString;
    /**
     * Time of the last back press that only showed the exit hint; 0 means no press yet.
     */
    private long exitTime = 0;
    public BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;
    PopupWindow mPopupWindowAdv;
    AppUpdateDialog updateDialog;
    VersionInfoBean versionInfo;
    YSAccountInfo ysAccount;
    UserInfo userInfo;
    FrameLayout advContainer;
    CardView cardviewHint;
    TextView skipView;
    public CommonDataBean commonDataBean;
    /**
     * Starts at 5 and is overwritten with the value passed back by the splash ad callback.
     */
    long secondTime=5;
    TTNativeExpressAd ttAdv;
    SplashAD txAdv;
    RewardVideoAd xmVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
    public void createInit() {
        // The same extra is written by newIntent and read again in onNewIntent, so both entry
        // paths pass it on to the presenter.
        dataString = getIntent().getStringExtra("dataString");

        fragmentManager = getSupportFragmentManager();
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        advContainer=findViewById(R.id.adv_container);
        skipView=findViewById(R.id.skip_view);
        cardviewHint=findViewById(R.id.cardview_hint);
        navigation.setItemIconTintList(null);
       // Runs after advContainer, skipView and cardviewHint are assigned, because the splash path
       // and clearAdv use those views directly.
       showSplash();


        String flavor = getResources().getString(R.string.app_channel);
        switch (flavor) {
            case "weather":
                // For the "weather" channel the second tab is only hidden, so its id still exists
                // and can still be passed to setNavPosition.
                navigation.getMenu().findItem(R.id.nav_two).setVisible(false);
                break;
        }
        getPresenter().start();

        navigationInit();
        // The listener is built by navigationInit just above; registering it earlier would
        // register null.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        //检查更新
        getPresenter().checkUpdate(AppUtil.getVersionName(provideContext()), false);

        // commonDataBean was filled by showSplash earlier in this method, so the presenter gets
        // the current value.
        getPresenter().initContentContainer(fragmentManager, R.id.container, dataString, commonDataBean);

        loadDate();

    }

    @Override
    public void showSplash() {
       // Stores the loaded data in the field before setCommonData runs, because the splash
       // callback and earnGoldCoinSucceed read the field.
       setCommonData(commonDataBean= MediaUtil.getCommonData(provideContext()));
    }

    public void loadDate() {
        // Always selects the first tab; it runs at start-up and again after user info has loaded.
        getPresenter().selectTab(R.id.nav_one);

    }

    @Override
    public void loadUseInfoSuccess() {
        loadDate();
    }

    public void navigationInit() {
        mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true lets the navigation view mark the item as selected; the presenter
                // decides which content to show.
                getPresenter().selectTab(item.getItemId());

                return true;
            }
        };

    }


    @Override
    public void showUpdate(VersionInfoBean versionInfoBean, boolean ifShow) {
        // No update when there is no version data or StringUtil.isUpdata rejects the version code.
        // The toast appears only for a check that was asked for, and the chain continues in either
        // case.
        if (versionInfoBean == null || !StringUtil.isUpdata(provideContext(), versionInfoBean.getCode())) {
            //版本无更新
            if (ifShow) {
                ToastUtil.showToast("当前版本为最新版本，不需要更新");
            }
            toCheckOther();
        } else {
            //版本有更新
            versionInfo = versionInfoBean;
            // Anchored to the activity that AppManager reports as current, so it may open over
            // another screen than this one.
            updateDialog = new AppUpdateDialog(AppManager.getInstance().currentActivity(), "版本更新", versionInfoBean.getDescription());
            // The dialog can only close through its buttons, so every exit passes through a
            // listener that continues or ends the flow.
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setCancelable(false);
            switch (versionInfoBean.getStatus()) {
                // Status 0 adds a left button that closes the dialog and carries on to the notice
                // step.
                case 0://可忽略
                    updateDialog.setLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                            toCheckOther();
                        }
                    });
                    break;
                case 1://不可忽略，点击更新...
                    // Status 1 hides the cancel option; any other status besides 0 keeps the
                    // default buttons with no left-button action.
                    updateDialog.setCancelGone();
                    break;
            }
            updateDialog.setCancleListener(view -> {
                updateCancel();
            });
            updateDialog.setRightListener(v -> {
                // The dialog is not dismissed here, so it stays open while the download link is
                // handled.
                updateRightBtn(versionInfoBean);
            });
            updateDialog.show();
        }

    }

    public void updateCancel() {
        updateDialog.dismiss();
        // Cancelling a status 1 update closes every activity that AppManager tracks; any other
        // status goes on to the notice check.
        if (versionInfo!=null && 1 ==versionInfo.getStatus()){
            ToastUtil.showToast("本次拒绝更新，强制退出APP");
            AppManager.getInstance().finishAllActivity();
        }else{
            toCheckOther();
        }

    }

    public void setNavigation(BottomNavigationView navigation) {
        this.navigation = navigation;
    }

    public void updateRightBtn(VersionInfoBean versionInfoBean) {
        if (null != versionInfoBean) {
            // 跳转到下载安装更新应用
            Uri uri = Uri.parse(versionInfoBean.getDownUrl());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }
    /**
     * Builds the launch intent for the given main-activity subclass, with dataString under the
     * same key that createInit and onNewIntent read.
     */
    public static Intent newIntent(Context context,String dataString, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("dataString", dataString);
        return intent;
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later calls to getIntent see the new extras.
        setIntent(intent);
        dataString = intent.getStringExtra("dataString");
        // The container is shown again before showSplash because an earlier clearAdv left it GONE;
        // setCommonData may hide it again.
        advContainer.setVisibility(View.VISIBLE);
        showSplash();

    }




    @Override
    public void setNotice(BannerBean bannerBean) {
        // Only a positive banner type can show a popup; otherwise the chain goes straight to the
        // notification check.
        if (bannerBean != null && bannerBean.getType() > 0) {
            long curtime = MmkvUtil.getLong("time");
            int num = MmkvUtil.getInt("num");
            long nowtime = DateUtils.getTimeByHourMin(1, 1);
            // The popup shows while the stored count is below the banner's limit and the stored
            // time differs from the value from DateUtils.getTimeByHourMin(1, 1). Example: stored
            // num 0 and limit 2 show the popup and store num 1 plus that time; the same time value
            // on the next call skips it.
            if (num < bannerBean.getNum() && curtime != nowtime) {
                MmkvUtil.putInt("num", num + 1);
                MmkvUtil.putLong("time", nowtime);

                showWindowAdv(bannerBean);
            } else {
                checkNotification(this);
            }
        } else {

            checkNotification(this);
        }

    }

    View view_pop_root;

    private void showWindowAdv(BannerBean bannerBean) {
        // If a popup is already showing, no second one is built and the chain still moves on to
        // the notification check.
        if (mPopupWindowAdv != null && mPopupWindowAdv.isShowing()) {
            checkNotification(this);
            return;
        }


        mPopupWindowAdv = new MyPopTools().getPopWindow(R.layout.activity_adv, CommonMainActiviy.this, -1);
        mPopupWindowAdv.setOutsideTouchable(true);
        mPopupWindowAdv.setFocusable(true);

        view_pop_root = mPopupWindowAdv.getContentView();

        // Every way of closing the popup, including advCLose, ends here, so the notification check
        // always follows the popup.
        mPopupWindowAdv.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                checkNotification(CommonMainActiviy.this);
            }
        });
        ImageView ivImage = view_pop_root.findViewById(R.id.iv_image);
        TextView tvContent = view_pop_root.findViewById(R.id.tv_content);
        TextView tvTitle = view_pop_root.findViewById(R.id.tv_title);
        ImageView tvCancelAdv = view_pop_root.findViewById(R.id.tv_cancel_adv);

        if (bannerBean != null) {
            // Type 1 shows title and text, type 2 loads the image; other types leave all three
            // views in their layout state.
            switch (bannerBean.getType()) {
                case 1: //文本
                    tvContent.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvContent.setText(bannerBean.getContent());
                    tvTitle.setText(bannerBean.getTitle());
                    break;
                case 2: //图片
                    ivImage.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(CommonMainActiviy.this, bannerBean.getImg(), ivImage, 0, 0, 0, 0.0F, false);
                    break;
            }
        }

        ivImage.setOnClickListener(v -> {
            // Routes by the banner's data through CommonRouter, then closes the popup, which also
            // triggers the notification check.
            CommonRouter.toCMD(provideContext(), bannerBean);
            advCLose();
        });
        tvCancelAdv.setOnClickListener(v -> {
            advCLose();
        });
        fitPopupWindowOverStatusBar(mPopupWindowAdv, true);
        // Anchored to the navigation view with top gravity; fitPopupWindowOverStatusBar is applied
        // first so the popup can reach over the status bar.
        mPopupWindowAdv.showAtLocation(navigation, Gravity.TOP, 0, 0);


    }

    public void advCLose() {
        if (mPopupWindowAdv != null) {
            mPopupWindowAdv.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: the first press at time t with exitTime 0 shows the hint and is consumed; a
            // second press before t + 3000 ms goes to the default handling.
            if ((System.currentTimeMillis() - exitTime) > 3000L) {
                ToastUtil.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 赚取金币成功
     */
    @Override
    public void earnGoldCoinSucceed(EarnGoldCoinBean earnGoldCoin) {

        if (earnGoldCoin == null) {
            return;
        }
        // The result of this call is not used.
        earnGoldCoin.getType();
        // Each of types 1, 3, 4, 6 and 8 posts a success event, and type 6 reuses event type 4;
        // types such as 2 post none here.
        switch (earnGoldCoin.getType()) {
            case 1:
                RxBus.getInstance().post(new EarnGoldCoinSuccessEvent(1));
                break;
            case 3:
                RxBus.getInstance().post(new EarnGoldCoinSuccessEvent(3, earnGoldCoin.getSignDays(), DateUtils.getTimeByHourMin(0, 0)));
                break;
            case 4:
            case 6:
                RxBus.getInstance().post(new EarnGoldCoinSuccessEvent(4));
                break;
            case 8:
                YSLogUtil.i("adv----------------------x--detail");
                RxBus.getInstance().post(new EarnGoldCoinSuccessEvent(8));
                break;
        }
        // When earning is off or no common data has loaded, the user only gets a short toast, with
        // no wallet event and no result screen.
        if(commonDataBean!=null&&commonDataBean.getOpenEarn()){
            RxBus.getInstance().post(new AccountWalletEvent(earnGoldCoin.getAllGoldValue(), earnGoldCoin.getGoldValue()));
        }else{
            ToastUtil.showToast("成功");
            return;
        }

        earnGoldCoin.setAdvChannel(commonDataBean.getAdvChannel());
        // Example: type 2 with earning on posts the wallet event, is marked as doubled and opens
        // the reward result screen. Type 8 only shows a toast and returns; which toast depends on
        // whether advStatus contains "rts".
        if (earnGoldCoin.getType() == 2) {
            earnGoldCoin.setDouble(true);
        } else if(8 ==earnGoldCoin.getType()) {
            if(!TextUtils.isEmpty(commonDataBean.getAdvStatus())&&commonDataBean.getAdvStatus().contains("rts")){
                com.ixvatia.library.utils.ToastUtil.showToast(this,earnGoldCoin);
            }else{
                ToastUtil.showToast("恭喜完成");
            }
            return;
        }
        MediaRouter.toRewardResultActivity(this, earnGoldCoin);

    }




    @Override
    public void modifyParam(ModifyParamsBean modifyParams) {

        // Types 10 and above are ignored here completely, with no server call and no local change.
        if (modifyParams == null || modifyParams.getType() >= 10) {
            return;
        }
        if (UserManager.isLogin()) {
            // The server update needs a logged-in user, while the local copy below is changed
            // whenever an account is stored.
            getPresenter().modifyUser(modifyParams.getParams(), modifyParams.getType());
        }

        // The account and user info are read again each time, so the current user is updated.
        ysAccount = UserManager.getUser();
        userInfo = ysAccount != null ? ysAccount.getUserInfo() : null;
        if (ysAccount != null && userInfo != null) {

            // Only type 4 changes a local field; the account is saved again for every type below
            // 10.
            switch (modifyParams.getType()) {

                case 4:
                    userInfo.setTargetVolume(modifyParams.getTargetVolume());
                    break;
            }

            UserManager.saveUser(ysAccount);
        }

    }

    @Override
    public void openVideo(VideoEvent xmBean) {

        if (xmBean == null) {
            return;
        }
        // The callback keeps the reward video so cleanAdv can recycle it when the activity is
        // destroyed.
        AdvVideoManager.INSTANCE.loadAdv(CommonMainActiviy.this, xmBean.getBean(), new AdvVideoManager.OnAdvListener() {
            @Override
            public void onAdvDestroy(RewardVideoAd videoAd) {
                xmVideo=videoAd;
            }
        });

    }
    public void cleanAdv(){
        if(xmVideo!=null){
            xmVideo.recycle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reward video and the splash ad after the base teardown.
        cleanAdv();
        if(ttAdv!=null){
            ttAdv.destroy();
            ttAdv=null;
        }

    }

    public void toCheckOther() {
        // Second step of the chain; the presenter's reply comes back through setNotice.
        getPresenter().queryNotice();
    }

    public void checkNotification(Context context) {
        boolean isChannelWind = false;
        String flavor = context.getResources().getString(R.string.app_channel);
        switch (flavor) {
            // Only the "water" channel asks the user to enable notifications; every other channel
            // ends the chain silently.
            case "water":
                isChannelWind = true;
                break;
        }
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();


        if (!isOpened && isChannelWind) {
            YSDialog sexDialog = YSDialog.newInstance("", "为了不错过重要的消息通知,请您去设置打开允许通知权限哦", "去打开", "不了");
            sexDialog.show(fragmentManager, "");
            sexDialog.setOnDialogListener(new YSDialog.OnDialogListener() {
                @Override
                public void onDialogClick(Boolean isRight) {
                    // Only the right-hand button requests the permission; the other button just
                    // closes the dialog.
                    if (isRight) {
                        StringUtil.requestNotificationPermission(CommonMainActiviy.this);
                    }
                }
            });
        }
    }

    @Override
    public void setNavPosition(int id) {


        if (id == R.id.nav_one) {
            mCurrentIndex = 0;
        } else if (id == R.id.nav_two) {
            mCurrentIndex = 1;
        } else if (id == R.id.nav_three) {
            mCurrentIndex = 2;
        } else if (id == R.id.nav_four) {
            mCurrentIndex = 3;
        } else if (id == R.id.nav_five) {
            mCurrentIndex = 4;
        }
        // setBarColor is empty in this class, so this call has an effect only where a subclass
        // overrides it.
        setBarColor();

    }
    public void setBarColor(){

    }
    public void setCommonData(CommonDataBean commonDataBean){
        // Needs a non-null bean with earning on and a splash ad value; without all three the
        // splash area is cleared.
        if(commonDataBean!=null&&commonDataBean.getOpenEarn()&&!TextUtils.isEmpty(commonDataBean.getAdvSplash())){
            String type=AppUtil.getManuracturer();
            boolean isPic=true;
            String adv=  commonDataBean.getAdvStatus();
            // An empty advStatus keeps isPic true whatever the manufacturer is.
            if(!TextUtils.isEmpty(adv)){
                // "nosplash" is tested before "splash" because it contains "splash" and would
                // otherwise match the second test. Example: advStatus "rts" on a device reporting
                // "xiaomi" reaches the manufacturer switch, sets isPic false and clears the ad.
                if(adv .contains("nosplash")){
                    isPic=false;
                }else if(adv.contains("splash")){
                    isPic=true;
                }else{
                    switch (type){
                        case "xiaomi":
                            isPic=false;
                            break;
                    }
                }
            }
            YSLogUtil.i("adv---------------------"+isPic);
            if(isPic){
                AdvSplashManager.INSTANCE
                        .advSplash(this,commonDataBean.getAdvSplash(),advContainer,skipView,cardviewHint,this.commonDataBean, new AdvSplashManager.OnAdvListener() {
                            @Override
                            public void onAdvDestroy(TTNativeExpressAd ttAdv, SplashAD txAdv,long second) {
                                CommonMainActiviy.this.ttAdv=ttAdv;
                                CommonMainActiviy.this.txAdv=txAdv;
                                secondTime=second;
                            }
                        });
            }else{
                clearAdv();
            }

        }else{
            clearAdv();
        }

    }

    @Override
    public void advSplash(AdvEvent event) {

        YSLogUtil.i("splahs-------------------------main---"+event.toString());
        // Types 0 and 1 end the splash; any other event type leaves it showing.
        switch (event.getType()){
            case 0:
            case 1:
                clearAdv();
                break;
        }

    }
    private void clearAdv(){
        // Uses the views looked up in createInit, so it must not run before that method.
        skipView.setVisibility(View.GONE);
        if(ttAdv!=null){
            ttAdv.destroy();
            ttAdv=null;
        }
        if(txAdv!=null){
            txAdv=null;
        }
        cardviewHint.setVisibility(View.GONE);
        // Removing the child views and hiding the container shows the tab content under it;
        // onNewIntent makes the container visible again before a new splash.
        advContainer.removeAllViews();
        advContainer.setVisibility(View.GONE);

    }
}
