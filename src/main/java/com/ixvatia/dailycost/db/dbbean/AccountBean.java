package com.ixvatia.dailycost.db.dbbean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.*;

/**
 * Entity mapped to table "ACCOUNT_BEAN".
 */
@Entity
public class AccountBean implements Parcelable {

    @Id
    private long id;
    private String name;
    private int type;
    private int status;
    private int grade;
    private long time;

    @Generated
    public AccountBean() {
    }

    public AccountBean(long id) {
        this.id = id;
    }

    @Generated
    public AccountBean(long id, String name, int type, int status, int grade, long time) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.status = status;
        this.grade = grade;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    protected AccountBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        status = in.readInt();
        grade = in.readInt();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(grade);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel in) {
            return new AccountBean(in);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
