/*
 * Binds a goods summary row showing the thumbnail, stock, class tag, creation time, name with
 * goods number, prices, storehouse and sales count. Taps on tv_delete, tv_up and the row view rl
 * are registered as child clicks, so the owning screen handles them through the adapter's
 * item-child click listener. The caller supplies both the layout and the list.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class BHomeGoodsListAdapter extends BaseQuickAdapter<BAllGoodsListBean.ListBean, BaseViewHolder> {
    public BHomeGoodsListAdapter(int layoutResId, List<BAllGoodsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BAllGoodsListBean.ListBean goods) {
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_up);
        holder.addOnClickListener(R.id.rl);
        ImageUtil.loadErrorImageView(goods.getImage(), (ImageView) holder.getView(R.id.iv_thumb));
        // unlimited equal to 0 shows the "unlimited" label instead of a count, and any other value
        // shows the stock number.
        if (goods.getUnlimited() == 0) {
            holder.setText(R.id.tv_stock, "不限");
        } else {
            holder.setText(R.id.tv_stock, "" + goods.getStock());
        }
        if (goods.getIsClass() == 1) {
            holder.setText(R.id.tv_isClass, "新品");
        } else if (goods.getIsClass() == 2) {
            holder.setText(R.id.tv_isClass, "特价");
        } else if (goods.getIsClass() == 3) {
            holder.setText(R.id.tv_isClass, "清仓");
        }
        holder.setText(R.id.tv_createTime, goods.getCreateTime());
        // Without a first-level name only the goods number is shown. Otherwise a name "Shirts"
        // with number "A1" gives "Shirts/-A1".
        if (TextUtils.isEmpty(goods.getOneName())) {
            holder.setText(R.id.tv_oneName, goods.getGoodsNo());
        } else {
            holder.setText(R.id.tv_oneName, goods.getOneName() + "/-" + goods.getGoodsNo());
        }
        // An empty or null price leaves the text view as it was instead of showing a bare currency
        // sign.
        if (!TextUtils.isEmpty(goods.getOldPrice())) {
            holder.setText(R.id.tv_oldPrice, "￥" + goods.getOldPrice());
        }
        if (!TextUtils.isEmpty(goods.getPrice())) {
            holder.setText(R.id.tv_price, "￥" + goods.getPrice());
        }

        holder.setText(R.id.tv_storehouseName, goods.getStorehouseName());
        holder.setText(R.id.tv_sellCount,  goods.getSellCount());
    }
}
