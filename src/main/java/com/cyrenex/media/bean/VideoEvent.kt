package com.cyrenex.media.bean

/**
 * @description 首頁看視頻獲取視頻信息
 */

class VideoEvent(var bean: EarnGoldCoinBean?)
