/*
 * Binds goods search results to rows of item_tab1_goods with a thumbnail, the name and goods
 * number, a class badge, a price and a video marker. Whether the price is visible depends on the
 * user info saved as JSON under the key UserInfo2. That JSON is read from SharePreUtil and parsed
 * with Gson again for every row.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.widget.ImageUtil;

public class SearchDetailsAdapter extends BaseQuickAdapter<HomeGoodsListBean.ListBean, BaseViewHolder> {


    public SearchDetailsAdapter() {
        super(R.layout.item_tab1_goods);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsListBean.ListBean object) {
        baseViewHolder.addOnClickListener(R.id.rl);
        baseViewHolder.addOnClickListener(R.id.iv_thumb);
        baseViewHolder.addOnClickListener(R.id.ll_right);

        ImageUtil.loadErrorImageView(object.getImage(), (ImageView) baseViewHolder.getView(R.id.iv_thumb));
        baseViewHolder.setText(R.id.tv_oneName, object.getName() + "-" +object.getGoodsNo());

        TextView tv_isClass = baseViewHolder.getView(R.id.tv_isClass);
        // isClass 1 sets the badge text but hides the badge, while 2 and 3 show it with their own
        // background. Any other value leaves the badge as the reused row last had it.
        if (object.getIsClass()==1){
            tv_isClass.setText("新品");
            tv_isClass.setBackgroundResource(R.drawable.shape_1_ff6060);
            tv_isClass.setVisibility(View.GONE);
        }else if (object.getIsClass()==2){
            tv_isClass.setText("特价");
            tv_isClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
            tv_isClass.setVisibility(View.VISIBLE);
        }else if (object.getIsClass()==3){
            tv_isClass.setText("清仓");
            tv_isClass.setBackgroundResource(R.drawable.shape_3_ed985f);
            tv_isClass.setVisibility(View.VISIBLE);
        }

        HomeUserInfoBean userInfoBean = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
        TextView tv_price = baseViewHolder.getView(R.id.tv_price);
        // When there is no saved user info, or levelDesc is 0, the price is hidden; the price text
        // is still written below in both cases.
        if (userInfoBean == null || userInfoBean.getLevelDesc() == 0) {
            tv_price.setVisibility(View.GONE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_price, "￥" + object.getVipPrice());

        ImageView iv_video_img = baseViewHolder.getView(R.id.iv_video_img);
        // The play marker is shown only when the goods have a non-empty video URL.
        if (!TextUtils.isEmpty(object.getVideo())) {
            iv_video_img.setVisibility(View.VISIBLE);
        } else {
            iv_video_img.setVisibility(View.GONE);
        }
    }
}
