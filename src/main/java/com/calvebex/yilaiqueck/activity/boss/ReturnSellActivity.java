/*
 * Builds a sales-return order. The user picks a customer account and a return reason, attaches up
 * to three uploaded images, and fills a server-side return cart for that customer before
 * submitting it as one order. Choosing a customer sets accountId and triggers loadData. loadData
 * fetches the cart for accountId and sellType, sums money and quantities, and recomputes the
 * payable amount after the deduction typed into etAmount. Goods are added in
 * ReturnGoodsListActivity; a bus event with code 100040 then carries the cart type back and
 * reloads the cart. Submitting joins every spec cart id, posts the order and opens its details
 * screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import com.calvebex.yilaiqueck.adapter.SellShoppingCarAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.AccountListBean;
import com.calvebex.yilaiqueck.data.AddSellBean;
import com.calvebex.yilaiqueck.data.BNoticeListBean;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomPSFSDialog;
import com.calvebex.yilaiqueck.dialog.ChooseReturnUserDialog;
import com.calvebex.yilaiqueck.dialog.SellCartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货
 */
public class ReturnSellActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_accountId)
    TextView tvAccountId;
    @BindView(R.id.tv_closedReason)
    TextView tvClosedReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_this_money)
    TextView tvThisMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private ImageCloseAdapter imageAdapter;

    /**
     * Optional record passed in the "_bean" extra. When present, its non-empty image1..image3
     * values prefill the image grid.
     */
    private BNoticeListBean.ListBean noticeBean;

    private int state = 0;
    /**
     * Order type, sent as "type" only by doSubmit. The cart list, save and edit requests send
     * sellType instead.
     */
    private int type = 7;
    /**
     * Selected customer id. 0 means none chosen, which blocks adding goods. It is set from the
     * customer dialog and sent with cart reads, cart edits and the order.
     */
    private int accountId = 0;

    /**
     * Filled by getPeople with the account list, and the real name of each entry in the same
     * order.
     */
    private List<AccountListBean> peopleList = new ArrayList<>();
    private List<String> peopleNameList = new ArrayList<>();

    /**
     * Rebuilt on each submit as comma-terminated cart ids, e.g. "11,12,". doSubmit drops the final
     * character before sending.
     */
    private StringBuffer cartIdsSB; //购物车ID
    @BindView(R.id.rv_goods)
    RecyclerView mGoodsRV;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    private SellShoppingCarAdapter carAdapter;

    @BindView(R.id.ll_num)
    LinearLayout llNum;

    /**
     * Cart type sent to the cart page and cart save requests. It starts as "2" and is replaced by
     * the data of event 100040.
     */
    private String sellType = "2"; //退货类型

    /**
     * Holds the five fixed reasons added in initView. The reason dialog may hand back a list that
     * is kept and passed in the next time it opens.
     */
    private List<HomeTagListBean> thyyList = new ArrayList<>(); //退货原因列表
    /**
     * Id of the chosen reason, 0 until one is picked. It is only passed back into the reason
     * dialog; the order sends the reason text instead.
     */
    private int thyyID; //退货原因ID
    private String cartIds; //购物车ID

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.img_default_return, R.id.tv_accountId, R.id.tv_closedReason, R.id.ll_choose, R.id.tv_add, R.id.tv_add_user, R.id.tv_add_goods})
    public void onViewClicked(View view) {
        // One handler serves every bound click; each case either finishes, opens a dialog,
        // validates and submits, or navigates.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_accountId:
                // The dialog receives the customer name shown now. On success it shows the new
                // name, parses the id string into accountId and reloads the cart for that
                // customer.
                ChooseReturnUserDialog dialog = new ChooseReturnUserDialog(ReturnSellActivity.this, R.style.SubmitDialog, tvAccountId.getText().toString().trim());
                dialog.show();
                dialog.setiDialogListenter(new ChooseReturnUserDialog.IDialogListenter() {
                    @Override
                    public void onSuccess(String name, String id) {
                        tvAccountId.setText(name);
                        accountId = Integer.parseInt(id);
                        loadData();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_closedReason:
                // Current list and id are passed in so the dialog can start from the earlier pick.
                // The callback stores the text shown, the id and the list returned.
                new BottomPSFSDialog(this, R.style.bottomDialog, new BottomPSFSDialog.Callback() {
                    @Override
                    public void onSelected(String str, int id, List<HomeTagListBean> list) {
                        tvClosedReason.setText(str);
                        thyyID = id;
                        thyyList = list;
                    }
                }, thyyList, thyyID).show();
                break;
            case R.id.ll_choose:
                // The limit counts images already uploaded at click time; an upload still in
                // flight is not counted.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // Checks run in the order customer, reason, non-empty cart. Each failure shows a
                // toast and stops before any request is made.
                if (TextUtils.isEmpty(tvAccountId.getText().toString())) {
                    ToastUtils.showShort("请选择客户对象");
                    ToastUtils.shake(tvAccountId);
                    return;
                }
                if (TextUtils.isEmpty(tvClosedReason.getText().toString())) {
                    ToastUtils.showShort("请选择退货原因");
                    ToastUtils.shake(tvClosedReason);
                    return;
                }
                if (carAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请添加商品");
                    return;
                }
                cartIdsSB = new StringBuffer();
                MyLogUtils.Log_e(new Gson().toJson(carAdapter.getData()));

                // Walks goods, then attribute entries, then spec cart rows, appending each cId
                // plus a comma. For example, two specs with ids 11 and 12 give "11,12,".
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    for (int j = 0; j < carAdapter.getData().get(i).getAttributeName().size(); j++) {
                        for (int k = 0; k < carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().size(); k++) {
                            cartIdsSB.append(carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().get(k).getcId() + ",");
                        }
                    }
                }
                // 2 is sent as the order's "state" parameter.
                doSubmit(2);
                break;
            case R.id.tv_add_user:
                // The new account is only saved on the server; peopleList and the customer dialog
                // are not refreshed here.
                new BaseEditBottomDialog(ReturnSellActivity.this, -1, "请输入昵称", R.style.bottomDialog, new BaseEditBottomDialog.Callback() {
                    @Override
                    public void onSelected(String str) {
                        doAddUser(str);
                    }
                }).show();
                break;
            case R.id.tv_add_goods:
                // accountId stays 0 until a customer is chosen in the dialog, so goods cannot be
                // added without one.
                if (accountId == 0) {
                    ToastUtils.showShort("请先选择客户");
                    ToastUtils.shake(tvAccountId);
                    return;
                }
                Bundle bundle = new Bundle();
                // Both values travel as strings. The cart type chosen there comes back later
                // through event 100040, handled in initEvent.
                bundle.putString("_accountId", accountId + "");
                bundle.putString("_type", sellType);
                startActivity(ReturnGoodsListActivity.class, bundle);
                break;
        }
    }


    /**
     * 作用：  添加账户对象
     */
    private void doAddUser(String name) {
        // Sends the entered name and the stored session id as query parameters of a GET. Success
        // only shows a toast.
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<Object>>get("https://backend.example/api/fuzhuang/account/save")
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("添加成功");
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("销售退货页面");
        return R.layout.activity_return_sell;
    }

    @Override
    protected void initView() {

        txtDefaultTitle.setText("销售退货");
        // getSerializableExtra returns null when the screen is opened without "_bean", which skips
        // the image prefill below.
        noticeBean = (BNoticeListBean.ListBean) getIntent().getSerializableExtra("_bean");
        imageAdapter = new ImageCloseAdapter();
        // Three-column grid of uploaded image strings. The close icon removes that entry at once,
        // so doSubmit sends only the images that remain.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Starts the account list request without waiting for it; its result arrives on a
        // callback.
        getPeople();

        if (noticeBean != null) {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(noticeBean.getImage1())) {
                list.add(noticeBean.getImage1());
            }
            if (!TextUtils.isEmpty(noticeBean.getImage2())) {
                list.add(noticeBean.getImage2());
            }
            if (!TextUtils.isEmpty(noticeBean.getImage3())) {
                list.add(noticeBean.getImage3());
            }
            // Swaps in zero to three strings in image1, image2, image3 order, skipping the empty
            // ones.
            imageAdapter.replaceData(list);
        }

        mGoodsRV.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new SellShoppingCarAdapter();
        mGoodsRV.setAdapter(carAdapter);

        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_edit) {
                    // The edit dialog receives the cart row id and goods id. On confirm, the new
                    // specs, counts and price are saved under the current sellType and accountId,
                    // then the cart reloads so the totals match.
                    new SellCartAddGoodsDialog(ReturnSellActivity.this, R.style.bottomDialog, new SellCartAddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String updateSpecId, String sessionId, String money) {
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("type", sellType);
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("price", money);
                            params.put("accountId", accountId);
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://backend.example/api/fuzhuang/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("操作成功");
                                            loadData();
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());

                                        }
                                    });
                        }
                    }, carAdapter.getData().get(position).getId() + "", carAdapter.getData().get(position).getGoodsId() + "").show();
                } else if (view.getId() == R.id.iv_delete) { //删除商品
                    // A confirmation dialog guards the delete; the row id at this position is sent
                    // on confirm.
                    doDeleteOrFollow("https://backend.example/api/goods/cart/delete", "是否删除当前商品?", position);
                }
            }
        });

        //退货原因
        HomeTagListBean bean1 = new HomeTagListBean();
        bean1.setName("质量问题");
        bean1.setId(1);

        HomeTagListBean bean2 = new HomeTagListBean();
        bean2.setName("漏发商品");
        bean2.setId(2);

        HomeTagListBean bean3 = new HomeTagListBean();
        bean3.setName("缺货");
        bean3.setId(3);

        HomeTagListBean bean4 = new HomeTagListBean();
        bean4.setName("发错货");
        bean4.setId(4);

        HomeTagListBean bean5 = new HomeTagListBean();
        bean5.setName("其他");
        bean5.setId(5);
        // The reasons are appended in display order with ids 1 to 5.
        thyyList.add(bean1);
        thyyList.add(bean2);
        thyyList.add(bean3);
        thyyList.add(bean4);
        thyyList.add(bean5);

        // Keeps the deduction within the cart total and refreshes the payable label after each
        // edit.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvMoney stays empty until loadData first succeeds, so nothing is computed before
                // a cart exists.
                if (TextUtils.isEmpty(tvMoney.getText().toString())) return;
                // A lone "." would not parse as a number, so it is treated like an empty field.
                if (s.length() > 0 && !".".equals(s.toString())) {
                    if (Double.parseDouble(etAmount.getText().toString()) > Double.parseDouble(tvMoney.getText().toString())) {
                        // Clamping calls setText, which runs this watcher again with the equal
                        // value. For example, a total of 100.00 with input 150 becomes "100.00"
                        // and a payable of ¥0.00.
                        etAmount.setText(tvMoney.getText().toString());
                        ToastUtils.showShort("减免金额不能大于退款金额");
                    }
                    // Payable is the total minus the deduction, e.g. 75.50 − 10 shows ¥65.50.
                    tvThisMoney.setText("￥" + StringUtils.getTwoDecimal((Double.parseDouble(tvMoney.getText().toString()) - Double.parseDouble(etAmount.getText().toString())) + ""));
                } else {
                    // With no usable deduction, the full total is payable.
                    tvThisMoney.setText("￥" + StringUtils.getTwoDecimal(Double.parseDouble(tvMoney.getText().toString()) + ""));
                }
            }
        });
    }

    /**
     * 作用： 删除购物车商品
     */
    private void doDeleteOrFollow(String url, String str, int position) {
        // Asks for confirmation with the given text. Only the confirm path sends the row id as
        // "goodsCardIds" to url, then reloads the cart on success.
        BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, str);
        dialog.show();
        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                // The position is read when the user confirms, so it refers to whichever row holds
                // that index at that moment.
                params.put("goodsCardIds", carAdapter.getData().get(position).getId());
                OkGo.<LjbResponse<Object>>post(url)
                        .tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                ToastUtils.showShort("操作成功");
                                loadData();
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                                dissMissProgressDialog();

                                ApiOnSuccessMsg.onError(response.getException().getMessage());

                            }
                        });
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void getPeople() {
        // Fetches accounts with no parameters. On success each real name is appended to
        // peopleNameList, which is not cleared first.
        OkGo.<LjbResponse<List<AccountListBean>>>get("https://backend.example/api/fuzhuang/account/accountList")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<AccountListBean>>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<List<AccountListBean>>> response) {
                        peopleList = response.body().getData();
                        for (int i = 0; i < peopleList.size(); i++) {
                            peopleNameList.add(peopleList.get(i).getRealName());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<AccountListBean>>> response) {
                        super.onError(response);
                        // Closes any progress dialog and shows the error message.
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * 提交订单
     */
    private void doSubmit(int st) {
        // The caller must have filled cartIdsSB with at least one id followed by a comma.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("accountId", accountId);
        params.put("state", st);
        params.put("type", type);
        // Drops the trailing comma, so "11,12," is sent as "11,12".
        params.put("cartIds", cartIdsSB.toString().substring(0, cartIdsSB.toString().length() - 1));
        // money is the cart total label and amount is the raw deduction text; the payable label
        // itself is not sent.
        params.put("money", tvMoney.getText().toString());
        params.put("amount", etAmount.getText().toString());
        params.put("closedReason", tvClosedReason.getText().toString());
        params.put("remark", etRemark.getText().toString());
        // Sends at most the first three images as image1..image3. For example, a list of size 2
        // fills only image1 and image2.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                String image1 = imageAdapter.getData().get(0);
                params.put("image1", image1);
            } else if (imageAdapter.getData().size() == 2) {
                String image1 = imageAdapter.getData().get(0);
                String image2 = imageAdapter.getData().get(1);
                params.put("image1", image1);
                params.put("image2", image2);
            } else if (imageAdapter.getData().size() >= 3) {
                String image1 = imageAdapter.getData().get(0);
                String image2 = imageAdapter.getData().get(1);
                String image3 = imageAdapter.getData().get(2);
                params.put("image1", image1);
                params.put("image2", image2);
                params.put("image3", image3);
            }
        }

        OkGo.<LjbResponse<AddSellBean>>get("https://backend.example/api/fuzhuang/order/saveCartOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<AddSellBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<AddSellBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e("开单成功>" + new Gson().toJson(response.body().getData()));
                        // The form finishes before the details screen starts with the new order's
                        // id in "_id".
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", response.body().getData().getId());
                        startActivity(ReturnSellDetailsActivity.class, bundle);
                    }

                    @Override
                    public void onError(Response<LjbResponse<AddSellBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }


    /**
     * 作用：    选择照片或拍照并压缩
     */
    private void chooseImg() {
        // Single selection that returns at once. The camera is allowed, cropping is off and
        // compression runs at quality 90.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)//是否支持拍照
                .isZoomAnim(true)//图片列表点击 缩放效果
                .enableCrop(false)
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // Path preference is the compressed file, then the Android Q copy when
                            // there is no compressed path, then the original path when both are
                            // empty.
                            String realPath = null; //上传文件路径
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                realPath = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                    realPath = result.get(0).getAndroidQToPath();
                                }
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                realPath = result.get(0).getRealPath();
                            }

                            // The size is measured in KB, and 10 << 10 is 10240 KB (10 MB). For
                            // example, a 12000 KB file is refused before upload.
                            double sizeBig = classFileSizeUtil.getFileOrFilesSize(realPath, classFileSizeUtil.SIZETYPE_KB);
                            if (sizeBig > 10 << 10) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }
                            updataImg(realPath);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 作用： 上传图片文件
     */
    private void updataImg(String filePath) {
        HttpParams params = new HttpParams();
        // The file goes as a multipart "file" field; the server's result string is what the grid
        // stores.
        params.put("file", new File(filePath));
        OkGo.<LjbResponse<UploadFileBean>>post("https://backend.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // Copies the current entries and appends the returned result, so the new
                        // image lands at the end. The three-image cap is not checked again here.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            list.add(imageAdapter.getData().get(i));
                        }
                        list.add(response.body().getData().getResult());
                        imageAdapter.replaceData(list);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + (response.getException().getMessage()));
                    }
                });
    }


    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event 100040 carries the cart type chosen in the goods list. Its toString becomes
        // sellType and the cart reloads.
        if (messageEvent.getEventCode() == 100040) {
            sellType = messageEvent.getData().toString();
            loadData();
        }
    }


    /**
     * 作用：   获取数据
     */
    private void loadData() {
        HttpParams params = new HttpParams();
        // Page 1 with size 1000, so the whole cart is expected in one response.
        params.put("pageNumber", 1);
        params.put("pageSize", 1000);
        params.put("type", sellType);
        params.put("accountId", accountId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<CartListBean>>post("https://backend.example/api/fuzhuang/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // The count row stays hidden until the first successful load.
                        llNum.setVisibility(View.VISIBLE);
                        carAdapter.setNewData(response.body().getData().getList());

                        double tvMoneyDouble = 0; //结算的金额
                        int num = 0;
                        // Each row's money and num are strings, parsed and summed. For example,
                        // "30" + "45.5" and 2 + 3 give a total of 75.50 and 5 items.
                        for (int i = 0; i < carAdapter.getData().size(); i++) {
                            tvMoneyDouble += Double.parseDouble(carAdapter.getData().get(i).getMoney());
                            num += Integer.parseInt(carAdapter.getData().get(i).getNum());
                        }
                        tvMoney.setText(StringUtils.getTwoDecimal(tvMoneyDouble + ""));
                        // A blank or "." deduction means the full total is payable.
                        if (TextUtils.isEmpty(etAmount.getText().toString().trim()) || ".".equals(etAmount.getText().toString().trim())) {
                            tvThisMoney.setText("￥" + tvMoney.getText().toString());
                        } else {
                            // A deduction above the new total, e.g. after goods are deleted, is
                            // reset to "0" here, unlike the watcher, which clamps to the total.
                            // This setText also runs the watcher.
                            if (Double.parseDouble(etAmount.getText().toString()) > Double.parseDouble(tvMoney.getText().toString())) {
                                etAmount.setText("0");
                                ToastUtils.showShort("减免金额不能大于退款金额");
                            }
                            tvThisMoney.setText("￥" + StringUtils.getTwoDecimal((Double.parseDouble(tvMoney.getText().toString()) - Double.parseDouble(etAmount.getText().toString())) + ""));
                        }
                        // The count line shows the summed quantity of all rows, not the number of
                        // rows.
                        tvNums.setText("商品数量:" + num + "件");
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
