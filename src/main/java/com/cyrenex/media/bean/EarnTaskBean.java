package com.cyrenex.media.bean;

/**
 * One task of the earn centre (advert/queryTasks). A task is done when curTimes reaches times;
 * endTime (epoch ms) is when it can be done again; cmd tells what a tap does.
 */
public class EarnTaskBean {
    private int id;
    private String name;
    private String taskDesc;
    private int goldVale;
    private String btnText;
    private int times;
    private int curTimes;
    private String icon;
    private long endTime;
    private String cmd;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getGoldVale() {
        return goldVale;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getTimes() {
        return times;
    }

    public int getCurTimes() {
        return curTimes;
    }

    public String getIcon() {
        return icon;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCmd() {
        return cmd;
    }
}
