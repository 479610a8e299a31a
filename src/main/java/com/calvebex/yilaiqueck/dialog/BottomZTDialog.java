/*
 * Shows a full-width dialog pinned to the bottom with a three-column grid of tags, preselects the
 * tag whose id matches the id passed in, and on confirm reports a chosen tag's name and id. It
 * also sends a copy of every tag's id, name and chosen flag. Taps only move the adapter's
 * selection; the confirm handler reads the chosen state back from the adapter's items instead of
 * tracking clicks itself.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomZTDialog extends Dialog {
    private Callback mCallback;

    private TextView tvCancel, tvSure;
    private ImageView ivCancel;
    private RecyclerView rvTab;

    private BottomTagListAdapter mTabAdapter;

    private String storehouseName;
    /**
     * Set to the passed-in id only when the list is non-empty, otherwise 0; on confirm it is
     * replaced by the chosen tag's id, and if no tag is chosen the passed-in id goes out with the
     * last stored name, null on the first confirm.
     */
    private int storehouseId;

    public BottomZTDialog(Context context, int theme, Callback callback, List<HomeTagListBean> lis1, int lable1) {
        super(context, theme);
        this.mCallback = callback;

        setContentView(R.layout.dialog_zt_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);
        rvTab.setLayoutManager(new GridLayoutManager(context, 3));

        // 标签适配器
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check reports true for this view id, the tap is ignored before
                // the selection changes.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Only taps on the tv_name child move the selection.
                switch (view.getId()) {
                    case R.id.tv_name:
                        mTabAdapter.setPosition(position);
                        break;
                }
            }
        });

        // With a non-empty list the ids are searched in order and the first match is selected;
        // e.g. lable1 = 7 with ids [3, 7, 9] selects position 1, and with no match nothing is
        // preselected.
        if (lis1.size() >0){
            mTabAdapter.setNewData(lis1);
            storehouseId = lable1;

            for (int i = 0; i < lis1.size(); i++) {
                if (lable1 == lis1.get(i).getId()){
                    mTabAdapter.setPosition(i);
                    break;
                }
            }
        }else {
            // An empty list is still handed to the adapter, so the grid shows no tags.
            getLabel(lis1);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // Fresh beans are built instead of passing the adapter's own items, so the caller
                // gets copies of id, name and chosen state.
                List<HomeTagListBean> lis = new ArrayList<>();
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setId(mTabAdapter.getData().get(i).getId());
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    bean.setChoose(mTabAdapter.getData().get(i).isChoose());
                    lis.add(bean);

                    // If several items are chosen, the last one in list order supplies the
                    // reported id and name.
                    if (mTabAdapter.getData().get(i).isChoose()){
                        storehouseId = mTabAdapter.getData().get(i).getId();
                        storehouseName = mTabAdapter.getData().get(i).getName();
                    }
                }
                MyLogUtils.Log_e("仓库名称："+storehouseName+"   storehouseId:"+storehouseId);
                mCallback.onSelected(storehouseName,storehouseId,lis);
            }
        });

        // The decor padding is removed and the width is set to the screen width, so the sheet sits
        // edge to edge at the bottom.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    private void getLabel(List<HomeTagListBean> lis) {
        mTabAdapter.setNewData(lis);
    }

    public interface Callback {
        void onSelected(String idCartName, int id, List<HomeTagListBean> lis);
    }
}
