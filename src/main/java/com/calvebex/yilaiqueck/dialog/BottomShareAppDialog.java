/*
 * Shows a bottom sheet with two share targets and a save-image action, and fetches the share link
 * as soon as the dialog is built. The constructor inflates the layout and wires the three click
 * handlers. It then stretches the window to full width at the bottom and starts a GET whose
 * success handler stores the returned data as a string in url. Each share click dismisses the
 * dialog and passes a fixed type code ("wx" or "py") to the Callback, with whatever url holds at
 * that moment. The save click hands the preview image's bitmap to the Callback instead. onStop
 * cancels the request through its tag.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class BottomShareAppDialog extends Dialog {
    private Callback mCallback;
    private LinearLayout ll_wx, ll_py, ll_save;
    /**
     * Written only by the request's onSuccess and null until then; the share click handlers read
     * it whenever they fire.
     */
    private String url;
    private ImageView iv_img;

    private String downUrl;


    public BottomShareAppDialog(Context context, int theme, Callback callback) {
        super(context, theme);
        this.mCallback = callback;
        setContentView(R.layout.dialog_share_bottom);
        iv_img = findViewById(R.id.iv_save);
        ll_wx = findViewById(R.id.ll_wx);
        ll_py = findViewById(R.id.ll_py);
        ll_save = findViewById(R.id.ll_save);

        // The save row is made visible without any condition, so this dialog always offers saving
        // the image.
        ll_save.setVisibility(View.VISIBLE);

        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareAppDialog.this.dismiss();
                mCallback.onSelected("wx", url);
            }
        });
        ll_py.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareAppDialog.this.dismiss();
                mCallback.onSelected("py", url);
            }
        });
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareAppDialog.this.dismiss();

                // Takes the bitmap straight from the preview's drawable, which is the share mipmap
                // set further down in the constructor.
                Bitmap bitmap = ((BitmapDrawable) iv_img.getDrawable()).getBitmap();
                mCallback.onDown(bitmap);
            }
        });
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

        iv_img.setImageResource(R.mipmap.share);

        // Tagging with this dialog is what lets onStop cancel the call; the session id comes from
        // shared preferences and type is fixed at 1.
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/share/app")
                .tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("type", 1)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        MyLogUtils.Log_e("h5的url>" + new Gson().toJson(response.body().getData()));
                        // The share url is the toString of the data object; the Gson line above
                        // only logs it.
                        url = response.body().getData().toString();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());

                    }
                });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancelTag stops only the pending OkGo requests tagged with this dialog.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * onSelected receives the target code and the fetched url, onDown the preview bitmap.
     */
    public interface Callback {
        void onSelected(String type, String url);

        void onDown(Bitmap bitmap);
    }
}
