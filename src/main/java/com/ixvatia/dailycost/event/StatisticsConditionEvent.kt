/*
 * Data holder of an index, a year and an integer keyWord value.
 */
package com.ixvatia.dailycost.event

data class StatisticsConditionEvent(
    val index: Int,
    val year: Int,
    val keyWord: Int
) {

}
