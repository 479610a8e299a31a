/*
 * Binds one goods row per list entry for a supplier's goods list: image, name, sale state, stock,
 * code, price, sales count and a class badge. Click events are exposed on the row container and on
 * its delete view. What each row shows is driven by integer codes on the bean, so a code outside
 * the handled values leaves the related views as the layout or an earlier bind left them.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

/***
 * 商品列表 adapter
 */
public class SupplierListAdapter extends BaseQuickAdapter<BAllGoodsListBean.ListBean, BaseViewHolder> {

    public SupplierListAdapter(int layoutResId, List<BAllGoodsListBean.ListBean> datat) {
        super(layoutResId, datat);
    }

    @Override
    protected void convert(BaseViewHolder helper, BAllGoodsListBean.ListBean item) {
        // A null item skips the whole bind, so that row keeps whatever the layout or an earlier
        // bind left in it.
        if (item != null) {
            helper.addOnClickListener(R.id.rl);
            helper.addOnClickListener(R.id.tv_del);

            ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_thumb));
            helper.setText(R.id.tv_name, item.getName());
            TextView tv_state = helper.getView(R.id.tv_state);
            TextView tv_del = helper.getView(R.id.tv_del);
            LinearLayout ll_state = helper.getView(R.id.ll_state);
            // State 2 hides the state block and shows the delete view. States 0 and 1 do the
            // reverse and differ only in their label. Any other code changes none of these views.
            if (item.getState() == 0) {
                tv_state.setText("已上架");
                ll_state.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
            } else if (item.getState() == 2) {
                tv_state.setText("待上架");
                ll_state.setVisibility(View.GONE);
                tv_del.setVisibility(View.VISIBLE);
            } else if (item.getState() == 1) {
                tv_state.setText("已下架");
                ll_state.setVisibility(View.VISIBLE);
                tv_del.setVisibility(View.GONE);
            }

            // An unlimited flag of 0 shows the unlimited label instead of a number. Any other
            // value shows the stock, e.g. 15 as "15".
            if (item.getUnlimited() == 0) {
                helper.setText(R.id.tv_stock, "不限");
            } else {
                helper.setText(R.id.tv_stock, item.getStock()+"");
            }
            // With oneName "A" and goodsNo "B100" the text reads "A/-B100". With no oneName it is
            // just the goods number.
            if (TextUtils.isEmpty(item.getOneName())) {
                helper.setText(R.id.tv_oneName, item.getGoodsNo());
            } else {
                helper.setText(R.id.tv_oneName, item.getOneName() + "/-" + item.getGoodsNo());
            }
            // An empty or null price leaves tv_price untouched.
            if (!TextUtils.isEmpty(item.getPrice())) {
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }
            helper.setText(R.id.tv_sellCount, item.getSellCount());
            TextView tvIsClass = helper.getView(R.id.tv_isClass);
            // Code 1 sets the label and background but keeps the badge hidden. Codes 2 and 3 show
            // it, and other codes leave it as it was.
            if (item.getIsClass() == 1) {
                tvIsClass.setText("新品");
                tvIsClass.setBackgroundResource(R.drawable.shape_1_ff6060);
                tvIsClass.setVisibility(View.GONE);
            } else if (item.getIsClass() == 2) {
                tvIsClass.setText("特价");
                tvIsClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
                tvIsClass.setVisibility(View.VISIBLE);
            } else if (item.getIsClass() == 3) {
                tvIsClass.setText("清仓");
                tvIsClass.setBackgroundResource(R.drawable.shape_3_ed985f);
                tvIsClass.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 7, for example, reports view type 7, so no two rows share a type.
        return position; //ViewType 不能一致,否则会被复用
    }
}
