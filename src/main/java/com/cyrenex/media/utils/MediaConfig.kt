/*
 * Holds COMMONDATA, the MMKV key under which MediaUtil stores the JSON form of CommonDataBean.
 */
package com.cyrenex.media.utils

class MediaConfig {
    companion object {
        const val COMMONDATA = "commondata"
    }
}
