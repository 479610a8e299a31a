/*
 * Lists the merchant's after-sales requests for one status, paged 20 at a time, with
 * pull-to-refresh and load-more. getData fetches a page and either replaces or appends rows, and
 * pageIndex tracks the last page asked for; a failed later page steps it back so the next
 * load-more retries that page. Row buttons open details, let the user pick a goods or whole-order
 * refund screen, or send a finish note. A successful finish posts event 100030, and every instance
 * that has built its adapter reloads page 1 on that event, this one included.
 */
package com.calvebex.yilaiqueck.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.BRefundDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.RefundOrderAllDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.RefundOrderSingleDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BRefundListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BRefundListBean;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The merchant's after-sales requests of one state ("0" pending, "1" done), 20 per page, with the
 * row actions of BRefundDetailsActivity: details, refund (goods or whole order) and finish.
 */
public class Refund1Fragment extends EventFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private BRefundListAdapter adapter;
    private LinearLayout noDataView;
    /**
     * Defaults to "0" when no status argument is given.
     */
    private String status = "0";
    /**
     * The page last requested; load-more increments it before asking, refresh resets it to 1.
     */
    private int pageIndex = 1;

    public static Refund1Fragment getInstance(String status) {
        Refund1Fragment fragment = new Refund1Fragment();
        // Status is stored both in the field and in the arguments; initView reads it back from the
        // arguments, which the system keeps when it recreates the fragment.
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_item;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) status = getArguments().getString("status", status);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BRefundListAdapter();
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemChildClickListener(this);
        noDataView = getEmptyView(mRecyclerView);
        // Tapping the empty placeholder reloads page 1, the same as a pull.
        noDataView.setOnClickListener(v -> onRefresh());
        mRecyclerView.setAdapter(adapter);
        // The first page is fetched only once, when the view is built.
        getData(1);
    }

    private void getData(int page) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", page);
        params.put("pageSize", 20);
        params.put("state", status);
        OkGo.<LjbResponse<BRefundListBean>>get("https://api.shop.example/api/refund/order/pageTwo").tag(this).params(params).execute(new JsonCallback<LjbResponse<BRefundListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<BRefundListBean>> response) {
                dismissProgressDialog();
                if (swipeLayout != null) swipeLayout.setRefreshing(false);
                // The empty view is attached only after the first answer, so no placeholder shows
                // while the first request is still running.
                adapter.setEmptyView(noDataView);
                List<BRefundListBean.ListBean> list = response.body().getData().getList();
                // Page 1 replaces all rows, so a refresh drops rows from earlier pages; later
                // pages append.
                if (page == 1) {
                    adapter.replaceData(list);
                } else {
                    adapter.addData(list);
                }
                // A full page of 20 means more may follow: with 20 rows loadMoreComplete lets the
                // next scroll ask for page 2; with 15 rows loadMoreEnd(false) stops further
                // load-more requests.
                if (list.size() >= 20) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd(false);
                }
            }

            @Override
            public void onError(Response<LjbResponse<BRefundListBean>> response) {
                super.onError(response);
                dismissProgressDialog();
                if (swipeLayout != null) swipeLayout.setRefreshing(false);
                // Only load-more failures step pageIndex back, e.g. a failed page 3 leaves
                // pageIndex 2 so the next load-more asks for 3 again; a failed page 1 leaves the
                // rows as they were.
                if (page > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void initEvent(MessageEvent event) {
        // The adapter check skips the event if it arrives before initView has built the list.
        if (event.getEventCode() == 100030 && adapter != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(++pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
        // AntiShake.check returning true ignores the tap, per view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        BRefundListBean.ListBean row = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl:
            case R.id.tv_details:
                // Details use the request's own id, while the refund screens below get the order
                // id under "_id".
                bundle.putString("orderId", row.getId() + "");
                startActivity(BRefundDetailsActivity.class, bundle);
                break;
            case R.id.tv_refund:
                bundle.putString("_id", row.getOrderId() + "");
                // The label the user picks decides the screen: "商品退款" opens the single-goods
                // refund, the other choice opens the whole-order refund, both with the same
                // bundle.
                new BottomChooseDialog(mContext, R.style.bottomDialog, val -> startActivity(
                        val.equals("商品退款") ? RefundOrderSingleDetailsActivity.class : RefundOrderAllDetailsActivity.class, bundle),
                        Arrays.asList("商品退款", "整单退款")).show();
                break;
            case R.id.tv_finish:
                // The dialog returns the typed note as desc, sent together with the request id and
                // order id to finish the request.
                new BottomEditDialog(mContext, R.style.bottomDialog, desc -> {
                    HttpParams params = new HttpParams();
                    params.put("id", row.getId());
                    params.put("orderId", row.getOrderId());
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    params.put("desc", desc);
                    OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/refund/order/update").tag(this).params(params).execute(new JsonCallback<LjbResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<Object>> response) {
                            ToastUtils.showShort("处理完毕");
                            // This broadcast makes every instance with a built adapter, including
                            // this one, reload page 1 and so show the new state.
                            RxBus.getDefault().post(new MessageEvent<Object>(100030));
                        }

                        @Override
                        public void onError(Response<LjbResponse<Object>> response) {
                            super.onError(response);
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
                }, "售后留言").show();
                break;
        }
    }

}
