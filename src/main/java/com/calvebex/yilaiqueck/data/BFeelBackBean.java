/*
 * Holds one record of contact, content and updateTime strings plus three image strings, all stored
 * and returned unchanged with no checks.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class BFeelBackBean implements Serializable {

    private String contact;
    private String content;
    /**
     * Three fixed image slots rather than a list, so at most three images fit, and an empty slot
     * stays null unless set. AfterListBean.ListBean uses the same pattern.
     */
    private String image1;
    private String image2;
    private String image3;
    private String updateTime;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
