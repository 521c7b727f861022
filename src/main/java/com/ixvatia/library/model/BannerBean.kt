package com.ixvatia.library.model

/**
 * A notice from waterRecord/queryNotice. type 0 is none, 1 text (title, content), 2 image (img);
 * num is how many times it may be shown in all; cmd with param is what a tap on the image does.
 */
public class BannerBean {
    var type: Int = 0
    var num: Int = 0
    var title: String? = null
    var content: String? = null
    var img: String? = null
    var cmd: String = ""
    var param: ParamBean? = null
}
