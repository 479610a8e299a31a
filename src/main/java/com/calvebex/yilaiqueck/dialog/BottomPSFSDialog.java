/*
 * Bottom sheet for picking an entry from a list of HomeTagListBean tags shown three per row, with
 * the first pick taken from the label argument. The constructor fills a BottomTagListAdapter,
 * preselects the entry whose id equals label, and wires the close and confirm buttons. Taps pass
 * the position to the adapter's setPosition. On confirm, the adapter items' isChoose() flags are
 * read back, copied into new beans, and reported through Callback together with the chosen name
 * and id.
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
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部配送方法
 */
public class BottomPSFSDialog extends Dialog {

    private BottomTagListAdapter mTabAdapter;
    private ImageView ivCancel;
    private Callback mCallback;

    private RecyclerView rvTab;
    private TextView tvCancel;
    /**
     * Id reported on confirm; it starts as the label argument when the list is non-empty and is
     * replaced by the id of a chosen item.
     */
    private int storehouseId;
    private TextView tvSure;
    /**
     * Name reported on confirm; it is set only from a chosen item and otherwise keeps its earlier
     * value.
     */
    private String storehouseName;

    public BottomPSFSDialog(Context context, int themeResId, Callback callback, List<HomeTagListBean> lis, int label) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_psfs_bottom_list);
        ivCancel = findViewById(R.id.iv_close);

        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);
        rvTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);

                }
            }
        });
        // The scan stops at the first id equal to label, so ids 5, 8, 9 with label 8 preselect
        // index 1; if nothing matches, no item is preselected but storehouseId still holds label.
        if (lis.size() > 0) {
            mTabAdapter.setNewData(lis);
            this.storehouseId = label;
            for (int j=0;j<lis.size();j++){
                if (label == lis.get(j).getId()){
                    mTabAdapter.setPosition(j);
                    break;
                }
            }

        } else {
            // Reached only for an empty list, which still becomes the adapter's data.
            getLabel(lis);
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
                // The dialog closes first; the result is then built and passed to the callback in
                // the same click.
                dismiss();
                List<HomeTagListBean> list = new ArrayList<>();
                // Every item is copied with its id, name and choose flag, so the callback list
                // keeps the full order and state; if several items are chosen, the last one in
                // order sets storehouseId and storehouseName.
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setId(mTabAdapter.getData().get(i).getId());
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    bean.setChoose(mTabAdapter.getData().get(i).isChoose());
                    list.add(bean);

                    if (mTabAdapter.getData().get(i).isChoose()) {
                        storehouseId = mTabAdapter.getData().get(i).getId();
                        storehouseName = mTabAdapter.getData().get(i).getName();

                    }
                }
                MyLogUtils.Log_e("仓库名称：" + storehouseName + "   storehouseId:" + storehouseId);

                mCallback.onSelected(storehouseName, storehouseId, list);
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


    private void getLabel(List<HomeTagListBean> lis) {
        mTabAdapter.setNewData(lis);
    }

    public interface Callback {
        void onSelected(String spsx, int label, List<HomeTagListBean> list);
    }
}
