/*
 * Builds a full-width sheet docked at the bottom of the screen that shows one goods item's details
 * from a GoodsDetailsBean. All of the work is done in the constructor, so the views are filled
 * before the dialog is shown. It writes the category, weight and stock text, joins the attribute
 * and spec names into colour and size lines, and joins the goods attribute list into one line. It
 * also feeds the spec consult list to a horizontal GoodsAttributeAdapter and shows or hides panels
 * depending on which lists are empty.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.GoodsAttributeAdapter;
import com.calvebex.yilaiqueck.data.GoodsDetailsBean;

public class GoodsDetailsDialog extends Dialog {
    private GoodsAttributeAdapter tagAdapter;
    private ImageView ivCancel;
    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvAttr;
    private LinearLayout llAttr;
    private LinearLayout llCm;
    private TextView tvNoData;
    private RecyclerView rvGoodsAttributeSpecConsult;

    public GoodsDetailsDialog(Context context, int theme, GoodsDetailsBean goodsDetailsBean) {
        super(context, theme);

        setContentView(R.layout.dialog_bottom_goods_details);

        ivCancel = findViewById(R.id.iv_cancel);
        tvContent1 = findViewById(R.id.tv_Content1);
        tvContent2 = findViewById(R.id.tv_Content2);
        tvAttr = findViewById(R.id.tv_Attr);
        llAttr = findViewById(R.id.ll_Attr);
        llCm = findViewById(R.id.ll_cm);
        tvNoData = findViewById(R.id.tv_no_data);
        rvGoodsAttributeSpecConsult = findViewById(R.id.rv_goodsAttributeSpecConsult);

        // When getUnlimited() returns 1 the number from getStock() is printed; any other value
        // prints the fixed label 不限 in place of a number.
        if (goodsDetailsBean.getUnlimited() == 1) {
            tvContent1.setText("分类:" + goodsDetailsBean.getLabelNameOne() + "/" + goodsDetailsBean.getLabelNameTwo() + "\n重量:" + goodsDetailsBean.getWeight() + "kg\n库存:" + goodsDetailsBean.getStock());
        } else {
            tvContent1.setText("分类:" + goodsDetailsBean.getLabelNameOne() + "/" + goodsDetailsBean.getLabelNameTwo() + "\n重量:" + goodsDetailsBean.getWeight() + "kg\n库存:不限");
        }

        // Each attribute name and each spec name is appended with a trailing 、, so a list of A and
        // B builds A、B、 before it is trimmed.
        StringBuffer skPL = new StringBuffer();
        StringBuffer skCC = new StringBuffer();

        for (int i = 0; i < goodsDetailsBean.getAttributeList().size(); i++) {
            skPL.append(goodsDetailsBean.getAttributeList().get(i).getName() + "、");
        }

        for (int i = 0; i < goodsDetailsBean.getSpecList().size(); i++) {
            skCC.append(goodsDetailsBean.getSpecList().get(i).getName() + "、");
        }

        // Both buffers must be non-empty for the second line to be set; if either list is empty,
        // tvContent2 keeps its layout text. The substring drops the last 、, turning A、B、 into A、B.
        if (!TextUtils.isEmpty(skPL.toString()) && !TextUtils.isEmpty(skCC.toString())) {
            tvContent2.setText("颜色:" + skPL.toString().substring(0, skPL.toString().length() - 1) + "\n尺寸:" + skCC.toString().substring(0, skCC.toString().length() - 1));
        }

        // An empty goods attribute list hides the whole attribute row. Otherwise each entry's
        // toString() is joined with 、 and the final separator is cut off, which is safe to index
        // because this size check guarantees at least one entry.
        if (goodsDetailsBean.getGoodsAttributeList().size() > 0) {
            StringBuffer goodsAtt = new StringBuffer();

            for (int i = 0; i < goodsDetailsBean.getGoodsAttributeList().size(); i++) {
                goodsAtt.append(goodsDetailsBean.getGoodsAttributeList().get(i) + "、");
            }

            tvAttr.setText(goodsAtt.toString().substring(0, goodsAtt.toString().length() - 1));

            llAttr.setVisibility(View.VISIBLE);
        } else {
            llAttr.setVisibility(View.GONE);
        }

        // The adapter is attached whether or not there is data. With an empty consult list it
        // receives no data and the no-data text is shown; llCm is made visible only when there are
        // entries.
        tagAdapter = new GoodsAttributeAdapter();
        rvGoodsAttributeSpecConsult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvGoodsAttributeSpecConsult.setAdapter(tagAdapter);

        if (goodsDetailsBean.getGoodsAttributeSpecConsultList().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            llCm.setVisibility(View.VISIBLE);
            tagAdapter.setNewData(goodsDetailsBean.getGoodsAttributeSpecConsultList());
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Clearing the decor padding and setting MATCH_PARENT width makes the sheet span the
        // screen edge to edge.
        Window window = this.getWindow(); // 得到对话框的窗口．
        // 设置window 内部视图 上下左右的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置window 外部视图宽度
        window.setAttributes(wl);
        getWindow().setGravity(Gravity.BOTTOM); // 设置重力
        setCancelable(true); // 默认
    }

}
