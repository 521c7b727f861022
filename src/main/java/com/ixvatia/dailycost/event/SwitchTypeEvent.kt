/*
 * Data holder pairing a type code with an index; equality compares both.
 */
package com.ixvatia.dailycost.event

data class SwitchTypeEvent(val type:Int,val index:Int) {
}
