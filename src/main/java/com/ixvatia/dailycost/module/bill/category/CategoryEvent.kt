/*
 * Holds a category type together with its list of category beans.
 */
package com.ixvatia.dailycost.module.bill.category

import com.ixvatia.dailycost.db.dbbean.CateGoryBean

class CategoryEvent constructor(var type:Int,var list:List<CateGoryBean>)
