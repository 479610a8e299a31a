/*
 * Lets the user enter refund quantities for each spec of one order's goods and returns the picked
 * totals to the caller. initView loads the spec groups for the intent's orderId and goodsId into a
 * RefundGoodsAdapter. Each quantity edit arrives as an event that reruns sum, which rebuilds the
 * cached ids, nums, money and allNum shown in tvAll. The confirm button runs sum once more and
 * hands those cached values back.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.RefundGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.RefundGoodsListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

/**
 * Picks how many of each spec of one order goods to refund. The result comes back with code 1 and
 * the String extras "ids", "nums" (comma lists of the spec rows picked), "money" and "allNum".
 */
public class RefundGoodsListActivity extends EventActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * Holds the loaded groups. sum reads etNum directly from the adapter's data, so the quantities
     * live in the adapter's beans.
     */
    private RefundGoodsAdapter mAdapter;
    /**
     * Written only by sum and read by the confirm branch of onClick.
     */
    private String ids, nums, money;
    private int allNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_goods_list;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("选择退款商品");
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RefundGoodsAdapter();
        rvGoods.setAdapter(mAdapter);
        // Runs while the adapter is still empty, so tvAll first shows zero pieces.
        sum();
        // The list request is tagged with this activity; the orderId and goodsId extras both come
        // from the launching intent.
        OkGo.<LjbResponse<List<RefundGoodsListBean.OrderGoodsListOneBean>>>get("https://api.shop.example/api/refund/order/refundGoods")
                .tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("orderId", getIntent().getStringExtra("orderId"))
                .params("goodsId", getIntent().getStringExtra("goodsId"))
                .execute(new JsonCallback<LjbResponse<List<RefundGoodsListBean.OrderGoodsListOneBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<RefundGoodsListBean.OrderGoodsListOneBean>>> response) {
                        mAdapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<RefundGoodsListBean.OrderGoodsListOneBean>>> response) {
                        super.onError(response);
                        // The failure's exception message goes to ApiOnSuccessMsg.onError, and the
                        // adapter keeps the data it already had.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Posted by AddRefundItemAdapter after each quantity edit.
        if (event.getEventCode() == 100035) {
            sum();
        }
    }

    /**
     * Gathers the rows with a quantity and totals them. Example: 2 of id 5 at 30 and 1 of id 6 at
     * 45 give ids "5,6", nums "2,1", money "105.00" and 3 pieces.
     */
    private void sum() {
        StringBuilder idSB = new StringBuilder();
        StringBuilder numSB = new StringBuilder();
        double total = 0;
        // Reset before the loop because allNum is a field; without the reset, a second call would
        // add to the previous count.
        allNum = 0;
        for (RefundGoodsListBean.OrderGoodsListOneBean bean : mAdapter.getData()) {
            for (RefundGoodsListBean.OrderGoodsListOneBean.OrderGoodsListTwoBean two : bean.getOrderGoodsListTwo()) {
                if (two.getEtNum() > 0) {
                    // A comma is added only once the builder is non-empty, so neither list starts
                    // with a separator. Rows with an etNum of zero or less add nothing.
                    idSB.append(idSB.length() > 0 ? "," : "").append(two.getId());
                    numSB.append(numSB.length() > 0 ? "," : "").append(two.getEtNum());
                    total += two.getPrice() * two.getEtNum();
                    allNum += two.getEtNum();
                }
            }
        }
        ids = idSB.toString();
        nums = numSB.toString();
        // total is turned into a String with Java's default double formatting before
        // StringUtils.getTwoDecimal formats it.
        money = StringUtils.getTwoDecimal(total + "");
        tvAll.setText("共" + allNum + "件 ￥" + money);
    }

    @OnClick({R.id.img_default_return, R.id.tv_sure})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_sure:
                // Recomputed here so the returned values match the adapter's current quantities
                // even if no edit event arrived since the last sum.
                sum();
                if (allNum == 0) {
                    ToastUtils.showShort("请选择退款数量");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("nums", nums);
                intent.putExtra("money", money);
                // allNum travels as a String extra, not an int. The result code is 1 rather than
                // RESULT_OK, so the caller must check for 1.
                intent.putExtra("allNum", allNum + "");
                setResult(1, intent);
                finish();
                break;
        }
    }
}
