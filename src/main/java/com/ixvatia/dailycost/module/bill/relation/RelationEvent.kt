/*
 * Wraps a nullable, mutable list of relation beans for passing along.
 */
package com.ixvatia.dailycost.module.bill.relation

import com.ixvatia.dailycost.db.dbbean.RelationBean

class RelationEvent(var list:List<RelationBean>?)
