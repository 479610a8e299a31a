/*
 * Collects a feedback message, a contact string and up to three pictures, then posts them as one
 * form. Picking a picture opens a single-image gallery and checks the file size. The file is then
 * uploaded on its own, and the string the server returns is appended to the adapter's list. That
 * list is the shared state read by the three-image limit, by the remove button on each tile, and
 * by doSubmit when it builds the image fields. Submission goes ahead only when both text fields
 * are non-empty, and a successful post closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.ImageCloseAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈意见
 */
public class FeelBackActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    /**
     * Holds the strings the server returned for uploaded pictures, not local paths. It is created
     * in initView, so the click handler and the upload callbacks depend on initView having run.
     */
    private ImageCloseAdapter imageAdapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("反馈意见页面");
        return R.layout.activity_feel_back;
    }

    @OnClick({R.id.img_default_return, R.id.ll_choose, R.id.tv_add})
    public void onViewClicked(View view) {
        // Ignores the click when AntiShake reports a repeat of the same id; the same check guards
        // the close buttons in the grid.
        if (AntiShake.check(view.getId())) { return; }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_choose:
                // The three-image limit is checked here, before the picker opens, and again when
                // an upload returns; three or more blocks further picking.
                if (imageAdapter.getData().size() >= 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // Checks run in order and stop at the first empty field: message first, then
                // contact, each with a toast and a shake of that field. Emptiness is tested on the
                // raw text, while doSubmit sends the trimmed text.
                if (TextUtils.isEmpty(etMsg.getText().toString())) {
                    ToastUtils.showShort("请输入你需要反馈的意见");
                    ToastUtils.shake(etMsg);
                    return;
                }
                if (TextUtils.isEmpty(etNickname.getText().toString())) {
                    ToastUtils.showShort("请输入你的联系方式");
                    ToastUtils.shake(etNickname);
                    return;
                }
                doSubmit();
                break;
        }
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("反馈意见");

        imageAdapter = new ImageCloseAdapter();
        // Three columns, so the maximum of three pictures fills a single row.
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        rv.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) { return; }
                if (view.getId() == R.id.iv_close) {
                    // Removes the entry at that adapter position from the backing list and redraws
                    // the whole grid, which frees a slot for another pick.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void doSubmit() {
        // The dialog is closed in both the success and the error callback.
        showProgressDialog("发布中...");
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("contact", etNickname.getText().toString().trim());
        params.put("content", etMsg.getText().toString().trim());
        // Maps list positions to numbered fields. With two pictures, index 0 becomes image1 and
        // index 1 becomes image2, and image3 is left out. With no pictures, no image field is
        // sent.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                String image1 = imageAdapter.getData().get(0);
                params.put("image1", image1);
            } else if (imageAdapter.getData().size() == 2) {
                String image1 = imageAdapter.getData().get(0);
                String image2 = imageAdapter.getData().get(1);
                params.put("image1", image1);
                params.put("image2", image2);
            } else if (imageAdapter.getData().size() == 3) {
                String image1 = imageAdapter.getData().get(0);
                String image2 = imageAdapter.getData().get(1);
                String image3 = imageAdapter.getData().get(2);
                params.put("image1", image1);
                params.put("image2", image2);
                params.put("image3", image3);
            }
        }
        // The request is tagged with the activity, so it can be cancelled by that tag. On success
        // a toast is shown and the screen closes.
        OkGo.<LjbResponse<Object>>post("https://api.app.example/api/suggest/getSuggest")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("提交成功，谢谢你的宝贵建议！");
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Shows the exception message through the shared error handler; the form
                        // stays open so the user can retry.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void chooseImg() {
        // Opens the gallery for one image, with a camera option, compression at quality 90 and no
        // cropping. Single-direct return delivers the result after the first pick.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部,图片，视频，音频
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE) // 多选或单选PictureConfig.MULTIPLE  or PictureConfig.SINGLE
                .isSingleDirectReturn(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)  // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Takes the first non-empty path in this order: compressed path, Android Q
                        // copy path, then real path. For example, an uncompressed image that has a
                        // Q copy path uses that copy.
                        String url = null;
                        if (result.size() > 0) {
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                url = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath()) && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                url = result.get(0).getAndroidQToPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                url = result.get(0).getRealPath();
                            }
                            // Size is measured in KB, so 10240 is the 10 MB limit. A 12,000 KB
                            // file is rejected and nothing is uploaded.
                            if (classFileSizeUtil.getFileOrFilesSize(url, classFileSizeUtil.SIZETYPE_KB) > 10240) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }
                            // The upload starts at once; the picture appears in the grid only when
                            // the server answers.
                            updataImg(url);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads one picked file and appends the server's result to the image list. A result that
     * arrives when the list already holds three is not added.
     */
    private void updataImg(String url) {
        HttpParams httpParams = new HttpParams();
        // Sent as a multipart file part under the name file.
        httpParams.put("file", new File(url));
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.app.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {

                        if (imageAdapter.getData().size() >= 3) {
                            ToastUtils.showShort("最多上传3张");
                            return;
                        }
                        // Copies the current strings into a fresh list, adds the new one at the
                        // end and passes the list to replaceData. Pictures therefore keep the
                        // order in which their uploads finished.
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            strings.add(imageAdapter.getData().get(i));
                        }

                        // Takes the result string from the response data; doSubmit later sends
                        // this string as an image field.
                        strings.add(response.body().getData().getResult());
                        imageAdapter.replaceData(strings);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // On failure only a toast is shown; the list is unchanged and the user can
                        // pick again.
                        ToastUtils.showShort("文件上传失败："+response.getException().getMessage());
                    }
                });

    }
}
