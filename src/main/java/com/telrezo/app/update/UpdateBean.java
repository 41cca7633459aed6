/*
 * Read-only holder for update API data: a description, a force flag, the version to compare, the
 * version to display and the APK url. It has no setters; desc starts empty and the other strings
 * start null.
 */
package com.telrezo.app.update;

public class UpdateBean {
    private String desc = "";
    @Deprecated
    private boolean updatedForce;
    private String version;
    private String showVersion;
    private String url;

    public String getDesc() {
        return desc;
    }

    /**
     * 是否强制更新
     */
    @Deprecated
    public boolean isUpdateForce() {
        return updatedForce;
    }

    /**
     * 展示的版本号
     */
    public String getShowVersion() {
        return showVersion;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 版本号
     */
    public String getVersion() {
        return version;
    }
}
