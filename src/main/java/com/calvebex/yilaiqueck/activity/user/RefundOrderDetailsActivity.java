/*
 * Shows one after-sales refund request whose id comes from the launching intent's "orderId" extra.
 * Each onStart fetches the detail with that id and the stored sessionId, so the screen reloads
 * whenever it returns to the foreground. The success callback stores the result in infoBean and
 * fills the texts, the step marker, up to three proof images and the visibility of the button and
 * refund-list rows. onClick reads that shared state to open the linked order, the refund list or a
 * photo viewer, or to withdraw the request after confirmation; withdrawing calls the delete
 * endpoint, posts bus event 100041 and closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.UserRefundDetailBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.screen_view)
    ScrollView screenView;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.ll_state4)
    LinearLayout llState4;
    @BindView(R.id.iv_state4)
    ImageView ivState4;
    @BindView(R.id.v_state4)
    View vState4;
    @BindView(R.id.tv_refundTime)
    TextView tvRefundTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_freightName)
    TextView tvFreightName;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_refundMoney)
    TextView tvRefundMoney;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Read once in initView and sent as the id of every load; null when the intent has no
     * "orderId" extra.
     */
    private String orderId;
    private UserRefundDetailBean infoBean; //订单详情
    private String payType = "0";
    /**
     * Rebuilt on each successful load from image1, image2 and image3 in that order, holding only
     * the non-empty ones with the media host prefixed.
     */
    private List<String> imgLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("售后订单详情页面");
        return R.layout.activity_u_refund_order_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("售后订单");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loading here rather than in initView refreshes the data each time the screen comes back,
        // for example from the order details or the photo viewer.
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        getOrderInfo(params);
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo(HttpParams params) {
        // The request is tagged with this activity so OkGo can cancel it by that tag.
        OkGo.<LjbResponse<UserRefundDetailBean>>get("https://api.shop.example/api/refund/order/detail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UserRefundDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserRefundDetailBean>> response) {
                        UserRefundDetailBean bean = response.body().getData();
                        // infoBean is replaced before any view is filled, so the click handlers
                        // always read the latest loaded detail.
                        infoBean = bean;
                        tvTypeName.setText("售后类型:" + infoBean.getTypeName());
                        tvCreateTime.setText(infoBean.getCreateTime());
                        // States 2 and 4 show the refund-time block and colour the fourth step
                        // blue, and only state 4 also shows the refund amount; any other state
                        // hides the block and greys the step.
                        if (infoBean.getState() == 4 || infoBean.getState() == 2) {
                            llState4.setVisibility(View.VISIBLE);
                            tvRefundTime.setText(infoBean.getRefundTime());
                            if (infoBean.getState() == 4) {
                                tvRefundMoney.setText("退款 ￥" + infoBean.getMoney());
                                tvRefundMoney.setVisibility(View.VISIBLE);
                            }
                            // An empty desc leaves tvDesc with whatever text it already had.
                            if (!TextUtils.isEmpty(infoBean.getDesc())){
                                tvDesc.setText("平台回复：" + infoBean.getDesc());
                            }
                            ivState4.setBackgroundResource(R.drawable.solid_2894ff_50_bg);
                            vState4.setBackgroundColor(Color.parseColor("#2894ff"));
                        } else {
                            llState4.setVisibility(View.GONE);
                            ivState4.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                            vState4.setBackgroundColor(Color.parseColor("#e9e9e9"));
                        }
                        tvStatus.setText(infoBean.getStateName());
                        // This runs after the grey branch above, so a cancelled state name turns
                        // the fourth step blue again even when the state is neither 2 nor 4.
                        if (infoBean.getStateName().equals("已取消") ){
                            ivState4.setBackgroundResource(R.drawable.solid_2894ff_50_bg);
                            vState4.setBackgroundColor(Color.parseColor("#2894ff"));
                        }
                        tvOrderNum.setText("订单号：" + infoBean.getOrderNo());
                        tvOrderTime.setText("订单时间：" + infoBean.getOrderCreateTime());
                        // Freight and order money come from the nested order object, each shown
                        // with a currency sign.
                        tvFreightName.setText("￥" + infoBean.getOrder().getFreight());
                        tvGoodsNum.setText("￥" + infoBean.getOrder().getMoney());
                        tvReason.setText(infoBean.getReason());

                        // Clearing first keeps repeated loads from onStart from appending the same
                        // images twice; the image views are only ever made visible here, never
                        // hidden.
                        imgLists.clear();
                        if (!TextUtils.isEmpty(infoBean.getImage1())) {
                            ImageUtil.loadErrorImageView(infoBean.getImage1(), img1);
                            img1.setVisibility(View.VISIBLE);
                            // ImageUtil gets the raw path, while the list gets the full URL for
                            // the photo viewer; a path "/a.jpg" becomes the media host followed by
                            // "/a.jpg".
                            imgLists.add("https://media.shop.example" + infoBean.getImage1());
                        }

                        if (!TextUtils.isEmpty(infoBean.getImage2())) {
                            ImageUtil.loadErrorImageView(infoBean.getImage2(), img2);
                            img2.setVisibility(View.VISIBLE);
                            imgLists.add("https://media.shop.example" + infoBean.getImage2());
                        }

                        if (!TextUtils.isEmpty(infoBean.getImage3())) {
                            ImageUtil.loadErrorImageView(infoBean.getImage3(), img3);
                            img3.setVisibility(View.VISIBLE);
                            imgLists.add("https://media.shop.example" + infoBean.getImage3());
                        }
                        // The buttons are shown for state 0 and hidden for any other state on
                        // every reload.
                        if (infoBean.getState() == 0) {
                            llBtn.setVisibility(View.VISIBLE);
                        } else {
                            llBtn.setVisibility(View.GONE);
                        }
                        // The refund-list row is only shown when the list is non-empty and is not
                        // hidden again when a later load returns an empty list.
                        if (infoBean.getRefundOrderList().size() > 0) {
                            llRefund.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserRefundDetailBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // A message containing the no-such-after-sale text closes the screen; any
                        // other error leaves it showing the last loaded data.
                        if (response.getException().getMessage().contains("无该售后")) {
                            finish();
                        }
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.ll_refund, R.id.tv_back, R.id.img1, R.id.img2, R.id.img3, R.id.tv_details, R.id.tv_cancel, R.id.tv_pay})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // One bundle per click, filled only by the branches that open another screen.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.tv_details:
                // tv_details, ll_refund and tv_back read infoBean, which is set only after the
                // first successful load; until then they do nothing.
                if (infoBean == null) {
                    break;
                }
                // Concatenating with "" turns the order id into a string whatever its type.
                bundle.putString("orderId", "" + infoBean.getOrderId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_refund:
                if (infoBean == null) {
                    break;
                }
                // The cast needs the list object returned by getRefundOrderList to implement
                // Serializable, or it throws ClassCastException.
                bundle.putSerializable("_list", (Serializable) infoBean.getRefundOrderList());
                startActivity(RefundOrderListActivity.class, bundle);
                break;
            // Each image opens the photo viewer at a fixed index: 0, 1 and 2.
            case R.id.img1:
                playPhone(0);
                break;
            case R.id.img2:
                playPhone(1);
                break;
            case R.id.img3:
                playPhone(2);
                break;
            case R.id.tv_back:
                if (infoBean == null) {
                    break;
                }
                // The confirm callback, onSuccess, sends the delete request; onFail does nothing,
                // so cancelling just closes the dialog.
                BaseTitleDialog dialog = new BaseTitleDialog(RefundOrderDetailsActivity.this, R.style.SubmitDialog, "是否撤销当前申请?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("id", infoBean.getId());
                        // Inside the dialog listener, tag(this) refers to the anonymous listener
                        // rather than the activity.
                        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/refund/order/delete")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        // Subscribers to the default RxBus receive event 100041
                                        // before the screen closes.
                                        RxBus.getDefault().post(new MessageEvent<>(100041));
                                        ToastUtils.showShort("操作成功");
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
                    public void onFail() {

                    }
                });
                break;

        }
    }

    /**
     * Hands the viewer a copy of imgLists and the starting position under "curIndex", and starts
     * it through mContext.
     */
    private void playPhone(int index) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgList", new ArrayList<>(imgLists));
        bundle.putInt("curIndex", index);
        Intent intent = new Intent();
        intent.setClass(mContext, PhotoPlayActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

}
