/*
 * Shows the stock of one goods item, split into its specs, and lets the user set and save new
 * stock numbers. initView reads the goods id from the "_id" extra, wires the adapter, then calls
 * loadData, which GETs getStock and fills the adapter with the returned rows. The tv_set button
 * opens a BottomEditDialog whose value is written into every spec of every row. The tv_add button
 * reads each spec's id and entered number from the adapter's data, sends them as two comma-joined
 * lists to saveStock, posts MessageEvent 100030 on success and closes the screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.RepairGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BRepairGoodsBean;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

public class RepairGoodsListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    /**
     * Goods id from the "_id" intent extra, sent as goodsId by both the load and the save request.
     */
    private String id;
    /**
     * Its data list holds the spec ids and the entered numbers that tv_set writes and tv_add
     * reads, so the adapter's data is the only store of the edits.
     */
    private RepairGoodsAdapter mAdapter;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("补货页面");
        txtDefaultTitle.setText("添加补货");
        id = getIntent().getStringExtra("_id");
        rv.setLayoutManager(new GridLayoutManager(mContext, 1));
        mAdapter = new RepairGoodsAdapter();
        rv.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the response always has an adapter to fill.
        loadData();
    }

    private void loadData() {
        showProgressDialog();
        HttpParams param = new HttpParams();
        param.put("sessionId", SharePreUtil.getStringData("sessionId"));
        param.put("goodsId", id);
        OkGo.<LjbResponse<List<BRepairGoodsBean>>>get("https://api.shop.example/api/fuzhuang/goods/getStock")
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LjbResponse<List<BRepairGoodsBean>>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<List<BRepairGoodsBean>>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Replaces the whole list; a second load would not append to it.
                        mAdapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<BRepairGoodsBean>>> response) {
                        super.onError(response);
                        // On failure the list keeps whatever it showed before, and only the error
                        // message is shown.
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_goods;
    }

    @OnClick({R.id.img_default_return, R.id.tv_add, R.id.tv_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_set:
                new BottomEditDialog(this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String value) {
                        // Integer.parseInt throws NumberFormatException when the dialog value is
                        // empty or not an integer, so only whole-number text reaches the loops.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            for (int j = 0; j < mAdapter.getData().get(i).getSpecList().size(); j++) {
                                // Example: a value of "5" with two rows of three specs each sets
                                // all six etNum values to 5.
                                mAdapter.getData().get(i).getSpecList().get(j).setEtNum(Integer.parseInt(value));
                            }
                        }
                        // The data objects are changed in place, so the list must be redrawn in
                        // full to show the new numbers.
                        mAdapter.notifyDataSetChanged();
                    }
                },"库存").show();
                break;
            case R.id.tv_add:
                // The two buffers are filled in the same loop order, so the k-th id always pairs
                // with the k-th stock number.
                StringBuffer ids = new StringBuffer();
                StringBuffer stocks = new StringBuffer();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < mAdapter.getData().get(i).getSpecList().size(); j++) {
                        // Example: specs with ids 11 and 12 and numbers 3 and 0 give ids "11,12,"
                        // and stocks "3,0,".
                        ids.append(mAdapter.getData().get(i).getSpecList().get(j).getId() + ",");
                        stocks.append(mAdapter.getData().get(i).getSpecList().get(j).getEtNum() + ",");
                    }
                }

                // The request is sent only when at least one row is loaded; with an empty list the
                // click does nothing.
                if (mAdapter.getData().size() > 0) {
                    showProgressDialog();
                    HttpParams param = new HttpParams();
                    param.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    param.put("goodsId", id);
                    // Drops the trailing comma, so "11,12," is sent as "11,12" and "3,0," as
                    // "3,0".
                    param.put("ids", ids.toString().substring(0, ids.toString().length() - 1));
                    param.put("stocks", stocks.toString().substring(0, stocks.toString().length() - 1));
                    MyLogUtils.Log_e(param.toString());
                    OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/goods/saveStock")
                            .tag(this)
                            .params(param)
                            .execute(new JsonCallback<LjbResponse<Object>>() {

                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dissMissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    // Code 100030 makes ReturnGoodsListActivity reload its first
                                    // page of goods.
                                    RxBus.getDefault().post(new MessageEvent(100030));
                                    // Closes the screen only after the save succeeds; on error the
                                    // user stays here with the edits kept.
                                    finish();
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    dissMissProgressDialog();
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });

                }
                break;
        }
    }
}
