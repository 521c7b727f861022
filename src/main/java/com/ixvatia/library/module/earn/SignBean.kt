package com.ixvatia.library.module.earn

/**
 * 签到实体
 */
class SignBean (var open: Boolean, var goldValue: Int){
}
