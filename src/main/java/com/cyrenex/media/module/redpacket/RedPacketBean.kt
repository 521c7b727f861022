/*
 * Holds whether one red packet card is open, which RedPacketAdapter shows as selection.
 */
package com.cyrenex.media.module.redpacket

class RedPacketBean {
    var open = false

    constructor(open: Boolean) {
        this.open = open
    }

}
