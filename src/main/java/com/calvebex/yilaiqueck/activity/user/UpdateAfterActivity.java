/*
 * Lets the user file an after-sales request for the order whose id arrives in the "orderId" intent
 * extra. On start it loads the after-sales types from the server, and tapping the type field opens
 * a bottom list of their names. The chosen name is mapped back to a type id. Up to three images
 * can be picked from the gallery or camera; each one is uploaded at once, and the address the
 * server returns is appended to a three-column grid where it can also be removed. Submitting
 * requires a type and a message, posts everything together, broadcasts an RxBus event and closes
 * the screen.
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
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.FreightListBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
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

public class UpdateAfterActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_refundType)
    TextView tvRefundType;

    /**
     * Read once in initView from the intent and sent unchanged with the submission; it is not
     * checked for null.
     */
    private String orderId;
    private String freightId;
    /**
     * Stays null until the user picks a type from the dialog, and submission is refused while it
     * is empty.
     */
    private String refundTypeId;

    private List<String> strFreightList = new ArrayList<>();
    private List<FreightListBean> freightList = new ArrayList<>();
    /**
     * Holds the type names in the same order as refundTypeList, so index i in one matches index i
     * in the other.
     */
    private List<String> strRefundTypeList = new ArrayList<>();
    private List<FreightListBean> refundTypeList = new ArrayList<>();
    /**
     * Its data list holds the uploaded image addresses in the order they were added, at most
     * three, and doSubmit maps them to image1..image3.
     */
    private ImageCloseAdapter imageAdapter;

    @OnClick({R.id.img_default_return, R.id.tv_add, R.id.ll_choose, R.id.tv_freight, R.id.tv_refundType})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_refundType:
                // The dialog returns only the chosen name, so the id is found by matching that
                // name against refundTypeList. The first match wins. If no entry matches,
                // refundTypeId keeps its previous value.
                new BottomListDialog(this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String selectData) {
                        tvRefundType.setText(selectData);
                        for (int i = 0; i < refundTypeList.size(); i++) {
                            if (selectData.equals(refundTypeList.get(i).getName())) {
                                refundTypeId = refundTypeList.get(i).getId();
                                break;
                            }
                        }
                    }
                }, strRefundTypeList).show();
                break;
            case R.id.tv_freight:
                new BottomListDialog(this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String selectData) {
                        tvFreight.setText(selectData);
                        for (int i = 0; i < freightList.size(); i++) {
                            if (selectData.equals(freightList.get(i).getName())) {
                                freightId = freightList.get(i).getId();
                                break;
                            }
                        }
                    }
                }, strFreightList).show();
                break;
            case R.id.ll_choose:
                // Stops a fourth pick before the picker opens; the upload callback checks the
                // count again, because it runs later.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // Checks the type first and then the message. Each failure shows a toast, shakes
                // the field concerned and stops without sending anything.
                if (TextUtils.isEmpty(refundTypeId)) {
                    ToastUtils.showShort("请选择售后类型");
                    ToastUtils.shake(tvRefundType);
                    return;
                }
                if (TextUtils.isEmpty(etMsg.getText().toString())) {
                    ToastUtils.showShort("请输入你的留言");
                    ToastUtils.shake(etMsg);
                    return;
                }
                doSubmit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("提交售后订单页面");
        return R.layout.activity_update_after;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("售后");
        orderId = getIntent().getStringExtra("orderId");
        imageAdapter = new ImageCloseAdapter();
        // Three columns match the three-image limit, so all images fit on one row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Removing an image only drops its address from the local list, nothing is sent to
                // the server, and the whole grid is redrawn.
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Types are requested once per screen. If this request fails, the list stays empty, no
        // type can be chosen, and submit keeps failing the type check.
        getRefundType();
    }

    private void doSubmit() {
        showProgressDialog("提交中...");
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("orderId", orderId);
        params.put("refundTypeId", refundTypeId);
        params.put("reason", etMsg.getText().toString().trim());
        // Image keys follow grid order. With two images, the first goes to image1 and the second
        // to image2; with none, no image key is sent.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                params.put("image1", imageAdapter.getData().get(0));
            } else if (imageAdapter.getData().size() == 2) {

                String stringFour = imageAdapter.getData().get(0);
                String stringThree = imageAdapter.getData().get(1);
                params.put("image1", stringFour);
                params.put("image2", stringThree);
            } else if (imageAdapter.getData().size() == 3) {

                String stringOne = imageAdapter.getData().get(0);
                String stringTwo = imageAdapter.getData().get(1);
                String stringThree = imageAdapter.getData().get(2);
                params.put("image1", stringOne);
                params.put("image2", stringTwo);
                params.put("image3", stringThree);
            }
        }

        OkGo.<LjbResponse<Object>>post("https://mall.example/api/refund/order/save")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // Event code 100030 goes to any RxBus subscriber listening for it before
                        // the screen closes.
                        dissMissProgressDialog();
                        ToastUtils.showShort("提交成功，我们会尽快处理！");
                        RxBus.getDefault().post(new MessageEvent<>(100030));
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // On failure the progress dialog is dismissed and the screen stays open,
                        // so the user can submit again.
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    // 选择图片
    private void chooseImg() {
        // Opens a single-choice image picker that returns at once after one pick, offers the
        // camera, skips cropping and compresses the result at quality 90.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(false)// 压缩是否保持透明度
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> resultList) {
                        // Picks the path in this order: the compressed path, then the Android Q
                        // copy path, then the real path. For example, with an empty compressed
                        // path and a non-empty Q path, the Q path is used; with both empty, the
                        // real path is used.
                        if (resultList.size() > 0) {
                            String filePath = null;
                            if (!TextUtils.isEmpty(resultList.get(0).getCompressPath())) {
                                filePath = resultList.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(resultList.get(0).getCompressPath())) {
                                if (!TextUtils.isEmpty(resultList.get(0).getAndroidQToPath())) {
                                    filePath = resultList.get(0).getAndroidQToPath();
                                }
                            }
                            if (TextUtils.isEmpty(resultList.get(0).getAndroidQToPath()) && TextUtils.isEmpty(resultList.get(0).getCompressPath())) {
                                filePath = resultList.get(0).getRealPath();
                            }
                            // 2 = size in KB
                            double size = classFileSizeUtil.getFileOrFilesSize(filePath, classFileSizeUtil.SIZETYPE_KB);
                            // The limit is 1024 * 10 = 10240 KB, or 10 MB. A 12000 KB file gets a
                            // toast and is never uploaded.
                            if (size > 1024 * 10) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }
                            updataImg(filePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 上传图片
    private void updataImg(String filePath) {
        // Uploads the single file as a multipart field named "file"; unlike the other requests, it
        // sends no session id and shows no progress dialog.
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        OkGo.<LjbResponse<UploadFileBean>>post("https://mall.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // The user can pick again before an earlier upload returns, so several
                        // uploads may be in flight at once. Any result that arrives once three
                        // images are shown is dropped with a toast.
                        if (imageAdapter.getData().size() >= 3) {
                            ToastUtils.showShort("最多上传3张");
                            return;
                        }
                        // Copies the current addresses and appends the new one, so replaceData
                        // shows the new image last. For example, two images become three, with the
                        // upload in third place.
                        List<String> newData = new ArrayList();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            newData.add(imageAdapter.getData().get(i));
                        }
                        newData.add(response.body().getData().getResult());
                        imageAdapter.replaceData(newData);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // A failed upload only shows a toast, and the grid is left unchanged.
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }

    private void getFreight() {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<List<FreightListBean>>>get("https://mall.example/api/freight/getFreightType")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<List<FreightListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<FreightListBean>>> response) {
                        strFreightList.clear();
                        freightList = response.body().getData();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            strFreightList.add(response.body().getData().get(i).getName());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<FreightListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Sends no parameters, not even the session id used by the other requests.
     */
    private void getRefundType() {
        OkGo.<LjbResponse<List<FreightListBean>>>get("https://mall.example/api/refund/order/getrefundType")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<FreightListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<FreightListBean>>> response) {
                        // Clears and refills the name list in place while replacing
                        // refundTypeList, so both lists end up in server order and the same
                        // length.
                        strRefundTypeList.clear();
                        refundTypeList = response.body().getData();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            strRefundTypeList.add(response.body().getData().get(i).getName());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<FreightListBean>>> response) {
                        // On failure both lists keep their earlier contents, which are empty on
                        // first load.
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
