/*
 * Mutable open flag and gold value, both set by the constructor.
 */
package com.cyrenex.media.bean

/**
 * Des:首頁簽到彈出
 */
class SignBean(open: Boolean, var goldValue: Int) {
    var open: Boolean = open
}
