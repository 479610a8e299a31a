/*
 * Shows the goods that can be put on sale, in pages of 20, lets the user tick all of them at once,
 * and posts the ticked ids in one request to change their state. initView wires the list, its
 * load-more and pull-to-refresh hooks and the per-row click handler, then asks for page 1.
 * onRefresh, onLoadMoreRequested and each successful update all go back through loadData, which
 * shares the pageIndex field with them. The iv_select/tv_select and tv_add branches of onClick
 * read and write the choose flag on the adapter's items, and isAll mirrors the select-all icon.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.QueckUpAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.dialog.CartAddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键上架
 */
public class QueckUpActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    /**
     * Holds the rows shown; its data list is the only record of which goods are ticked, and the
     * select-all and tv_add branches of onClick both read it.
     */
    private QueckUpAdapter carAdapter;
    /**
     * 1-based number of the page last requested; onLoadMoreRequested increments it before the
     * request, and a failed later page steps it back so that the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Select-all state. Set by the iv_select/tv_select branch of onClick and cleared whenever a
     * page of goods loads.
     */
    private boolean isAll = false;
    /**
     * Layout from getEmptyView, which the adapter shows while its data list is empty.
     */
    private LinearLayout noDataView;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("批量上架页面");
        txtDefaultTitle.setText("批量上架");

        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new QueckUpAdapter();
        carAdapter.openLoadAnimation(1);
        // Load-more is tied to the RecyclerView, so scrolling to the end calls onLoadMoreRequested
        // until loadData reports the last page with loadMoreEnd.
        carAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(carAdapter);
        noDataView = getEmptyView(mRecyclerView);
        carAdapter.setEmptyView(noDataView);
        // Row child clicks: tv_edit opens a quantity dialog whose confirm posts a cart update and
        // then reloads page 1; rl opens the goods details screen, passing the row's id under the
        // key _id.
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_edit) {
                    CartAddGoodsDialog cartAddGoodsDialog = new CartAddGoodsDialog(QueckUpActivity.this, R.style.bottomDialog, new CartAddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String updateSpecId, String sessionId) {
                            showProgressDialog();
                            HttpParams params = new HttpParams();
                            params.put("goodsCartIds", specIds);
                            params.put("nums", nums);
                            params.put("sessionId", sessionId);
                            MyLogUtils.Log_e("goodsCartIds: " + specIds + ", nums: " + nums);
                            OkGo.<LjbResponse<Object>>post("https://api.example/api/goods/cart/updateCart")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("操作成功");
                                            // Resets to the first page so the reload replaces the
                                            // list rather than appending to it.
                                            pageIndex = 1;
                                            loadData(pageIndex);
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });
                        }
                    }, ((CartListBean.ListBean) adapter.getData().get(position)).getId() + "", ((CartListBean.ListBean) adapter.getData().get(position)).getGoodsId() + "");
                    cartAddGoodsDialog.show();
                } else if (view.getId() == R.id.rl) {
                    Bundle b = new Bundle();
                    b.putString("_id", ((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId() + "");
                    startActivity(BGoodDetailsActivity.class, b);
                }
            }
        });
        // The first load runs only after the adapter and listeners exist, because loadData's
        // callbacks write into carAdapter.
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the pageIndex field: the callbacks read the requested page from the
     * parameter, and only the error path writes the field.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // Page size 20 must match the < 20 check in onSuccess that decides whether more pages
        // exist.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<BAllGoodsListBean>>get("https://api.example/api/fuzhuang/goods/goodsUpState")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BAllGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BAllGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Every successful load, load-more pages included, clears the select-all
                        // flag and icon, although items already in the list keep their own choose
                        // flags.
                        isAll = false;
                        ivSelect.setImageResource(R.mipmap.unselect);
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the adapter data (on refresh or on a reload after an
                        // update); later pages are appended.
                        if (pageIndex == 1) {
                            carAdapter.setNewData(response.body().getData().getList());
                        } else {
                            carAdapter.addData(response.body().getData().getList());
                        }

                        // A short page ends paging: a page of 13 items calls loadMoreEnd(true),
                        // while exactly 20 calls loadMoreComplete and allows another request. An
                        // empty list is also under 20, so the isEmpty test adds no case of its
                        // own.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            carAdapter.loadMoreEnd(true);
                        } else {
                            carAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BAllGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Rolls the field back one page on a failed load-more: if page 3 fails,
                        // the field becomes 2, and the next onLoadMoreRequested asks for page 3
                        // again. A failed page 1 leaves both the field and the list as they were.
                        if (pageIndex > 1) {
                            QueckUpActivity.this.pageIndex = pageIndex - 1;
                            carAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Handles the four views bound through ButterKnife; the binding class routes each of their
     * clicks here.
     */
    @OnClick({R.id.img_default_return, R.id.iv_select, R.id.tv_select, R.id.tv_add})
    public void onClick(View view) {

        // When AntiShake.check returns true for this view id, the click is dropped without acting.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_select:
            case R.id.tv_select:
                // With no rows there is nothing to toggle, so a toast is shown and isAll stays
                // unchanged.
                if (carAdapter.getData().size() == 0) {
                    ToastUtils.showShort("还没添加进货单呢");
                    return;
                }
                // Toggles every row's choose flag to match the new isAll value and swaps the icon
                // between unselect and gou.
                if (isAll) {
                    isAll = false;
                    ivSelect.setImageResource(R.mipmap.unselect);
                    for (int i = 0; i < carAdapter.getData().size(); i++) {
                        carAdapter.getData().get(i).setChoose(false);
                    }
                } else {
                    isAll = true;
                    ivSelect.setImageResource(R.mipmap.gou);
                    for (int i = 0; i < carAdapter.getData().size(); i++) {
                        carAdapter.getData().get(i).setChoose(true);
                        Double.parseDouble(carAdapter.getData().get(i).getPrice());
                    }
                }
                // One full refresh after the loop redraws all rows with their new flags.
                carAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_add:
                List<BAllGoodsListBean.ListBean> adds = new ArrayList<>();

                StringBuffer strId = new StringBuffer();
                // Collects the ticked rows and builds a comma-joined id string that ends with a
                // trailing comma.
                for (int i = 0; i < carAdapter.getData().size(); i++) {
                    if (carAdapter.getData().get(i).isChoose()) {
                        adds.add(carAdapter.getData().get(i));
                        strId.append(carAdapter.getData().get(i).getId() + ",");
                    }
                }
                // Returning when nothing is ticked also guarantees that strId is non-empty, which
                // the substring below relies on.
                if (adds.size() == 0) {
                    ToastUtils.showShort("还没选中商品呢");
                    return;
                }
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                // Drops the trailing comma: ids 5 and 9 build "5,9," and are sent as "5,9".
                params.put("goodsIds", strId.toString().substring(0, strId.toString().length() - 1));
                MyLogUtils.Log_e("goodsIds: " + strId.toString().substring(0, strId.toString().length() - 1));
                OkGo.<LjbResponse<Object>>post("https://api.example/api/fuzhuang/goods/updateGoodsState")
                        .tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                dissMissProgressDialog();
                                // A null data field is treated as a refusal: the server message is
                                // shown, and neither the reload nor the bus event happens.
                                if (response.body().getData() == null) {
                                    ToastUtils.showShort(response.body().getMsg());
                                    return;
                                }
                                ToastUtils.showShort("操作成功");
                                // On success the list is reloaded from page 1, and a MessageEvent
                                // with code 100030 is posted on the default RxBus for other
                                // subscribers.
                                pageIndex = 1;
                                loadData(pageIndex);
                                RxBus.getDefault().post(new MessageEvent(100030));
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRefresh() {
        //每次下拉时获取的都是第一页的数据
        if (swipeLayout != null) {
            // The swipe spinner is stopped at once, because loadData shows its own progress dialog
            // instead.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increments the field so the requested page number and the stored one stay equal.
        loadData(++pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {

        }
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id named in @BindView and @OnClick, since the binding
        // class looks each one up as a required view.
        return R.layout.activity_queck_up;
    }
}
