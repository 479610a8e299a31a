// Stand-in for PictureSelector v2's entry point: there is no gallery screen; see PictureSelectionModel.forResult.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mimeType);
    }
}
