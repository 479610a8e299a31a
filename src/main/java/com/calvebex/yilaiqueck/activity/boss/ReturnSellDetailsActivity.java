/*
 * Shows one return order's details. initView reads the order id from the launching intent and sets
 * up an empty goods list. Every onStart fetches the order by that id and the stored session id,
 * then fills the text views, goods list and remark list from the response. The same response
 * decides whether the title-bar action is shown and how it is labelled. onClick handles going
 * back, saving or sharing a bitmap of the llShare panel, and revoking. For a revoke, the user
 * confirms in a dialog, a request changes the order state, and on success an RxBus event is posted
 * and the page closes.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BSellDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.RemarkListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.SellInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.BitmapUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.WXshareUtils;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货订单详情页
 */
public class ReturnSellDetailsActivity extends BaseActivity {
    /**
     * These views are filled in by the companion binding once the layout from getLayoutId is in
     * place.
     */
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_toRealName)
    TextView tvToRealName;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_closedReason)
    TextView tvClosedReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_PreferentialMoney)
    TextView tvPreferentialMoney;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Backs listView. It is created empty in initView and refilled from each response's goods
     * list.
     */
    private BSellDetailsListAdapter adapter;
    private String payType = "0";

    private RemarkListAdapter remarkListAdapter;
    /**
     * Latest order details from the server. It is null until the first successful request.
     */
    private SellInfoBean infoBean;
    /**
     * Taken from the intent extra "_id" and sent as the id parameter by both the detail request
     * and the revoke request.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("退货订单详情页面");
        return R.layout.activity_b_return_sell_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("退货单");
        // Only the colour of the title-bar action is set here. Its text and visibility wait for
        // the order details.
        txtDefaultSub.setTextColor(Color.parseColor("#333333"));
        orderId = getIntent().getStringExtra("_id");
        List<BOrderInfoBean.GoodslistBean> typeListBeans = new ArrayList<>();
        adapter = new BSellDetailsListAdapter(mContext, typeListBeans, R.layout.item_order_list_item);
        listView.setAdapter(adapter);
    }

    /**
     * Loading in onStart, not initView, re-fetches every time the page becomes visible again, so
     * the shown details follow the server after returning from elsewhere.
     */
    @Override
    protected void onStart() {
        super.onStart();
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<SellInfoBean>>get("https://shop.example/api/fuzhuang/order/orderDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SellInfoBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        infoBean = response.body().getData();
                        // State "6" is labelled as already revoked and made unclickable, so the
                        // confirm dialog cannot open. Any other state offers the revoke action.
                        if (infoBean.getState().equals("6"))
                        {
                            txtDefaultSub.setText("已撤销");
                            txtDefaultSub.setClickable(false);
                        }else
                        {
                            txtDefaultSub.setText("撤销");
                        }
                        adapter.refreshDatas(infoBean.getGoodslist());
                        tvRealName.setText("客户:" + infoBean.getRealName());
                        tvCreateTime.setText(infoBean.getCreateTime());
                        tvOrderNo.setText("单号:" + infoBean.getOrderNo());
                        tvToRealName.setText("制单员:" + infoBean.getToRealName());
                        tvLeaveMessage.setText("退款备注:" + infoBean.getLeaveMessage());
                        // Worked example: with nums 3 and oldMoney 120, the line reads 退款商品:3件
                        // ￥:120.
                        tvGoods.setText("退款商品:" + infoBean.getNums() + "件 ￥:" + infoBean.getOldMoney());
                        // The discount and reason lines keep their layout visibility unless the
                        // server sends a value. TextUtils.isEmpty treats null and "" alike.
                        if (!TextUtils.isEmpty(infoBean.getPreferentialMoney())) {
                            tvPreferentialMoney.setVisibility(View.VISIBLE);
                            tvPreferentialMoney.setText("减免金额:" + infoBean.getPreferentialMoney());
                        }
                        if (!TextUtils.isEmpty(infoBean.getClosedReason()))
                        {
                            tvClosedReason.setVisibility(View.VISIBLE);
                            tvClosedReason.setText("退款理由:" + infoBean.getClosedReason());
                        }
                        tvMoney.setText("退款金额￥" + infoBean.getMoney());

                        // The remark list gets its layout manager and adapter only when at least
                        // one remark exists. With none, rvRemark keeps no adapter.
                        if (infoBean.getOrderAccountRemarkList().size() > 0) {
                            rvRemark.setLayoutManager(new LinearLayoutManager(mContext));
                            remarkListAdapter = new RemarkListAdapter();
                            rvRemark.setAdapter(remarkListAdapter);
                            remarkListAdapter.setNewData(infoBean.getOrderAccountRemarkList());
                        }
                        // Only type "7" shows the action. For other types it is GONE whatever the
                        // state, so the state check above only matters for type 7.
                        if (infoBean.getType().equals("7")) {
                            txtDefaultSub.setVisibility(View.VISIBLE);
                        } else {
                            txtDefaultSub.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SellInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.tv_save, R.id.tv_share,R.id.txt_default_sub})
    public void onClick(View view) {
        // When AntiShake.check returns true for this id, the tap is dropped before the switch.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_save:
                // Save and share both render llShare as it currently looks, so the captured image
                // matches what the page shows at that moment.
                BitmapUtil.saveBitmap2(WXshareUtils.viewToBitmap(llShare));
                ToastUtils.showShort("保存成功！");
                break;
            case R.id.tv_share:
                WXshareUtils.shareData(WXshareUtils.viewToBitmap(llShare), 0);
                break;
            case R.id.txt_default_sub:
                // Revoking needs confirmation. The request is sent only from the dialog's
                // onSuccess callback, and onFail just closes the dialog.
                BaseTitleDialog dialog = new BaseTitleDialog(ReturnSellDetailsActivity.this, R.style.SubmitDialog, "是否撤销当前订单?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The progress dialog is dismissed in both the success callback and the
                        // error callback.
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("id",orderId);
                        params.put("sessionId",SharePreUtil.getStringData("sessionId"));
                        OkGo.<LjbResponse<Object>>get("https://shop.example/api/fuzhuang/order/updateOrderState")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                        // A response code of 0 is treated as failure: the server
                                        // message is toasted and the page stays open.
                                        if (response.body().getCode() == 0)
                                        {
                                            ToastUtils.showShort(response.body().getMsg());
                                            return;
                                        }
                                        ToastUtils.showShort("操作成功");
                                        // Posts a MessageEvent carrying 100030 on RxBus before
                                        // finishing, so any subscriber learns the order was
                                        // revoked.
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
                        // The dialog closes as soon as the request is queued, without waiting for
                        // the response.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
