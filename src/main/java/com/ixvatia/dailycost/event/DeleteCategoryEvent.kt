/*
 * Carries a type code plus a parent bean and a subcategory bean, each nullable.
 */
package com.ixvatia.dailycost.event

import com.ixvatia.dailycost.db.dbbean.CateGoryBean
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean

class DeleteCategoryEvent(
    val type: Int,
    val fatherBean: CateGoryBean?,
    val childBean: CateGorySubBean?
) {

}
