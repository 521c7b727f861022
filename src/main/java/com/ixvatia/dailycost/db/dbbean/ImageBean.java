package com.ixvatia.dailycost.db.dbbean;

import org.greenrobot.greendao.annotation.*;

/**
 * Entity mapped to table "IMAGE_BEAN".
 */
@Entity
public class ImageBean {

    @Id
    private long id;
    private String imgUrl;
    private long time;

    @Generated
    public ImageBean() {
    }

    public ImageBean(long id) {
        this.id = id;
    }

    @Generated
    public ImageBean(long id, String imgUrl, long time) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
