/*
 * Shows a full-width panel at the bottom of the screen with named entries in a three-column grid,
 * and reports one chosen entry's name and id through Callback. The entries come from the caller
 * along with a preselected id. When the caller's list is empty, they come from five fixed entries
 * built in getLabel instead. On confirm the dialog closes, copies every entry with its chosen
 * flag, and takes the name and id of the last chosen entry. storehouseName and storehouseId carry
 * the choice from the constructor to the click handler.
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
import com.lzy.okgo.OkGo;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomCKDialog extends Dialog {
    /**
     * Starts as null and is set only when a chosen entry is found at confirm time.
     */
    private String storehouseName;
    /**
     * Holds selectedId when the caller supplies entries, or 0 otherwise, until a chosen entry
     * overwrites it at confirm time.
     */
    private int storehouseId;
    private ImageView ivCancel;
    private TextView tvSure;
    private RecyclerView rvTab;
    private BottomTagListAdapter mTabAdapter;
    private BottomCKDialog.Callback mCallback;
    private TextView tvCancel;
    private String type;

    public BottomCKDialog(Context context, int theme, BottomCKDialog.Callback callback, List<HomeTagListBean> lis1, int selectedId, String order) {
        super(context, theme);
        mCallback = callback;
        this.type = order;
        setContentView(R.layout.dialog_ck_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);

        rvTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);


        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                }
            }
        });
        // The first entry whose id equals selectedId is marked through setPosition. If no entry
        // matches, nothing is marked, but storehouseId still holds selectedId.
        if (lis1.size() > 0) {
            mTabAdapter.setNewData(lis1);
            this.storehouseId = selectedId;
            for (int i = 0; i < lis1.size(); i++) {
                if (selectedId == lis1.get(i).getId()) {
                    mTabAdapter.setPosition(i);
                    break;
                }
            }
        } else {
            // The fixed fallback does not touch storehouseId, so it stays 0 unless an entry is
            // chosen.
            getLabel();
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
                // The result is built after dismiss, but it only reads adapter data, so the closed
                // window does not affect it.
                dismiss();
                List<HomeTagListBean> list = new ArrayList<>();
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setId(mTabAdapter.getData().get(i).getId());
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    bean.setChoose(mTabAdapter.getData().get(i).isChoose());
                    list.add(bean);
                    // The scan runs to the end without breaking, so if several entries are
                    // flagged, the last one wins. If none is flagged, the fields keep their
                    // earlier values, for example a null name together with the preselected id.
                    if (mTabAdapter.getData().get(i).isChoose()) {
                        storehouseId = mTabAdapter.getData().get(i).getId();
                        storehouseName = mTabAdapter.getData().get(i).getName();
                    }
                }
                MyLogUtils.Log_e("仓库名称：" + storehouseName+"   storehouseId:"+storehouseId);
                mCallback.onSelected(storehouseName,
                        storehouseId,list);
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

    /**
     * Builds five entries in display order with ids -1, 2, 3, 1 and 0. Because the ids do not
     * follow the display order, any code that maps a choice must use getId rather than the
     * position.
     */
    private void getLabel() {
        List<HomeTagListBean>list=new ArrayList<>();
        HomeTagListBean bean1=new HomeTagListBean();
        bean1.setName("全部");
        bean1.setId(-1);
        list.add(bean1);
        HomeTagListBean bean2=new HomeTagListBean();
        bean2.setName("订单结算");
        bean2.setId(2);
        list.add(bean2);
        HomeTagListBean bean3=new HomeTagListBean();
        bean3.setName("商品退款");
        bean3.setId(3);
        list.add(bean3);
        HomeTagListBean bean4=new HomeTagListBean();
        bean4.setName("平台打款");
        bean4.setId(1);
        list.add(bean4);
        HomeTagListBean bean5=new HomeTagListBean();
        bean5.setName("扣费");
        bean5.setId(0);
        list.add(bean5);
        mTabAdapter.setNewData(list);

    }

    @Override
    protected void onStop() {
        super.onStop();
        OkGo.getInstance().cancelTag(this);
    }

    public interface Callback {
        /**
         * lists contains copies of every entry with its chosen flag, not just the chosen entry.
         */
        void onSelected(String storehouseName, int storehouseId,List<HomeTagListBean> lists);
    }
}
