/*
 * Full-screen result screen shown after coins are earned, driven by the EarnGoldCoinBean passed in
 * the "earnBean" extra that newIntent builds. onCreate loads an inserted ad, fills the hint, coin
 * and money texts, and starts a countdown whose onFinish reveals the close and give-up controls.
 * Every button routes through xClick, which either finishes, sends the user to login, or marks the
 * bean doubled and posts it in a VideoEvent. An AdvDialogEvent received on RxBus sets
 * isOpenDetail, so the next onResume posts a fresh coin bean and closes the screen; onDestroy
 * releases the timer, the subscription and the ad views.
 */
package com.cyrenex.media.module;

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

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.R;
import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.databinding.ActivityEarnRewardBinding;
import com.cyrenex.media.manager.AdvDialogEvent;
import com.cyrenex.media.manager.AdvInsertManager;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RewardResultActivity extends BaseActivity {
    /**
     * Loaded in onCreate; when null, the double button shows generic text and xClick cannot take
     * the doubling path.
     */
    CommonDataBean commonDataBean;
    EarnGoldCoinBean earnBean;
    CountDownTimer mCountDownTimer;
    /**
     * Copy of the stored ad-result flag, taken in onCreate.
     */
    boolean isVideo;
    ActivityEarnRewardBinding binding;
    TTNativeExpressAd ttAd;
    UnifiedInterstitialAD txAd;
    /**
     * Set from the RxBus subscription when an AdvDialogEvent arrives, and checked in onResume to
     * close the screen.
     */
    private boolean isOpenDetail;
    InterstitialAd xmAd;
    private Disposable advDialogDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityEarnRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        commonDataBean = MediaUtil.getCommonData(provideContext());
        isVideo = MediaUtil.getAdvResult(provideContext());
        KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvAllgold, binding.tvMoney, binding.tvDownTime, binding.tvHint, binding.tvToDouble}, 3);
        // Null when the activity is started without newIntent; then only the animation, countdown
        // and subscription below run.
        earnBean = getIntent().getParcelableExtra("earnBean");
        if (earnBean != null) {
            int margin = 40;
            // Ad width in dp is the screen width less 40; for example, a 360 dp screen gives 320.
            int advW = ScreenUtil.getScreenWidthDP(this) - margin;
            // Height keeps a 1280 by 720 ratio, so a 320 wide ad is 180 high; the destroy callback
            // does nothing.
            AdvInsertManager.INSTANCE.load(this, binding.advContainer, new AdvParamBean(getResources().getString(R.string.tt_result), getResources().getString(R.string.tx_result), getResources().getString(R.string.bd_result), getResources().getString(R.string.xm_result), advW, 0, advW * 720.0f / 1280.0f, 1), new AdvInsertManager.OnAdvListener() {
                    @Override
                    public void onAdvDestroy(TTNativeExpressAd ad_tt, NativeExpressADView ad_bd) {

                    }
                }
            );

            // Type 0 is the logged-out case, handled in the else branch below and again in xClick.
            if (earnBean.getType() != 0) {
                String msg = earnBean.getHintWifi();
                if (!TextUtils.isEmpty(msg)) {
                    // Every '#' in the hint is replaced by the earned gold; for example, a hint
                    // "got # coins" with goldValue 50 becomes "got 50 coins".
                    if (msg.contains("#")) {
                        msg = msg.replace("#", String.valueOf(earnBean.getGoldValue()));
                    }
                } else {
                    msg = "完成";
                }
                binding.tvHint.setText(msg);
                // Doubling is offered only when the bean is not already doubled, its subType is
                // not 7 and its type is not 6. The same test appears in xClick and in the
                // countdown's onFinish.
                if (!earnBean.isDouble() && earnBean.getSubType() != 7 && earnBean.getType() != 6) {
                    setDoubleText();
                } else {
                    binding.tvToDouble.setText("完成");
                }
                if (earnBean.getAllGoldValue() != 0) {
                    // Coins convert to money at 10000 per unit; for example, 25000 coins formats
                    // 2.5 into the money string.
                    String str = String.format(getResources().getString(R.string.earn_dialog_money), StringUtil.formatMoney((float) earnBean.getAllGoldValue() / 10000.0f));
                    binding.tvMoney.setText(str);
                    binding.tvAllgold.setText(String.valueOf(earnBean.getAllGoldValue()));
                } else {
                    // INVISIBLE keeps the layout space, so the rest of the dialog does not shift.
                    binding.layoutGoldCoin.setVisibility(View.INVISIBLE);
                }
            } else {
                GlideUtil.loadImage(this, R.drawable.earn_drinking, binding.ivIcon);
                binding.tvHint.setText("您没有登录不能领取金币哦");
                binding.tvToDouble.setText("去登录");
            }
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.ivRays.startAnimation(operatingAnim);
        binding.tvDownTime.setVisibility(View.VISIBLE);
        // Initial value, shown until the first tick replaces it.
        binding.tvDownTime.setText(String.valueOf(4));
        // Type 2 beans and logged-out users get a 1 ms countdown, so the controls appear almost at
        // once; logged-in users wait four seconds.
        if (earnBean != null && earnBean.getType() == 2) {
            downTime(1);
        } else {
            if (UserManager.isLogin()) {
                downTime(4 * 1000);
            } else {
                downTime(1);
            }
        }
        // Observed on the main thread because the consumer writes a flag that onResume reads; the
        // subscription is disposed in onDestroy.
        advDialogDisposable = RxBus.getInstance().toObservable(AdvDialogEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdvDialogEvent>() {
            @Override
            public void accept(AdvDialogEvent o) throws Exception {
                if (o != null) {
                    isOpenDetail = true;
                }
            }
        });
        xxClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once an AdvDialogEvent has been seen, returning to this screen posts a new
        // EarnGoldCoinBean with a '#' hint template to RxBus and closes the screen instead of
        // showing it again.
        if (isOpenDetail) {
            RxBus.getInstance().post(new EarnGoldCoinBean(15, true, "恭喜您获得#枚金币", "恭喜您获得#枚金币"));
            finish();
        }
    }

    public void setDoubleText() {
        // Falls back to the generic label when offline or without common data; otherwise it names
        // the video reward, for example videoValue 100 gives "再获得100金币".
        if (AppUtil.networkConnected(this)) {
            if (commonDataBean != null) {
                binding.tvToDouble.setText(StringUtil.joinString("再获得", String.valueOf(commonDataBean.getVideoValue()), "金币"));
            } else {
                binding.tvToDouble.setText("获得更多金币");
            }
        } else {
            binding.tvToDouble.setText("获得更多金币");
        }
    }

    /**
     * The bean travels as a Parcelable, which onCreate reads back with getParcelableExtra under
     * the same key.
     */
    public static Intent newIntent(Context context, EarnGoldCoinBean bean) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra("earnBean", bean);
        return intent;
    }

    public void xClick(View v) {
        int id = v.getId();
        // The first branch is taken only by the main button on a doublable bean; give-up, close,
        // or any button on a bean that cannot be doubled just closes the screen.
        if (id != R.id.tv_giveup && id != R.id.iv_close && !earnBean.isDouble() && earnBean.getSubType() != 7 && earnBean.getType() != 6) {
            if (earnBean.getType() == 0) {
                AccountRouter.toLoginActivity(this);
                finish();
            } else {
                // Without common data nothing happens and the screen stays open. Otherwise the
                // bean is flagged doubled before posting, so the posted event carries that flag.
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
        binding.tvToDouble.setOnClickListener(v -> xClick(v));
        binding.ivClose.setOnClickListener(v -> xClick(v));
        binding.tvGiveup.setOnClickListener(v -> xClick(v));
    }

    /**
     * Cancels any earlier timer first, so two countdowns never update the same views; the timer
     * ticks every second.
     */
    private void downTime(long futureTime) {
        closeDownTimer();
        mCountDownTimer = new CountDownTimer(futureTime, 1000) {
            @Override
            public void onTick(long l) {

                // The last second is cut short: at or below 1000 ms remaining, onFinish runs at
                // once. Its steps only set layout, enabled state and visibility, so running it
                // again when the timer ends leaves the same state.
                if (l <= 1000) {
                    onFinish();
                }
                // Integer division, so 3990 ms remaining shows 3.
                binding.tvDownTime.setText(String.valueOf(l / 1000));
            }

            @Override
            public void onFinish() {
                if (earnBean != null && !earnBean.isDouble() && earnBean.getType() != 6 && 7 != earnBean.getSubType()) {
                    // Gives the double button weight 2 beside the now-visible give-up button, with
                    // a 15 dp left gap.
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.0f);
                    params1.setMargins(ScreenUtil.dip2px(RewardResultActivity.this, 15), 0, 0, 0);
                    binding.tvToDouble.setLayoutParams(params1);
                    binding.tvGiveup.setVisibility(View.VISIBLE);
                }
                binding.tvToDouble.setEnabled(true);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.tvDownTime.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * 关闭计时器
     */
    public void closeDownTimer() {
        // Nulling the field lets downTime and onDestroy call this repeatedly without acting on a
        // cancelled timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes back the negation of the flag read in onCreate, so the next result screen starts
        // with the opposite value.
        MediaUtil.setAdvResult(provideContext(), !isVideo);
        if (binding.advContainer != null) {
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
        // Disposing stops AdvDialogEvent delivery to this destroyed screen.
        if (advDialogDisposable != null) {
            advDialogDisposable.dispose();
            advDialogDisposable = null;
        }
        // Cancelling keeps onTick and onFinish from touching the binding after destruction.
        closeDownTimer();
    }

    @Override
    public void finish() {
        super.finish();
        // With zero animations, every exit closes without a transition, including the xClick and
        // onResume paths.
        overridePendingTransition(0, 0);
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is used; the screen works directly on its views and on RxBus.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming every key, back included, leaves the buttons and the onResume path as the only
        // ways out.
        return true;
    }
}
