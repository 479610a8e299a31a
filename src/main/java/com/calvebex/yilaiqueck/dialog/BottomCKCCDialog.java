/*
 * Shows a full-width panel at the bottom of the screen with one column of reference-size rows,
 * each holding a name and min and max values as strings. The confirm button checks the rows in
 * order and stops with a toast at the first row whose min is blank or below 70, whose max is blank
 * or above 250, or whose min exceeds its max. Only when every row passes does it dismiss the
 * dialog. It then hands Callback the comma-joined mins, the comma-joined maxes, a readable
 * description and fresh copies of the rows.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomCKCCAdapter;
import com.calvebex.yilaiqueck.data.ReferSizeBean;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomCKCCDialog extends Dialog {

    private ImageView ivCancel;
    private TextView tvSure;
    private RecyclerView rvTab;
    private BottomCKCCAdapter mTabAdapter;
    private BottomCKCCDialog.Callback mCallback;
    private TextView tvCancel;

    public BottomCKCCDialog(Context context, int theme, BottomCKCCDialog.Callback callback, List<ReferSizeBean> data) {
        super(context, theme);
        mCallback = callback;
        setContentView(R.layout.dialog_ckcc_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);

        rvTab.setLayoutManager(new GridLayoutManager(context, 1));
        mTabAdapter = new BottomCKCCAdapter();
        rvTab.setAdapter(mTabAdapter);
        // The confirm handler reads the rows from the adapter, so any values changed in the list
        // are the ones that get checked.
        mTabAdapter.setNewData(data);



        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder minNum = new StringBuilder();
                StringBuilder maxNum = new StringBuilder();
                StringBuffer description = new StringBuffer();
                List<ReferSizeBean> list = new ArrayList<>();
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    // Each row must satisfy 70 <= min <= max <= 250. For example, min 80 with max
                    // 120 passes. Min 60 fails this first check, and min 130 with max 120 fails
                    // the third check.
                    if (TextUtils.isEmpty(mTabAdapter.getData().get(i).getMinNum())||Integer.parseInt(mTabAdapter.getData().get(i).getMinNum())<70 ){
                        ToastUtils.showShort("尺寸最小70");
                        return;
                    }
                    if (TextUtils.isEmpty(mTabAdapter.getData().get(i).getMaxNum())||Integer.parseInt(mTabAdapter.getData().get(i).getMaxNum())>250){
                        ToastUtils.showShort("尺寸最大250");
                        return;
                    }
                    if (Integer.parseInt(mTabAdapter.getData().get(i).getMinNum())>Integer.parseInt(mTabAdapter.getData().get(i).getMaxNum())){
                        ToastUtils.showShort("最小尺寸不能大于最大尺寸");
                        return;
                    }
                    // For rows A 80-100 and B 70-90, the builders end as "80,70," and "100,90,",
                    // and the description ends as "A:80-100  B:70-90  ".
                    minNum.append(mTabAdapter.getData().get(i).getMinNum() + ",");
                    maxNum.append(mTabAdapter.getData().get(i).getMaxNum() + ",");
                    description.append(mTabAdapter.getData().get(i).getName()+":"+mTabAdapter.getData().get(i).getMinNum() +"-"+ mTabAdapter.getData().get(i).getMaxNum() + "  ");
                    ReferSizeBean referSizeBean=new ReferSizeBean();
                    referSizeBean.setName(mTabAdapter.getData().get(i).getName());
                    referSizeBean.setMinNum(mTabAdapter.getData().get(i).getMinNum());
                    referSizeBean.setMaxNum(mTabAdapter.getData().get(i).getMaxNum());
                    list.add(referSizeBean);
                }

                dismiss();
                // Each string loses only its last character. The number lists lose their trailing
                // comma, but the description loses just one of its two trailing spaces, which
                // gives "A:80-100  B:70-90 ".
                mCallback.onSelected(minNum.toString().substring(0, minNum.toString().length() - 1),
                        maxNum.toString().substring(0, maxNum.toString().length() - 1),
                        description.toString().substring(0,description.toString().length()-1),list);
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any OkGo request tagged with this dialog once it stops.
        OkGo.getInstance().cancelTag(this);
    }
    public interface Callback {
        /**
         * minNum and maxNum are comma-joined in row order, and description joins "name:min-max"
         * entries. tagList holds copies of every row.
         */
        void onSelected(String minNum,String maxNum,String description,List<ReferSizeBean> tagList);
    }
}
