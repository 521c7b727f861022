package com.ixvatia.library.manager

/**
 * 广告 dialog 事件类
 */
class AdvDialogEvent(var advChannel: String?)
