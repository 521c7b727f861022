package com.cyrenex.media.event

/**
 * Posted by the splash ad: type 0 when it was clicked, 1 when it ended (shown, skipped, timed out
 * or failed); channel is the ad network ("tt", "tx").
 */
data class AdvEvent(val type: Int, val channel: String)
