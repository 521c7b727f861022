package com.ixvatia.dailycost.db.dbbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.*;

/**
 * Entity mapped to table "CATE_GORY_SUB_BEAN".
 */
@Entity
public class CateGorySubBean implements Parcelable, MultiItemEntity {

    @Id
    private long id;
    private String imgUrl;
    private String name;
    private int status;
    private int grade;
    private long time;
    private long fatherId;
    private int type;

    @Generated
    public CateGorySubBean() {
    }

    public CateGorySubBean(long id) {
        this.id = id;
    }

    public CateGorySubBean(long id, String imgUrl, String name, int status, int grade, long time, long fatherId) {
        this(id, imgUrl, name, status, grade, time, fatherId, 0);
    }

    @Generated
    public CateGorySubBean(long id, String imgUrl, String name, int status, int grade, long time, long fatherId, int type) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.status = status;
        this.grade = grade;
        this.time = time;
        this.fatherId = fatherId;
        this.type = type;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getFatherId() {
        return fatherId;
    }

    public void setFatherId(long fatherId) {
        this.fatherId = fatherId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected CateGorySubBean(Parcel in) {
        id = in.readLong();
        imgUrl = in.readString();
        name = in.readString();
        status = in.readInt();
        grade = in.readInt();
        time = in.readLong();
        fatherId = in.readLong();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(grade);
        dest.writeLong(time);
        dest.writeLong(fatherId);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CateGorySubBean> CREATOR = new Creator<CateGorySubBean>() {
        @Override
        public CateGorySubBean createFromParcel(Parcel in) {
            return new CateGorySubBean(in);
        }

        @Override
        public CateGorySubBean[] newArray(int size) {
            return new CateGorySubBean[size];
        }
    };

    /** The "+" item that ends a sub-category grid has the id -1. */
    @Override
    public int getItemType() {
        return id == -1 ? 1 : 0;
    }
}
