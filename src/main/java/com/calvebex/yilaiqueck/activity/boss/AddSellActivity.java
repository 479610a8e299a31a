/*
 * Builds a sales order. The user picks a customer and fills a server-side cart with goods, chooses
 * a delivery mode and an extra fee, and enters a discount, a remark and up to three images, then
 * saves a draft or publishes. The cart lives on the server: loadData fetches it for the current
 * sellType and accountId and recomputes quantity, subtotal and payable total. Customer picks, cart
 * edits and deletions, bus events and draft restores all end by calling loadData. Saving or
 * publishing first gathers cart spec ids into cartIdsSB, then doSubmit sends them, and onDestroy
 * asks the server to empty the cart.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calvebex.yilaiqueck.data.AddSellBean;
import com.calvebex.yilaiqueck.data.BNoticeListBean;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.SellListBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomPSFSDialog;
import com.calvebex.yilaiqueck.dialog.BottomPSFYDialog;
import com.calvebex.yilaiqueck.dialog.ChooseUserDialog;
import com.calvebex.yilaiqueck.dialog.SellCartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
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
 * 销售开单
 */
public class AddSellActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds image strings, either upload results or the image fields of noticeBean; doSubmit sends
     * them as image1 to image3 in list order.
     */
    private ImageCloseAdapter imageAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView mGoodsRV;

    /**
     * Read from the "_bean" intent extra and used only to prefill the image grid; it is null when
     * the screen is opened without that extra.
     */
    private BNoticeListBean.ListBean noticeBean;
    /**
     * Rebuilt by the save and publish click branches just before doSubmit runs; doSubmit reads it
     * and drops its last character, so it must be filled and non-empty before that call.
     */
    private StringBuffer cartIdsSB;//购物车数据

    /**
     * Holds the cart rows from the last successful loadData; totals, the edit and delete row
     * actions and the cart id list are all read from its data.
     */
    private SellShoppingCarAdapter carAdapter;
    @BindView(R.id.tv_nums)
    TextView tvNums;//商品数量

    @BindView(R.id.tv_money)
    TextView tvMoney;//要付款
    @BindView(R.id.tv_money2)
    TextView tvMoney2;//优惠后付款

    /**
     * Watched by a TextWatcher in initView and read again by loadData and the fee dialog, so the
     * payable total follows every edit of the discount.
     */
    @BindView(R.id.et_amount)
    EditText etAmount;//优惠金额
    /**
     * Sent as the order type in doSubmit. onDestroy maps it to the cart type to clear: the default
     * 6 maps to 1 and any other value maps to 2. A restored draft overwrites it.
     */
    private int type = 6;//销售类型
    /**
     * Set from the fee dialog and sent as moneyType in doSubmit; 0 is the value when no fee is
     * chosen.
     */
    private int moneyType = 0;//费用类型(0=无、1=运费、2=服务费、3=其他费用)

    /**
     * Passed to the delivery dialog as the current choice. Publishing still checks the
     * tvDeliveryMode text, so this default alone does not satisfy that check.
     */
    private int deliveryMode = 1;//配送方式(1=发快递,2=档口自提,3=送拼包,4=发物流,5=留货不发)
    /**
     * 0 means no customer is chosen. Adding goods is refused while it is 0, and every cart request
     * and the order carry this value.
     */
    private int accountId = 0;//客户id

    @BindView(R.id.tv_accountId)
    TextView tvAccountId;//客户对象
    @BindView(R.id.tv_deliveryMode)
    TextView tvDeliveryMode;//发货类型
    @BindView(R.id.tv_moneyType)
    TextView tvMoneyType;//费用类型
    @BindView(R.id.tv_fy)
    TextView tvFy;//费用金额
    @BindView(R.id.et_remark)
    EditText etRemark;//备注
    /**
     * Filled in initView with ids 1 to 5, matching the deliveryMode codes; the delivery dialog
     * hands back a list that replaces it.
     */
    private List<HomeTagListBean> psfsList = new ArrayList<>();//配送方式
    /**
     * Filled in initView with ids 0 to 3, matching the moneyType codes; the fee dialog hands back
     * a list that replaces it.
     */
    private List<HomeTagListBean> psfyList = new ArrayList<>();//费用类型
    @BindView(R.id.ll_num)
    LinearLayout llNum;

    /**
     * Cart type used by loadData, by the cart edit request and by the add-goods screen; only event
     * 100040 in initEvent changes it.
     */
    private String sellType = "1";//销售类型
    /**
     * Fee amount string returned by the fee dialog. It is handed back to that dialog as the
     * current value and sent as "amount" in doSubmit, and it stays empty until a fee is chosen.
     */
    private String money = "";//费用金额
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("销售开单页面");
        return R.layout.activity_add_sell;
    }

    @Override
    protected void initView() {
        // The subtitle doubles as the draft button: its click opens the draft list in
        // onViewClicked.
        txtDefaultTitle.setText("销售开单");
        txtDefaultSub.setText("草稿");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setTextColor(Color.parseColor("#333333"));
        noticeBean = (BNoticeListBean.ListBean) getIntent().getSerializableExtra("_bean");

        imageAdapter = new ImageCloseAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        // Tapping a close icon removes that image from the grid; doSubmit later sends only what
        // remains.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When AntiShake.check reports true for this view id, the click is dropped before
                // any action runs.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Copies only the non-empty image fields, in image1, image2, image3 order, so the grid
        // starts with zero to three entries.
        if (noticeBean != null) {
            List<String> image = new ArrayList<>();
            if (!TextUtils.isEmpty(noticeBean.getImage1())) {
                image.add(noticeBean.getImage1());
            }
            if (!TextUtils.isEmpty(noticeBean.getImage2())) {
                image.add(noticeBean.getImage2());
            }
            if (!TextUtils.isEmpty(noticeBean.getImage3())) {
                image.add(noticeBean.getImage3());
            }
            imageAdapter.replaceData(image);
        }


        mGoodsRV.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new SellShoppingCarAdapter();
        mGoodsRV.setAdapter(carAdapter);


        // Row actions: the edit icon opens the goods dialog for that cart row, and the delete icon
        // asks for confirmation before removing the row.
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_edit) {
                    // The dialog reports goods id, spec ids, quantities, price and session id.
                    // These go to the cart save request together with the current sellType and
                    // accountId, and success reloads the cart so the totals match the server.
                    new SellCartAddGoodsDialog(AddSellActivity.this, R.style.bottomDialog, new SellCartAddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String updateSpecId,String sessionId,String money) {
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("type", sellType);
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("price", money);
                            params.put("accountId", accountId);
                            // sessionId is added only after this log line, so the logged
                            // parameters do not include it.
                            MyLogUtils.Log_e(params.toString());
                            params.put("sessionId", sessionId);
                            OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/cart/saveGoodsCart")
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
                } else if (view.getId() == R.id.iv_delete) {
                    // Goes through the confirmation dialog in doDeleteOrFollow, which deletes the
                    // row at this position and reloads on success.
                    doDeleteOrFollow("https://api.shop.example/api/goods/cart/delete", "是否删除当前商品?", position);
                }
            }
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is computed when the field is empty or the cart has no rows; otherwise
                // the discount is checked against the subtotal.
                if (!(s.toString().length() > 0 && carAdapter.getData().size() > 0)) {
                } else {
                    // Reads the subtotal as loadData last wrote it into tvMoney, so the cart must
                    // have loaded before the discount can be applied.
                    double money = Double.parseDouble(tvMoney.getText().toString());
                    double amount;
                    try {
                        // Partial input such as "." does not parse and is ignored until more is
                        // typed.
                        amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // With a subtotal of 50.50, typing 60 shows the limit message and reloads;
                    // loadData then sees a discount above the subtotal and rewrites the field.
                    if (amount > money) {
                        ToastUtils.showShort("优惠金额不能大于本金金额");
                        loadData();
                        return;
                    } else {
                        // The fee is added only when tvFy has text. For example, subtotal 100,
                        // discount 10 and fee 15 give 105 before getTwoDecimal formatting.
                        if (!TextUtils.isEmpty(tvFy.getText().toString().trim())) {
                            tvMoney2.setText(StringUtils.getTwoDecimal(money - amount + Double.parseDouble(tvFy.getText().toString()) + ""));
                        } else {
                            tvMoney2.setText(StringUtils.getTwoDecimal(money - amount + ""));
                        }
                    }

                }
                // Clearing the field with goods in the cart reloads, which recomputes the payable
                // total as subtotal plus any fee.
                if (carAdapter.getData().size() > 0) {
                    if (s.toString().length() == 0) {
                        loadData();
                    }
                }
            }
        });

        // Delivery choices; their ids are the deliveryMode codes sent with the order.
        HomeTagListBean bean1 = new HomeTagListBean();
        bean1.setName("发快递");
        bean1.setId(1);
        HomeTagListBean bean2 = new HomeTagListBean();
        bean2.setName("档口自提");
        bean2.setId(2);
        HomeTagListBean bean3 = new HomeTagListBean();
        bean3.setName("送拼包");
        bean3.setId(3);
        HomeTagListBean bean4 = new HomeTagListBean();
        bean4.setName("发物流");
        bean4.setId(4);
        HomeTagListBean bean5 = new HomeTagListBean();
        bean5.setName("留货不发");
        bean5.setId(5);
        psfsList.add(bean1);
        psfsList.add(bean2);
        psfsList.add(bean3);
        psfsList.add(bean4);
        psfsList.add(bean5);


        // Fee choices. The "无" entry is the no-fee option, and the fee dialog callback matches it
        // by label to clear the fee.
        HomeTagListBean bean10 = new HomeTagListBean();
        bean10.setName("无");
        bean10.setId(0);
        HomeTagListBean bean11 = new HomeTagListBean();
        bean11.setName("运费");
        bean11.setId(1);
        HomeTagListBean bean12 = new HomeTagListBean();
        bean12.setName("服务费");
        bean12.setId(2);
        HomeTagListBean bean13 = new HomeTagListBean();
        bean13.setName("其他费用");
        bean13.setId(3);
        psfyList.add(bean10);
        psfyList.add(bean11);
        psfyList.add(bean12);
        psfyList.add(bean13);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event 100040 carries the new cart type as its data; the cart is then reloaded under that
        // type.
        if (messageEvent.getEventCode() == 100040) {
            sellType = messageEvent.getData().toString();
            loadData();
        }
    }

    /**
     * Requests page 1 with page size 1000, so the whole cart for sellType and accountId arrives in
     * one page. On success it replaces the rows and recomputes quantity, subtotal and payable
     * total from them.
     */
    private void loadData() {
        HttpParams params = new HttpParams();
        params.put("pageNumber", 1);
        params.put("pageSize", 1000);
        params.put("type", sellType);
        params.put("accountId", accountId);
        MyLogUtils.Log_e("入参>" + params.toString());
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<CartListBean>>post("https://api.shop.example/api/fuzhuang/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // The quantity line is shown only after a load succeeds.
                        llNum.setVisibility(View.VISIBLE);
                        carAdapter.setNewData(response.body().getData().getList());
                        double money = 0;
                        int goods = 0;
                        // Each row's money and num are strings parsed and summed. For rows
                        // ("30.00", "2") and ("20.50", "1"), money is 50.5 and goods is 3, shown
                        // as "商品数量:3件" and the formatted subtotal.
                        for (int i = 0; i < carAdapter.getData().size(); i++) {
                            money = money + Double.parseDouble(carAdapter.getData().get(i).getMoney());
                            goods = goods + Integer.parseInt(carAdapter.getData().get(i).getNum());

                        }
                        tvNums.setText("商品数量:" + goods + "件");
                        tvMoney.setText(StringUtils.getTwoDecimal(money + ""));



                        // An empty discount or a lone "." counts as no discount, which keeps the
                        // parse below from seeing "." alone.
                        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && !".".equals(etAmount.getText().toString().trim())) {
                            // A discount above the new subtotal, for example after rows were
                            // deleted, zeroes both totals and puts the subtotal into the discount
                            // field: a subtotal of 50.5 with a discount of 60 leaves the field at
                            // "50.5".
                            if (Double.parseDouble("" + etAmount.getText().toString()) > money) {
                                tvMoney2.setText("0.00");
                                tvMoney.setText("0.00");
                                etAmount.setText("" + money);
                            } else {
                                // Otherwise the payable total is the subtotal minus the discount,
                                // plus the fee when tvFy has text.
                                if (!TextUtils.isEmpty(tvFy.getText().toString().trim())) {
                                    tvMoney2.setText(StringUtils.getTwoDecimal(money - Double.parseDouble(etAmount.getText().toString()) + Double.parseDouble(tvFy.getText().toString()) + ""));
                                } else {
                                    tvMoney2.setText(StringUtils.getTwoDecimal(money - Double.parseDouble(etAmount.getText().toString()) + ""));
                                }
                            }
                        } else {
                            // With no discount the payable total is the subtotal plus any fee; an
                            // empty cart gives 0 plus the fee.
                            if (!TextUtils.isEmpty(tvFy.getText().toString().trim())) {
                                tvMoney2.setText(StringUtils.getTwoDecimal(money + Double.parseDouble(tvFy.getText().toString()) + ""));
                            } else {
                                tvMoney2.setText(StringUtils.getTwoDecimal(money + ""));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from the draft list opened from the title subtitle, and result
        // code 100 means a draft was picked. The customer and the sale type are restored here; the
        // draft's goods, put back in the basket by the draft list, come with the reload.
        if (requestCode == 100 && resultCode == 100) {
            // Both extras come from the draft list's result intent; the goods list is only logged
            // here.
            SellListBean.ListBean bean = (SellListBean.ListBean) data.getSerializableExtra("_bean");
            List<CartListBean.ListBean> goodList = (List<CartListBean.ListBean>) data.getSerializableExtra("_goodList");
            MyLogUtils.Log_e("回显选择商品>>" + new Gson().toJson(goodList));
            tvAccountId.setText(bean.getRealName());
            // The draft's customer id and type arrive as strings and are parsed. Reloading then
            // shows the cart for that customer under the current sellType.
            accountId = Integer.parseInt(bean.getAccountId());
            type = Integer.parseInt(bean.getType());//销售类型
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and sends a request that is not awaited. With the default
        // type 6 the cart type sent is 1; any restored type other than 6 sends 2.
        HttpParams params = new HttpParams();
        if (type == 6) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        // Uses the customer chosen at exit time, which is 0 when none was chosen.
        params.put("accountId", accountId);
        MyLogUtils.Log_e("入参>" + params.toString());
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/cart/deleteGoodsCartAll")
                .tag(this)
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

    /**
     * Single click handler for every bound button; each click first passes the AntiShake check.
     */
    @OnClick({R.id.img_default_return, R.id.tv_save, R.id.tv_add, R.id.tv_accountId, R.id.tv_deliveryMode,
            R.id.tv_add_goods,R.id.tv_moneyType, R.id.ll_choose,R.id.txt_default_sub,R.id.tv_add_user})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            // Starts the draft list with request code 100, the code that onActivityResult checks.
            case R.id.txt_default_sub://草稿
                Intent intent =new Intent();
                intent.setClass(mContext,SellTextListActivity.class);
                startActivityForResult(intent,100);
                break;
            // Saving a draft needs a customer name and at least one cart row; unlike publishing,
            // it does not need a delivery mode.
            case R.id.tv_save:
                if (TextUtils.isEmpty(tvAccountId.getText().toString())) {
                    ToastUtils.showShort("请选择客户对象");
                    ToastUtils.shake(tvAccountId);
                    return;
                }
                if (carAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请添加商品");
                    return;
                }
                // Walks rows, then attribute groups, then spec entries, appending each cId with a
                // trailing comma. For example, ids 12 and 13 give "12,13,".
                cartIdsSB = new StringBuffer();
                MyLogUtils.Log_e(new Gson().toJson(carAdapter.getData()));
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    for (int j = 0; j < carAdapter.getData().get(i).getAttributeName().size(); j++) {
                        for (int k = 0; k < carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().size(); k++) {
                            cartIdsSB.append(carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().get(k).getcId() + ",");
                        }
                    }
                }
                // The string stays empty when no row has spec entries. Stopping here matters
                // because doSubmit removes a last character, which an empty string does not have.
                if (TextUtils.isEmpty(cartIdsSB.toString())) {
                    ToastUtils.showShort("商品属性出错了");
                    return;
                }
                doSubmit(0);
                break;
            // Publishing needs a customer, a delivery mode label and cart rows, then submits with
            // state 2 instead of 0.
            case R.id.tv_add:
                if (TextUtils.isEmpty(tvAccountId.getText().toString())) {
                    ToastUtils.showShort("请选择客户对象");
                    ToastUtils.shake(tvAccountId);
                    return;
                }
                if (TextUtils.isEmpty(tvDeliveryMode.getText().toString())) {
                    ToastUtils.showShort("请选择发货类型");
                    ToastUtils.shake(tvDeliveryMode);
                    return;
                }
                if (carAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请添加商品");
                    return;
                }
                cartIdsSB = new StringBuffer();
                MyLogUtils.Log_e(new Gson().toJson(carAdapter.getData()));
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    for (int j = 0; j < carAdapter.getData().get(i).getAttributeName().size(); j++) {
                        for (int k = 0; k < carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().size(); k++) {
                            cartIdsSB.append(carAdapter.getData().get(i).getAttributeName().get(j).getSpecCart().get(k).getcId() + ",");
                        }
                    }
                }
                if (TextUtils.isEmpty(cartIdsSB.toString())) {
                    ToastUtils.showShort("商品属性出错了");
                    return;
                }
                doSubmit(2);
                break;
            case R.id.tv_accountId:
                // The customer picker opens with the current name. A pick stores the name, parses
                // the id into accountId and reloads the cart for that customer.
                ChooseUserDialog dialog = new ChooseUserDialog(this, R.style.SubmitDialog, tvAccountId.getText().toString().trim());
                dialog.show();
                dialog.setiDialogListenter(new ChooseUserDialog.IDialogListenter() {
                    @Override
                    public void onSuccess(String name, String id) {
                        tvAccountId.setText(name);
                        AddSellActivity.this.accountId = Integer.parseInt(id);
                        loadData();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_add_user://添加客户
                // The name entered in the bottom dialog goes to doAddUser, which only saves the
                // customer and confirms; it does not select it here.
                new BaseEditBottomDialog(AddSellActivity.this, -1, "请输入昵称", R.style.bottomDialog, new BaseEditBottomDialog.Callback() {
                    @Override
                    public void onSelected(String label) {
                        doAddUser(label);
                    }
                }).show();
                break;
            case R.id.tv_deliveryMode://发货方式
                // The dialog gets the current list and selected id and returns the chosen label,
                // id and list, which replace the stored values.
                new BottomPSFSDialog(AddSellActivity.this, R.style.bottomDialog, new BottomPSFSDialog.Callback() {
                    @Override
                    public void onSelected(String label, int id, List<HomeTagListBean> data) {
                        tvDeliveryMode.setText(label);
                        deliveryMode = id;
                        psfsList = data;
                    }
                }, psfsList, deliveryMode).show();
                break;
            case R.id.tv_moneyType://费用类型
                new BottomPSFYDialog(AddSellActivity.this, R.style.bottomDialog, new BottomPSFYDialog.Callback() {
                    @Override
                    public void onSelected(String label, int id, List<HomeTagListBean> data, String money) {
                        // Choosing "无" clears tvFy, so every later total leaves the fee out; any
                        // other choice shows the label with the amount and puts the amount in
                        // tvFy.
                        if (label.equals("无")) {
                            tvMoneyType.setText(label);
                            tvFy.setText(null);
                        } else {
                            tvMoneyType.setText(label + "/" + money + "元");
                            tvFy.setText(money);
                        }
                        moneyType = id;
                        psfyList = data;

                        // Recomputes the payable total right away from the shown subtotal and a
                        // parseable discount. For example, subtotal 100.00, discount 10 and fee 15
                        // give 105.
                        double money2 = Double.parseDouble(tvMoney.getText().toString());

                        double amount = 0;
                        if (!TextUtils.isEmpty(etAmount.getText().toString().trim()) && !".".equals(etAmount.getText().toString().trim())) {
                            amount = Double.parseDouble(etAmount.getText().toString());
                        }
                        if (!TextUtils.isEmpty(tvFy.getText().toString().trim())) {
                            tvMoney2.setText(StringUtils.getTwoDecimal(money2 - amount + Double.parseDouble(tvFy.getText().toString()) + ""));
                        } else {
                            tvMoney2.setText(StringUtils.getTwoDecimal(money2 - amount + ""));
                        }

                        // Keeps the fee string for doSubmit and for reopening the dialog with the
                        // same amount.
                        AddSellActivity.this.money = money;

                    }
                }, psfyList,moneyType,money).show();
                break;
            case R.id.tv_add_goods:
                // Goods can only be added after a customer is chosen, because the goods screen
                // receives the customer id.
                if (accountId == 0) {
                    ToastUtils.showShort("请先选择客户");
                    ToastUtils.shake(tvAccountId);
                    return;
                }
                Bundle bundle = new Bundle();
                // The goods screen receives the customer id as a string and the current cart type.
                bundle.putString("_accountId", accountId + "");
                bundle.putString("_type", sellType);
                startActivity(SellGoodsListActivity.class, bundle);
                break;
            case R.id.ll_choose:
                // At three images the picker does not open; below that it opens for a single
                // image.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                } else {
                    chooseImg();
                }
                break;
        }
    }

    /**
     * Sends the entered name as a GET with the session id. Success only shows a message, and
     * errors show the server message.
     */
    private void doAddUser(String content) {
        HttpParams params = new HttpParams();
        params.put("name", content);
        MyLogUtils.Log_e(new Gson().toJson(params));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/account/save")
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

    /**
     * @param type 0=保存(草稿)、2=发表
     */
    private void doSubmit(int type) {
        // The parameter is the order state (0 draft, 2 published), while this.type, the field it
        // shadows, is sent as the order type. The fee string travels as "amount" and the discount
        // text as "money", as the inline notes say.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("accountId", accountId);//客户id
        params.put("state", type);//0=保存(草稿)、2=发表
        params.put("type", this.type);//销售类型
        params.put("moneyType", this.moneyType);//费用类型：0=无、1=运费、2=服务费、3=其他费用
        // Drops the trailing comma: "12,13," becomes "12,13". The callers make sure the string is
        // non-empty first.
        params.put("cartIds", cartIdsSB.toString().substring(0, cartIdsSB.toString().length() - 1));
        params.put("amount", money);//费用金额
        params.put("money", etAmount.getText().toString());//优惠金额
        params.put("deliveryMode", this.deliveryMode);//配送方式(1=发快递,2=档口自提,3=送拼包,4=发物流,5=留货不发)
        params.put("remark", etRemark.getText().toString());//备注
        MyLogUtils.Log_e(params.toString());
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Images map by position to image1, image2 and image3. The limit in the image picker
        // branch and in the upload callback keeps the list at three or fewer.
        if (imageAdapter.getData().size() > 0) {
            if (imageAdapter.getData().size() == 1) {
                String str = imageAdapter.getData().get(0);
                params.put("image1", str);

            } else if (imageAdapter.getData().size() == 2) {
                String str = imageAdapter.getData().get(0);
                String str1 = imageAdapter.getData().get(1);
                params.put("image1", str);
                params.put("image2", str1);
            } else if (imageAdapter.getData().size() >= 3) {
                String str = imageAdapter.getData().get(0);
                String str1 = imageAdapter.getData().get(1);
                String str2 = imageAdapter.getData().get(2);
                params.put("image1", str);
                params.put("image2", str1);
                params.put("image3", str2);
            }
        }

        // On success the screen closes and the sale details screen opens with the id the server
        // returned.
        OkGo.<LjbResponse<AddSellBean>>get("https://api.shop.example/api/fuzhuang/order/saveCartOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<AddSellBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AddSellBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e("开单成功>" + new Gson().toJson(response.body().getData()));
                        AddSellActivity.this.finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", response.body().getData().getId());
                        startActivity(SellDetailsActivity.class, bundle);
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
     * Shows a confirmation dialog with the hint text. On confirm it posts the row's cart id as
     * goodsCardIds to the given url and reloads the cart on success. The row is looked up by
     * position at confirm time.
     */
    private void doDeleteOrFollow(String url, String hint, int position) {
        BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, hint);
        dialog.show();
        dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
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

    /**
     * Opens the gallery with the camera allowed, single selection with direct return, no cropping
     * and compression at quality 90; the result goes through a size check to the upload.
     */
    private void chooseImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Path order: the compressed path if present, else the Android Q copy
                        // path, else the real path.
                        if (result.size() > 0) {
                            String imgPath = null;
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                imgPath = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath()) && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                imgPath = result.get(0).getAndroidQToPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                imgPath = result.get(0).getRealPath();
                            }
                            // The size is measured in KB, and 10240 KB matches the 10M limit in
                            // the message; smaller files are uploaded.
                            if (classFileSizeUtil.getFileOrFilesSize(imgPath, classFileSizeUtil.SIZETYPE_KB) > 10240) {
                                ToastUtils.showShort("上传文件不能大于10M");
                            } else {
                                updataImg(imgPath);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads the file as a multipart post; on success the returned result string is appended to
     * the image grid.
     */
    private void updataImg(String filePath) {
        HttpParams params = new HttpParams();
        File file = new File(filePath);
        params.put("file", file);
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.shop.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)       // 这里可以上传参数
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // Checked again when the upload finishes. The picker only refuses when
                        // three images are already shown, so several uploads started with fewer
                        // than three could otherwise push the list past three.
                        if (imageAdapter.getData().size() >= 3) {
                            ToastUtils.showShort("最多上传3张");
                            return;
                        }
                        // Copies the current images, appends the new result and replaces the
                        // adapter data, so the new image goes at the end.
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.getData().size(); i++) {
                            images.add(imageAdapter.getData().get(i));
                        }
                        images.add(response.body().getData().getResult());
                        imageAdapter.replaceData(images);
                    }


                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }
}
