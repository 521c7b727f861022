/*
 * Data holder pairing an index with a year; equality compares both fields.
 */
package com.ixvatia.dailycost.event

data class YearEvent(val index:Int,val year:Int) {
}
