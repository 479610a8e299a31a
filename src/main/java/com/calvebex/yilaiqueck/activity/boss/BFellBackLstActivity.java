/*
 * Lists the logged-in user's feedback entries 20 at a time, with pull-to-refresh, load-more and an
 * empty view. Each loadData call shows a progress dialog and posts the session id and page. Page 1
 * replaces the adapter's data and later pages append. Child taps inside a row either open
 * BGoodDetailsActivity with the row's id or open AddGoodsDialog, whose callback posts the chosen
 * specs and quantities to the cart endpoint. pageIndex is raised on load-more, reset on refresh
 * and rolled back when a later page fails.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BFeelBackListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BFeelBackBean;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

/**
 * 意见反馈列表
 */
public class BFellBackLstActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Filled only by loadData, through setNewData or addData.
     */
    private BFeelBackListAdapter storeRecommendAdapter;


    /**
     * Set as the adapter's empty view, so it shows whenever the list holds no rows.
     */
    private LinearLayout noDataView;
    /**
     * 页数
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("意见反馈列表页面");
        txtDefaultTitle.setText("意见反馈");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BFeelBackListAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);
        //空布局
        storeRecommendAdapter.setEmptyView(noDataView);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        //RecyclerView子条目点击事件
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row container opens the detail page, passing the row's id as a
                // string under "_id".
                if (view.getId() == R.id.ll) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add) {
                    // The dialog receives the row's id as its last argument. Its callback supplies
                    // goodsId, specIds, nums and sessionId, which are posted unchanged.
                    new AddGoodsDialog(BFellBackLstActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                            // The progress dialog stays up until either the success or the error
                            // callback dismisses it.
                            showProgressDialog();
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("goodsId", goodId);
                            httpParams.put("specIds", specIds);
                            httpParams.put("nums", nums);
                            httpParams.put("sessionId", sessionId);
                            OkGo
                                    .<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                    .tag(this)
                                    .params(httpParams)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("加入进货单成功!");
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });
                        }
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId()).show();
                }
            }
        });
        // The first load uses the field's starting value of 1.
        loadData(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    //网络加载数据
    private void loadData(int pageIndex) {
        // The dialog appears for every page, including refresh and load-more, and both callbacks
        // dismiss it.
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("pageNumber", pageIndex);
        // The page size must match the 20 checked in onSuccess, or paging would stop early or
        // never stop.
        httpParams.put("pageSize", 20);
        OkGo
                .<LjbResponse<List<BFeelBackBean>>>post("https://api.shop.example/api/suggest/listSuggest")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<List<BFeelBackBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<BFeelBackBean>>> response) {
                        dissMissProgressDialog();
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData());
                        }
                        // A page of 20 keeps load-more open. For example, 12 rows call
                        // loadMoreEnd(true), which ends paging and hides the end footer.
                        if (!response.body().getData().isEmpty() && response.body().getData().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<BFeelBackBean>>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed later page moves the field back one, so the next scroll retries
                        // the same page. Page 1 failures only show the message.
                        if (pageIndex > 1) {
                            BFellBackLstActivity.this.pageIndex--;
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Not registered with the adapter; the anonymous listener in initView handles child taps.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The refresh spinner is dropped at once; the progress dialog from loadData shows the
            // reload instead.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onError undoes it if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }
}
