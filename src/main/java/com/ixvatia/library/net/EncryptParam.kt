package com.ixvatia.library.net

/**
 * Carries a single nullable string payload.
 */
class EncryptParam(var data: String?)
