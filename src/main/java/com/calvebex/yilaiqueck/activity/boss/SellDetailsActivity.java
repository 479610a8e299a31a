/*
 * Shows one sales order whose id comes from the "_id" intent extra. It fills the header, goods
 * list, money rows and an optional remark list from a single orderDetail GET. initView builds an
 * empty goods adapter and then calls getDetails, which stores the response in infoBean; the share
 * and save buttons later read that field. The revoke button asks for confirmation, calls
 * updateOrderState, and on a non-zero code posts event 100030 and closes the screen. A bus event
 * with code 100042 runs getDetails again, so the screen refreshes after remarks are added
 * elsewhere.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.adapter.BSellDetailsListAdapter;
import com.calvebex.yilaiqueck.adapter.RemarkListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bluetooth.BlueMainActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.SellInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.WXshareUtils;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.ArrayList;
import java.util.List;

public class SellDetailsActivity extends EventActivity {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_oldMoney)
    TextView tvOldMoney;
    @BindView(R.id.tv_deliveryMode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_PreferentialMoney)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_state6)
    ImageView ivState6;


    /**
     * Read once in initView and reused as the "id" parameter for both requests and inside the
     * shared link.
     */
    private String orderId;
    private BSellDetailsListAdapter adapter;
    /**
     * Stays null until the first detail response arrives; the share branch checks for this, and
     * the save branch passes the current value as the "_bean" extra.
     */
    private SellInfoBean infoBean;
    private RemarkListAdapter remarkListAdapter;
    private String payType="0";

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("销售订单详情页面");
       return R.layout.activity_b_sell_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("销售单");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setTextColor(Color.parseColor("#333333"));
        // Must be read before getDetails, which puts it into the request parameters.
        orderId = getIntent().getStringExtra("_id");
        // The adapter starts with an empty list so the ListView is bound before any data exists;
        // getDetails later swaps the rows in through refreshDatas.
        List<BOrderInfoBean.GoodslistBean> data=new ArrayList<>();
        adapter = new BSellDetailsListAdapter(mContext,data,R.layout.item_order_list_item);
        listView.setAdapter(adapter);
        getDetails();
    }

    /**
     * Loads the order with the stored id and the saved session id, then writes every field of the
     * response into the views on the main-thread callback; it also runs again on each 100042
     * event.
     */
    private void getDetails() {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Tagging with the activity lets OkGo cancel this request by that tag.
        OkGo.<LjbResponse<SellInfoBean>>get("https://shop.example/api/fuzhuang/order/orderDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellInfoBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<SellInfoBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        infoBean = response.body().getData();
                        // State "6" is the only case that shows the stamp image and makes the
                        // title button unclickable, so the revoke dialog cannot be opened again;
                        // the else branch only resets the text and the image.
                        if (infoBean.getState().equals("6")) {
                            txtDefaultSub.setText("已撤销");
                            ivState6.setVisibility(View.VISIBLE);
                            txtDefaultSub.setClickable(false);
                        } else {
                            ivState6.setVisibility(View.GONE);
                            txtDefaultSub.setText("撤销");
                        }
                        // Replaces the goods rows with the list from this response.
                        adapter.refreshDatas(infoBean.getGoodslist());
                        tvRealName.setText("客户:" + infoBean.getRealName());
                        tvCreateTime.setText(infoBean.getCreateTime());
                        tvOrderNo.setText("单号:" + infoBean.getOrderNo());
                        tvToRealName.setText("销售员:" + infoBean.getToRealName());
                        // The message, fee and discount rows are made visible only when their
                        // value is non-empty; none of these branches hides a row.
                        if (!TextUtils.isEmpty(infoBean.getLeaveMessage())) {
                            tvLeaveMessage.setVisibility(View.VISIBLE);
                            tvLeaveMessage.setText("留言:" + infoBean.getLeaveMessage());
                        }
                        // Example: nums 12 and oldMoney 360 give "合计:12件  ￥:360".
                        tvOldMoney.setText("合计:" + infoBean.getNums() + "件  ￥:" + infoBean.getOldMoney());
                        // The suffix is chosen by moneyType: "1" is freight, "2" is service fee
                        // and "3" is other fees; any other value shows the bare amount. Example:
                        // moneyType "2" with amount "15" gives "费用:15（服务费）".
                        if (!TextUtils.isEmpty(infoBean.getAmount())) {
                            tvAmount.setVisibility(View.VISIBLE);
                            if (infoBean.getMoneyType().equals("1")) {
                                tvAmount.setText("费用:" + infoBean.getAmount() + "（运费）");
                            } else if (infoBean.getMoneyType().equals("2")) {
                                tvAmount.setText("费用:" + infoBean.getAmount() + "（服务费）");
                            } else if (infoBean.getMoneyType().equals("3")) {
                                tvAmount.setText("费用:" + infoBean.getAmount() + "（其他费用）");
                            } else {
                                tvAmount.setText("费用:" + infoBean.getAmount());
                            }
                        }
                        // Delivery modes 1 to 4 each have their own label, and any other value,
                        // including 0, falls through to the goods-held, not-shipped label.
                        if (infoBean.getDeliveryMode() == 1) {
                            tvDeliveryMode.setText("配送方式:发快递");
                        } else if (infoBean.getDeliveryMode() == 2) {
                            tvDeliveryMode.setText("配送方式:档口自提");
                        } else if (infoBean.getDeliveryMode() == 3) {
                            tvDeliveryMode.setText("配送方式:送拼包");
                        } else if (infoBean.getDeliveryMode() == 4) {
                            tvDeliveryMode.setText("配送方式:发物流");
                        } else {
                            tvDeliveryMode.setText("配送方式:留货不发");
                        }
                        if (!TextUtils.isEmpty(infoBean.getPreferentialMoney())) {
                            // The value is printed after a literal minus sign, so a discount of 20
                            // shows as "-20".
                            tvPreferentialMoney.setText("已优惠:-" + infoBean.getPreferentialMoney());
                            tvPreferentialMoney.setVisibility(View.VISIBLE);
                        }
                        tvMoney.setText("本单金额￥" + infoBean.getMoney());
                        // The remark list is built only when it has entries, and each such reload
                        // creates a new layout manager and adapter.
                        if (infoBean.getOrderAccountRemarkList().size() > 0) {
                            rvRemark.setLayoutManager(new LinearLayoutManager(mContext));
                            remarkListAdapter = new RemarkListAdapter();
                            rvRemark.setAdapter(remarkListAdapter);
                            remarkListAdapter.setNewData(infoBean.getOrderAccountRemarkList());
                            tvRemark.setVisibility(View.VISIBLE);
                            rvRemark.setVisibility(View.VISIBLE);
                            // The list is read from remarkListAdapter rather than the listener's
                            // adapter argument; both refer to the same rows.
                            remarkListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    List<String> list = new ArrayList<>();
                                    // image1 is always added; image2 and image3 are added only
                                    // when non-empty, and each path is appended to the media host.
                                    list.add("https://media.example" + remarkListAdapter.getData().get(position).getImage1());
                                    if (!TextUtils.isEmpty(remarkListAdapter.getData().get(position).getImage2())) {
                                        list.add("https://media.example" + remarkListAdapter.getData().get(position).getImage2());
                                    }
                                    if (!TextUtils.isEmpty(remarkListAdapter.getData().get(position).getImage3())) {
                                        list.add("https://media.example" + remarkListAdapter.getData().get(position).getImage3());
                                    }
                                    // Only taps on the three image views open the viewer; any
                                    // other child click only builds the list.
                                    if (view.getId() == R.id.img1 || view.getId() == R.id.img2 || view.getId() == R.id.img3) {
                                        Bundle bundle = new Bundle();
                                        bundle.putStringArrayList("imgList", new ArrayList<>(list));
                                        // img3 maps to the last index, img2 to 1 and img1 to 0.
                                        // Example: with all three images set, the list has size 3,
                                        // so tapping img3 gives 2.
                                        bundle.putInt("curIndex", view.getId() == R.id.img3 ? list.size() - 1 : view.getId() == R.id.img2 ? 1 : 0);
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, PhotoPlayActivity.class);
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                    @Override
                    public void onError(Response<LjbResponse<SellInfoBean>> response) {
                        super.onError(response);
                        // Sends the exception message to the shared error handler after the base
                        // callback runs.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });
    }


    /**
     * Every bound click ends here and is dispatched by view id.
     */
    @OnClick({R.id.img_default_return,R.id.tv_share,R.id.txt_default_sub, R.id.tv_save, R.id.tv_add_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_share:
                // The share text needs the customer name, item count, money and order number from
                // the loaded bean, so nothing happens before the first load.
                if (infoBean == null) {
                    break;
                }
                WXshareUtils.shareData2(SellDetailsActivity.this, "https://shop.example/H5/app/orderDetails.html?id=" + orderId,
                        "示例批发版销售单", infoBean.getRealName() + " " + infoBean.getNums() + "件 " + infoBean.getMoney() + "元 \n单号:" + infoBean.getOrderNo(), 0);
                break;
            case R.id.txt_default_sub:
                // The dialog is final so the listener below can dismiss it.
                final BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否撤销当前订单?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The progress dialog is dismissed in both the success and the error
                        // callback.
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("id", orderId);
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        // Inside the listener, tag(this) tags the request with the listener
                        // instance, not the activity.
                        OkGo.<LjbResponse<Object>>get("https://shop.example/api/fuzhuang/order/updateOrderState")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                        // A code of 0 counts as failure: the server message is
                                        // shown and the screen stays open. Any other code counts
                                        // as success.
                                        if (response.body().getCode() == 0) {
                                            ToastUtils.showShort(response.body().getMsg());
                                        } else {
                                            ToastUtils.showShort("操作成功");
                                            // notify other screens that the order was revoked
                                            RxBus.getDefault().post(new MessageEvent<>(100030));
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                        // Runs right after the request is queued, without waiting for the
                        // response.
                        dialog.dismiss();
                    }
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_save:
                Bundle bundle = new Bundle();
                // The whole bean is handed to the Bluetooth screen as a Serializable under
                // "_bean".
                bundle.putSerializable("_bean", infoBean);
                startActivity(BlueMainActivity.class, bundle);
                break;
            case R.id.tv_add_remark:
                Bundle bundle1 = new Bundle();
                // The remark screen only gets the order id; the new remark appears here after the
                // 100042 event triggers a reload.
                bundle1.putString("_orderId", orderId);
                startActivity(SaveRemarksActivity.class, bundle1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only code 100042 triggers a reload; every other event code is ignored.
     */
    @Override
    public void initEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventCode() == 100042) {
            getDetails();
        }
    }
}
