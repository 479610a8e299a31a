/*
 * Lists goods awaiting stocking, each row with its goods number, a "小计：N件" total, name, image and
 * a text summary of its attributes and specs. Taps on ll are reported as child clicks.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.DaiPeiHuoList2Bean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class DaiPeiHuoAllListAdapter extends BaseQuickAdapter<DaiPeiHuoList2Bean.ListBean, BaseViewHolder> {

    public DaiPeiHuoAllListAdapter() {
        super(R.layout.item_daipeihuo_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiPeiHuoList2Bean.ListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_orderNo,item.getGoodsNo())
                .setText(R.id.tv_numAll,"小计："+item.getCount()+"件");
        helper.setText(R.id.tv_name,item.getName());
        ImageUtil.loadErrorImageView(item.getImage(),(ImageView) helper.getView(R.id.goods_image));
        StringBuilder s=new StringBuilder();
        // Each attribute gives one line of "name:" followed by every spec as "name/num" plus three
        // spaces, and every line, including the last, ends in a newline. For example, Color with
        // Red 2 and Blue 1 gives "Color:Red/2   Blue/1   \n". An empty attribute list sets empty
        // text.
        for(int i=0;i<item.getGoodsAttributeList().size();i++){
            s.append(item.getGoodsAttributeList().get(i).getName()+":");
            for(int j=0;j<item.getGoodsAttributeList().get(i).getSpecList().size();j++){
                s.append(item.getGoodsAttributeList().get(i).getSpecList().get(j).getName()+"/"+item.getGoodsAttributeList().get(i).getSpecList().get(j).getNum()+"   ");
            }
            s.append("\n");
        }
        helper.setText(R.id.tv_goodsAttributeList,s.toString());
    }
}
