package com.ixvatia.dailycost.db.dbbean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.*;

/**
 * Entity mapped to table "CATE_GORY_BEAN".
 */
@Entity
public class CateGoryBean implements Parcelable {

    @Id
    private long id;
    private String imgUrl;
    private String name;
    private int status;
    private int grade;
    private long time;
    private int type;

    @Generated
    public CateGoryBean() {
    }

    public CateGoryBean(long id) {
        this.id = id;
    }

    @Generated
    public CateGoryBean(long id, String imgUrl, String name, int status, int grade, long time, int type) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.status = status;
        this.grade = grade;
        this.time = time;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected CateGoryBean(Parcel in) {
        id = in.readLong();
        imgUrl = in.readString();
        name = in.readString();
        status = in.readInt();
        grade = in.readInt();
        time = in.readLong();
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
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CateGoryBean> CREATOR = new Creator<CateGoryBean>() {
        @Override
        public CateGoryBean createFromParcel(Parcel in) {
            return new CateGoryBean(in);
        }

        @Override
        public CateGoryBean[] newArray(int size) {
            return new CateGoryBean[size];
        }
    };

    @Override
    public String toString() {
        return name;
    }
}
