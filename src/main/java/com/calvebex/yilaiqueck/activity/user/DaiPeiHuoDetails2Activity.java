/*
 * Shows one order's details and lets the user add a remark, open the print screen or revoke the
 * order. initView reads the order id from the launching intent, attaches an empty goods adapter
 * and calls getDetails. getDetails fetches the order using that id and the stored session id, then
 * fills the header, goods rows and totals, and fills the remark list when refunds exist. The
 * fetched bean is kept in infoBean for the print screen, while the order id is reused by the
 * remark screen and by the revoke request. A bus event with code 100042 runs getDetails again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.calvebex.yilaiqueck.activity.boss.SaveRemarksActivity;
import com.calvebex.yilaiqueck.adapter.GoinDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.GoinRemarkListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bluetooth.BlueMainActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.GoinInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.ArrayList;

public class DaiPeiHuoDetails2Activity extends EventActivity {
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    /**
     * Read from the "_id" intent extra in initView, so it is null when that extra is absent; every
     * request and the remark screen use this value.
     */
    private String orderId;
    private GoinDetailsListAdapter adapter;
    private String payType = "0";
    /**
     * Replaced on each successful fetch and null until the first response arrives, so a save tap
     * before then hands the print screen a null bean.
     */
    private GoinInfoBean infoBean;
    /**
     * Created only inside a response that has refunds, and a later reload with refunds builds a
     * fresh adapter.
     */
    private GoinRemarkListAdapter remarkListAdapter;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("带配货详情2页面");
        return R.layout.activity_daipeihuo_details2;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("详情");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setTextColor(Color.parseColor("#333333"));
        orderId = getIntent().getStringExtra("_id");
        // The list starts with no rows; getDetails later swaps in the order's goods through
        // refreshDatas.
        adapter = new GoinDetailsListAdapter(mContext, new ArrayList<>(), R.layout.item_order_list_item);
        listView.setAdapter(adapter);

        // Called after the adapter is attached, because the response callback writes its rows into
        // that adapter.
        getDetails();
    }

    /**
     * Issues a GET with the order id and the session id saved in SharePreUtil, tagging the request
     * with the activity. It runs from initView and again from initEvent, and each success rewrites
     * every field shown.
     */
    private void getDetails() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",orderId);
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<GoinInfoBean>>get("https://api.shop.example/api/account/user/business/order/detail").tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<GoinInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoinInfoBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        infoBean = response.body().getData();
                        tvCreateTime.setText(infoBean.getCreateTime());
                        tvOrderNo.setText("订单号:" + infoBean.getOrderNo());
                        tvStatusName.setText(infoBean.getStateName());
                        adapter.refreshDatas(infoBean.getGoodsList());
                        // The line is built as a prefix, the money, three spaces, the piece count
                        // and a suffix, so money 120 and 3 pieces shows 120 followed by 3 on one
                        // line.
                        tvAllNum.setText("订单合计   " + infoBean.getMoney() + "   " + infoBean.getNumAll() + " 件");

                        // The remark list gets its layout manager, adapter and data only when
                        // refunds exist. With no refunds, rvRemark keeps the visibility the layout
                        // gives it.
                        if (infoBean.getRefundList().size() > 0) {
                            rvRemark.setLayoutManager(new LinearLayoutManager(BaseActivity.mContext));

                            remarkListAdapter = new GoinRemarkListAdapter();
                            rvRemark.setAdapter(remarkListAdapter);
                            remarkListAdapter.setNewData(infoBean.getRefundList());
                            rvRemark.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoinInfoBean>> response) {
                        super.onError(response);
                        // The message shown comes from the exception carried by the failed
                        // response.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.tv_add_remark, R.id.tv_share, R.id.tv_save, R.id.txt_default_sub})
    public void onClick(View view) {
        // A click is handled only when AntiShake.check returns false for the tapped view's id.
        if (!AntiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.img_default_return:
                    finish();
                    break;

                case R.id.tv_add_remark: {
                    Bundle bundle = new Bundle();
                    // The remark screen receives the order id under the "_orderId" key.
                    bundle.putString("_orderId", orderId);
                    startActivity(SaveRemarksActivity.class, bundle);
                }

                break;

                case R.id.tv_save: {
                    Bundle bundle = new Bundle();
                    // The print screen gets the whole fetched bean under "_bean", passed as a
                    // Serializable.
                    bundle.putSerializable("_bean", infoBean);
                    startActivity(BlueMainActivity.class, bundle);
                }

                break;

                case R.id.txt_default_sub: {
                    // Asks for confirmation first; the revoke request is sent only from the
                    // dialog's onSuccess callback.
                    BaseTitleDialog dialog = new BaseTitleDialog(DaiPeiHuoDetails2Activity.this, R.style.SubmitDialog, "是否撤销当前订单?");
                    dialog.show();
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            // The progress dialog opened here is closed in both the success and
                            // the error callback.
                            showProgressDialog();
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("id", orderId);
                            httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                            OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/order/updateOrderState").tag(this)
                                    .params(httpParams)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                            // A code of 0 counts as a rejection: the server's
                                            // message is shown and the screen stays open without
                                            // posting any event.
                                            if (response.body().getCode() == 0) {
                                                ToastUtils.showShort(response.body().getMsg());
                                                return;
                                            }
                                            ToastUtils.showShort("操作成功");
                                            // notify other screens that the order was revoked
                                            RxBus.getDefault().post(new MessageEvent(100030));
                                            // Finishing after the post lets listeners receive the
                                            // event while this screen closes.
                                            finish();
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });
                            // The dialog closes as soon as the request is queued, without waiting
                            // for its result.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFail() {
                            // Cancelling only closes the dialog; no request is sent.
                            dialog.dismiss();
                        }
                    });
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // reload the details when a refresh event arrives
        if (messageEvent.getEventCode() == 100042) {
            getDetails();
        }
    }
}
