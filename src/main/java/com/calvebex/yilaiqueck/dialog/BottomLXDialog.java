/*
 * Presents a single-choice tag picker as a bottom sheet with a three-column grid. A non-empty list
 * is shown with label1 highlighted when an item has that id. On confirm the dialog closes and
 * copies the grid into new beans. It then takes the id and name of the item whose isChoose is true
 * and passes them, with the copies, to the Callback.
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

public class BottomLXDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private ImageView ivCancel;
    private TextView tvSure;
    private RecyclerView rvTab;
    private BottomTagListAdapter mTabAdapter;
    /**
     * storehouseId starts as label1 when a non-empty list is given. storehouseName is set only
     * when confirm finds a chosen item; before that both keep their defaults of 0 and null.
     */
    private int storehouseId;
    private String storehouseName;

    public BottomLXDialog(Context context, int styleId, Callback callback, List<HomeTagListBean> lis1,
                          int label1) {
        super(context, styleId);
        this.mCallback = callback;
        setContentView(R.layout.dialog_lx_bottom_list);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        rvTab = (RecyclerView) findViewById(R.id.rv_tag);

        rvTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check returns true for this view id, the tap is dropped before
                // any selection change.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                }
            }
        });
        // storehouseId is taken from label1 whether or not an item matches. Only a matching item
        // is highlighted, and the search stops at the first match.
        if (lis1.size() > 0) {
            mTabAdapter.setNewData(lis1);
            storehouseId = label1;
            for (int i = 0; i < lis1.size(); i++) {
                if (label1 == lis1.get(i).getId()) {
                    mTabAdapter.setPosition(i);
                    break;
                }
            }
        } else {
            // For an empty list, getLabel just sets that same empty list. The grid stays empty, so
            // confirm reports storehouseId 0 and a null name.
            getLabel(lis1);
        }

        ivCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            List<HomeTagListBean> list = new ArrayList<>();
            // Each item is copied into a new bean with its id, name and choose flag before it goes
            // to the callback.
            for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                HomeTagListBean tagListBean = new HomeTagListBean();
                tagListBean.setId(((mTabAdapter.getData().get(i))).getId());
                tagListBean.setName(((mTabAdapter.getData().get(i))).getName());
                tagListBean.setChoose(((mTabAdapter.getData().get(i)).isChoose()));
                list.add(tagListBean);
                // The last chosen item wins. With none chosen, the earlier id and name are kept.
                if ((mTabAdapter.getData().get(i)).isChoose()) {
                    storehouseId = ((mTabAdapter.getData().get(i))).getId();
                    storehouseName = ((mTabAdapter.getData().get(i))).getName();
                }
            }
            MyLogUtils.Log_e("仓库名称：" + storehouseName + "   storehouseId:" + storehouseId);
            mCallback.onSelected(storehouseName, storehouseId, list);
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }

    private void getLabel(List<HomeTagListBean> lis1) {
        mTabAdapter.setNewData(lis1);
    }

    public interface Callback {
        /**
         * stock receives the chosen item's name, storehouseId its id, and list the copied grid.
         */
        void onSelected(String stock, int storehouseId, List<HomeTagListBean> list);
    }

}
