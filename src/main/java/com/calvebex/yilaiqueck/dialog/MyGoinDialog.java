/*
 * Shows a titled dialog with a close button and, when onCreate runs, posts the stored account id,
 * session id, business id and the given order id to a payments detail endpoint through OkGo. On
 * success the body's data is serialised with Gson and only logged. On failure the exception
 * message is passed to ApiOnSuccessMsg.onError. Nothing from the response is shown on screen.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class MyGoinDialog extends Dialog {
    private Context context;
    private String title;
    private String orderId;

    public MyGoinDialog(Context context, int theme, String title, String id) {
        super(context, theme);
        this.context = context;
        this.orderId = id;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goin);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvSub = findViewById(R.id.tv_sub);

        tvTitle.setText(title);


        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The three session values are read from SharePreUtil under the keys USER_ID, sessionId
        // and accountUserBusinessId at the moment the dialog is created; the order id comes from
        // the constructor.
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("id", orderId);

        // The request is tagged with this dialog instance, so OkGo can cancel it by that tag.
        OkGo.<LjbResponse<Object>>post("https://shop-backend.example/api/account/user/business/payments/detail").tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

}
