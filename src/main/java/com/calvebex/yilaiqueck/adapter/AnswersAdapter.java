/*
 * Shows a numbered FAQ list whose answers expand and collapse under their titles. Each answer's
 * HTML is rendered into the content view through RichText. The open state is kept on the item's
 * tag, so it survives rebinding.
 */
package com.calvebex.yilaiqueck.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.FaqListBean;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

public class AnswersAdapter extends BaseQuickAdapter<FaqListBean.ListBean, BaseViewHolder> {

    public AnswersAdapter() {
        super(R.layout.item_answers, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FaqListBean.ListBean item) {

        ImageView ivIcon = helper.getView(R.id.image_icon);
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        TextView tvContent = helper.getView(R.id.tv_content);

        // Rendered on every bind, whether the answer is open or hidden.
        initImage(item.getDescription(), tvContent);

        // Numbering follows the adapter position. Position 0 shows "1、" before the title.
        helper.setText(R.id.tv_title, (helper.getPosition() + 1) + "、" + item.getTitle());

        // The toggle reads the view's visibility, and the arrow turns 180 degrees when open. The
        // item's tag is flipped to match and is read in convert to restore the row's state.
        tvContent.setVisibility(item.isTag() ? View.VISIBLE : View.GONE);
        ivIcon.setRotation(item.isTag() ? 180 : 0);
        llTitle.setOnClickListener(view -> {
            if (tvContent.getVisibility() == View.VISIBLE) {
                tvContent.setVisibility(View.GONE);
                ivIcon.setRotation(0);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                ivIcon.setRotation(180);
            }
            item.setTag(!item.isTag());
        });
    }


    /**
     * Html.fromHtml parses the text, and joining the result with "" turns it into a plain String,
     * so the markup is reduced to its text before RichText gets it. Null or empty text takes the
     * else branch.
     */
    private void initImage(String array, TextView textImage) {

        if (!TextUtils.isEmpty(array)) {
            RichText.from(Html.fromHtml(array)
                    + "")
                    .autoFix(true)
                    .into(textImage);
        } else {
            // Clearing matters because the same view is reused for other rows.
            textImage.setText("");
        }
    }
}
