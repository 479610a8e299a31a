// Stand-in for SVProgressHUD, not served: SVProgressHUD.
package com.bigkoo.svprogresshud;

import android.content.Context;
import android.widget.Toast;

// Stand-in for SVProgressHUD: the status messages are shown as toasts; the mask type is not drawn.
public class SVProgressHUD {
    public enum SVProgressHUDMaskType { Black, Gradient }

    private final Context context;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
    }

    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
    }
}
