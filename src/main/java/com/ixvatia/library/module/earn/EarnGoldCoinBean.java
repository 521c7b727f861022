/*
 * Holds reward, sign, task and ad data in one bean that Android can pass between components as a
 * Parcelable. The constructors fill different subsets of fields, and the rest stay 0, false or
 * null. writeToParcel and the Parcel constructor must write and read the same fields in the same
 * order with matching types, because a Parcel has no field names. A new field has to go at the
 * same position in both methods.
 */
package com.ixvatia.library.module.earn;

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
     * An int flag rather than a boolean. EarnFragmentPresenter sets it to 1 when a sign event
     * arrives.
     */
    private int isSign;
    private boolean isDouble;//是否翻倍
    private String advChannel;
    private int advResult;//广告结果
    private int advWater;//广告水位
    private String hintWifi;
    private String hintMobile;
    private String todo;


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

    /**
     * Sets only type and advChannel. All other fields keep their defaults.
     */
    public EarnGoldCoinBean(int type, String advChannel) {
        this.type = type;
        this.advChannel = advChannel;
    }

    public EarnGoldCoinBean() {
    }

    /**
     * The taskIds argument is stored in the taskId field.
     */
    public EarnGoldCoinBean(int type, boolean isDouble,int taskIds) {
        this.type = type;
        this.isDouble = isDouble;
        taskId=taskIds;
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

    /**
     * Named to match the isDouble() getter, following the Java bean convention for boolean
     * properties.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and the Parcel constructor reads in exactly the
        // same sequence.
        dest.writeInt(this.allGoldValue);
        dest.writeInt(this.curTimes);
        dest.writeInt(this.goldValue);
        dest.writeInt(this.signDays);
        dest.writeInt(this.type);
        dest.writeInt(this.subType);
        dest.writeInt(this.taskId);
        dest.writeString(this.taskName);
        dest.writeInt(this.isSign);
        // Parcel has no plain boolean write here, so the flag goes out as one byte, 1 or 0. Any
        // nonzero byte is read back as true.
        dest.writeByte(this.isDouble ? (byte) 1 : (byte) 0);
        dest.writeString(this.advChannel);
        dest.writeInt(this.advResult);
        dest.writeInt(this.advWater);
        dest.writeString(this.hintWifi);
        dest.writeString(this.hintMobile);
        dest.writeString(this.todo);
    }

    /**
     * Protected so that outside callers go through CREATOR, which Android uses when it unpacks the
     * bean.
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
        this.isDouble = in.readByte() != 0;
        this.advChannel = in.readString();
        this.advResult = in.readInt();
        this.advWater = in.readInt();
        this.hintWifi = in.readString();
        this.hintMobile = in.readString();
        this.todo = in.readString();
    }

    /**
     * Android looks this static field up by the name CREATOR, so it must stay public, static and
     * named exactly this.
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
