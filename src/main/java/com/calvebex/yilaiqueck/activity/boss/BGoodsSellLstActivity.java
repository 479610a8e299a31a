/*
 * Shows a paged sales list for the goods whose id arrives in the Intent extra "_id", fetching 20
 * rows per page from the getSell endpoint. initView wires the RecyclerView, the swipe refresh and
 * the adapter's load-more, then loads page 1. onRefresh resets pageIndex to 1, and
 * onLoadMoreRequested advances it before loading. loadData replaces the list on page 1 and appends
 * on later pages, and a short page ends load-more. Tapping a row's children either opens a goods
 * detail screen or opens a dialog whose callback posts the chosen goods to saveGoodsCart.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Bundle;
import android.view.View;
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
import com.calvebex.yilaiqueck.adapter.BSellListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BSellBean;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 商家端----销售列表
 */
public class BGoodsSellLstActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    /**
     * Holds the rows of every page loaded so far; loadData either replaces or appends to its data.
     */
    private BSellListAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    /**
     * Number of the last page requested, starting at 1. onLoadMoreRequested raises it before each
     * request, and a failed load-more may lower it again.
     */
    private int pageIndex = 1;
    /**
     * Read from the "_id" extra in initView and sent as goodsId with every list request.
     */
    private String id;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("销售记录页面");
        txtDefaultTitle.setText("销售记录");
        id = getIntent().getStringExtra("_id");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BSellListAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        noDataView = getEmptyView(mRecyclerView);
        // The adapter shows this view whenever its data is empty, for example when page 1 returns
        // no rows.
        storeRecommendAdapter.setEmptyView(noDataView);
        // Both branches treat the tapped row as a FollowGoodsBean.FollowGoodslist and use its id.
        // Taps on any other child view are ignored.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add) {
                    // The dialog receives this row's id as its last argument and later calls back
                    // with the goods, spec ids, quantities and session id to post.
                    AddGoodsDialog addGoodsDialog = new AddGoodsDialog(BGoodsSellLstActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodsId, String specIds, String nums, String sessionId) {
                            // The progress dialog shown here is dismissed in both onSuccess and
                            // onError.
                            showProgressDialog();
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("goodsId", goodsId);
                            httpParams.put("specIds", specIds);
                            httpParams.put("nums", nums);
                            httpParams.put("sessionId", sessionId);
                            // Inside this anonymous Callback, "this" is the Callback itself, so
                            // the request is tagged with it rather than with the activity.
                            OkGo.<LjbResponse<Object>>post("https://shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this).params(httpParams)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> objectResponse) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("加入进货单成功!");
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> objectResponse) {
                                            super.onError(objectResponse);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(objectResponse.getException().getMessage());
                                        }
                                    });
                        }
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    addGoodsDialog.show();
                }
            }
        });
        loadData(pageIndex);
    }

    /**
     * The pageIndex parameter shadows the field of the same name. onError compares the two to tell
     * whether a newer request has already changed the field.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("pageNumber", pageIndex);
        // The 20 here must match the 20 in onSuccess's end-of-list check, or a full page would be
        // read as the last one.
        httpParams.put("pageSize", 20);
        httpParams.put("goodsId", id);
        OkGo.<LjbResponse<BSellBean>>get("https://shop.example/api/fuzhuang/goods/getSell")
                .tag(this)
                .params(httpParams).execute(new JsonCallback<LjbResponse<BSellBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<BSellBean>> response) {
                dissMissProgressDialog();
                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                // On page 1 the new rows replace everything shown, so a refresh drops the pages
                // loaded earlier; later pages append to the list.
                if (pageIndex == 1) {
                    storeRecommendAdapter.setNewData(response.body().getData().getList());
                } else {
                    storeRecommendAdapter.addData(response.body().getData().getList());
                }

                // A page of 20 rows keeps load-more open, while 7 rows or 0 rows marks the end. A
                // list whose size is an exact multiple of 20 therefore needs one more empty
                // request before it ends.
                if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                    storeRecommendAdapter.loadMoreEnd(true);
                } else {
                    storeRecommendAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LjbResponse<BSellBean>> response) {
                super.onError(response);
                dissMissProgressDialog();
                // Only load-more failures roll back. If page 3 fails, the field drops back to 2 so
                // the next load-more asks for page 3 again, unless a newer request such as a
                // refresh has already changed the field. A failure on page 1 leaves the list as it
                // was.
                if (pageIndex > 1) {
                    if (BGoodsSellLstActivity.this.pageIndex == pageIndex) {
                        BGoodsSellLstActivity.this.pageIndex--;
                    }
                    storeRecommendAdapter.loadMoreFail();
                }
                // This runs for every failure, page 1 included, and passes on the exception's
                // message.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    /**
     * The view binding calls this through a debounced listener on the return image.
     */
    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once instead of when the data arrives; the progress dialog in
        // loadData covers the load.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment updates the field before loadData reads it, so the page after 1 is 2.
        loadData(++pageIndex);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the view binding looks up, or binding throws.
        return R.layout.activity_sell_list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
