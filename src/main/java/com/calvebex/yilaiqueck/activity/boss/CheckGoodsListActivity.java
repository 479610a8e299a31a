/*
 * Shows stock for one goods item, identified by the "_id" intent extra, and lets the user set and
 * submit a number for every spec row. initView sets up two lists, a check-record list and a spec
 * stock list, and then calls loadData to fill both from the server. onClick handles three actions.
 * Back finishes the activity. The set action writes one number into every row held by mAdapter.
 * The add action reads all rows of mAdapter, sends their ids and numbers, and reloads. The adapter
 * data is the state these actions share: the dialog edits it and the submit reads it.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.CheckGoodsAdapter;
import com.calvebex.yilaiqueck.adapter.CheckListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BCheckGoodsBean;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

public class CheckGoodsListActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CheckGoodsAdapter mAdapter;
    @BindView(R.id.rv_checkList)
    RecyclerView mRecyclerView;
    /**
     * Goods id taken from the intent in initView and sent as goodsId by both requests.
     */
    private String id;
    @BindView(R.id.ll_CheckList)
    LinearLayout llCheckList;
    /**
     * Adapter for the check-record list; its container llCheckList is hidden when the server
     * returns no records.
     */
    private CheckListAdapter storeRecommendAdapter;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("盘点页面");
        txtDefaultTitle.setText("库存");
        id = getIntent().getStringExtra("_id");

        // mRecyclerView shows the check records, while rv shows the spec stock rows through a grid
        // with one column, which lays them out as a plain vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new CheckListAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        rv.setLayoutManager(new GridLayoutManager(mContext, 1));
        mAdapter = new CheckGoodsAdapter();
        rv.setAdapter(mAdapter);
        // loadData runs last so both adapters exist before its callback fills them.
        loadData();
    }

    /**
     * Shows the progress dialog, and both callbacks dismiss it; the request is tagged with this
     * activity.
     */
    private void loadData() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", id);
        OkGo.<LjbResponse<BCheckGoodsBean>>get("https://api.shop.example/api/fuzhuang/goods/check")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BCheckGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BCheckGoodsBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // The check-record section is shown and its data replaced only when the
                        // list is non-empty; the spec stock list is replaced in either case.
                        if (response.body().getData().getCheckList().size() > 0) {
                            llCheckList.setVisibility(View.VISIBLE);
                            storeRecommendAdapter.setNewData(response.body().getData().getCheckList());
                        } else {
                            llCheckList.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(response.body().getData().getGoodsSpecStockList());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BCheckGoodsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_goods;
    }

    @OnClick({R.id.img_default_return, R.id.tv_set, R.id.tv_add})
    public void onClick(View view) {
        // AntiShake.check returns true for a repeated click on the same id, which is then ignored.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // Builds two parallel comma lists with one entry per spec row across all goods, in
                // the same order, so the nth id pairs with the nth number. Rows (id 7, num 3) and
                // (id 9, num 0) give "7,9," and "3,0,".
                StringBuffer idBuffer = new StringBuffer();
                StringBuffer stockBuffer = new StringBuffer();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < mAdapter.getData().get(i).getGoodsSpecAttributePriceList().size(); j++) {
                        idBuffer.append(mAdapter.getData().get(i).getGoodsSpecAttributePriceList().get(j).getId() + ",");
                        stockBuffer.append(mAdapter.getData().get(i).getGoodsSpecAttributePriceList().get(j).getEtNum() + ",");
                    }
                }
                // With no rows the add action does nothing at all: no dialog, no request and no
                // message.
                if(idBuffer.length()>0){
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    params.put("goodsId", id);
                    // The substring drops the trailing comma, which turns "7,9," into "7,9".
                    params.put("ids",idBuffer.toString().substring(0,idBuffer.toString().length()-1));
                    params.put("stocks",stockBuffer.toString().substring(0,stockBuffer.toString().length()-1));
                    MyLogUtils.Log_e(params.toString());
                    OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/goods/lookStock")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dissMissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    // Reloads after success so the lists show the server's state.
                                    loadData();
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
            case R.id.tv_set:
                // The value entered in the bottom dialog is parsed as an int and written to every
                // row's etNum, then the list is redrawn. Nothing is sent to the server until the
                // add action runs.
                new BottomEditDialog(this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String string) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            for (int j = 0; j < mAdapter.getData().get(i).getGoodsSpecAttributePriceList().size(); j++) {
                                mAdapter.getData().get(i).getGoodsSpecAttributePriceList().get(j).setEtNum(Integer.parseInt(string));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, "库存").show();
                break;
        }
    }
}
