/*
 * Binds one row per order in the order list. Each row shows the order number, freight, amount,
 * item count and a status label, and holds a nested list of the order's goods built by the inner
 * ListAdapter. The order's state code decides which action buttons are visible and what they say.
 * A tap on a button is passed to the registered IListener as an action type code plus the row's
 * current layout position. Call setiListener before any row can be tapped, because the click
 * handlers call iListener directly.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.OrderListBean;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.List;

/**
 * 订单列表
 */

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    /**
     * Receives every button tap from every row; the adapter itself never acts on a tap.
     */
    private IListener iListener;

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public OrderListAdapter(int layoutResId, List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.ListBean item) {
        // Tapping the whole row (R.id.ll) is reported through BaseQuickAdapter's child-click
        // listener rather than through iListener.
        helper.addOnClickListener(R.id.ll);
        ListViewHeight listView = helper.getView(R.id.list_view);
        // The nested goods list is disabled, unpressed and unclickable so its items do not take
        // touches meant for the row.
        listView.setEnabled(false);
        listView.setPressed(false);
        listView.setClickable(false);
        final TextView tv_cancel = helper.getView(R.id.tv_cancel);
        final TextView tv_see = helper.getView(R.id.tv_see);
        final TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_del = helper.getView(R.id.tv_del);
        TextView tv_discuss = helper.getView(R.id.tv_discuss);
        final LinearLayout ll_btn = helper.getView(R.id.ll_btn);

        helper.setText(R.id.tv_orderNo, "订单号：" + item.getOrderNo());
        helper.setText(R.id.tv_freightName, item.getFreightName());
        helper.setText(R.id.tv_freight, "￥" + item.getFreight());
        helper.setText(R.id.tv_PreferentialMoney, "￥" + item.getMoney());
        helper.setText(R.id.tv_nums, item.getNums() + "件");
        // Fallback label for any state not matched below, so states 1, 5, 6 and unknown codes all
        // read 关闭交易, while 8 and 9 share 已完成.
        String stateName = "关闭交易";
        if (item.getState() == 0){
            stateName = "待付款";
        }else if (item.getState() == 2){
            stateName = "待发货";
        }else if (item.getState() == 7){
            stateName = "待收货";
        }else if (item.getState() == 8||item.getState() == 9){
            stateName = "已完成";
        }
        helper.setText(R.id.tv_state, stateName);
        // A new inner adapter is built on every bind, so a recycled row always shows this order's
        // goods.
        listView.setAdapter(new ListAdapter(mContext, item.getOrderGoodsList(), R.layout.item_order_list_item));

        // Every branch sets the visibility of all six views (five buttons plus the ll_btn
        // container), so a recycled row never keeps buttons from its previous order.
        switch (item.getState()) {
            case 0://0 待付款
                tv_cancel.setVisibility(View.GONE);
                tv_discuss.setVisibility(View.GONE);
                tv_pay.setVisibility(View.VISIBLE);
                ll_btn.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.GONE);
                tv_cancel.setText("取消订单");
                tv_pay.setText("去付款");
                break;
            case 2://2 待发货
                tv_discuss.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                ll_btn.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.GONE);
                tv_cancel.setText("取消订单");
                break;
            case 7://7 待收货                     ||   确认收货
                tv_discuss.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                ll_btn.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.VISIBLE);
                // Refund state 0 labels the button 售后 and 1 labels it 售后中; any other refund state
                // hides it.
                if (item.getRefundState() ==0 ){
                    tv_cancel.setText("售后");
                }else if (item.getRefundState() ==1){
                    tv_cancel.setText("售后中");
                }else {
                    tv_cancel.setVisibility(View.GONE);
                }
                tv_pay.setText("确认收货");
                break;
            case 8://8 已完成      评论 ||  售后
                tv_discuss.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                ll_btn.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.VISIBLE);
                if (item.getRefundState() ==0 ){
                    tv_cancel.setText("售后");
                }else if (item.getRefundState() ==1){
                    tv_cancel.setText("售后中");
                }else {
                    tv_cancel.setVisibility(View.GONE);
                }
                break;
            case 9://9 已完成      售后
                tv_discuss.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.GONE);
                ll_btn.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.VISIBLE);
                if (item.getRefundState() ==0 ){
                    tv_cancel.setText("售后");
                }else if (item.getRefundState() ==1){
                    tv_cancel.setText("售后中");
                }else {
                    tv_cancel.setVisibility(View.GONE);
                }
                break;
            case 1:
            case 5:
            case 6:
                tv_cancel.setVisibility(View.GONE);
                tv_discuss.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                ll_btn.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.GONE);
                break;
            default:
                tv_discuss.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                ll_btn.setVisibility(View.GONE);
                tv_del.setVisibility(View.GONE);
                tv_see.setVisibility(View.GONE);
                break;
        }

        // The type sent depends on the state at click time: state 0 sends 0, state 2 sends 2, and
        // states 7, 8 and 9 all send 10. Any other state sends nothing. getLayoutPosition is read
        // inside the click, so the position matches where the row sits now.
        tv_cancel.setOnClickListener(view -> {
            switch (item.getState()) {
                case 0:
                    iListener.onChange(0, helper.getLayoutPosition());
                    break;
                case 2:
                    iListener.onChange(2, helper.getLayoutPosition());
                    break;
                case 7:
                case 8:
                case 9:
                    iListener.onChange(10, helper.getLayoutPosition());
                    break;
            }
        });
        // Sends type 4 whatever the order's state.
        tv_see.setOnClickListener(view -> iListener.onChange(4, helper.getLayoutPosition()));
        // Sends type 7 only when the order is in state 9; any other state sends nothing.
        tv_del.setOnClickListener(view -> {
            switch (item.getState()) {
                case 9:
                    iListener.onChange(7, helper.getLayoutPosition());
                    break;
            }
        });
        // Sends type 12 only for state 8, the one state where the button is shown.
        tv_discuss.setOnClickListener(view -> {
            switch (item.getState()) {
                case 8:
                    iListener.onChange(12, helper.getLayoutPosition());
                    break;
            }
        });
        // Mapping of pay-button taps: state 0 sends 1, state 2 sends 5, state 7 sends 3, state 9
        // sends 6. State 8 and all other states send nothing.
        tv_pay.setOnClickListener(view -> {
            switch (item.getState()) {
                case 0:
                    iListener.onChange(1, helper.getLayoutPosition());
                    break;
                case 2:
                    iListener.onChange(5, helper.getLayoutPosition());
                    break;
                case 7:
                    iListener.onChange(3, helper.getLayoutPosition());
                    break;
                case 9:
                    iListener.onChange(6, helper.getLayoutPosition());
                    break;
            }
        });
    }

    /**
     * type is one of the action codes above and position is the row's layout position in the outer
     * list.
     */
    public interface IListener {
        void onChange(int type, int position);
    }

    /**
     * Binds each goods line inside an order row's nested list.
     */
    class ListAdapter extends CommonAdapter<OrderListBean.GoodsBean> {
        ListAdapter(Context context, List<OrderListBean.GoodsBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder helper, final OrderListBean.GoodsBean item) {
            ImageView iv_icon = helper.getView(R.id.goods_image);
            ImageUtil.loadErrorImageView(item.getSpecAttrImage(), iv_icon);
            helper.setText(R.id.goods_name, item.getGoodsName());
            helper.setText(R.id.goods_vip_price, "￥" + item.getVipPrice());
            // Subtotal is the VIP price times the quantity, both parsed as doubles. For example,
            // "12.5" and 3 give 37.5, which is then passed as a string to getTwoDecimal. It is
            // skipped when the VIP price is empty.
            if (!TextUtils.isEmpty(item.getVipPrice())){
                helper.setText(R.id.goods_price, "小计:" + StringUtils.getTwoDecimal("" + (Double.parseDouble(item.getVipPrice()) * Double.parseDouble(item.getNum() + ""))));
            }
            // Builds one line per attribute: "name:" followed by every spec as "spec/num件", joined
            // with no separator. For example, 红 with S×2 and M×1 gives "红:S/2件M/1件". Lines are
            // separated by newlines, and the substring drops the final one; this runs only when
            // the list is non-empty, so there is always one to drop.
            if (item.getOrderGoodsListOne().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < item.getOrderGoodsListOne().size(); i++) {
                    stringBuffer.append(item.getOrderGoodsListOne().get(i).getAttributeName() + ":");
                    for (int j = 0; j < item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().size(); j++) {
                        stringBuffer.append(item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getSpecName() + "/" + item.getOrderGoodsListOne().get(i).getOrderGoodsListTwo().get(j).getNum() + "件");
                    }
                    stringBuffer.append("\n");
                }
                helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            }
            // Quantity is shown as "x" plus the count, e.g. "x3".
            helper.setText(R.id.tv_nums, "x" + item.getNum());
        }
    }
}
