/*
 * Shows a bottom sheet with a text value the user can copy and a money amount, both loaded from
 * the server when the dialog is built. getLabel fires two independent POST requests. One reads a
 * meta value by a fixed key into tvWx, the other reads a money figure into tv_money, and each
 * leaves its view untouched when the response data is null. The copy icon puts tvWx's current text
 * on the clipboard, and confirm dismisses and calls the Callback with no arguments. onStop cancels
 * both requests through their shared tag.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class BottomUpDataDialog extends Dialog {
    private Callback mCallback;
    private ImageView ivCancel, iv_copy;
    private TextView tvSure,  tvWx,tv_money;

    public BottomUpDataDialog(Context context, int theme, Callback callback) {
        super(context, theme);
        this.mCallback = callback;
        setContentView(R.layout.dialog_updata_bottomt);
        ivCancel = findViewById(R.id.iv_close);
        iv_copy = findViewById(R.id.iv_copy);
        tvSure = findViewById(R.id.tv_sure);
        tvWx = findViewById(R.id.tv_wx);
        tv_money = findViewById(R.id.tv_money);

        // The requests are asynchronous, so tvWx and tv_money are filled only once each response
        // returns, not before the listeners below are set.
        getLabel();

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomUpDataDialog.this.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomUpDataDialog.this.dismiss();
                mCallback.onSelected();

            }
        });

        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tvWx shows at click time, which is still the layout text if the
                // meta request has not returned.
                String s = tvWx.getText().toString();
                copy(s, context);
            }
        });
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        this.getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * Above API 11 it uses the content ClipboardManager with a plain-text ClipData labelled
     * "Label"; otherwise it uses the older text ClipboardManager's setText. Either way a toast
     * then confirms the copy.
     */
    private void copy(String content, Context context) {
        // 得到剪贴板管理器
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);      //API 11之前
        }
        ToastUtils.showShort("复制成功");
    }




    private void getLabel() {
        // Looks up one meta entry by a fixed key and shows its value; no session id is sent with
        // this request.
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.shop.example/api/meta/getMetaByKey")
                .tag(this)
                .params("key", "kaitonghuiyuanweixinhao")
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {
                        if (response.body().getData() != null) {

                            tvWx.setText(response.body().getData().getValue());
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());

                    }
                });


        // Reuses MetaByKeyBean as the response type but reads only getMoney from it; sends the
        // stored session id and a fixed type 2.
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.shop.example/api/memberOrder/createMoney")
                .tag(this)
                .params("type", 2)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        if (response.body().getData() != null) {

                            // Concatenating with "" makes setText take the String overload; a bare
                            // numeric money value would be read as a resource id.
                            tv_money.setText(response.body().getData().getMoney()+"");
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending OkGo requests tagged with this dialog, including both requests above
        // if they are still running.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * Carries no data; the caller decides what confirming means.
     */
    public interface Callback {
        void onSelected();


    }
}
