/*
 * Bottom sheet that shows the passed RoomChoiceBean items as a four-column grid of tags, lets the
 * user tap them, and on confirm returns the chosen labels and values as two comma-joined strings.
 * The constructor turns each input item into an IndexHotWordsBean.ValueLabelBean, hands the list
 * to a MoneyListMoreAdapter, and wires the tap, cancel and confirm handlers. Taps only pass a
 * position to the adapter's setPosition. Confirm then reads each adapter item's isChoose() flag,
 * so the adapter's items hold all selection state.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MoneyListMoreAdapter;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.data.RoomChoiceBean;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部筛选标签选择
 */
public class BottomMoreChooseDialog extends Dialog {
    private MoneyListMoreAdapter mAdapter;
    private Callback mCallback;
    private TextView tvCancel;
    private TextView tvSure;
    private RecyclerView rv;

    public BottomMoreChooseDialog(Context context, int themeResId, Callback callback, List<RoomChoiceBean.ItemBean> yfList) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_more_choose_bottom_list);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        rv = findViewById(R.id.rv);
        // Every item starts unchosen, and labels and values are copied in input order, so index i
        // in the adapter matches index i of yfList.
        List<IndexHotWordsBean.ValueLabelBean> list = new ArrayList<>();
        for (int i = 0;i<yfList.size();i++){
            list.add(new IndexHotWordsBean.ValueLabelBean(false,yfList.get(i).getLabel(),yfList.get(i).getValue()));
        }
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new MoneyListMoreAdapter();
        rv.setAdapter(mAdapter);
        mAdapter.replaceData(list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check returns true for this view id, the tap is dropped before it
                // reaches the adapter.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if(view.getId() == R.id.tv_name){
                    mAdapter.setPosition(position);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();
                // Labels and values are appended in adapter order, each followed by a comma, so
                // the two strings stay aligned; choosing items labelled A and C with values 1 and
                // 3 gives "A,C," and "1,3,".
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isChoose()) {
                        sb.append(mAdapter.getData().get(i).getLabel()+",");
                        sb1.append(mAdapter.getData().get(i).getValue()+",");
                    }
                }
                // With nothing chosen sb stays empty, so a toast is shown and the dialog stays
                // open without calling back.
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showShort("最少选择一项");
                    return;
                }

                dismiss();
                // Cutting the last character removes the trailing comma and turns "A,C," into
                // "A,C"; this line is only reached when at least one item was appended, so the
                // length is at least 2.
                mCallback.onSelected(sb.toString().substring(0, sb.toString().length()-1),sb1.toString().substring(0, sb1.toString().length()-1));
            }
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }


    public interface Callback {
        void onSelected(String spsx,String spsxids);
    }
}
