/*
 * Binds each refund request into an item_refund_list row: order number, state, optional reason,
 * amounts, buyer and address fields from the nested order, and up to three evidence thumbnails.
 * Four child views are registered as child clicks, so the hosting screen decides what the details,
 * row, refund and finish taps do. The adapter itself only handles thumbnail taps, each of which
 * opens PhotoPlayActivity with that one image. Every bind sets visibility both ways because
 * RecyclerView reuses row views for other items.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.data.BRefundListBean;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class BRefundListAdapter extends BaseQuickAdapter<BRefundListBean.ListBean, BaseViewHolder> {

    public BRefundListAdapter() {
        super(R.layout.item_refund_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BRefundListBean.ListBean item) {
        // These are registered on every bind. The taps reach the host's child-click listener along
        // with the position; they are not handled in this class.
        helper.addOnClickListener(R.id.tv_details);
        helper.addOnClickListener(R.id.rl);
        helper.addOnClickListener(R.id.tv_refund);
        helper.addOnClickListener(R.id.tv_finish);
        TextView tv_details = helper.getView(R.id.tv_details);
        TextView tv_refund = helper.getView(R.id.tv_refund);
        TextView tv_finish = helper.getView(R.id.tv_finish);
        helper.setText(R.id.tv_no,"订单号："+item.getNo());
        helper.setText(R.id.tv_state,item.getStateName());
        // Only the exact state name "待处理" (pending) shows the three action buttons, and any other
        // name hides all three. getStateName() must not return null, since equals is called on its
        // result.
        if(item.getStateName().equals("待处理")){
            tv_details.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.VISIBLE);
        }else{
            tv_details.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_finish.setVisibility(View.GONE);
        }

        TextView tv_reason = helper.getView(R.id.tv_reason);
        // A null or empty reason hides the line entirely instead of showing a bare "理由：" label.
        if(TextUtils.isEmpty(item.getReason())){
            tv_reason.setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_reason,"理由："+item.getReason());
            tv_reason.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_createTime,"时间："+item.getCreateTime());
        helper.setText(R.id.tv_refundNum,item.getRefundNum());
        helper.setText(R.id.tv_money,item.getMoney());
        // This and the next four fields come from the nested order, so getOrder() must be non-null
        // for every refund item.
        helper.setText(R.id.tv_freight,item.getOrder().getFreight());
        helper.setText(R.id.tv_nick,item.getOrder().getNick());
        helper.setText(R.id.tv_addressName,item.getOrder().getAddressName());
        helper.setText(R.id.tv_addressPhone,item.getOrder().getAddressPhone());
        helper.setText(R.id.tv_phone,item.getOrder().getPhone());
        // 图片显示处理
        ImageView iv_img1 = helper.getView(R.id.iv_img1);
        ImageView iv_img2 = helper.getView(R.id.iv_img2);
        ImageView iv_img3 = helper.getView(R.id.iv_img3);
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        // All three thumbnails start hidden, and each is shown below only when its own path is
        // non-empty.
        iv_img1.setVisibility(View.GONE);
        iv_img2.setVisibility(View.GONE);
        iv_img3.setVisibility(View.GONE);
        // The whole image strip depends on image1 alone. If image1 is empty the strip is hidden,
        // so an image2 or image3 inside it is not seen even though its view is set visible.
        if (TextUtils.isEmpty(item.getImage1())) {
            ll_img.setVisibility(View.GONE);
        }else {
            ll_img.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getImage1())) {
            iv_img1.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(item.getImage1(), helper.getView(R.id.iv_img1));
        } else {
            iv_img1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImage2())) {
            iv_img2.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(item.getImage2(), helper.getView(R.id.iv_img2));
        } else {
            iv_img2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImage3())) {
            iv_img3.setVisibility(View.VISIBLE);
            ImageUtil.loadErrorImageView(item.getImage3(), helper.getView(R.id.iv_img3));
        } else {
            iv_img3.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so it captures the current item, not one from a
        // recycled row. The tapped path is appended to a fixed host prefix and sent as a
        // one-element list under "imgList", with "curIndex" set to -1.
        iv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imgsUrls2 = new ArrayList<>();
                imgsUrls2.add("https://images.example" + item.getImage1());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(imgsUrls2));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Works like the first thumbnail's listener, but uses image2.
        iv_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imgsUrls2 = new ArrayList<>();
                imgsUrls2.add("https://images.example" + item.getImage2());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(imgsUrls2));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Works like the first thumbnail's listener, but uses image3.
        iv_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imgsUrls2 = new ArrayList<>();
                imgsUrls2.add("https://images.example" + item.getImage3());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", new ArrayList<>(imgsUrls2));
                bundle.putInt("curIndex", -1);
                Intent intent = new Intent();
                intent.setClass(mContext, PhotoPlayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
