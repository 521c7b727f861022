package com.cyrenex.media.adv.xm

import androidx.core.content.FileProvider

/**
 *
 * Desc: 小米
 */
class XMFileProvider : FileProvider() {
}
