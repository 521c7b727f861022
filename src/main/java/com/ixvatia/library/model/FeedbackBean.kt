/*
 * Declares an empty public class with no properties or behaviour.
 */
package com.ixvatia.library.model

public class FeedbackBean
