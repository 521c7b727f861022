/*
 * Adds nothing to FileProvider, giving only a distinct class that can be registered separately.
 */
package com.cyrenex.media.adv.tengxun

import androidx.core.content.FileProvider

class TXFileProvider : FileProvider() {
}
