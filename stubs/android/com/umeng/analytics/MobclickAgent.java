/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): the two members the library's
 * StatisticsManager calls. The SDK on Maven Central (com.umeng.umsdk:common 9.5.6) fails the JVM's bytecode
 * verifier under Robolectric (VerifyError in MobclickAgent), so events are accepted and reported nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
