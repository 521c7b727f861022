/*
 * Immutable pair of a display name and a host.
 */
package com.cyrenex.toolkit.bean

data class IPBean(
    val name: String,
    val host: String
)
