/*
 * Shows a bottom sheet for sharing one goods item. The constructor wires the share and save
 * clicks, requests a share link for goodsId, and only then sizes and places the window. The save
 * row is shown only when isDown is true, and its click calls onDownImg with no image, leaving the
 * caller to produce it. Share clicks dismiss the dialog and report a fixed type code plus the url
 * stored by the request. Requests are tagged with the dialog so that onStop can cancel them.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class BottomShareDialog extends Dialog {
    private Callback mCallback;
    private LinearLayout ll_wx, ll_py, ll_save;
    private boolean isDown = false;
    private String url;

    public BottomShareDialog(Context context, int theme, Callback callback,
                             String goodsId, boolean isDown) {
        super(context, theme);
        this.mCallback = callback;
        this.isDown = isDown;
        setContentView(R.layout.dialog_share_bottom);
        ll_wx = findViewById(R.id.ll_wx);
        ll_py = findViewById(R.id.ll_py);
        ll_save = findViewById(R.id.ll_save);
        // When isDown is false the save row keeps whatever visibility the layout gives it.
        if (isDown) {

            ll_save.setVisibility(View.VISIBLE);
        }
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareDialog.this.dismiss();
                mCallback.onSelected("wx",url);
            }
        });
        ll_py.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareDialog.this.dismiss();
                mCallback.onSelected("py",url);
            }
        });
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomShareDialog.this.dismiss();
                // Unlike the share clicks, this passes no url or bitmap; the callback gets only
                // the event.
                mCallback.onDownImg();
            }
        });

        // The request is asynchronous, so starting it here does not hold up the window setup that
        // follows.
        getLabel(goodsId);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * Sends the account id and session id from shared preferences, the goodsId and a fixed type 1.
     * On success the data's toString becomes url for later share clicks. On failure the exception
     * message goes to ApiOnSuccessMsg.onError.
     */
    private void getLabel(String goodsId) {

        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/share/goodsDetail")
                .tag(this)
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("goodsId", goodsId)
                .params("type", 1)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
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
        // Stopping this dialog cancels its own pending OkGo requests.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * onSelected carries "wx" or "py" and the fetched url; onDownImg carries nothing.
     */
    public interface Callback {
        void onSelected(String type,String url);
        void onDownImg();
    }
}
