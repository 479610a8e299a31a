/*
 * Lets a seller record shipment details for one order and send them to the server. On start it
 * loads the courier list into two parallel lists; the company dialog shows the names and maps the
 * picked name back to an id. Each picked photo goes through chooseImg, then the size check, then
 * updataImg, which uploads it and appends the returned string to the grid adapter. doSubmit then
 * reads the adapter's strings as image1 to image3, together with the order id, tracking code,
 * company and note. The company dialog only offers names once getDelivery has succeeded; before
 * that its list is empty.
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
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeliverGoodActivity extends BaseActivity {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.et_msg)
    EditText etMsg;

    @BindView(R.id.et_logisticCode)
    EditText etLogisticCode;

    @BindView(R.id.tv_logisticsCompanyName)
    TextView tvLogisticsCompanyName;


    /**
     * Holds the strings returned by the upload endpoint, not local file paths, and each one is
     * shown in a three-column grid. doSubmit sends them as image fields, and the ll_choose check
     * counts them to limit picking.
     */
    private ImageCloseAdapter imageAdapter;

    /**
     * Parallel to deliveryList, with the same order and length, because getDelivery appends to
     * both in one loop. This list feeds the dialog's display names, and the bean list maps a
     * chosen name back to its id.
     */
    private List<String> deliveryStrList = new ArrayList<>();
    private List<HomeTagListBean> deliveryList = new ArrayList<>();


    /**
     * Order id taken from the "_id" intent extra and sent as orderId, so it is null if the caller
     * did not set that extra.
     */
    private String id;

    /**
     * Zero means no company has been chosen, and doSubmit then leaves logisticsCompanyId out of
     * the request. It is set only by a successful name match in the company dialog.
     */
    private int logisticsCompanyId = 0;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("发货页面页面");
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("请填写物流信息");
        id = getIntent().getStringExtra("_id");


        imageAdapter = new ImageCloseAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);

        // Tapping an item's close icon removes that uploaded string from the adapter list, so it
        // is not sent with the order. No server call is made.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });



        getDelivery();
    }

    /**
     * Fetches the courier list once, from initView. Each entry's name and bean are appended
     * without clearing first, so a second call would show every name twice in the dialog.
     */
    private void getDelivery() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.shop.example/api/order/delivery")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        // Reads response.body().getData() again on every pass; the loop appends
                        // entry i's name and bean at the same index i in both lists.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            deliveryStrList.add(response.body().getData().get(i).getName());
                            deliveryList.add(response.body().getData().get(i));
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Builds the shipment request. orderId and sessionId are always put; the other fields are
     * added only when non-empty. The tracking code is trimmed before both the check and the put.
     * The company name and note are checked untrimmed, so text made only of spaces is still sent.
     */
    private void doSubmit() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("orderId", id);
        if (!TextUtils.isEmpty(etLogisticCode.getText().toString().trim())) {
            params.put("logisticCode", etLogisticCode.getText().toString().trim());
        }
        if (logisticsCompanyId != 0) {
            params.put("logisticsCompanyId", logisticsCompanyId);
        }

        if (!TextUtils.isEmpty(tvLogisticsCompanyName.getText().toString())) {
            params.put("logisticsCompanyName", tvLogisticsCompanyName.getText().toString());
        }
        if (!TextUtils.isEmpty(etMsg.getText().toString())) {
            params.put("desc", etMsg.getText().toString());
        }

        // Logs the params before the image fields are added, so image1 to image3 never appear in
        // this log line.
        MyLogUtils.Log_e(params.toString());
        // Maps the adapter list onto fixed keys by position. For example, two uploads give image1
        // and image2, and five uploads send only the first three, because the last branch uses
        // >=3.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                String s1 = imageAdapter.getData().get(0);
                params.put("image1", s1);
            } else if (imageAdapter.getData().size() == 2) {
                String s1 = imageAdapter.getData().get(0);
                String s2 = imageAdapter.getData().get(1);
                params.put("image1", s1);
                params.put("image2", s2);
            } else if (imageAdapter.getData().size() >= 3) {
                String s1 = imageAdapter.getData().get(0);
                String s2 = imageAdapter.getData().get(1);
                String s3 = imageAdapter.getData().get(2);
                params.put("image1", s1);
                params.put("image2", s2);
                params.put("image3", s3);
            }
        }

        // Sent as a GET, so HttpParams go out in the query string. On success it closes the
        // progress dialog, shows a toast, posts MessageEvent 100030 on RxBus and finishes the
        // activity.
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/order/deliveryOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        RxBus.getDefault().post(new MessageEvent<Integer>(100030));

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

    @OnClick({
            R.id.img_default_return,
            R.id.ll_choose,
            R.id.tv_add,
            R.id.tv_logisticsCompanyName,


    })
    public void onViewClicked(View view) {
        // The picker is blocked only when exactly three images are listed. updataImg appends with
        // no limit, so uploads still in flight can raise the count past three.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_choose:
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                doSubmit();
                break;
            case R.id.tv_logisticsCompanyName:

                // Shows deliveryStrList in a bottom dialog. The callback shows the chosen name and
                // searches deliveryList for the first bean with that exact name to set
                // logisticsCompanyId. If no name matches, the previous id is kept.
                BottomListDialog timeSelectDialog = new BottomListDialog(DeliverGoodActivity.this, R.style.bottomDialog,
                        new BottomListDialog.Callback() {
                            @Override
                            public void onTimeSelected(String type) {
                                tvLogisticsCompanyName.setText(type);

                                for (int i = 0; i < deliveryList.size(); i++) {
                                    if (deliveryList.get(i).getName().equals(type)) {
                                        logisticsCompanyId = deliveryList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        }, deliveryStrList);
                timeSelectDialog.show();
                break;
        }
    }


    /**
     * Opens the gallery for one image, with camera capture allowed and compression at quality 90.
     * A pick returns at once, with no confirm step, to the listener below, which chooses a file
     * path, rejects large files and hands the path to updataImg.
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

                            // Path priority is the compressed file, then the sandbox copy, then
                            // the original. For example, with no compressed path and a non-empty
                            // sandbox path, only the second if matches and the sandbox copy is
                            // used.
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
                            // The size is read in KB, so the limit is 10 * 1024 = 10240 KB. A
                            // 10241 KB file is rejected with a toast and never uploaded.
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
     * Uploads one file as multipart form data under the "file" key. On success it rebuilds the
     * list as the current items plus the returned result string and calls replaceData. Copying the
     * list first keeps the adapter's existing items and appends the new one at the end.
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
                        // A failed upload only shows a toast with the exception message, and the
                        // adapter list is left unchanged.
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }
}
