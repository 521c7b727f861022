package com.cyrenex.media.bean;

/**
 * One withdrawal record (advert/queryWithdrawRecords): type 0 is WeChat, any other Alipay; money
 * is in fen; auditStatus 1 pending, 2 done, 3 failed.
 */
public class WithdrawBean {
    private int type;
    private String widthdrawDate;
    private long money;
    private int auditStatus;

    public int getType() {
        return type;
    }

    public String getWidthdrawDate() {
        return widthdrawDate;
    }

    public long getMoney() {
        return money;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
