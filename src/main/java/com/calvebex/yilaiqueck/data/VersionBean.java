/*
 * Holds version-check data: name, description, version number, an int state and a download url.
 * The accessors are named differently from the fields: getVerString, getUpgrade_desc, getVerCode,
 * getForce and getApk_url.
 */
package com.calvebex.yilaiqueck.data;

public class VersionBean {


    /**
     * versionName : 1.0.1
     * desc : 整修完毕
     * versionNum : 1
     * state : 1    1强制 0不强制
     * url : ***   安装包下载地址
     */

    private String versionName;
    private String desc;
    private String versionNum;
    private int state;
    private String url;

    public String getVerString() {
        return versionName;
    }

    public void setVerString(String verString) {
        this.versionName = verString;
    }

    public String getUpgrade_desc() {
        return desc;
    }

    public void setUpgrade_desc(String upgrade_desc) {
        this.desc = upgrade_desc;
    }

    public String getVerCode() {
        return versionNum;
    }

    public void setVerCode(String verCode) {
        this.versionNum = verCode;
    }

    /**
     * Returns the state field directly. The sample note gives meanings only for 1 and 0, yet any
     * int is stored and returned.
     */
    public int getForce() {
        return state;
    }

    public void setForce(int force) {
        this.state = force;
    }

    public String getApk_url() {
        return url;
    }

    public void setApk_url(String apk_url) {
        this.url = apk_url;
    }

    /**
     * Prints the field names, not the accessor names, so logged output shows versionName, desc,
     * versionNum, state and url.
     */
    @Override
    public String toString() {
        return "VersionBean{" +
                "versionName='" + versionName + '\'' +
                ", desc='" + desc + '\'' +
                ", versionNum='" + versionNum + '\'' +
                ", state=" + state +
                ", url='" + url + '\'' +
                '}';
    }
}
