// Stand-in for PictureSelector v2's LocalMedia: a picked file; nothing is compressed or copied, so a compressed pick's
// compressed path is the file itself.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;
    private final boolean compressed;

    public LocalMedia(String realPath, boolean compressed) {
        this.realPath = realPath;
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressed ? realPath : null;
    }

    public String getAndroidQToPath() {
        return null;
    }

    public String getRealPath() {
        return realPath;
    }
}
