/*
 * Bottom sheet for choosing attribute values grouped under named HomeSPSXBean entries, shown one
 * group per row through a BottomSPSXAdapter. On confirm it walks every group and every
 * HomeTagListBean inside it. It builds a copied two-level list that mirrors names, ids and choose
 * flags, plus two comma-joined strings of the chosen names and sIds. These three results go to
 * Callback after the dialog is dismissed, and the copy is logged as JSON.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomSPSXAdapter;
import com.calvebex.yilaiqueck.data.HomeSPSXBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性
 */
public class BottomSPSXDialog extends Dialog {

    private BottomSPSXAdapter mTabAdapter;
    private ImageView ivCancel;
    private Callback mCallback;

    private RecyclerView rvTab;
    private TextView tvCancel;
    private TextView tvSure;

    public BottomSPSXDialog(Context context, int themeResId, Callback callback, List<HomeSPSXBean> newList, List<HomeSPSXBean> oldList) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_spsx_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);
        rvTab.setLayoutManager(new GridLayoutManager(context, 1));
        mTabAdapter = new BottomSPSXAdapter();
        rvTab.setAdapter(mTabAdapter);


        // A non-empty oldList is shown in place of newList, so an earlier selection can be
        // reopened with its choose flags; newList is used only when oldList is empty.
        if (oldList.size() > 0) {
            mTabAdapter.setNewData(oldList);
        } else {
            mTabAdapter.setNewData(newList);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //点击确定按钮，返回数据
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<HomeSPSXBean> list = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();
                // Chosen values are collected across all groups, by group and then by item, so
                // names and ids stay aligned. Example: Red (sId 3) chosen in group one and L (sId
                // 7) chosen in group two give "Red,L," and "3,7," before trimming.
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    List<HomeTagListBean> list1 = new ArrayList<>();
                    // New group and item beans are built for the returned list instead of handing
                    // over the adapter's items.
                    HomeSPSXBean bean = new HomeSPSXBean();
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    for (int j = 0; j < mTabAdapter.getData().get(i).getList().size(); j++) {
                        HomeTagListBean bean1 = new HomeTagListBean();
                        // The copy keeps both getId() and getsId(); the joined id string below is
                        // built from getsId().
                        bean1.setId(mTabAdapter.getData().get(i).getList().get(j).getId());
                        bean1.setsId(mTabAdapter.getData().get(i).getList().get(j).getsId());
                        bean1.setName(mTabAdapter.getData().get(i).getList().get(j).getName());
                        bean1.setChoose(mTabAdapter.getData().get(i).getList().get(j).isChoose());
                        if (mTabAdapter.getData().get(i).getList().get(j).isChoose()) {
                            sb.append(mTabAdapter.getData().get(i).getList().get(j).getName()+",");
                            sb1.append(mTabAdapter.getData().get(i).getList().get(j).getsId()+",");
                        }
                        list1.add(bean1);
                    }
                    bean.setList(list1);

                    list.add(bean);
                }
                dismiss();
                // Gson turns the copied list into JSON only for this log line; it has no effect on
                // the result.
                MyLogUtils.Log_e("属性选择：" + new Gson().toJson(list));

                // 去掉末尾的逗号；未选择任何属性时返回空串
                String names = sb.length() > 0 ? sb.toString().substring(0, sb.toString().length()-1) : "";
                String ids = sb1.length() > 0 ? sb1.toString().substring(0, sb1.toString().length()-1) : "";
               // This callback fires even when nothing is chosen, and then passes two empty
               // strings and the full list with no item chosen.
               mCallback.onSelected(names,ids,list);
            }
        });

        // The window is made full width with no padding and anchored to the bottom edge; the width
        // applies only after the attributes are set back.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }


    public interface Callback {
        void onSelected(String spsx,String spsxids, List<HomeSPSXBean> list);
    }
}
