/*
 * Mutable holder for an earn result's type code, a sign-in day count and a time value. The
 * one-argument constructor sets only the type, which leaves signDays and time at their default 0.
 */
package com.cyrenex.media.event;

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
