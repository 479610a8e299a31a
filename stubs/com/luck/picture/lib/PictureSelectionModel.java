// Stand-in for PictureSelector v2's PictureSelectionModel: hands back the matching files of the public Pictures folder.
package com.luck.picture.lib;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private boolean compress;

    PictureSelectionModel(int mimeType) {
        this.mimeType = mimeType;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    /**
     * The engine and every option below except compress are accepted and ignored, and forResult
     * opens no screen; PictureSelector itself shows a gallery that loads through the engine and
     * crops or compresses as set.
     */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean value) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean value) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean value) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean value) {
        return this;
    }

    public PictureSelectionModel compress(boolean value) {
        compress = value;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel compressFocusAlpha(boolean value) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean value) {
        return this;
    }

    /** Picks the files of the asked kind in the public Pictures folder, by name, up to the limit. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<String> types = mimeType == PictureMimeType.ofVideo() ? VIDEO : IMAGE;
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<LocalMedia> picked = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (picked.size() < max && f.isFile() && types.contains(name.substring(name.lastIndexOf('.') + 1))) {
                    picked.add(new LocalMedia(f.getAbsolutePath(), compress));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked.isEmpty()) listener.onCancel();
            else listener.onResult(picked);
        });
    }
}
