package com.ixvatia.dailycost.db.dbbean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.*;

/**
 * Entity mapped to table "RELATION_BEAN".
 */
@Entity
public class RelationBean implements Parcelable {

    @Id
    private long id;
    private String imgUrl;
    private String name;
    private int status;
    private int grade;
    private long time;
    private long userId;

    @Generated
    public RelationBean() {
    }

    public RelationBean(long id) {
        this.id = id;
    }

    @Generated
    public RelationBean(long id, String imgUrl, String name, int status, int grade, long time, long userId) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.status = status;
        this.grade = grade;
        this.time = time;
        this.userId = userId;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    protected RelationBean(Parcel in) {
        id = in.readLong();
        imgUrl = in.readString();
        name = in.readString();
        status = in.readInt();
        grade = in.readInt();
        time = in.readLong();
        userId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(grade);
        dest.writeLong(time);
        dest.writeLong(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RelationBean> CREATOR = new Creator<RelationBean>() {
        @Override
        public RelationBean createFromParcel(Parcel in) {
            return new RelationBean(in);
        }

        @Override
        public RelationBean[] newArray(int size) {
            return new RelationBean[size];
        }
    };
}
