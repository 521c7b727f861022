/*
 * Subclasses FileProvider with no changes, which gives a distinct provider class.
 */
package com.ixvatia.library.module.adv.xm

import androidx.core.content.FileProvider

class XMFileProvider : FileProvider() {
}
