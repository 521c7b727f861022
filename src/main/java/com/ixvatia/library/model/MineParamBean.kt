package com.ixvatia.library.model

/**
 * One row of the Mine list, read from the asset setparam.json: its name, the name of its drawable
 * and the command it runs.
 */
public data class MineParamBean(
    val name: String?,
    val image: String?,
    val cmd: String
)
