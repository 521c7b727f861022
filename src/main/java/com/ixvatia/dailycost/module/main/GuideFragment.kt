package com.ixvatia.dailycost.module.main

/**
 * Argument key names; any code that reads these arguments must use the same strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
