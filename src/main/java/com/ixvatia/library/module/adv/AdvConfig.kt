/*
 * Shared constants for the ad and reward features: short status keys, message style codes, ad type
 * codes, channel and cache keys, and timing values in milliseconds or seconds. Everything sits in
 * the companion object as compile-time constants, so callers read them as AdvConfig.NAME without
 * creating an instance.
 */
package com.ixvatia.library.module.adv

class AdvConfig {

    companion object{
        /**
         * Two- and three-letter status keys; every value in this group differs from the others, so
         * each can serve as its own lookup key.
         */
        const val WEB_BANNER_STATUS = "cwb"
        const val MINE_BANNER_STATUS = "cmb"
        const val MINE_APP_STATUS = "cma"
        const val MINE_GOLD_STATUS = "cme"
        const val RED_PACKET_STATUS = "rps"
        const val REWARD_TOAST_STATUS = "rts"
        const val COST_HOME_BANNER = "chb"
        const val WATER_HOME_BANNER = "whb"
        const val FOOD_BANNER_STATUS = "fb"
        const val FOOD_INSERT_STATUS = "fi"
        const val WATER_LIST_BANNER = "wlb"

        //接口消息广告参数样式
        const val COST_TYPE_STYLE_COLOUR = 0
        const val COST_TYPE_STYLE_IMAGE = 1

        //广告类型
        const val TYPE_NONE = 0 //无
        /**
         * The type codes run 0 to 8, then jump to 14, 15 and 88, so they are not a contiguous
         * range and cannot be used directly as array indexes.
         */
        const val TYPE_REDPACKET = 1//红包
        const val TYPE_DRINKING = 2//喝水
        const val TYPE_SIGN = 3//签到
        const val TYPE_TASK = 4//任务
        const val TYPE_IMAGE = 5//图片
        const val TYPE_INVITE = 6//邀请
        const val TYPE_VIDEO = 7//视频列表
        const val TYPE_DETAIL = 8//视频详情
        const val TYPE_SPLAH = 14 //开屏广告
        const val TYPE_DIALOG = 15 //对话框
        const val TYPE_RESULT = 88//结果页


        const val GOLDCOIN_NUM_DEFAULT = 20

        //倒计时间：默认45分钟
        const val DRINKING_DOWNTIME = 45*60*1000
        //dialog倒计时时间
        const val DIALOG_DOWNTIME = 4*1000


        //中介渠道标识
        const val ADV_CHANNEL_BD = "bd"
        const val ADV_CHANNEL_XM = "xm"
        const val ADV_CHANNEL_TT = "tt"
        const val ADV_CHANNEL_TX = "tx"

        const val ADV_CHANNEL_SP_SPLASH = "adv_splash" //开屏广告
        const val ADV_CHANNEL_SP_BANNER = "adv_banner" //banner
        const val ADV_CHANNEL_SP_VIDEO = "adv_video" //视屏
        const val ADV_CHANNEL_SP_IMAGE = "adv_image" //图片
        const val ADV_CHANNEL_SP_RESULT = "adv_result"//结果页
        const val ADV_CHANNEL_SP_RESULT_SHOW = "adv_result_show" //结果页展示




        const val APP_NAME = "喝水计划"
        const val CMD_VIDEO = "look_video"
        const val CMD_INVITE = "invertUser"



        //广告时间周期30S
        const val BANNER_REFRESHTIME = 30

        /**
         * This is a Float, so an Int divided by it gives a Float; for example 25000 / 10000f gives
         * 2.5.
         */
        const val CONVERSION_RATE = 10000f //转换换比


        //主页插入广告奖励金额
        const val FOOD_INSERT_NUM = "food_insert_num"

        //合作商业务
        const val WEB_BANNER_NUM = "web_banner_num"

        //阅读等待时间10分钟：默认600000ms
        const val ADV_WAIT_TIME = 10 * 60 * 1000
    }

}
