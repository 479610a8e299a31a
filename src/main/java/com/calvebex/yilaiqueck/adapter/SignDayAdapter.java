/*
 * Draws a row of daily sign-in slots. Each item is that day's reward amount, and the slot's
 * position gives its day number. signNum says how many days are signed: convert marks every
 * position below it as done, with a highlighted background, white text and a check image, and the
 * rest as pending. setSignNum and the two-argument replaceData both update the count and redraw.
 */
package com.calvebex.yilaiqueck.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;

import java.util.Collection;
import java.util.List;

public class SignDayAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * Number of signed days. At 0, no slot is highlighted.
     */
    private int signNum = 0;

    public SignDayAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    public void setSignNum(int num){
        signNum = num;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the signed count together, then redraws so the new slots are checked
     * against the new count.
     */
    public void replaceData(Collection<? extends Integer> data, int num) {
        super.replaceData(data);
        signNum = num;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        LinearLayout mLinearLayout =   helper.getView(R.id.ll_count);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvDay = helper.getView(R.id.tv_day);
        ImageView mImageView = helper.getView(R.id.image_view);
        int position = helper.getLayoutPosition();
        // The day label is position + 1, so the first slot reads "1天".
        tvDay.setText(String.format("%s%s",position+1,"天"));
        tvCount.setText("+"+item);
        // With signNum 3, positions 0, 1 and 2 (days 1 to 3) show as signed, and position 3 onward
        // shows as pending.
        if (signNum > position){
             mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.solid_fd7750_5_bg));
             tvCount.setTextColor(mContext.getResources().getColor(R.color.white));
             mImageView.setImageResource(R.mipmap.sign_gou);
        }else {
             mLinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.solid_f4f4f4_5_bg));
             tvCount.setTextColor(mContext.getResources().getColor(R.color.black_333));
            mImageView.setImageResource(R.mipmap.experience);
        }


    }
}
