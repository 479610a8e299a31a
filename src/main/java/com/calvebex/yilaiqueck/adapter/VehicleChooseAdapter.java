/*
 * Renders a tree of Menu entries in which each row holds its own nested RecyclerView, driven by
 * another VehicleChooseAdapter for that row's children. Every level shares the AssetCatalogBean
 * list given to the constructor. Count changes from the up and down buttons at any depth therefore
 * land in that one list, matched by Menu id against subType. getList reads the shared list and
 * returns the entries whose count is positive.
 */
package com.calvebex.yilaiqueck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.data.AssetCatalogBean;
import com.calvebex.yilaiqueck.data.Menu;

import java.util.ArrayList;
import java.util.List;

/***车辆选择
 */
public class VehicleChooseAdapter extends BaseQuickAdapter<Menu, BaseViewHolder> {


    /**
     * Held by reference and handed to every nested adapter that convert creates.
     */
    private List<AssetCatalogBean> list;
    public VehicleChooseAdapter(List<AssetCatalogBean> list) {
        super(R.layout.item_vehicle_choose);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper,Menu item) {
        helper.setText(R.id.tv_title, item.getName());
        // Starts from the menu's own num, then takes the first catalog entry whose subType equals
        // the id. For example, id "5" with a matching entry of num 3 shows "3".
        String shownNum = item.getNum()+"";
        for (int x = 0; x < list.size(); x++) {
            if (item.getId() != null && item.getId().equals(list.get(x).getSubType())) {
                shownNum = list.get(x).getNum()+"";
                break;
            }
        }
        helper.setText(R.id.tv_num, shownNum);
        LinearLayout ll = helper.getView(R.id.ll);
        LinearLayout ll_num = helper.getView(R.id.ll_num);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh child adapter is built on every bind, and it receives the same shared list.
        VehicleChooseAdapter vehicleChooseAdapter = new VehicleChooseAdapter(list);
        vehicleChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(vehicleChooseAdapter);
        // Rows with children show the icon and hide the count. Leaf rows show the count unless
        // their parentId equals "0".
        if (item.getChildList() != null) {
            vehicleChooseAdapter.replaceData(item.getChildList());
            iv_icon.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.INVISIBLE);
        } else {
            iv_icon.setVisibility(View.INVISIBLE);
            if (item.getParentId().equals("0")){
                ll_num.setVisibility(View.INVISIBLE);
            }else {
                ll_num.setVisibility(View.VISIBLE);
            }
        }
        // Tapping a row that has children toggles its nested list between visible and gone and
        // swaps the icon. Tapping a leaf row does nothing.
        ll.setOnClickListener(view -> {
            if (item.getChildList() != null) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    iv_icon.setImageResource(R.mipmap.outline_list_collapse);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.mipmap.outline_list_expand);
                }
            }
        });
        TextView tv_up = helper.getView(R.id.tv_up);
        TextView tv_down = helper.getView(R.id.tv_down);
        TextView tv_num = helper.getView(R.id.tv_num);
        // Lowers the matching entry's count by one but never below zero. With no matching subType,
        // nothing changes.
        tv_down.setOnClickListener(view -> {
            for (int x = 0; x < list.size(); x++) {
                if (item.getId().equals(list.get(x).getSubType())) {
                    if (list.get(x).getNum()!=0){
                        int num = list.get(x).getNum() - 1;
                        tv_num.setText(num + "");
                        list.get(x).setNum(num);
                    }
                    break;
                }
            }

        });
        // Raises the matching entry's count with no upper bound, e.g. 2 becomes 3, and updates the
        // shown number to match.
        tv_up.setOnClickListener(view -> {
            for (int x = 0; x < list.size(); x++) {
                if (item.getId().equals(list.get(x).getSubType())) {
                    int num = list.get(x).getNum() + 1;
                    tv_num.setText(num + "");
                    list.get(x).setNum(num);
                    break;
                }
            }

        });
    }

    /**
     * Returns a new list holding only entries whose count is above zero. The entries are the same
     * objects as in the shared list.
     */
    public List<AssetCatalogBean> getList() {
        List<AssetCatalogBean> list1=new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).getNum()>0){
                list1.add(list.get(x));
            }
        }
        return list1;
    }
}
