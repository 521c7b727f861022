/*
 * Keeps two mutable settings flags, both on by default, with a readable toString.
 */
package com.ixvatia.library.module.setting

class SetParamInfo {
    var drinking = true
    var openRemind = true

    override fun toString(): String {
        return "SetParamInfo(drinking=$drinking, openRemind=$openRemind)"
    }
}
