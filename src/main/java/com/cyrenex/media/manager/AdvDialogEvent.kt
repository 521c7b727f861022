/*
 * Wraps a nullable, mutable ad channel name in a single-field class.
 */
package com.cyrenex.media.manager

class AdvDialogEvent(var advChannel: String?)
