/*
 * Loads one order's detail by the "_id" extra and fills the header text, goods list and refund
 * list from a single GET; the same fetch runs again when initEvent sees its event code. orderId is
 * read once in initView and is shared by the detail fetch, the remark screen launch and the revoke
 * request. Revoke goes through a confirm dialog, then a GET that on success posts event 100030 on
 * RxBus and closes the screen. Share and save both render llShare to a bitmap first, so whatever
 * that container holds ends up in the image.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.SaveRemarksActivity;
import com.calvebex.yilaiqueck.adapter.GoinDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.GoinRemarkListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.GoinInfoBean;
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

/**
 * Supplier order detail for the funds pages (extra "_id", an account-user-business order id):
 * goods, amount, refunds; add a remark, share or save the slip as an image, and revoke an order
 * that still waits for picking (state 0), as DaiPeiHuoDetails2Activity does.
 */
public class GoinDetailsActivity extends EventActivity {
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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_PreferentialMoney)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    /**
     * Rendered to a bitmap for both share and save, so every view inside it appears in the image.
     */
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    private String orderId;
    private GoinDetailsListAdapter adapter;
    private GoinRemarkListAdapter remarkListAdapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("资金订单详情页面");
        return R.layout.activity_goin_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("详情");
        // The revoke action reuses the title bar's right-hand text; its visibility is set for each
        // order once the details load.
        txtDefaultSub.setText("撤销");
        orderId = getIntent().getStringExtra("_id");
        // Starts with an empty list that refreshDatas fills after the fetch; ListViewHeight stands
        // in for a plain ListView in the layout.
        adapter = new GoinDetailsListAdapter(mContext, new ArrayList<>(), R.layout.item_order_list_item);
        listView.setAdapter(adapter);
        rvRemark.setLayoutManager(new LinearLayoutManager(mContext));
        remarkListAdapter = new GoinRemarkListAdapter();
        rvRemark.setAdapter(remarkListAdapter);
        getDetails();
    }

    private void getDetails() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", orderId);
        // The session id is read from shared preferences on every call, so a new login between
        // fetches is picked up.
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<GoinInfoBean>>get("https://api.shop.example/api/account/user/business/order/detail").tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<GoinInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoinInfoBean>> response) {
                        GoinInfoBean infoBean = response.body().getData();
                        tvCreateTime.setText(infoBean.getCreateTime());
                        tvOrderNo.setText("订单号:" + infoBean.getOrderNo());
                        tvStatusName.setText(infoBean.getStateName());
                        adapter.refreshDatas(infoBean.getGoodsList());
                        // Example: money 120.5 and numAll 3 give "订单合计   120.5   3 件".
                        tvAllNum.setText("订单合计   " + infoBean.getMoney() + "   " + infoBean.getNumAll() + " 件");
                        tvMoney.setText("本单金额￥" + infoBean.getMoney());
                        // Only state 0 offers revoke; any other state hides the button, so an
                        // order whose state changed since the last fetch loses the action on
                        // refetch.
                        txtDefaultSub.setVisibility(infoBean.getState() == 0 ? View.VISIBLE : View.GONE);
                        remarkListAdapter.setNewData(infoBean.getRefundList());
                        // The refund list is shown only when it holds at least one entry; both
                        // null and empty hide it.
                        rvRemark.setVisibility(infoBean.getRefundList() != null && !infoBean.getRefundList().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoinInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.tv_add_remark, R.id.tv_share, R.id.tv_save, R.id.txt_default_sub})
    public void onClick(View view) {
        // Returns early when AntiShake.check reports true for this id; this check runs on top of
        // the binding's own debounce.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add_remark:
                Bundle bundle = new Bundle();
                bundle.putString("_orderId", orderId);
                // The remark screen receives the order id under "_orderId"; a saved remark comes
                // back through initEvent as a refetch.
                startActivity(SaveRemarksActivity.class, bundle);
                break;
            case R.id.tv_share:
                WXshareUtils.shareData(WXshareUtils.viewToBitmap(llShare), 0);
                break;
            case R.id.tv_save:
                BitmapUtil.saveBitmap2(WXshareUtils.viewToBitmap(llShare));
                ToastUtils.showShort("保存成功！");
                break;
            case R.id.txt_default_sub:
                // The listener is set after show(), and the local variable is effectively final so
                // the callbacks below can dismiss it.
                BaseTitleDialog dialog = new BaseTitleDialog(GoinDetailsActivity.this, R.style.SubmitDialog, "是否撤销当前订单?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // Dismissed before revoke so the progress dialog is not stacked under the
                        // confirm dialog.
                        dialog.dismiss();
                        revoke();
                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Sends the order id and session to the state-update endpoint; the progress dialog is
     * dismissed on both the success path and the error path.
     */
    private void revoke() {
        showProgressDialog();
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/order/updateOrderState").tag(this)
                .params("id", orderId)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        // Screens that listen on RxBus for 100030 are notified before this one
                        // finishes.
                        RxBus.getDefault().post(new MessageEvent(100030));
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

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // a remark was saved in SaveRemarksActivity
        if (messageEvent.getEventCode() == 100042) {
            // Reloads the whole detail, replacing the goods and refund lists, rather than
            // inserting the new remark.
            getDetails();
        }
    }
}
