/*
 * Carries the settings for opening a web page: the page URL, the share text and image, the share
 * and ad switches, a type and an id. It moves between screens as a Parcelable. Callers build it
 * with one of several constructors or with setters. A field that a constructor leaves unset keeps
 * its initial value, so canShare and showAdv stay true unless false is passed. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, and CREATOR uses that
 * constructor to rebuild the object on the receiving side.
 */
package com.cyrenex.toolkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewBean implements Parcelable {
    /**
     * description : 描述
     * loadUrl : 加载url
     * imageUrl : 图片url
     */

    private String description;
    private String loadUrl;
    private String imageUrl;
    private boolean canShare = true; //默认true
    private int type;
    private long id;

    /**
     * Starts true like canShare. Only the three-argument URL constructor, the setter and the
     * Parcel constructor change it.
     */
    private boolean showAdv=true;

    public boolean isShowAdv() {
        return showAdv;
    }

    public void setShowAdv(boolean showAdv) {
        this.showAdv = showAdv;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WebViewBean(String description, String loadUrl, String imageUrl) {
        this.description = description;
        this.loadUrl = loadUrl;
        this.imageUrl = imageUrl;
    }

    public WebViewBean(String description, String loadUrl, String imageUrl, boolean canShare) {
        this.description = description;
        this.loadUrl = loadUrl;
        this.imageUrl = imageUrl;
        this.canShare = canShare;
    }

    public WebViewBean(String loadUrl, boolean canShare) {
        this.loadUrl = loadUrl;
        this.canShare = canShare;
    }

    public WebViewBean(String loadUrl, boolean canShare, boolean showAdv) {
        this.loadUrl = loadUrl;
        this.canShare = canShare;
        this.showAdv = showAdv;
    }

    public WebViewBean(String description, String loadUrl) {
        this.description = description;
        this.loadUrl = loadUrl;
    }

    public WebViewBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: three strings, the id, two
     * boolean bytes, then type. Moving any one read shifts every later read onto the wrong data. A
     * byte of 0 becomes false and any other byte becomes true.
     */
    protected WebViewBean(Parcel in) {
        description = in.readString();
        loadUrl = in.readString();
        imageUrl = in.readString();
        id = in.readLong();
        canShare = in.readByte()!=0;
        showAdv = in.readByte()!=0;
        type = in.readInt();
    }

    public WebViewBean(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(loadUrl);
        dest.writeString(imageUrl);
        dest.writeLong(id);
        // Each boolean is written as one byte, 1 for true and 0 for false, to match the readByte
        // calls in the Parcel constructor.
        dest.writeByte((byte) (canShare?1:0));
        dest.writeByte((byte) (showAdv?1:0));
        dest.writeInt(type);
    }

    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel source) {
            return new WebViewBean(source);
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };
}
