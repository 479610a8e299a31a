/*
 * Binds each goods entry into a caller-supplied layout: thumbnail, shelf state with its colour,
 * stock total and per-spec breakdown, class tag, goods name and number, prices, warehouse and
 * sales count. The row, thumbnail and details area are registered as child clicks for the host to
 * handle. Every position gets its own view type, so a row view is only reused for the same
 * position. That is why some fields can be left untouched when their value is missing.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.BYJGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class BYJGoodsListAdapter extends BaseQuickAdapter<BYJGoodsListBean.ListBean, BaseViewHolder> {
    public BYJGoodsListAdapter(int layoutResId, List<BYJGoodsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BYJGoodsListBean.ListBean item) {
        // A null item skips the whole bind and leaves the row as inflated.
        if (item != null) {
            helper.addOnClickListener(R.id.rl); // 点击整个条目
            helper.addOnClickListener(R.id.iv_thumb); // 点击图片预览
            helper.addOnClickListener(R.id.ll_details);
            // 展示图片
            ImageUtil.loadErrorImageView(item.getImage(), helper.getView(R.id.iv_thumb));
            TextView tv_state = helper.getView(R.id.tv_state);
            // State 0 means on shelf and is shown in dark grey. State 1 is off shelf and every
            // other value is awaiting shelf, both shown in red.
            if (item.getState() == 0) {
                tv_state.setText("已上架");
                tv_state.setTextColor(Color.parseColor("#333333"));
            } else if (item.getState() == 1) {
                tv_state.setText("已下架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            } else {
                tv_state.setText("待上架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            }

            TextView tv_stock_name = helper.getView(R.id.tv_stock_name);
            // With limited stock, the breakdown lists every spec entry as "spec/attribute:stock"
            // followed by three spaces, for example "Red/L:5   Blue/M:0   ".
            if (item.getUnlimited() == 0) { //库存不限
                helper.setText(R.id.tv_stock, "不限");
                helper.setText(R.id.tv_stock2, "库存:不限");
                tv_stock_name.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_stock, item.getStock() + "");

                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < item.getGoodsSpecAttributePriceList().size(); i++) {

                    sb.append(item.getGoodsSpecAttributePriceList().get(i).getSpecName()
                            + "/" + item.getGoodsSpecAttributePriceList().get(i).getAttributeName()

                            + ":" + item.getGoodsSpecAttributePriceList().get(i).getStock()
                            + "   ");

                }
                tv_stock_name.setVisibility(View.VISIBLE);
                tv_stock_name.setText(sb.toString());
                helper.setText(R.id.tv_stock2, "库存:" + item.getStock() + "件");
            }
            // Values other than 1, 2 and 3 leave the class tag text unchanged.
            if (item.getIsClass() == 1) {
                helper.setText(R.id.tv_isClass, "新品");
            } else if (item.getIsClass() == 2) {
                helper.setText(R.id.tv_isClass, "特价");
            } else if (item.getIsClass() == 3) {
                helper.setText(R.id.tv_isClass, "清仓");
            }
            helper.setText(R.id.tv_createTime, item.getCreateTime());
            // Without a first-level name only the goods number shows; otherwise the text reads
            // "name/-number".
            if (TextUtils.isEmpty(item.getOneName())) helper.setText(R.id.tv_oneName, item.getGoodsNo());
            else
                helper.setText(R.id.tv_oneName, item.getOneName() + "/" + "-" + item.getGoodsNo());
            // An empty price leaves its view unchanged rather than showing a bare currency sign.
            if (!TextUtils.isEmpty(item.getOldPrice())) helper.setText(R.id.tv_oldPrice, "￥" + item.getOldPrice());
            if (!TextUtils.isEmpty(item.getPrice())) helper.setText(R.id.tv_price, "￥" + item.getPrice());
            helper.setText(R.id.tv_storehouseName, item.getStorehouseName());

            helper.setText(R.id.tv_sellCount, item.getSellCount());
        }

    }

    /**
     * 重新定义getItemType
     */
    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView never
        // hands one position's views to another.
        return position;
    }
}
