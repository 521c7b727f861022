/*
 * Holds one mutable flag telling whether a red packet is open.
 */
package com.ixvatia.library.module.redpacket

class RedPacketBean(var open: Boolean)
