/*
 * Builds a request parameter map for a change of the given type, adding targetVolume only when it
 * is nonzero.
 */
package com.ixvatia.library.model

public class ModifyParamsBean constructor(var type: Int) {

    public var targetVolume: Int = 0

    public var maps: MutableMap<String, Any> = mutableMapOf()

    public fun getParams(): MutableMap<String, Any> {
        // The same map is cleared and refilled on every call, so earlier returned references
        // change too.
        maps.clear()
        if (targetVolume != 0) {
            maps["targetVolume"] = targetVolume
        }
        return maps
    }

    public companion object {
        public const val TYPE_FLAG: Int = 10

        public const val TYPE_VOLUME: Int = 4
    }

}
