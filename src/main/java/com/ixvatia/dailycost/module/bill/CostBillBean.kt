/*
 * Holds one bill entry as mutable fields: money in and out, entry type, person, account, category
 * ids and names, times and display helpers. One constructor sets only the type and an empty
 * timeStr. The other fills the amounts, subType and timeStr and leaves type at 0. toString prints
 * every field in declaration order.
 */
package com.ixvatia.dailycost.module.bill

class CostBillBean
{
    var id // ID
            = 0L
    var imgUrl: String // 图片
            = ""
    var inMoney // 入账
            : Long = 0
    var outMoney // 出账
            : Long = 0
    var type //1.支出 2.收入
            : Int = 0
    var objectId //人物ID
            : Long = 0
    var address = "" //地址
    var objName = ""
    var account = "" //账户
    var inAccount = ""
    var categoryId // 一级分类ID
            : Long = 0
    var subCategoryId // 二级分类ID
            : Long = 0
    var costTime // 消费时间
            : Long = 0
    var createTime // createTime
            : Long = 0
    var categoryName = ""
    var subCategoryName = ""
    var description = ""
    var randomNum // 随机数
            = 0.0
    var subType
            : Int = 0
    // Has no initializer, so each constructor must assign it, and the second constructor may store
    // null.
    var timeStr: String?
    var present // 百分比
            : Float = 0f

    // Amounts, ids and subType stay at zero until they are set later through the properties.
    constructor(type: Int) {
        timeStr = ""
        this.type = type
    }

    constructor(inMoney: Long, outMoney: Long, subType: Int, timeStr: String?) {
        this.inMoney = inMoney
        this.outMoney = outMoney
        this.subType = subType
        this.timeStr = timeStr
    }

    override fun toString(): String {
        return "CostBillBean(id=" + id + ", imgUrl=" + imgUrl + ", inMoney=" + inMoney + ", outMoney=" + outMoney + ", type=" + type + ", objectId=" + objectId +
        ", address=" + address + ", objName=" + objName + ", account=" + account + ", inAccount=" + inAccount + ", categoryId=" +
                categoryId + ", subCategoryId=" + subCategoryId + ", costTime=" + costTime + ", createTime=" + createTime + ", categoryName=" + categoryName + ", subCategoryName=" + subCategoryName + ", description=" +
                description + ", randomNum=" + randomNum + ", subType=" + subType + ", timeStr=" + timeStr + ", present=" + present + ")"
    }
}
