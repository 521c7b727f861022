/*
 * Withdrawal limit response: isNew, whose value 1 blocks the first amount in WithdrawActivity, and
 * the selectable amounts in fen.
 */
package com.cyrenex.media.module.wallet.withdraw;

import java.util.List;

public class WithdrawLimitBean {
    private int isNew;
    private List<Integer> setDatas;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public List<Integer> getSetDatas() {
        return setDatas;
    }

    public void setSetDatas(List<Integer> setDatas) {
        this.setDatas = setDatas;
    }
}
