/*
 * Carries a position, a status and a mutable sta flag; equality compares all three.
 */
package com.ixvatia.dailycost.ui.event

data class HomeUIEvent(val position: Int, var sta: Boolean, val status: Int){}
