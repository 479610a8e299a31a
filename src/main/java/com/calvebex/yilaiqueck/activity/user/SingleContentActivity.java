/*
 * Shows one server-supplied entry, chosen by a key, either as an image or as rich text.
 * toSingleContentActivity puts the key into the starting intent, and initView then calls getInfo.
 * getInfo posts the key and, on success, picks the image or the text view by the value's file
 * ending, then sets the screen title from the entry name. A response without data leaves the
 * screen unchanged.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;
import com.zzhoujay.richtext.RichText;

public class SingleContentActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * Starts this screen with the key stored under the "_key" extra, which getInfo reads back.
     */
    public static void toSingleContentActivity(Context context, String key) {
        Intent intent = new Intent();
        intent.setClass(context, SingleContentActivity.class);
        intent.putExtra("_key", key);
        context.startActivity(intent);
    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Logs on entry. The returned layout must hold the three views bound by
        // SingleContentActivity_ViewBinding.
        MyLogUtils.Log_e("单一文字展示页面");
        return R.layout.activity_single_content;
    }

    @Override
    protected void initView() {
        getInfo();
    }

    private void getInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", getIntent().getStringExtra("_key"));
        // Sends the key as a form parameter of a POST tagged by this activity.
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://app.example/api/meta/getMetaByKey")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> response) {
                        if (response.body().getData() != null) {
                            // The suffix test is case-sensitive. A value ending in ".png" or
                            // ".jpg" is loaded as an image, while one ending in ".JPG", or any
                            // other text, goes to the rich-text branch.
                            if (response.body().getData().getValue().endsWith(".png") || response.body().getData().getValue().endsWith(".jpg")) {
                                ivImg.setVisibility(View.VISIBLE);
                                tvContent.setVisibility(View.GONE);
                                ImageUtil.loadErrorImageView(response.body().getData().getValue(), ivImg);
                            } else {
                                ivImg.setVisibility(View.GONE);
                                tvContent.setVisibility(View.VISIBLE);
                                Html.fromHtml(response.body().getData().getValue());
                                // RichText renders the value as formatted content into tvContent,
                                // with autoFix enabled.
                                RichText.from(response.body().getData().getValue() + "")
                                        .autoFix(true)
                                        .into(tvContent);
                            }
                            // The title is set in both branches, and only when data was present.
                            txtDefaultTitle.setText(response.body().getData().getName());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                        super.onError(response);
                        // Failures go to ApiOnSuccessMsg.onError with the exception message, and
                        // the views stay as they were.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
