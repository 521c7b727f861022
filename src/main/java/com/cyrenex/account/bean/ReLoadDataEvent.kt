/*
 * Empty class with no members, so an instance carries only its type.
 */
package com.cyrenex.account.bean

class ReLoadDataEvent
