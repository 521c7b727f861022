package com.cyrenex.toolkit.bean;

/**
 * The newest app version from the version check: code ("1.2.8"), what changed, whether the update
 * is forced (status 1) or may be skipped (0), and where to download it.
 */
public class VersionInfoBean {
    private String code;
    private String description;
    private int status;
    private String downUrl;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getDownUrl() {
        return downUrl;
    }
}
