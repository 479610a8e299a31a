/*
 * Displays one after-sales request for the merchant and lets them open the original order, start a
 * goods or whole-order refund, or close the request with a note. initView reads the order id from
 * the launch intent and sets an empty list adapter. onStart then fetches the detail each time the
 * screen becomes visible, and the success callback stores the result in infoBean, fills the views
 * and rebuilds imgLists. The click handlers read infoBean and imgLists, so they depend on that
 * fetch having completed. Closing the request sends an update call, posts a bus event and finishes
 * the screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.adapter.RefundDetailsListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.UserRefundDetailBean;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:售后详情
 */
public class BRefundDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_freightName)
    TextView tvFreightName;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.tv_addressPhone)
    TextView tvAddressPhone;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    /**
     * Last detail returned by the server; it is null until the first fetch succeeds.
     */
    private UserRefundDetailBean infoBean;
    /**
     * Taken from the "orderId" intent extra and sent as "id" to the detail endpoint.
     */
    private String orderId;

    private RefundDetailsListAdapter adapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("售后详情页面");
        return R.layout.activity_b_refund_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("售后订单");
        orderId = getIntent().getStringExtra("orderId");
        List<UserRefundDetailBean.GoodslistBean> goodslistBeans = new ArrayList<>();
        // The adapter starts with an empty list; rows arrive through refreshDatas after the fetch.
        adapter = new RefundDetailsListAdapter(mContext, goodslistBeans, R.layout.item_order_list_item);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        // Fetching in onStart rather than initView reloads the detail whenever the user comes back
        // from a screen opened here, such as a refund screen.
        super.onStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", orderId);
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        getOrderInfo(httpParams);
    }

    private void getOrderInfo(HttpParams httpParams) {
        // The request is tagged with the activity, so OkGo can cancel it by that tag.
        OkGo.<LjbResponse<UserRefundDetailBean>>get("https://shop.example/api/refund/order/detail").tag(this).params(httpParams).execute(new JsonCallback<LjbResponse<UserRefundDetailBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<UserRefundDetailBean>> response) {
                infoBean = response.body().getData();
                adapter.refreshDatas(infoBean.getGoodslist());
                tvTypeName.setText("售后类型:"+infoBean.getTypeName());
                tvCreateTime.setText(infoBean.getCreateTime());
                tvStatus.setText(infoBean.getStateName());
                tvOrderNum.setText("订单号 "+infoBean.getOrderNo());
                // Freight, total money, receiver and item count come from the nested order object.
                // Nick, phone and reason are read from the detail itself.
                tvFreightName.setText("￥"+infoBean.getOrder().getFreight());
                tvNick.setText("下单人："+infoBean.getNick());
                tvAddressName.setText("收货人："+infoBean.getOrder().getAddressName());
                tvPhone.setText("下单人电话："+infoBean.getPhone());
                goodsPrice.setText("￥："+infoBean.getOrder().getMoney());
                tvAddressPhone.setText("收货人电话："+infoBean.getOrder().getAddressPhone());
                tvGoodsNum.setText(infoBean.getOrder().getNum() + "件");
                tvReason.setText(infoBean.getReason());

                // Cleared before refilling, so repeated onStart fetches do not append the same
                // images again.
                imgLists.clear();
                // Each image slot is loaded and shown only when its path is non-empty. ImageUtil
                // receives the bare path, while the viewer list gets the path prefixed with the
                // image host, so imgLists holds only the present images, in slot order.
                if (!TextUtils.isEmpty(infoBean.getImage1())){
                    ImageUtil.loadErrorImageView(infoBean.getImage1(),img1);
                    img1.setVisibility(View.VISIBLE);
                    imgLists.add("https://images.example"+infoBean.getImage1());
                }
                if (!TextUtils.isEmpty(infoBean.getImage2())){
                    ImageUtil.loadErrorImageView(infoBean.getImage2(),img2);
                    img2.setVisibility(View.VISIBLE);
                    imgLists.add("https://images.example"+infoBean.getImage2());

                }
                if (!TextUtils.isEmpty(infoBean.getImage3())){
                    ImageUtil.loadErrorImageView(infoBean.getImage3(),img3);
                    img3.setVisibility(View.VISIBLE);
                    imgLists.add("https://images.example"+infoBean.getImage3());
                }
                // The action buttons are shown only for the pending state name; any other state
                // hides them.
                if (infoBean.getStateName().equals("待处理")){
                    llBtn.setVisibility(View.VISIBLE);
                } else {
                    llBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<LjbResponse<UserRefundDetailBean>> response) {
                super.onError(response);
                dissMissProgressDialog();
                // Shows the exception message, and closes the screen when that message contains
                // the not-found text, since there is then no record to show.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
                if (response.getException().getMessage().contains("无该售后")){
                    finish();
                }

            }
        });
    }

    @OnClick({R.id.img_default_return, R.id.tv_details, R.id.tv_refund, R.id.tv_finish,R.id.img1,R.id.img2,R.id.img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_details:
                Bundle bundle = new Bundle();
                // Passes the order's id, converted to a string, to the merchant order detail
                // screen.
                bundle.putString("orderId", infoBean.getOrderId() + "");
                startActivity(BOrderDetailsActivity.class, bundle);
                break;
            case R.id.tv_refund:
                List<String> list = new ArrayList<>();
                list.add("商品退款");
                list.add("整单退款");
                new BottomChooseDialog(this, R.style.bottomDialog, new BottomChooseDialog.Callback() {
                    @Override
                    public void onSelected(String time) {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id",infoBean.getOrderId()+"");

                        // The first option opens the per-goods refund screen, and any other choice
                        // opens the whole-order screen. Both screens receive the order id under
                        // "_id".
                        if (time.equals("商品退款")) {
                            startActivity(RefundOrderSingleDetailsActivity.class,bundle);
                        }else{
                            startActivity(RefundOrderAllDetailsActivity.class,bundle);
                        }
                    }
                }, list).show();

                break;
            case R.id.tv_finish:
                new BottomEditDialog(this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String time) {

                        // Sends the request id, its order id, the session and the typed note (as
                        // desc) to the update endpoint.
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("id", infoBean.getId());
                        httpParams.put("orderId", infoBean.getOrderId());
                        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        httpParams.put("desc", time);
                        MyLogUtils.Log_e(httpParams.toString());


                        OkGo.<LjbResponse<Object>>get("https://shop.example/api/refund/order/update").tag(this).params(httpParams).execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                ToastUtils.showShort("处理完毕");
                                // Event code 100030 is posted on the bus before the screen
                                // finishes, so other subscribers are told of the update.
                                RxBus.getDefault().post(new MessageEvent<Object>(100030));
                                BRefundDetailsActivity.this.finish();

                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);

                            }
                        });
                    }
                }, "售后留言").show();
                break;

            case R.id.img1:
                playPhone(0);
                break;
            case R.id.img2:
                // Maps the tapped slot to its index in imgLists, which skips empty slots. For
                // example, with image1 empty and images 2 and 3 present, the list holds [2, 3]:
                // img2 maps to 0 and img3 to size - 1 = 1.
                playPhone(TextUtils.isEmpty(infoBean.getImage1()) ? 0 : 1);
                break;
            case R.id.img3:
                // When img3 is shown it is always the last entry, because it is added last.
                playPhone(imgLists.size() - 1);
                break;
        }
    }

    /**
     * Opens the photo viewer at the given index, passing a copy of imgLists as "imgList" and the
     * index as "curIndex".
     */
    private void playPhone(int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgList", new ArrayList<>(imgLists));
        bundle.putInt("curIndex", position);
        Intent intent = new Intent();
        intent.setClass(mContext, PhotoPlayActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Full image URLs of the visible slots, in slot order. The list is rebuilt on each successful
     * fetch and read by the image click handlers.
     */
    private List<String> imgLists = new ArrayList<>();

}
