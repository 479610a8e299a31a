/*
 * Lists a supplier's goods in rows whose layout the caller supplies, each with a thumbnail, shelf
 * state, class label, name, goods number and price. The add area, thumbnail and details link
 * report clicks through the adapter's child click listener, and each position is given its own
 * view type.
 */
package com.calvebex.yilaiqueck.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.SellGoodsListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

/*
供应商端-商品列表
*
* */
public class SellGoodsListAdapter extends BaseQuickAdapter<SellGoodsListBean.ListBean, BaseViewHolder> {

    public SellGoodsListAdapter(int itemLayout, List<SellGoodsListBean.ListBean> data) {
        super(itemLayout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SellGoodsListBean.ListBean item) {

        // A null item leaves the row as it is, with no listeners or text set.
        if (item != null) {
            helper.addOnClickListener(R.id.ll_add);
            helper.addOnClickListener(R.id.iv_thumb);
            helper.addOnClickListener(R.id.tv_details);
            //图片
            ImageUtil.loadErrorImageView(item.getImage(), (ImageView) helper.getView(R.id.iv_thumb));
            //状态
            TextView tv_state = helper.getView(R.id.tv_state);
            if (item.getState() == 0) {//0->已上架;1->已下架
                tv_state.setText("已上架");
                tv_state.setTextColor(Color.parseColor("#333333"));
            } else if (item.getState() == 1) {//0->已上架;1->已下架
                tv_state.setText("已下架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            } else {
                // Any state other than 0 or 1 is shown as 待上架 in red.
                tv_state.setText("待上架");
                tv_state.setTextColor(Color.parseColor("#ff0000"));
            }

            //商品类型(1，新品 2、特价 3、清仓)
            if (item.getIsClass() == 1) {
                // An isClass outside 1 to 3 sets no label, so tv_isClass keeps whatever text the
                // layout or an earlier binding gave it.
                helper.setText(R.id.tv_isClass, "新品");
            } else if (item.getIsClass() == 2) {
                helper.setText(R.id.tv_isClass, "特价");
            } else if (item.getIsClass() == 3) {
                helper.setText(R.id.tv_isClass, "清仓");
            }


            helper.setText(R.id.tv_Name, item.getName());
            helper.setText(R.id.tv_goodsNo, item.getGoodsNo());
            // An empty or null price leaves tv_price unchanged.
            if (!TextUtils.isEmpty(item.getPrice())) {
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a view
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
