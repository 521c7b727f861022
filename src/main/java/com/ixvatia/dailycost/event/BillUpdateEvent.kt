/*
 * Immutable pair of a time value and a Config update type code.
 */
package com.ixvatia.dailycost.event

data class BillUpdateEvent(val time:Long,val update_type:Int) {
}
