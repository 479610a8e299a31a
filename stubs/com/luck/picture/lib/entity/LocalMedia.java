// Stand-in for PictureSelector v2's LocalMedia: a picked file; nothing is compressed or copied, so only the real path is set.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return null;
    }

    public String getAndroidQToPath() {
        return null;
    }

    public String getRealPath() {
        return realPath;
    }
}
