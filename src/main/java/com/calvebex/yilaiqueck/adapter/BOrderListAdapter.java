/*
 * Binds one order card showing order number, freight, original and changed amount, item count,
 * state name, a nested goods list and a row of action buttons chosen by state. Each button and the
 * card body ll are registered as child clicks, so the hosting screen reacts through the adapter's
 * item-child click listener. Every bind creates a new BGoodsItemListListAdapter with a vertical
 * LinearLayoutManager and fills it with the order's goods.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BOrderListBean;

import java.util.List;

public class BOrderListAdapter extends BaseQuickAdapter<BOrderListBean.ListBean, BaseViewHolder> {
    public BOrderListAdapter(int layoutResId, List<BOrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BOrderListBean.ListBean goods) {
        holder.addOnClickListener(R.id.ll);
        holder.addOnClickListener(R.id.tv_change_money);
        holder.addOnClickListener(R.id.tv_refund);
        holder.addOnClickListener(R.id.tv_fh);
        holder.addOnClickListener(R.id.tv_ph);
        holder.addOnClickListener(R.id.tv_see);
        holder.addOnClickListener(R.id.tv_ddbz);

        TextView tvRefund=(TextView)holder.getView(R.id.tv_refund);
        TextView tvFh=(TextView)holder.getView(R.id.tv_fh);
        TextView tvPh=(TextView)holder.getView(R.id.tv_ph);
        TextView tvChangeMoney=(TextView)holder.getView(R.id.tv_change_money);
        TextView tvSee=(TextView)holder.getView(R.id.tv_see);
        TextView tvDdbz=(TextView)holder.getView(R.id.tv_ddbz);
        LinearLayout llTab1=(LinearLayout)holder.getView(R.id.ll_tab1);

        holder.setText(R.id.tv_orderNo, "订单号：" + goods.getOrderNo());
        holder.setText(R.id.tv_freightName, goods.getFreightName());
        holder.setText(R.id.tv_freight, "/￥" + goods.getFreight());
        holder.setText(R.id.tv_PreferentialMoney, "￥" + goods.getOldMoney());
        TextView tvPreferentialMoney2=(TextView)holder.getView(R.id.tv_PreferentialMoney2);
        // Old and current money are compared as parsed doubles, so "100" and "100.00" count as
        // equal. For example, old 100 and money 90 show the second line "adjusted amount:90",
        // while equal values hide it.
        if (Double.parseDouble(goods.getOldMoney()) != Double.parseDouble(goods.getMoney())){
            tvPreferentialMoney2.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_PreferentialMoney2, "修改金额:" + goods.getMoney());
        }else {
            tvPreferentialMoney2.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_nums, "" + goods.getNums());
        holder.setText(R.id.tv_state, goods.getStateName());
        RecyclerView rv_goods=(RecyclerView)holder.getView(R.id.rv_goods);
        // A nested adapter created per bind means a recycled card shows only this order's goods,
        // with no rows left from the previous order.
        BGoodsItemListListAdapter adapter=new BGoodsItemListListAdapter();
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setAdapter(adapter);
        adapter.setNewData(goods.getOrderGoodsList());
        // tvPh is hidden up front so only the awaiting-picking branch shows it, since the other
        // branches never touch it.
        tvPh.setVisibility(View.GONE);
        // The exact state text picks the buttons. Awaiting payment shows only tvChangeMoney.
        // Awaiting picking shows tvRefund, tvPh and tvDdbz. Awaiting shipment shows tvRefund, tvFh
        // and tvDdbz, and awaiting receipt shows tvRefund, tvSee and tvDdbz. Completed shows only
        // tvSee, and any other state hides the whole llTab1 row.
        if(goods.getStateName().equals("待付款")){
            llTab1.setVisibility(View.VISIBLE);
            tvChangeMoney.setVisibility(View.VISIBLE);
            tvRefund.setVisibility(View.GONE);
            tvFh.setVisibility(View.GONE);
            tvSee.setVisibility(View.GONE);
            tvDdbz.setVisibility(View.GONE);
        }else if(goods.getStateName().equals("待配货")){
            llTab1.setVisibility(View.VISIBLE);
            tvChangeMoney.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
            tvPh.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.GONE);
            tvDdbz.setVisibility(View.VISIBLE);
            tvFh.setVisibility(View.GONE);
        }else if(goods.getStateName().equals("待发货")){
            llTab1.setVisibility(View.VISIBLE);
            tvChangeMoney.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
            tvFh.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.GONE);
            tvDdbz.setVisibility(View.VISIBLE);
        }else if(goods.getStateName().equals("待收货")){
            llTab1.setVisibility(View.VISIBLE);
            tvChangeMoney.setVisibility(View.GONE);
            tvRefund.setVisibility(View.VISIBLE);
            tvFh.setVisibility(View.GONE);
            tvSee.setVisibility(View.VISIBLE);
            tvDdbz.setVisibility(View.VISIBLE);
        }else if(goods.getStateName().equals("已完成")){
            llTab1.setVisibility(View.VISIBLE);
            tvSee.setVisibility(View.VISIBLE);
            tvChangeMoney.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
            tvFh.setVisibility(View.GONE);
            tvDdbz.setVisibility(View.GONE);
        }else{
            llTab1.setVisibility(View.GONE);
            tvChangeMoney.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
            tvFh.setVisibility(View.GONE);
            tvSee.setVisibility(View.GONE);
            tvDdbz.setVisibility(View.GONE);
        }
    }
}
