/*
 * Event class with no fields or methods.
 */
package com.ixvatia.library.event

class ReLoadDataEvent
