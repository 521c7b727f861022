/*
 * Provides static navigation helpers that take a Context and optional data and start the matching
 * screen. Most helpers leave Intent building to the target activity's newIntent factory. The
 * record and guide screens are instead addressed by class-name strings, so they are resolved only
 * when started. toCMD maps a BannerBean command string to one of these helpers.
 */
package com.ixvatia.library.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.module.earn.RewardVideoActivity;
import com.cyrenex.media.module.share.InviteListActivity;
import com.cyrenex.media.module.wallet.WalletActivity;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.ParamBean;
import com.ixvatia.library.module.AdvActivity;
import com.ixvatia.library.module.feedback.FeedbackActivity;
import com.ixvatia.library.module.setting.AboutActivity;
import com.ixvatia.library.module.setting.SettingActivity;
import com.ixvatia.library.module.story.ApkDownActivity;
import com.ixvatia.library.module.story.StoryActivity;

public class CommonRouter {
    public static void toAboutActivity(Context context) {
        context.startActivity(AboutActivity.newIntent(context));
    }

    public static void toSettingActivity(Context context) {
        context.startActivity(SettingActivity.newIntent(context));
    }

    public static void toFeedbackActivity(Context context) {
        context.startActivity(FeedbackActivity.newIntent(context));
    }

    public static void toYSWebviewActivity(Context context, WebViewBean bean) {
        context.startActivity(YSWebviewActivity.newIntent(context, bean));
    }

    public static void toApkDownActivity(Context context, String downloadUrl) {
        context.startActivity(ApkDownActivity.newIntent(context, downloadUrl));
    }

    public static void toInviteListActivity(Context context) {
        context.startActivity(InviteListActivity.newIntent(context));
    }

    public static void toEarnVideoActivity(Activity context, EarnGoldCoinBean bean) {
        context.startActivity(RewardVideoActivity.newIntent(context,bean));
        // This is called right after startActivity with zero for both animations, so the reward
        // video screen opens without the usual window transition.
        context.overridePendingTransition(0,0);
    }


    public static void toRewardImageActivity(Activity context, EarnGoldCoinBean bean) {
        context.overridePendingTransition(0,0);
    }
    public static void toWalletActivity(Context context,String title ,String todayEarn) {
        context.startActivity(WalletActivity.newIntent(context,title,todayEarn));
    }
    public static void toStoryActivity(Context context) {
        context.startActivity(StoryActivity.newIntent(context));
    }

    public static void toAd(Context context) {
        context.startActivity(AdvActivity.newIntent(context));
    }
    public static void toRecordActivity(Context context) {
        Intent i = new Intent();
        // The class name is fixed and resolved against the context's package at start time. If no
        // such activity is declared, startActivity throws ActivityNotFoundException.
        i.setClassName(context,"com.ixvatia.health.module.home.record.RecordActivity");
        context.startActivity(i);
    }

    public static void toGuideActivity(Context context,boolean isFirst,CommonDataBean bean) {
        Intent i = new Intent();
        // The guide activity is located relative to the running package name: package p gives
        // p.module.guide.GuideActivity. Each app that uses this helper needs an activity at that
        // path.
        i.setClassName(context, context.getPackageName() + ".module.guide.GuideActivity");
        // The guide screen must read these extras under the keys "bean" and "isFirst".
        i.putExtra("bean",bean);
        i.putExtra("isFirst",isFirst);
        context.startActivity(i);
    }
    public static void toCMD(Context context, BannerBean bean) {
        if (bean == null) {
            return;
        }
        // A switch on a String throws NullPointerException when getCmd() returns null. Any command
        // other than "webView" falls to default and does nothing.
        switch (bean.getCmd()) {
            case "webView":
                ParamBean param = bean.getParam();
                // A webView command with no param opens nothing.
                if (param != null) {
                    toYSWebviewActivity(context, new WebViewBean(param.getUrl()));
                }
                break;
            default:
                break;
        }
    }
}
