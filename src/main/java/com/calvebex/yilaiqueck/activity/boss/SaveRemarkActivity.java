/*
 * Lets the user write a remark for an order, attach up to three images and submit both. Tapping
 * the choose area opens a single-image picker. The picked file's path is size-checked and
 * uploaded, and the string the server returns is appended to the adapter's list. Submitting trims
 * the text and posts it with the session id, the order id from the "_id" extra and the listed
 * images as image1 to image3, then returns result code 1 and closes. The adapter's list is the
 * state that the picker, the uploads, the close buttons and the submit all share.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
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

public class SaveRemarkActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_msg)
    EditText etMsg;

    /**
     * Read from the "_id" intent extra in initView and sent as orderId; null if the caller did not
     * supply the extra.
     */
    private String id;
    /**
     * Holds the strings returned by successful uploads, in the order those uploads completed;
     * submit reads positions 0 to 2 of this list.
     */
    private ImageCloseAdapter imageAdapter;

    @OnClick({R.id.img_default_return, R.id.ll_choose, R.id.tv_add})
    public void onViewClicked(View view) {
        // The binding class routes clicks from these three ids here. Back closes the screen,
        // choose starts the pick-and-upload chain, and add submits the remark.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_choose:
                // The cap of 3 is checked here, before the picker opens, and again when an upload
                // succeeds. Images join the list one at a time, each after its upload succeeds.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // An empty or whitespace-only field is rejected. The text is sent trimmed.
                if (TextUtils.isEmpty(etMsg.getText().toString().trim())) {
                    ToastUtils.showShort("请输入备注");
                    ToastUtils.shake(etMsg);
                    return;
                }
                doSubmit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("订单备注页面");
        return R.layout.activity_save_remark;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("订单备注");
        id = getIntent().getStringExtra("_id");
        imageAdapter = new ImageCloseAdapter();
        // Three columns, so the three permitted images fill a single row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check reports true for this view id, the tap is ignored.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.iv_close) {
                    // Removal shifts later entries down, so the image1 to image3 order follows
                    // what remains. For example, removing position 0 of [a, b, c] sends b as
                    // image1 and c as image2.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 备注订单
     */
    private void doSubmit() {
        // The dialog is dismissed in both onSuccess and onError, so it does not stay open after
        // the request ends.
        showProgressDialog();
        HttpParams params = new HttpParams();
        // The session id comes from shared preferences and is sent with every submit.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("orderId", id);
        params.put("desc", etMsg.getText().toString().trim());
        //3张图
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
        // Tagging the request with the activity lets OkGo requests be found or cancelled by that
        // tag.
        OkGo.<LjbResponse<Object>>post("https://shop.example/api/order/saveRemarks")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        Intent intent = new Intent();
                        // Result code 1 with an empty intent is returned to the activity that
                        // started this one, just before the screen closes.
                        setResult(1, intent);
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // The exception's message from the failed response is handed to
                        // ApiOnSuccessMsg for display.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * 图片选择器
     */
    private void chooseImg() {
        // Single mode with direct return hands back one item as soon as it is picked. Camera
        // capture is offered, cropping is off and compression at quality 90 is on, so the
        // compressed path is normally the one that is set.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The path is chosen in priority order: the compressed path if present,
                        // else the Android Q copy path, else the real path. For example, an empty
                        // compressed path with an Android Q path "/a.jpg" yields "/a.jpg".
                        if (result.size() > 0) {
                            String img = null;
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                img = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath()) && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                img = result.get(0).getAndroidQToPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                img = result.get(0).getRealPath();
                            }
                            // Rejects the image when its size in KB exceeds 10240. The
                            // message states this limit as 10M.
                            double imgSize = classFileSizeUtil.getFileOrFilesSize(img, classFileSizeUtil.SIZETYPE_KB);
                            if (imgSize > 10240) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }
                            // Reached only after a path is chosen and it passes the size check;
                            // the upload then runs asynchronously.
                            updataImg(img);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传图片
     */
    private void updataImg(String type) {
        // Sends the file as a multipart field named "file". No progress dialog is shown, so
        // several uploads can run at once.
        HttpParams params = new HttpParams();
        params.put("file", new File(type));
        OkGo.<LjbResponse<UploadFileBean>>post("https://shop.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // Another upload may have filled the list while this one was running, for
                        // example when the picker was reopened before an earlier upload finished.
                        // The returned string is then dropped.
                        if (imageAdapter.getData().size() >= 3) {
                            ToastUtils.showShort("最多上传3张");
                            return;
                        }
                        // Copies the current entries into a new list, appends the returned string
                        // and replaces the adapter's data, which redraws the grid with the new
                        // image last.
                        List<String> mPictures = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            mPictures.add(imageAdapter.getData().get(i));
                        }
                        mPictures.add(response.body().getData().getResult());
                        imageAdapter.replaceData(mPictures);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // A failed upload adds nothing to the list and shows a toast with the
                        // exception's message.
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }
}
