package com.cyrenex.media.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of an income ranking (common/getsorts, common/getRealTimeSorts). Rows from the server
 * are item type 0; the list's end marker is built with item type 1.
 */
public class DayIncomeBean implements MultiItemEntity {
    private int itemType;
    private String userName;
    private int goldValue;
    private int money;
    private String imgUrl;

    public DayIncomeBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUserName() {
        return userName;
    }

    public int getGoldValue() {
        return goldValue;
    }

    public int getMoney() {
        return money;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
