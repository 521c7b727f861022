/*
 * Declares an empty class with no fields or behavior.
 */
package com.ixvatia.library.base

class BaseBean
