/*
 * Keeps ad channel strings, an ad result flag, a CommonDataBean and a SetParamInfo in MMKV through
 * MmkvUtil. The two objects are stored as Gson JSON and rebuilt on read, so both getters return an
 * object even when nothing was stored. getAdvChannel reconciles a chosen channel with a string of
 * all channels, and setTypeface repeats KSringUtil's font choice using this companion's own
 * typeface fields. None of the methods reads its Context parameter.
 */
package com.cyrenex.media.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import com.google.gson.Gson
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.SetParamInfo
import com.cyrenex.toolkit.manager.BaseApplication
import com.cyrenex.toolkit.utils.MmkvUtil
import com.cyrenex.toolkit.utils.YSLogUtil

class MediaUtil {
    companion object {
        var tfLight     //300
                : Typeface? = null
        var tfMedium    //500
                : Typeface? = null
        var tfRegular   //400
                : Typeface? = null;

        /**
         * 获取相册 广告渠道
         */
        @JvmStatic
        fun getAdvImageChannel(context: Context?): String? {
            // The second argument is the value returned when the key has never been written; the
            // other channel getters work the same way.
            val adv_image = MmkvUtil.getString("adv_image", "")
            return adv_image
        }

        /**
         * 获取Banner 广告渠道
         */
        @JvmStatic
        fun getAdvBannerChannel(context: Context?): String? {
            val adv_banner = MmkvUtil.getString("adv_banner", "")
            return adv_banner
        }

        /**
         * 获取视频 广告渠道
         */
        @JvmStatic
        fun getAdvVideoChannel(context: Context?): String? {
            val adv_video = MmkvUtil.getString("adv_video", "")
            return adv_video
        }

        /**
         * 获取开屏 广告渠道
         */
        @JvmStatic
        fun getAdvSplashChannel(context: Context?): String? {
            val adv_splash = MmkvUtil.getString("adv_splash", "")
            return adv_splash
        }

        /**
         * 设置 相册   广告渠道
         * context
         * channel
         */
        @JvmStatic
        fun setAdvImageChannel(context: Context?, channel: String?) {
            // channel!! throws NullPointerException for a null channel before anything is written,
            // as in the other channel setters.
            MmkvUtil.putString("adv_image", channel!!)
        }


        /**
         * 设置 得到的广告类型   是视频 还是 图片
         * context
         * isVideo
         */
        @JvmStatic
        fun setAdvResult(context: Context?, isVideo: Boolean) {
            // The flag is read back by getAdvResult under the same key.
            MmkvUtil.putBoolean("adv_result", isVideo)
        }


        @JvmStatic
        fun getAdvResult(context: Context?): Boolean {
            return MmkvUtil.getBoolean("adv_result")
        }

        /**
         * 设置 开屏   广告渠道
         * context
         * channel
         */
        @JvmStatic
        fun setAdvSplashChannel(context: Context?, channel: String?) {
            MmkvUtil.putString("adv_splash", channel!!)
        }

        /**
         * 设置 视频   广告渠道
         * context
         * channel
         */
        @JvmStatic
        fun setAdvVideoChannel(context: Context?, channel: String?) {
            MmkvUtil.putString("adv_video", channel!!)
        }

        /**
         * 设置 Banner 广告渠道
         * context
         * channel
         */
        @JvmStatic
        fun setAdvBannerChannel(context: Context?, channel: String?) {
            MmkvUtil.putString("adv_banner", channel!!)
        }


        /**
         * Returns the channel to use from the string of all channels. An empty all gives "", and
         * an empty channel gives the first two characters of all. A channel that is not a
         * substring of all is also replaced by those two characters; otherwise it is kept. For
         * example, with all "abcd", channel "xy" returns "ab" and channel "bc" returns "bc". A
         * non-empty all needs at least two characters, since substring(0, 2) throws otherwise.
         */
        @JvmStatic
        fun getAdvChannel(all: String?, channel: String?): String? {
            YSLogUtil.i("adv-------------------${all}-----${channel}")
            // Shadows the parameter so the branches below can reassign it.
            var channel = channel
            if (TextUtils.isEmpty(all)) {
                channel = ""
            } else if (TextUtils.isEmpty(channel)) {
                channel = all?.substring(0, 2)
            } else {
                if (!all!!.contains(channel.toString())) {
                    channel = all.substring(0, 2)
                }
            }
            return channel
        }

        @JvmStatic
        fun getCommonData(context: Context?): CommonDataBean {
            val obj = MmkvUtil.getString(MediaConfig.COMMONDATA, "")
            var commonDataBean: CommonDataBean? = null
            // Stored text that is empty skips parsing. Malformed JSON still throws from Gson.
            if (!TextUtils.isEmpty(obj)) {
                commonDataBean = Gson().fromJson<CommonDataBean>(obj, CommonDataBean::class.java)
            }
            // Covers both an empty store and JSON that Gson parses to null, such as "null", so
            // callers never receive null.
            if (commonDataBean == null) {
                commonDataBean = CommonDataBean()
            }
            return commonDataBean
        }


        @JvmStatic
        fun setCommonData(context: Context?, commonDataBean: CommonDataBean?): Boolean {
            // A null bean writes nothing and returns false; otherwise the result is whatever
            // MmkvUtil.putString reports.
            if (commonDataBean != null) {
                val json: String = Gson().toJson(commonDataBean)
                return MmkvUtil.putString(MediaConfig.COMMONDATA, json)
            }
            return false
        }

        fun setTypeface(views: TextView, value: Int) {
            tfLight = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-light.otf")
            tfMedium = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-medium.otf")
            tfRegular = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-regular.otf")

            var vt: Typeface? = tfMedium
            when (value) {
                1 -> vt = tfLight
                2 -> vt = tfRegular
                3 -> vt = tfMedium
            }
            views.setTypeface(vt)
        }

        fun setTypeface(views: Array<TextView>, value: Int) {
            tfLight = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-light.otf")
            tfMedium = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-medium.otf")
            tfRegular = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-regular.otf")

            var vt: Typeface? = tfMedium
            when (value) {
                1 -> vt = tfLight
                2 -> vt = tfRegular
                3 -> vt = tfMedium
            }
            for (i in views.indices) {
                views[i].setTypeface(vt)
            }
        }

        @JvmStatic
        fun setParamInfo(context: Context?, setParamInfo: SetParamInfo?) {
            // A null argument is serialised by Gson as the text "null", which getSetParamInfo
            // reads back as null and replaces with a new object.
            var json: String = Gson().toJson(setParamInfo)
            MmkvUtil.putString("setparam", json)
        }

        @JvmStatic
        fun getSetParamInfo(context: Context?): SetParamInfo {
            var setParamInfoJson: String = MmkvUtil.getString("setparam", "")
            // Unlike getCommonData, this parses without an empty check. Gson returns null for
            // empty input, which the fallback below handles.
            var setParamInfo: SetParamInfo? = Gson().fromJson<SetParamInfo>(setParamInfoJson, SetParamInfo::class.java)
            if (setParamInfo == null) {
                setParamInfo = SetParamInfo()
            }
            // The !! cannot throw, because the null case was replaced just above.
            return setParamInfo!!
        }
    }
}
