/*
 * Runtime error that carries a server code; getErrorMessage passes the message through unchanged.
 */
package com.cyrenex.toolkit.exception

class ApiException(var code: String?, message: String?) : RuntimeException(getErrorMessage(code, message)) {


    companion object {
        private fun getErrorMessage(code: String?, message: String?): String? {
            return message
        }
    }
}
