/*
 * A FileProvider subclass adding no behavior, only its own class name.
 */
package com.ixvatia.library.manager

import androidx.core.content.FileProvider

class XMProvider : FileProvider()
