/*
 * Holds five strings named result, video, size, width and height, with no logic between them.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class UploadFileBean implements Serializable {

    /**
     * height, width and size are text, so a value such as "1080" must be parsed to a number before
     * computing, for example, an aspect ratio.
     */
    private String height;
    private String result;
    private String size;
    private String video;
    private String width;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
