/*
 * Holds one day's block from the gold-records query. The presenter reads only the first block in
 * each response.
 */
package com.ixvatia.library.module.wallet;

import java.util.List;

public class IncomeDayBean {
    private boolean end;
    /**
     * The presenter turns this list into adapter rows by inserting a header at index 0 in place,
     * so the list must allow adding.
     */
    private List<IncomeBean> glodInRecordList;
    private String todyGlodValue;//今天金币总额
    private String totalGlodValue;//会员说有收益之和
    public String getTodyGlodValue() {
        return todyGlodValue;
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

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<IncomeBean> getGlodInRecordList() {
        return glodInRecordList;
    }

    public void setGlodInRecordList(List<IncomeBean> glodInRecordList) {
        this.glodInRecordList = glodInRecordList;
    }
}
