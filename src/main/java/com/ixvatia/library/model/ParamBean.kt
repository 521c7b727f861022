package com.ixvatia.library.model

/**
 * The parameters of a notice command: the page a "webView" command opens.
 */
public class ParamBean {
    var url: String? = null
}
