/*
 * Static entry points that open the media module's screens from any Context, marked @JvmStatic so
 * Java callers can write MediaRouter.toShareActivity(...) without going through Companion. Most
 * build the intent with the target screen's newIntent; toGoldStrategy delegates to
 * GoldStrategyActivity.toAction instead.
 */
package com.cyrenex.media.manager

import android.app.Activity
import android.content.Context
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.cyrenex.media.module.RewardResultActivity
import com.cyrenex.media.module.earn.EarnActivity
import com.cyrenex.media.module.earn.GoldStrategyActivity
import com.cyrenex.media.module.earn.IncomeRankingActivity
import com.cyrenex.media.module.share.BindInviteActivity
import com.cyrenex.media.module.share.ShareActivity

class MediaRouter {
    companion object{
        @JvmStatic
        fun toShareActivity(context: Context) {
            context.startActivity(ShareActivity.newIntent(context))
        }

        @JvmStatic
        fun toIncomeRankingActivity(context: Context){
            context.startActivity(IncomeRankingActivity.newIntent(context))
        }
        @JvmStatic
        fun toGoldStrategy(context: Context){
            GoldStrategyActivity.toAction(context)
        }

        @JvmStatic
        fun toBindInviteActivity(context: Context){
            context.startActivity(BindInviteActivity.newIntent(context))
        }
        @JvmStatic
        fun toRewardResultActivity(context: Activity,earn:EarnGoldCoinBean?){
            context.startActivity(RewardResultActivity.newIntent(context,earn))//打开看广告通知
            // Passing 0, 0 opens the reward screen with no transition animation; this call exists
            // only on Activity, which is why this method takes an Activity rather than a Context.
            context.overridePendingTransition(0, 0)
        }
        @JvmStatic
        fun toEarnActivity(context: Context,commonDataBean: CommonDataBean?){
            context.startActivity(EarnActivity.newIntent(context,commonDataBean))
        }
    }
}
