/*
 * Binds one goods line inside a pending order: image, name with goods number, price, piece count
 * and a spec breakdown. A tap on the image opens DaiPeiHuoDetails2Activity with the owning order's
 * id passed as the "_id" string extra.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.DaiPeiHuoDetails2Activity;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.List;

public class DaiPeiHuoListItemAdapter extends CommonAdapter<DaiPeiHuoListBean.GoodsBean> {

    /**
     * -1 marks an adapter that has no order; it then ignores image taps. The constructor
     * overwrites it with the caller's id.
     */
    private int orderId = -1;

    public DaiPeiHuoListItemAdapter(Context context, List<DaiPeiHuoListBean.GoodsBean> mDatas, int itemLayoutId, int id) {
        super(context, mDatas, itemLayoutId);
        this.orderId = id;
    }


    @Override
    public void convert(ViewHolder helper, DaiPeiHuoListBean.GoodsBean item) {
        ImageView view = helper.getView(R.id.goods_image);
        ImageUtil.loadErrorImageView(item.getImage(), view);
        helper.setText(R.id.goods_name, item.getName() + "-" + item.getGoodsNo());
        helper.setText(R.id.goods_vip_price, "￥" + item.getPrice());
        helper.setText(R.id.goods_price, "小计:" + item.getNum() + "件");

        // With an empty attribute list the attribute text is not set at all.
        if (item.getGoodsAttributeList().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.getGoodsAttributeList().size(); i++) {
                stringBuffer.append(item.getGoodsAttributeList().get(i).getName() + ":");
                for (int j = 0; j < item.getGoodsAttributeList().get(i).getSpecList().size(); j++) {
                    // Each spec adds name/count件, and each attribute then ends with a newline. For
                    // example, Color with Red 2 and Blue 1 builds "Color:Red/2件Blue/1件\n".
                    stringBuffer.append(item.getGoodsAttributeList().get(i).getSpecList().get(j).getSpecName() + "/" + item.getGoodsAttributeList().get(i).getSpecList().get(j).getNum() + "件");
                }
                stringBuffer.append("\n");
            }

            // Dropping the last character removes the trailing newline, so several attributes show
            // as lines with no blank line after the last one.
            helper.setText(R.id.tv_attr, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        }


        helper.setText(R.id.tv_nums, "x" + item.getNum());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderId != -1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DaiPeiHuoDetails2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", orderId + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
