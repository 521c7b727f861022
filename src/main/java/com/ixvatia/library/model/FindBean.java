package com.ixvatia.library.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One discover item from waterRecord/discoveInfos. mulType is its row type in FindAdapter:
 * 0 a row, 1 the ad row, 2 a big row.
 */
public class FindBean implements MultiItemEntity {
    private String title;
    private String createTime;
    private String img;
    private String cmd;
    private String description;
    private String url;
    private int mulType;

    public FindBean() {
    }

    public FindBean(int mulType) {
        this.mulType = mulType;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public String getCmd() {
        return cmd;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public void setMulType(int mulType) {
        this.mulType = mulType;
    }

    @Override
    public int getItemType() {
        return mulType;
    }
}
