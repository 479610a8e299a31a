/*
 * Shows each top-level category as a header over a three-column grid of its second-level labels,
 * with a nested HomeClassifyTwoAdapter. A tap is reported through Callback.onSelected as one
 * string, "parentName/childName@parentId@childId". A tap on the header row sends 全部 as the child
 * name and -1 as the child id. setCallBackListener must be called before any tap, because both
 * handlers call mCallback directly.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.ClassifyBean;
import com.calvebex.yilaiqueck.data.ClassifyBean.LabelTwoBean;
import com.calvebex.yilaiqueck.utils.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    /**
     * Set only through setCallBackListener; read by both click handlers in convert.
     */
    private Callback mCallback;

    public void setCallBackListener(Callback callBackListener) {
        mCallback = callBackListener;
    }

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify, new ArrayList());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassifyBean goods) {
        helper.setText(R.id.tv_time, goods.getName());
        LinearLayout ll = helper.getView(R.id.ll);
        final RecyclerView rv_tab = helper.getView(R.id.rv_tab);
        // A new child adapter and grid layout manager are created on every bind, so a recycled row
        // never shows the previous category's labels.
        final HomeClassifyTwoAdapter homeClassifyTwoAdapter = new HomeClassifyTwoAdapter();
        rv_tab.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_tab.setAdapter(homeClassifyTwoAdapter);

        // The child adapter gets its own list, filled with a copy of the entries from getLabelTwo.
        List<LabelTwoBean> mGoodsList = new ArrayList<LabelTwoBean>();
        mGoodsList.addAll(goods.getLabelTwo());
        homeClassifyTwoAdapter.setNewData(mGoodsList);

        homeClassifyTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // AntiShake.check gets the tapped view's id, and a true result drops the tap.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll:
                        // For example, parent "Tea" with id 5 and child "Green" with id 12 give
                        // "Tea/Green@5@12".
                        mCallback.onSelected(goods.getName() + "/" + ((LabelTwoBean) adapter.getData().get(position)).getName() + "@" + goods.getId() + "@" + ((LabelTwoBean) adapter.getData().get(position)).getId());
                        break;
                }

            }
        });

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onSelected(goods.getName() + "/全部" + "@" + goods.getId() + "@" + "-1");
            }
        });
    }

    //Callback接口
    public interface Callback {
        void onSelected(String str);
    }
}
