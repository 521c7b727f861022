/*
 * Gathers compile-time constants for the ad code: time spans, preference keys, channel codes,
 * numeric placement types and reward values. Nothing here is computed at run time. Times are in
 * milliseconds except the banner refresh value.
 */
package com.cyrenex.media

class AdvConfig {
    companion object {
        const val APP_NAME = "喝水计划"
        /**
         * 4,000 milliseconds, that is four seconds.
         */
        const val DIALOG_DOWNTIME = 4_000 //弹框下载提示时间
        /**
         * 45 minutes in milliseconds: 45 × 60 × 1000 = 2,700,000.
         */
        const val DRINKING_DOWNTIME = 45 * 60 * 1000

        /**
         * 10 × 60 × 1000 = 600,000 milliseconds.
         */
        const val ADV_WAIT_TIME = 10 * 60 * 1000 //广告等待加载时间
        const val COST_TYPE_STYLE_COLOUR = 0 //成本风格
        const val COST_TYPE_STYLE_IMAGE = 1 //成本风格

        /**
         * SharedPreferences key
         */
        const val FOOD_INSERT_NUM = "food_insert_num" //食物插页广告显示次数控制 控制次数
        /**
         * Preference keys are matched exactly as written, so changing one leaves values saved
         * under the old key unread.
         */
        const val FOOD_BANNER_STATUS = "fb"
        const val WEB_BANNER_STATUS = "cwb" //喝水提醒banner次数控制 状态
        const val WEB_BANNER_NUM = "web_banner_num" //喝水提醒banner次数控制 次数
        const val ADV_CHANNEL_SP_BANNER = "adv_banner" //banner
        const val ADV_CHANNEL_SP_VIDEO = "adv_video" //视频
        const val ADV_CHANNEL_SP_IMAGE = "adv_image" //插片
        const val ADV_CHANNEL_SP_SPLASH = "adv_splash" //开屏
        const val ADV_CHANNEL_SP_TIME = "adv_time" //时间
        const val ADV_CHANNEL_SP_RESULT = "adv_result" //食物扫描失败
        const val ADV_CHANNEL_SP_RESULT_SHOW = "adv_result_show" //食物扫描结果展示广告
        const val FOOD_INSERT_STATUS = "fi" //食物插页广告order
        const val MINE_GOLD_STATUS = "cme" //我的金币
        const val MINE_BANNER_STATUS = "cmb" //我的banner
        const val MINE_APP_STATUS = "cma" //我的应用
        const val REWARD_TOAST_STATUS = "rts" //奖励Toast
        const val RED_PACKET_STATUS = "rps" //轮播红包状态
        const val SPLASH_HINT = "scs" //开屏状态

        const val COST_HOME_BANNER = "chb"
        const val WATER_HOME_BANNER = "whb"
        const val WATER_LIST_BANNER = "wlb"


        /**
         * 广告渠道
         */
        const val ADV_CHANNEL_TT = "tt"
        /**
         * Channel codes are plain strings, so any comparison must use these exact literals.
         */
        const val ADV_CHANNEL_TX = "tx"
        const val ADV_CHANNEL_XM = "xm"
        const val ADV_CHANNEL_BD = "bd"

        /**
         * 首页gif 30s左右
         */
        const val BANNER_REFRESHTIME = 30

        /**
         * 通用类型
         */
        const val TYPE_NONE = 0

        /**
         * 视频红包类型 （红包自己的数据）
         */
        const val TYPE_REDPACKET = 1

        /**
         * 喝水记录类型 （详情中，数据以详情为准）
         */
        const val TYPE_DRINKING = 2

        /**
         * 签到类型 （详情中，数据以详情为准）
         */
        const val TYPE_SIGN = 3
        const val TYPE_TASK = 4 //任务

        /**
         * 一般插片 （图文）
         * 其他插片
         * 首页
         * 展示图片
         */
        const val TYPE_IMAGE = 5

        /**
         * 邀请类型 (异步 保存到数据)
         */
        const val TYPE_INVITE = 6
        /**
         * Type codes are not a dense range: 0 to 8 are consecutive, then 14, 15 and 88 follow.
         */
        const val TYPE_VIDEO = 7 //视频红包

        /**
         * （服务器与服务器之间的关联）
         * 详情页面广告
         * 记录详情
         */
        const val TYPE_DETAIL = 8

        /**
         * 弹框广告
         */
        const val TYPE_DIALOG = 15

        /**
         * 开屏广告
         */
        const val TYPE_SPLAH = 14

        const val TYPE_RESULT = 88


        /**
         * A Float, so dividing an Int by it gives a fractional result; for example, 20,000 /
         * 10000f = 2.0.
         */
        const val CONVERSION_RATE = 10000f //视频金币转换率
        const val GOLDCOIN_NUM_DEFAULT = 20
        /**
         * Command strings that other code must match exactly.
         */
        const val CMD_INVITE = "invertUser"
        const val CMD_VIDEO = "look_video"
    }
}
