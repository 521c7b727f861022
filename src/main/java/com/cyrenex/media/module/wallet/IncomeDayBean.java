/*
 * Holds one response of income data: a list of IncomeBean records, today's and total gold values
 * kept as strings, and an end flag. Each field is plain state with a getter and setter and no
 * logic.
 */
package com.cyrenex.media.module.wallet;

import java.util.List;

public class IncomeDayBean {

    private boolean end;
    private List<IncomeBean> glodInRecordList;
    private String totalGlodValue;
    private String todyGlodValue;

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

    public void setGlodInRecordList(List<IncomeBean> data) {
        this.glodInRecordList = data;
    }


}
