/*
 * Empty class with no fields or members, so an instance carries only its type.
 */
package com.ixvatia.dailycost.module.bill

class BdLocationEvent {
}
