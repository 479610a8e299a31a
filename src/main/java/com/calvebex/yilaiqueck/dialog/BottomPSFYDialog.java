/*
 * Bottom sheet for picking a fee type from HomeTagListBean tags, three per row, next to an
 * editable amount filled in from the money argument. The constructor fills a BottomTagListAdapter,
 * preselects the entry whose id equals label, and passes taps to the adapter's setPosition. On
 * confirm, each item's isChoose() flag is read back into new bean copies. The callback then
 * receives the chosen name, its id, the copied list and an amount string.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送费用
 */
public class BottomPSFYDialog extends Dialog {

    private BottomTagListAdapter mTabAdapter;
    private ImageView ivCancel;
    private Callback mCallback;

    private RecyclerView rvTab;
    private TextView tvCancel;
    private int storehouseId;
    private TextView tvSure;
    private String storehouseName;
    private EditText etMoney;
    /**
     * Initial amount shown in etMoney; the amount reported on confirm is read from the field, not
     * from this field.
     */
    private String money;

    public BottomPSFYDialog(Context context, int themeResId, Callback callback, List<HomeTagListBean> lis, int label, String money) {
        super(context, themeResId);
        mCallback = callback;
        this.money = money;
        setContentView(R.layout.dialog_bottom_fy_list);
        ivCancel = findViewById(R.id.iv_close);

        tvSure = findViewById(R.id.tv_sure);
        etMoney = findViewById(R.id.et_money);
        rvTab = findViewById(R.id.rv_tag);
        etMoney.setText(money);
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
        // Preselects the first entry whose id equals label; when nothing matches, no item is
        // preselected while storehouseId still holds label.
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
                // Dismissal comes first; the rest of the click builds the result, and the early
                // return below skips only the callback.
                dismiss();
                List<HomeTagListBean> list = new ArrayList<>();
                boolean isChoose = false;
                // Each item is copied with its id, name and choose flag; isChoose records whether
                // any item was chosen, and if several were, the last one in order supplies
                // storehouseId and storehouseName.
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setId(mTabAdapter.getData().get(i).getId());
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    bean.setChoose(mTabAdapter.getData().get(i).isChoose());
                    list.add(bean);

                    if (mTabAdapter.getData().get(i).isChoose()) {
                        storehouseId = mTabAdapter.getData().get(i).getId();
                        storehouseName = mTabAdapter.getData().get(i).getName();
                        isChoose = true;
                    }
                }
                MyLogUtils.Log_e("仓库名称：" + storehouseName + "   storehouseId:" + storehouseId);
                // With no chosen item, a toast is shown and the callback is skipped.
                if (isChoose == false) {
                    ToastUtils.showShort("请选择费用类型");
                    return;
                }
                // The label 无 forces the amount to "0" whatever the field holds; any other choice
                // passes the field text as typed, such as "12.5", without parsing it, and that
                // text may be empty.
                if (storehouseName.equals("无")){
                    mCallback.onSelected(storehouseName, storehouseId, list,"0");
                }else {
                    mCallback.onSelected(storehouseName, storehouseId, list,etMoney.getText().toString());
                }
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
        void onSelected(String spsx, int label, List<HomeTagListBean> list,String money);
    }
}
