/*
 * Holds one gold-coin reward or task record and carries it between Android components as a
 * Parcelable. Each constructor fills only some fields, such as type, the double flag, hint texts,
 * task id or ad channel. The rest keep Java defaults until callers set them through the setters.
 * writeToParcel and the Parcel constructor handle all sixteen fields in one fixed order, and
 * Android uses CREATOR to rebuild instances from that stream.
 */
package com.cyrenex.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EarnGoldCoinBean implements Parcelable {

    private int allGoldValue;
    private int curTimes;
    private int goldValue;
    private int signDays;
    private int type;
    private int subType;
    private int taskId;
    private String taskName;
    /**
     * isSign is an int, not a boolean, and is written to the parcel as a full int, so any value,
     * not only 0 and 1, survives a round trip.
     */
    private int isSign;
    private boolean isDouble;
    private String advChannel;
    private int advResult;
    private int advWater;

    private String hintWifi;//二级奖励标题  wifi
    private String hintMobile;//二级奖励标题  net
    private String todo;//二级奖励 被执行事件

    public int getAdvResult() {
        return advResult;
    }

    public void setAdvResult(int advResult) {
        this.advResult = advResult;
    }

    public int getAdvWater() {
        return advWater;
    }

    public void setAdvWater(int advWater) {
        this.advWater = advWater;
    }

    public String getAdvChannel() {
        return advChannel;
    }

    public void setAdvChannel(String advChannel) {
        this.advChannel = advChannel;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public EarnGoldCoinBean(int type, boolean isDouble, String hintWifi, String hintMobile) {
        this.type = type;
        this.hintWifi = hintWifi;
        this.hintMobile = hintMobile;
        this.isDouble = isDouble;
    }

    public EarnGoldCoinBean(int type, boolean isDouble, String hintWifi, String hintMobile, String todo) {
        this.type = type;
        this.isDouble = isDouble;
        this.hintWifi = hintWifi;
        this.hintMobile = hintMobile;
        this.todo = todo;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public EarnGoldCoinBean(int type, String advChannel) {
        this.type = type;
        this.advChannel = advChannel;
    }

    /**
     * Leaves every field at its default (0, false, null), so the bean must be filled through
     * setters.
     */
    public EarnGoldCoinBean() {

    }

    /**
     * The hint strings stay null here, so code that reads hintWifi or hintMobile gets null for
     * beans built this way.
     */
    public EarnGoldCoinBean(int type, boolean isDouble, int taskId) {
        this.type = type;
        this.isDouble = isDouble;
        this.taskId = taskId;
    }


    public String getHintWifi() {
        return hintWifi;
    }

    public void setHintWifi(String hintWifi) {
        this.hintWifi = hintWifi;
    }

    public String getHintMobile() {
        return hintMobile;
    }

    public void setHintMobile(String hintMobile) {
        this.hintMobile = hintMobile;
    }

    public String getTodo() {
        return todo;
    }

    public void setTodo(String todo) {
        this.todo = todo;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public boolean isDouble() {
        return isDouble;
    }

    public void setDouble(boolean aDouble) {
        isDouble = aDouble;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAllGoldValue() {
        return allGoldValue;
    }

    public void setAllGoldValue(int allGoldValue) {
        this.allGoldValue = allGoldValue;
    }

    public int getCurTimes() {
        return curTimes;
    }

    public void setCurTimes(int curTimes) {
        this.curTimes = curTimes;
    }

    public int getGoldValue() {
        return goldValue;
    }

    public void setGoldValue(int goldValue) {
        this.goldValue = goldValue;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }



    @Override
    public String toString() {
        return "EarnGoldCoinBean{" +
                "allGoldValue=" + allGoldValue +
                ", curTimes=" + curTimes +
                ", goldValue=" + goldValue +
                ", signDays=" + signDays +
                ", type=" + type +
                ", subType=" + subType +
                ", taskId=" + taskId +
                ", isDouble=" + isDouble +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format, and flags is not used. The Parcel constructor must read
     * the same sixteen values in the same order and with the same types. If a new int is written
     * after taskId but not read there, taskName and every later field are read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.allGoldValue);
        dest.writeInt(this.curTimes);
        dest.writeInt(this.goldValue);
        dest.writeInt(this.signDays);
        dest.writeInt(this.type);
        dest.writeInt(this.subType);
        dest.writeInt(this.taskId);
        dest.writeString(this.taskName);
        dest.writeInt(this.isSign);
        // True is written as byte 1 and false as byte 0.
        dest.writeByte(this.isDouble ? (byte) 1 : (byte) 0);
        dest.writeString(this.advChannel);
        dest.writeInt(this.advResult);
        dest.writeInt(this.advWater);
        dest.writeString(this.hintWifi);
        dest.writeString(this.hintMobile);
        dest.writeString(this.todo);
    }

    /**
     * Mirrors writeToParcel step for step and is reached through CREATOR.createFromParcel.
     */
    protected EarnGoldCoinBean(Parcel in) {
        this.allGoldValue = in.readInt();
        this.curTimes = in.readInt();
        this.goldValue = in.readInt();
        this.signDays = in.readInt();
        this.type = in.readInt();
        this.subType = in.readInt();
        this.taskId = in.readInt();
        this.taskName = in.readString();
        this.isSign = in.readInt();
        // Any nonzero byte counts as true, so the 1 written by writeToParcel reads back as true.
        this.isDouble = in.readByte() != 0;
        this.advChannel = in.readString();
        this.advResult = in.readInt();
        this.advWater = in.readInt();
        this.hintWifi = in.readString();
        this.hintMobile = in.readString();
        this.todo = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<EarnGoldCoinBean> CREATOR = new Parcelable.Creator<EarnGoldCoinBean>() {
        @Override
        public EarnGoldCoinBean createFromParcel(Parcel source) {
            return new EarnGoldCoinBean(source);
        }

        @Override
        public EarnGoldCoinBean[] newArray(int size) {
            return new EarnGoldCoinBean[size];
        }
    };
}
