/*
 * Shows the result screen after a coin-earning action, filled from the EarnGoldCoinBean passed in
 * by newIntent. It sets the hint, total-gold and action-button texts, loads an inserted ad into
 * advContainer, and runs a countdown before the close and give-up controls appear. All three
 * buttons go through xClick, which either routes to login, requests the doubled-reward video by
 * posting a VideoEvent on RxBus, or just closes. An AdvDialogEvent arriving on RxBus sets
 * isOpenDetail, so the next onResume posts a fixed reward bean and finishes. onDestroy inverts the
 * stored ad-result flag and releases the ad views, the subscription and the timer.
 */
package com.ixvatia.library.module.earn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityEarnRewardBinding;
import com.ixvatia.library.event.AdvParamBean;
import com.ixvatia.library.manager.AdvDialogEvent;
import com.ixvatia.library.manager.AdvInsertManager;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.model.CommonDataBean;
import com.ixvatia.library.utils.AppUtil;
import com.ixvatia.library.utils.GlideUtil;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.ScreenUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RewardResultActivity extends BaseActivity {

    ActivityEarnRewardBinding binding;
    EarnGoldCoinBean earnBean;
    CommonDataBean commonDataBean;
    CountDownTimer mCountDownTimer;
    /**
     * Read from StringUtil.getAdvResult on creation and written back inverted in onDestroy, so the
     * stored value alternates each time this screen closes.
     */
    boolean isVideo;
    TTNativeExpressAd ttAd;
    UnifiedInterstitialAD txAd;
    InterstitialAd xmAd;
    /**
     * Set by the RxBus subscription when an AdvDialogEvent arrives; checked in onResume so the
     * screen finishes once the user comes back.
     */
    private boolean isOpenDetail;
    private Disposable advDialogDisposable;
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content, which is why it
        // comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityEarnRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonDataBean = StringUtil.getCommonData(provideContext());
        isVideo = StringUtil.getAdvResult(provideContext());
        KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvAllgold, binding.tvMoney, binding.tvDownTime, binding.tvHint, binding.tvToDouble}, 3);
        StatisticsManager.onEvent(this, "adv_dialog_show");
        earnBean = getIntent().getParcelableExtra("earnBean");
        if (earnBean != null) {
            // The width is in dp: the screen width minus 40. The ad height passed below is width *
            // 720 / 1280, a 16:9 box; for example, a 360dp screen gives 320 wide and 180 high.
            int width = ScreenUtil.getScreenWidthDP(RewardResultActivity.this)-40;//宽度dp
            AdvInsertManager.INSTANCE.load(this, binding.advContainer,
                    new AdvParamBean(getResources().getString(R.string.tt_result), getResources().getString(R.string.tx_result),
                            getResources().getString(R.string.bd_result), getResources().getString(R.string.xm_result), width, 0, width * 720f / 1280f,1),
                    new AdvInsertManager.OnAdvListener() {
                @Override
                public void onAdvDestroy(TTNativeExpressAd ad, NativeExpressADView adView, AdView bdBanner) {
                    // The loader hands back the ad objects it created, and they are kept in the
                    // activity's fields.
                    ttBanner = ad;
                    txAdv = adView;
                    RewardResultActivity.this.bdBanner = bdBanner;
                }
            });

            // Type 0 takes the else branch, which shows a login prompt and a "去登录" button instead
            // of the reward texts.
            if (earnBean.getType() != 0) {
                String text = earnBean.getHintWifi();
                // A '#' in the hint is replaced by the gold value. For example, "获得#金币" with
                // goldValue 50 becomes "获得50金币". An empty hint falls back to "完成".
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("#")) {
                        text = text.replace("#", String.valueOf(earnBean.getGoldValue()));
                    }
                } else {
                    text = "完成";
                }
                binding.tvHint.setText(text);

                // The doubling offer appears only when the reward is not already doubled, subType
                // is not 7 and type is not 6. xClick and onFinish test the same three conditions,
                // so keep all three in step.
                if (!earnBean.isDouble() && earnBean.getSubType() != 7 && earnBean.getType() != 6) {
                    setDoubleText();
                } else {
                    binding.tvToDouble.setText("完成");
                }

                if (earnBean.getAllGoldValue() != 0) {
                    // The gold total is divided by 10000 to give a money figure; for example,
                    // 25000 gives 2.5 before formatMoney. A total of 0 hides the block with
                    // INVISIBLE, which keeps its layout space.
                    String money = String.format(getResources().getString(R.string.earn_dialog_money), StringUtil.formatMoney((float) earnBean.getAllGoldValue() / 10000));
                    binding.tvMoney.setText(money);
                    binding.tvAllgold.setText(String.valueOf(earnBean.getAllGoldValue()));
                } else {
                    binding.layoutGoldCoin.setVisibility(View.INVISIBLE);
                }
            } else {
                GlideUtil.loadImage(this, R.drawable.earn_drinking, binding.ivIcon);
                binding.tvHint.setText("您没有登录不能领取金币哦");
                binding.tvToDouble.setText("去登录");
            }
        }

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        binding.ivRays.startAnimation(rotateAnimation);
        binding.tvDownTime.setVisibility(View.VISIBLE);
        // The countdown display starts at 4. A logged-in user with type other than 2 waits 4000
        // ms; everyone else gets a 1 ms timer, so the controls appear almost at once.
        binding.tvDownTime.setText(String.valueOf(4));
        if (earnBean.getType() != 2 && UserManager.isLogin()) {
            downTime(4 * 1000);
        }else {
            downTime(1L);
        }
        // Any non-null AdvDialogEvent only raises isOpenDetail; the actual finish is left to
        // onResume.
        advDialogDisposable = RxBus.getInstance().toObservable(AdvDialogEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdvDialogEvent>() {
                    @Override
                    public void accept(AdvDialogEvent event) throws Exception {
                        if(event!=null){
                            isOpenDetail = true;
                        }
                    }
                });
        xxClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isOpenDetail){
            // Posts a new reward bean built from constant values rather than earnBean, then closes
            // this screen.
            RxBus.getInstance().post(new EarnGoldCoinBean(15,true, "恭喜您获得#枚金币","恭喜您获得#枚金币"));
            finish();
        }
    }

    /**
     * With a network connection and common data available, the button reads "再获得" plus videoValue
     * plus "金币". In every other case it shows a generic "获得更多金币".
     */
    public void setDoubleText() {
        if (AppUtil.networkConnected(this)) {
            if (commonDataBean != null) {
                String text = StringUtil.joinString("再获得", String.valueOf(commonDataBean.getVideoValue()), "金币");
                binding.tvToDouble.setText(text);
            } else {
                binding.tvToDouble.setText("获得更多金币");
            }
        } else {
            binding.tvToDouble.setText("获得更多金币");
        }
    }


    public static Intent newIntent(Context context, EarnGoldCoinBean earn) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra("earnBean", earn);
        return intent;
    }

    /**
     * Give-up, close, or any bean without the doubling offer just finishes. Otherwise type 0 opens
     * login. Any other type marks the bean doubled and posts a VideoEvent, but only when
     * commonDataBean is non-null; if it is null, the click leaves the screen open.
     */
    public void xClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_giveup && id != R.id.iv_close && !earnBean.isDouble() && earnBean.getSubType() != 7 && earnBean.getType() != 6) {
            if (earnBean.getType() == 0) {
                CommonRouter.toLoginActivity(this);
                finish();
            } else {
                StatisticsManager.onEvent(this, "adv_dialog_video_click");
                if (commonDataBean != null) {
                    earnBean.setDouble(true);
                    RxBus.getInstance().post(new VideoEvent(earnBean));
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    private void xxClick() {
        // All three controls share xClick, which tells them apart by view id.
        binding.tvToDouble.setOnClickListener(v -> {
            xClick(v);
        });
        binding.ivClose.setOnClickListener(v ->  {
            xClick(v);
        });
        binding.tvGiveup.setOnClickListener(v -> {
            xClick(v);
        });

    }

    //倒计时
    private void downTime(final long down) {
        // Cancels any running timer first, so only one countdown drives the text and the reveal.
        closeDownTimer();
        mCountDownTimer = new CountDownTimer(down, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calls onFinish as soon as one second or less remains, so the controls show on
                // that tick; the timer's own onFinish runs again when time is up.
                if (millisUntilFinished <= 1000) {
                    onFinish();
                }
                // The seconds are truncated by integer division; for example, 3400 ms shows 3.
                long second = millisUntilFinished / 1000;
                binding.tvDownTime.setText(String.valueOf(second));

            }

            @Override
            public void onFinish() {
                if (earnBean != null && !earnBean.isDouble() && earnBean.getType() != 6 && 7 != earnBean.getSubType()) {
                    // When the doubling offer is shown, the double button takes weight 2 with a
                    // 15dp left margin beside the now-visible give-up button.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.MATCH_PARENT, 2f);
                    param.setMargins(ScreenUtil.dip2px(RewardResultActivity.this, 15), 0, 0, 0);
                    binding.tvToDouble.setLayoutParams(param);
                    binding.tvGiveup.setVisibility(View.VISIBLE);
                }
                binding.tvToDouble.setEnabled(true);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.tvDownTime.setVisibility(View.GONE);


            }
        }.start();
    }

    /**
     * Can be called repeatedly: nulling the field makes later calls a no-op.
     */
    public void closeDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the opposite of the value read in onCreate.
        StringUtil.setAdvResult(provideContext(), !isVideo);
        if(binding.advContainer!=null){
            binding.advContainer.removeAllViews();
        }
        if (txAd != null) {
            txAd.destroy();
            txAd = null;
        }
        if (ttAd != null) {
            ttAd.destroy();
            ttAd = null;
        }
        if (advDialogDisposable != null) {
            advDialogDisposable.dispose();
            advDialogDisposable = null;
        }
        closeDownTimer();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both transitions removes the closing animation.
        overridePendingTransition(0, 0);
    }
}
