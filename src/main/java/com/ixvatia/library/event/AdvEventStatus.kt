package com.ixvatia.library.event

/**
 * Carries one Boolean status; the constructor always supplies a non-null value.
 */
class AdvEventStatus(status: Boolean) {
    var status: Boolean? = false

    init {
        this.status = status
    }
}
