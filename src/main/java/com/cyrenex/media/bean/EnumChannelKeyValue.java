package com.cyrenex.media.bean;

/**
 * Display names of the apps a coin record or an invitee comes from, by the channel key that the
 * app sends in its common parameters (R.string.app_channel).
 */
public enum EnumChannelKeyValue {
    DAILY_COST("cost", "每日记账");

    private final String key;
    private final String value;

    EnumChannelKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The display name for a key; an unknown key is shown as it is. */
    public static String getValueByKey(String key) {
        for (EnumChannelKeyValue item : values()) {
            if (item.key.equals(key)) {
                return item.value;
            }
        }
        return key == null ? "" : key;
    }
}
