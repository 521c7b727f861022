/*
 * Two mutable switches, both on by default, with a readable toString.
 */
package com.cyrenex.media.bean

class SetParamInfo {
    var drinking : Boolean = true
    var openRemind : Boolean = true

    override fun toString(): String {
        return "SetParamInfo(drinking=$drinking, openRemind=$openRemind)"
    }
}
