/*
 * Wraps a nullable EarnGoldCoinBean for a video-watching event; the bean is set through the only
 * constructor.
 */
package com.ixvatia.library.module.earn

/**
 * desc: 观看视频事件
 */
class VideoEvent {

    var bean: EarnGoldCoinBean? = null

    constructor(bean: EarnGoldCoinBean?) {
        this.bean = bean
    }
}
