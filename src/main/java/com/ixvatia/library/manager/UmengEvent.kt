/*
 * String constants used as event identifiers, grouped by feature under the Chinese section
 * headings. Names and values often differ, so a value found elsewhere must be matched against the
 * strings, not the names.
 */
package com.ixvatia.library.manager

class UmengEvent {
    companion object {
        //设置
        const val SETTING = "setting"
        const val ABOUT = "aboutus"
        const val FEEDBACK = "feedback"
        /**
         * The name says SEND but the value says submit.
         */
        const val FEEDBACK_SEND = "feedback_submit"
        const val SHARE = "share"
        const val CACHE = "clear_cache"
        /**
         * Both cache values carry a clear_ prefix that the names omit.
         */
        const val CACHE_CANCEL = "clear_cache_cancel"

        const val COMMENT = "comment"
        const val INVITE = "invite"
        const val MINE_BANNER = "mine_banner"
        const val SPLASH = "splash"

        /**
         * 三项同屏 banner
         */
        const val CLICK_REDPACKET = "redpacket"
        const val CLICK_ADV_EARN = "click_adv_earn"//点击banner广告收益
        const val CLICK_ADV = "click_adv"//点击banner广告

        const val MONEY = "money"//余额

        const val ADV_BANNER_OPEN = "adv_banner_open"//点击广告
        /**
         * The value's word order is earn_gold_double, reversed from the name.
         */
        const val EARN_DOUBLE_GOLD = "earn_gold_double"//金币翻倍
        const val EARN_GOLD = "earn_gold"//获取金币

        /**
         * 任务
         */
        const val TASK = "task"//任务列表
        const val SIGN = "sign"//签到
        /**
         * 新血管理
         */
        const val GOLDCOIN = "goldcoin"//新血管理
        const val WITHDRAW = "withdraw"//提现首页
        const val WITHDRAW_LIST = "withdraw_list"//提现类型详情
        const val WITHDRAW_SUBMIT = "withdraw_submit"//提现提交

        /**
         * 广告图链接广告
         */
        const val ADV_IMAGE_OPEN = "adv_image_open"
        const val ADV_IMAGE_BANNER_OPEN = "adv_image_banner_open"
        /**
         * 弹框默认广告
         */
        const val ADV_DIALOG_IMAGE_CLICK = "adv_dialog_image_click"
        const val ADV_DIALOG_VIDEO_CLICK = "adv_dialog_video_click"
        const val ADV_DIALOG_SHOW = "adv_dialog_show"
        const val ADV_DIALOG_IMAGE_DETAIL = "adv_dialog_image_detail"

        /**
         * 提醒
         */
        const val REMIND_SWITCH = "water_remind_switch"//开关
        const val REMIND_ADD = "water_remind_add"//新增
        const val REMIND_UPDATE = "water_remind_update"//编辑
        const val REMIND_DELETE = "water_remind_delete"//删除
        /**
         * 饮水记录
         */
        const val RECORD_MORE = "water_home_recordmore"//更多
        const val RECORD_LIST = "water_record_list"//列表
        /**
         * 添加饮水量
         */
        //普通界面
        const val DRINKING_ADD = "water_click_drinking"
        const val DRINKING_DELETE = "water_drinking_delete"

        const val DRINKING_NOLOGIN = "drinking_nologin"
        //语音输入入口
        const val DRINKING_VOICE_ADD = "water_drinking_voice_add"
        const val DRINKING_VOICE_DELETE = "water_drinking_voice_delete"

        /**
         * Also water_-prefixed, although it sits outside the headed groups.
         */
        const val PLAN_MESSAGE = "water_plan_message"
    }
}
