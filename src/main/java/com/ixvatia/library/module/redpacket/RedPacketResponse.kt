/*
 * Carries count, effective and endTime values; endTime starts at zero.
 */
package com.ixvatia.library.module.redpacket

class RedPacketResponse (var count: Int, var effective: Int){
   var endTime: Long = 0
}
