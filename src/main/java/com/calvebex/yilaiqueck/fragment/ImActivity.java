/*
 * Shows one server-supplied text on its own screen. On setup it sets a fixed title, posts one
 * fixed key to the meta-by-key endpoint and writes the returned value into the body text view. The
 * generated binding class fills the view fields, and the return button finishes the activity.
 */
package com.calvebex.yilaiqueck.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;

public class ImActivity extends EventActivity {
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    /**
     * Bound only to the return button, so finishing here pops this screen.
     */
    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.img_default_return) {
            finish();
        }
    }

    /**
     * Starts this screen with an explicit intent that carries no extras, using the caller's
     * context.
     */
    public static void toImActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ImActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("客服");
        // The request is tagged with this activity, and the fixed key parameter selects which
        // stored meta value comes back.
        PostRequest<LjbResponse<MetaByKeyBean>> stringPostRequest = OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.mall.example/api/meta/getMetaByKey")//
                .tag(this);
        stringPostRequest.params("key", "lianxikefu");
        stringPostRequest.execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {

                // The value field of the returned data becomes the whole displayed text, replacing
                // any earlier content.
                tvText.setText(response.body().getData().getValue());
            }

            @Override
            public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                super.onError(response);
                // Failures go to the shared error helper, using the exception's message.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im;
    }

    @Override
    public void initEvent(MessageEvent event) {

    }


}
