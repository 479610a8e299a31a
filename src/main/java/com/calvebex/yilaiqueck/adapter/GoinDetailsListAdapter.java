/*
 * Lists the goods of an inbound record with an image, name plus goods number, unit price, a
 * subtotal line, a spec summary and a quantity. Tapping the image opens
 * SupplierGoodsDetailsActivity with the item id as the "_id" string extra.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.SupplierGoodsDetailsActivity;
import com.calvebex.yilaiqueck.data.GoinInfoBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class GoinDetailsListAdapter extends CommonAdapter<GoinInfoBean.GoodsListBean> {

    public GoinDetailsListAdapter(Context context, List<GoinInfoBean.GoodsListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder helper, final GoinInfoBean.GoodsListBean item) {
        ImageView view = helper.getView(R.id.goods_image);
        ImageUtil.loadErrorImageView(item.getImage(), view);
        helper.setText(R.id.goods_name, item.getName() + "-" + item.getGoodsNo());
        helper.setText(R.id.goods_vip_price, "￥" + item.getPrice());
        // Because * binds tighter than +, num * price is worked out first and then appended. For
        // example, num 3 and price 10 give "小计:3件30".
        helper.setText(R.id.goods_price, "小计:" + item.getNum() + "件" + item.getNum() * item.getPrice());
        //规格
        if (item.getGoodsAttributeList().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getGoodsAttributeList().size(); i++) {
                stringBuffer.append(item.getGoodsAttributeList().get(i).getName() + ":");
                for (int j = 0; j < item.getGoodsAttributeList().get(i).getSpecList().size(); j++) {
                    // Each spec is written as name*count followed by two spaces. For example,
                    // specs Red 2 and Blue 1 under Color build "Color:Red*2  Blue*1  \n".
                    stringBuffer.append(item.getGoodsAttributeList().get(i).getSpecList().get(j).getSpecName() + "*" + item.getGoodsAttributeList().get(i).getSpecList().get(j).getNum() + "  ");
                }
                stringBuffer.append("\n");
            }
            // Cutting two characters removes the final newline and the space before it, so the
            // example above shows "Color:Red*2  Blue*1 ".
            helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 2));
        }

        helper.setText(R.id.tv_nums, "x" + item.getNum());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("_id", item.getId() + "");
                intent.setClass(mContext, SupplierGoodsDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

    }
}
