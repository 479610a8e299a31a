/*
 * Lets the buyer review a finished order with a star grade, a required text comment and up to
 * three photos. The rating listener keeps score1 updated. Photo picking and uploading work as
 * chooseImg followed by updataImg, which appends each returned string to the grid adapter.
 * doSubmit posts the grade, the text, the order id and the adapter's strings as image fields. On
 * success it closes OrderDetailsActivity through AppManager, posts MessageEvent 100030 and
 * finishes. Repeated taps on clicks and close icons return early whenever AntiShake.check reports
 * true for the view id.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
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
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.AppManager;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DiscussGoodsActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.describe_score)
    SimpleRatingBar describe_score;

    @BindView(R.id.et_msg)
    EditText etMsg;

    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Order id read from the "_orderId" intent extra and sent unchanged as orderId.
     */
    private String orderId;


    private ImageCloseAdapter imageAdapter;

    /**
     * Starts at "5" to match setRating(5) in initView. Once the user changes the rating it holds
     * String.valueOf(float), so a rating of 4 is sent as "4.0", while the untouched default is
     * sent as "5".
     */
    private String score1 = "5";

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("评价页面");
        return R.layout.activity_discuss_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("订单评价");

        orderId = getIntent().getStringExtra("_orderId");


        imageAdapter = new ImageCloseAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Returns early, before the close check, whenever AntiShake.check reports true for
                // the tapped view's id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        describe_score.setRating(5);
        describe_score.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {

                // A rating of zero is raised to one, both on the bar and in the local value, so a
                // grade of at least 1 is stored.
                if (rating == 0) {
                    describe_score.setRating(1);
                    rating = 1;
                }
                score1 = String.valueOf(rating);

            }
        });

    }


    @OnClick({
            R.id.img_default_return,
            R.id.ll_choose,
            R.id.tv_add,
    })
    public void onViewClicked(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_choose:
                // The picker is blocked at exactly three completed uploads. Uploads still in
                // flight are handled by the count check in updataImg's success callback.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // Only a truly empty field is rejected here, and the field is shaken. Text made
                // only of spaces passes this check and is then sent as an empty appraise, because
                // doSubmit trims it.
                if (TextUtils.isEmpty(etMsg.getText().toString())) {
                    ToastUtils.showShort("请输入你需要反馈的意见");
                    ToastUtils.shake(etMsg);
                    return;
                }
                doSubmit();
                break;
        }
    }

    /**
     * The comment text is trimmed, while the grade is sent as the string kept by the rating
     * listener. The progress dialog shown here is closed on both success and error.
     */
    private void doSubmit() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("grade", score1);
        params.put("appraise", etMsg.getText().toString().trim());
        params.put("orderId", orderId);

        // Maps the uploaded strings onto image1 to image3 by position. updataImg will not append a
        // fourth string, so sizes one to three cover what it produces.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                String s1 = imageAdapter.getData().get(0);
                params.put("image1", s1);
            } else if (imageAdapter.getData().size() == 2) {
                String s1 = imageAdapter.getData().get(0);
                String s2 = imageAdapter.getData().get(1);
                params.put("image1", s1);
                params.put("image2", s2);
            } else if (imageAdapter.getData().size() == 3) {
                String s1 = imageAdapter.getData().get(0);
                String s2 = imageAdapter.getData().get(1);
                String s3 = imageAdapter.getData().get(2);
                params.put("image1", s1);
                params.put("image2", s2);
                params.put("image3", s3);
            }
        }
        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/order/appraiseOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("评论成功！");
                        // Closes the order details screen as well as this one, so the user does
                        // not return to details for an order that has just been reviewed.
                        AppManager.getAppManager().finishActivity(OrderDetailsActivity.class);
                        RxBus.getDefault().post(new MessageEvent<>(100030));

                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Opens the same single-image picker as the shipment screen, with camera, compression at
     * quality 90 and no crop step.
     */
    private void chooseImg() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            String path = null;

                            // Uses the compressed file if there is one, then the sandbox copy,
                            // then the original. When both the compressed and sandbox paths are
                            // empty, only the third if matches and getRealPath is used.
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                //如果压缩不为空就用压缩 否则就用原图
                                path = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath()) && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                //沙盒地址不为空，并且压缩地址为空
                                path = result.get(0).getAndroidQToPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                //沙盒地址和压缩地址都为空，使用原图
                                path = result.get(0).getRealPath();
                            }
                            // The size is measured in KB against 10 * 1024 = 10240 KB, roughly 10
                            // MB. Larger files stop here with a toast and are not uploaded.
                            if (classFileSizeUtil.getFileOrFilesSize(path, classFileSizeUtil.SIZETYPE_KB) > 10 * 1024) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }

                            updataImg(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads one file as multipart data to the upload endpoint and appends the returned string to
     * the grid by copying the current list and calling replaceData.
     */
    private void updataImg(String path) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.shop.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // The count is checked again when the response arrives. Several uploads
                        // can start while fewer than three images are shown, and any result beyond
                        // the third is dropped with a toast.
                        if (imageAdapter.getData().size() >= 3) {
                            ToastUtils.showShort("最多上传3张");
                            return;
                        }
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            data.add(imageAdapter.getData().get(i));
                        }
                        data.add(response.body().getData().getResult());
                        imageAdapter.replaceData(data);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }
}
