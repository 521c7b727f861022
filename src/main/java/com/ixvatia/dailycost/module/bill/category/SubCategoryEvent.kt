/*
 * Bundles sub-category beans with a fatherId and type, all read-only.
 */
package com.ixvatia.dailycost.module.bill.category

import com.ixvatia.dailycost.db.dbbean.CateGorySubBean

public class SubCategoryEvent( val fatherId:Long, val type:Int, val list:List<CateGorySubBean>)
