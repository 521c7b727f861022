/*
 * Holds one row of the income list, either a record or a day header, with type telling
 * IncomeAdapter which layout to use. Headers carry the day's total in todyGlodValue, and records
 * carry goldValue, typeDesc and channel.
 */
package com.ixvatia.library.module.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeBean implements MultiItemEntity {
    private String createTime;//创建日期
    private int goldValue;//金币数
    private String typeDesc;//描述
    private int type;//多布局类型
    private String totalGlodValue;
    private String todyGlodValue;//今天金币总额
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTodyGlodValue() {
        return todyGlodValue;
    }

    /**
     * Builds a day-header row; the presenter passes the first record's time, the summed gold as a
     * string, and type 1.
     */
    public IncomeBean(String createTime, String todyGlodValue, int typeTemp) {
        this.createTime = createTime;
        this.todyGlodValue = todyGlodValue;
        type = typeTemp;
    }

    public void setTodyGlodValue(String todyGlodValue) {
        this.todyGlodValue = todyGlodValue;
    }

    public String getTotalGlodValue() {
        return totalGlodValue;
    }

    public void setTotalGlodValue(String totalGlodValue) {
        this.totalGlodValue = totalGlodValue;
    }

    /**
     * Sets only the time and type; gold, description and channel keep their defaults (0 and null).
     */
    public IncomeBean(String createTime, int type) {
        this.createTime = createTime;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Returns the same field as getType, so setType also changes the layout a row is bound with.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoldValue() {
        return goldValue;
    }

    public void setGoldValue(int goldValue) {
        this.goldValue = goldValue;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
