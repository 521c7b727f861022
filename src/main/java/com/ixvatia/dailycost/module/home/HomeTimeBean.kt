/*
 * Holds a time option's title and its mutable selected status.
 */
package com.ixvatia.dailycost.module.home

data class HomeTimeBean(val title: String, var status: Boolean)
