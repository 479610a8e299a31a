/*
 * Shows a per-color, per-size stock grid received from the caller, lets the user change the
 * quantities, and returns them. initView reads the list from the "_colorSize" extra and gives it
 * to the adapter. From then on, onClick reads everything back through mAdapter.getData() rather
 * than addStockList. The "tv_set" button overwrites every quantity with one number from a bottom
 * dialog. The "tv_add" button copies the grid into new beans, builds two summary strings and a
 * total, and finishes with result code 1.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.AddStockAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.AddStockBean;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入库存页面
 */
public class AddStockActivity extends BaseActivity{

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;



    /**
     * The list taken from the intent extra. After initView hands it to the adapter, it is not read
     * again.
     */
    private List<AddStockBean> addStockList ;

    private AddStockAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("输入库存页面");
        return R.layout.activity_add_stock;
    }

    @Override
    protected void initView() {
        // This is an unchecked cast, so the caller must put a List of AddStockBean under
        // "_colorSize". getSerializableExtra gives null when the extra is absent.
        addStockList = (List<AddStockBean>) getIntent().getSerializableExtra("_colorSize");
        MyLogUtils.Log_e(new Gson().toJson(addStockList));
        txtDefaultTitle.setText("输入库存");


        // A one-column grid, so each color row spans the full width.
        rv.setLayoutManager(new GridLayoutManager(mContext, 1));
        mAdapter = new AddStockAdapter();
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){

                }
            }
        });

        mAdapter.setNewData(addStockList);
    }

    @OnClick({R.id.img_default_return,R.id.tv_set,R.id.tv_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // Builds a detached copy of the grid and accumulates three summaries. strs gets
                // every size quantity followed by a comma. strsName gets one line per color,
                // shaped as color:size/num,size/num, and so on. much gets the sum of all
                // quantities.
                List<AddStockBean> list = new ArrayList<>();
                StringBuffer strs = new StringBuffer();
                StringBuffer strsName = new StringBuffer();
                int much = 0;
                for (int i = 0; i <mAdapter.getData().size() ; i++) {
                    AddStockBean bean = new AddStockBean();
                    bean.setColorName(mAdapter.getData().get(i).getColorName());
                    bean.setImgUrl(mAdapter.getData().get(i).getImgUrl());
                    List<AddStockBean.SizeBean> sizeBeans = new ArrayList<>();
                    strsName.append(mAdapter.getData().get(i).getColorName()+":");

                    for (int j = 0; j <mAdapter.getData().get(i).getSize().size() ; j++) {
                        AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                        sizeBean.setNum(mAdapter.getData().get(i).getSize().get(j).getNum());
                        sizeBean.setName(mAdapter.getData().get(i).getSize().get(j).getName());
                        sizeBeans.add(sizeBean);

                        strs.append(mAdapter.getData().get(i).getSize().get(j).getNum()+",");
                        strsName.append(mAdapter.getData().get(i).getSize().get(j).getName()+"/"
                        +mAdapter.getData().get(i).getSize().get(j).getNum()+",");
                        // The total is an int sum over every size of every color.
                        much+=mAdapter.getData().get(i).getSize().get(j).getNum();
                    }
                    bean.setSize(sizeBeans);
                    list.add(bean);

                    // Each color's line in strsName ends with a newline.
                    strsName.append("\n");
                }

                Bundle b = new Bundle();
                // Each substring drops the final character: the trailing comma of strs and the
                // last newline of strsName. For Red (S=2, M=3) and Blue (L=1), stocks becomes
                // "2,3,1" and stocksName becomes "Red:S/2,M/3,\nBlue:L/1,", with each line's last
                // comma kept. much becomes "6". The strings are non-empty only when at least one
                // size exists.
                b.putString("stocks",strs.toString().substring(0,strs.length()-1));
                b.putString("stocksName",strsName.toString().substring(0,strsName.length()-1));
                b.putString("much",much+"");
                // The ArrayList is cast so it can travel as a Serializable extra under "list".
                b.putSerializable("list",(Serializable)list);
                Intent intent = new Intent();
                intent.putExtras(b);
                // Result code 1 carries the extras "stocks", "stocksName", "much" and "list" back
                // to the activity that started this one.
                setResult(1,intent);
                finish();
                break;
            case R.id.tv_set:

                // The dialog returns the entered text, and Integer.parseInt turns it into one
                // quantity. That quantity is written into every size of every color, replacing any
                // individual edits. notifyDataSetChanged then redraws all rows.
                new BottomEditDialog(this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String num) {

                        for (int i = 0; i <mAdapter.getData().size() ; i++) {
                            for (int j = 0; j <mAdapter.getData().get(i).getSize().size() ; j++) {
                                mAdapter.getData().get(i).getSize().get(j).setNum(Integer.parseInt(num));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                },"库存").show();

                break;

        }
    }
}
