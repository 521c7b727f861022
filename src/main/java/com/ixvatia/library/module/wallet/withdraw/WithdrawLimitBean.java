/*
 * Withdrawal limits returned by queryWithdrawLimit: the new-user flag, where 0 means the user has
 * not withdrawn yet, and the list of allowed amounts.
 */
package com.ixvatia.library.module.wallet.withdraw;

import java.util.List;

public class WithdrawLimitBean {
    private int isNew;
    //设置的额度集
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
