/*
 * Carries a flip count, an effect code and an end time; the constructor leaves endTime at 0.
 */
package com.cyrenex.media.module.redpacket

class RedPacketResponse {
    var endTime: Long = 0
    var count = 0 //领取翻牌次数
    var effective = 0 //效果枚举

    constructor(count: Int, effective: Int) {
        this.count = count
        this.effective = effective
    }
}
