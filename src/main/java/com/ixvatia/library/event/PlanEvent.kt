/*
 * Event tagged with a mutable type from the companion constants; content is null and the id and
 * both times are zero until callers set them.
 */
package com.ixvatia.library.event

class PlanEvent(var type: Int) {

    var content: String? = null
    var eventId: Long = 0
    var oldTime: Long = 0
    var newTime: Long = 0

    companion object {
        const val TYPE_CLOSE = 2
        const val TYPE_OPEN = 3
        const val TYPE_ADD = 4
        const val TYPE_EDIT = 5
        const val TYPE_DELETE = 6
        const val TYPE_CALEND = 7
        const val TYPE_ALIAS = 8
        const val TYPE_RELOAD = 99
    }
}
