/*
 * An RxBus event that EarnFragmentPresenter reads by type: 1 reloads red packets, 3 updates the
 * sign list, 4 refreshes tasks. Only type 3 uses signDays.
 */
package com.ixvatia.library.module.earn;

/**
 * 金币领取成功事件
 */

public class EarnGoldCoinSuccessEvent {
    private int type;
    private int signDays;
    private long time;

    public EarnGoldCoinSuccessEvent(int type, int signDays, long time) {
        this.type = type;
        this.signDays = signDays;
        this.time = time;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Leaves signDays and time at 0. If posted as type 3, it is treated as already signed.
     */
    public EarnGoldCoinSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
