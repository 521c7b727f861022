/*
 * Wraps a single nullable, mutable string payload in one class.
 */
package com.cyrenex.toolkit.net

class EncryptParam(var data: String?)
