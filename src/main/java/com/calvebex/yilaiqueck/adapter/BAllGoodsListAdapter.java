/*
 * Binds goods rows for a management list: thumbnail, listing state with a toggle button, stock,
 * class tag, creation time, name and number, prices, storehouse and sales count. Clicks on the
 * row, the toggle and delete are registered as child clicks for the host's handler.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class BAllGoodsListAdapter extends BaseQuickAdapter<BAllGoodsListBean.ListBean, BaseViewHolder> {
    public BAllGoodsListAdapter(int layoutResId, @Nullable List<BAllGoodsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BAllGoodsListBean.ListBean newGoods) {

        // A null item leaves the row unbound.
        if (null != newGoods) {
            helper.addOnClickListener(R.id.rl);
            helper.addOnClickListener(R.id.tv_up);
            helper.addOnClickListener(R.id.tv_delete);

            ImageUtil.loadErrorImageView(newGoods.getImage(), ((ImageView) helper.getView(R.id.iv_thumb)));

            TextView tvState = helper.getView(R.id.tv_state);
            TextView tvUp = helper.getView(R.id.tv_up);

            // State 0 reads as listed, with dark text and an unlist button. State 1 reads as
            // unlisted, and any other value as pending; both use red text and a list button.
            if (newGoods.getState()==0){
                tvState.setText("已上架");
                tvState.setTextColor(Color.parseColor("#333333"));
                tvUp.setText("下架");
            }else if (newGoods.getState()==1){
                tvState.setText("已下架");
                tvState.setTextColor(Color.parseColor("#ff0000"));
                tvUp.setText("上架");
            }else {
                tvState.setText("待上架");
                tvState.setTextColor(Color.parseColor("#ff0000"));
                tvUp.setText("上架");
            }

            // In this code unlimited 0 means no limit, so the text replaces the stock number.
            if (newGoods.getUnlimited()==0){
                helper.setText(R.id.tv_stock, "不限");
            }else {
                helper.setText(R.id.tv_stock,newGoods.getStock()+"");
            }

            // Classes 1, 2 and 3 map to three tags. Other values leave the view's existing text.
            if (newGoods.getIsClass()==1){
                helper.setText(R.id.tv_isClass, "新品");
            }else if (newGoods.getIsClass()==2){
                helper.setText(R.id.tv_isClass, "特价");
                }else if (newGoods.getIsClass()==3){
                helper.setText(R.id.tv_isClass, "清仓");
            }

            helper.setText(R.id.tv_createTime, newGoods.getCreateTime());

            // With no first name only the goods number shows. Otherwise both appear, for example
            // "A/-B001".
            if (TextUtils.isEmpty(newGoods.getOneName())){
                helper.setText(R.id.tv_oneName, newGoods.getGoodsNo());
            }else {
                helper.setText(R.id.tv_oneName, newGoods.getOneName() +"/-"+newGoods.getGoodsNo());
            }

            // Each price is written only when present. An empty price leaves whatever text the
            // view already holds.
            if (!TextUtils.isEmpty(newGoods.getOldPrice())) {
                helper.setText(R.id.tv_oldPrice, "￥" + newGoods.getOldPrice());
            }

            if (!TextUtils.isEmpty(newGoods.getPrice())) {
                helper.setText(R.id.tv_price, "￥" + newGoods.getPrice());
            }

            helper.setText(R.id.tv_storehouseName, newGoods.getStorehouseName());
            helper.setText(R.id.tv_sellCount, newGoods.getSellCount());

        }
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses one position's holder
     * for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
