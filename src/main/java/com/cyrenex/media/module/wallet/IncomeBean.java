/*
 * Income record that also serves as a list row. getItemType returns type, so one class carries
 * both the day-header rows and the entry rows that IncomeAdapter binds. The three-argument
 * constructor fills the date, that day's total and the type for a header. The two-argument one
 * fills only the date and type. Entry fields such as goldValue, typeDesc and channel are set
 * through setters.
 */
package com.cyrenex.media.module.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeBean implements MultiItemEntity {
    private String createTime;
    private int goldValue;
    private String typeDesc;
    private String channel;
    private String todyGlodValue;
    private String totalGlodValue;
    /**
     * Row kind read by the adapter: 0 for an income entry and 1 for a day header, matching the two
     * layouts registered there.
     */
    private int type;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTodyGlodValue() {
        return todyGlodValue;
    }

    public IncomeBean(String createTime, String todyGlodValue, int type) {
        setCreateTime(createTime);
        setTodyGlodValue(todyGlodValue);
        setType(type);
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


    public IncomeBean(String createTime, int type) {
        setCreateTime(createTime);
        setType(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
