/*
 * Event holder whose type is a companion constant; each constructor sets only its type's fields,
 * and the rest stay empty or zero.
 */
package com.ixvatia.library.event

class CommonEvent {
    var content: String = ""
    var appName: String = ""
    var aliasOrRegid: String = ""
    var type: Int = 0
    var index: Int = 0
    var pushType: Int = 0

    companion object {
        const val CHECKUPATE = 1
        const val REBUILDPLAN = 2
        const val RELOADPLAN = 3
        const val SWITCH_REMIND = 4
        /**
         * Values are not in declaration order: SPLAH_SHOW is 6 while PUSH_CONTENT is 5.
         */
        const val SPLAH_SHOW = 6
        //事件类型
        const val PUSH_CONTENT = 5
    }

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, index: Int) {
        this.type = type
        this.index = index
    }

    //事件类型
    //推送类型
    //别名或regid
    //推送内容
    constructor(type: Int, appName: String, pushType: Int, aliasOrRegid: String, content: String) {
        this.type = type
        this.appName = appName
        this.pushType = pushType
        this.aliasOrRegid = aliasOrRegid
        this.content = content
    }

    /**
     * Only the push fields appear, joined without separators, so type and index are absent from
     * the text.
     */
    override fun toString(): String {
        return "-------push----$aliasOrRegid$appName$content"
    }
}
