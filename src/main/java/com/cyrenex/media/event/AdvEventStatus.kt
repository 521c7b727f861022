/*
 * Nullable status flag, though the constructor always supplies a value.
 */
package com.cyrenex.media.event

class AdvEventStatus(status: Boolean) {
    var status: Boolean? = status;
}
