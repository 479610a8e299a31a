/*
 * Shows one status's refund orders as a paged list, fetching 20 rows per request from the refund
 * page endpoint with the stored session id. Page 1 is loaded from initView, pull-to-refresh, a tap
 * on the empty view, event code 100041 and a successful cancel. Later pages come from the
 * adapter's load-more callback. The pageIndex field is the shared cursor: reloads reset it to 1,
 * load-more raises it, and a failed later page steps it back. Item buttons either open the refund
 * detail screen or, after the user confirms, delete the request and reload.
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
import com.calvebex.yilaiqueck.activity.user.RefundOrderDetailsActivity;
import com.calvebex.yilaiqueck.adapter.AfterListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.AfterListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

public class AfterListFragment extends EventFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private AfterListAdapter orderListAdapter;
    private String payType;
    //订单状态
    private int status = 0;
    /**
     * One-based page cursor shared by load-more, refresh, event reloads and the error rollback.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;

    public static AfterListFragment getInstance(int status) {
        AfterListFragment orderFragment = new AfterListFragment();
        // The status goes both into the field and into the arguments. The field only lasts until
        // the system recreates the fragment, while the arguments copy survives that and is read
        // back in initView.
        orderFragment.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    protected void initView() {
        // When the key is absent, the current field value is kept.
        if (getArguments() != null) status = getArguments().getInt("status", status);
        initData();
    }

    private void initData() {

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderListAdapter = new AfterListAdapter();
        orderListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        orderListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        orderListAdapter.setOnItemChildClickListener(this);
        // The empty view is built here but is only attached to the adapter in the first success
        // callback. That way no "no data" placeholder shows while the first request is still
        // running. Tapping it requests page 1.
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(v -> getData(1));
        mRecyclerView.setAdapter(orderListAdapter);
        getData(1);
    }


    /**
     * The parameter shadows the field, so both callbacks see the page this request asked for, even
     * if the field changes before the response arrives. The request sends the session id, the page
     * number, a fixed page size of 20 and the status as state.
     */
    public void getData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("state", status);

        OkGo.<LjbResponse<AfterListBean>>get("https://api.example/api/refund/order/page").tag(this).params(params).execute(new JsonCallback<LjbResponse<AfterListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<AfterListBean>> response) {
                dismissProgressDialog();
                orderListAdapter.setEmptyView(noDataView);
                List<AfterListBean.ListBean> list=response.body().getData().getList();
                // Page 1 replaces the adapter's rows, dropping old ones on refresh; any other page
                // appends.
                if (pageIndex == 1) {
                    orderListAdapter.replaceData(list);
                } else {
                    orderListAdapter.addData(list);
                }
                // A full page of 20 means more rows may exist, so load-more stays enabled. A short
                // page, for example 7 rows, or an empty one ends load-more; passing false keeps
                // the end-of-list footer visible.
                if (!list.isEmpty() && list.size()>=20) {
                    orderListAdapter.loadMoreComplete();
                } else {
                    orderListAdapter.loadMoreEnd(false);
                }
            }

            @Override
            public void onError(Response<LjbResponse<AfterListBean>> response) {
                super.onError(response);
                dismissProgressDialog();
                // Example: load-more raised the field to 3 and page 3 fails. The field goes back
                // to 2, so the next load-more asks for page 3 again, and loadMoreFail lets the
                // adapter offer a retry. A failed page 1 leaves the current rows in place. In both
                // cases the exception message is passed to ApiOnSuccessMsg.
                if (pageIndex > 1) {
                    AfterListFragment.this.pageIndex = pageIndex - 1;
                    orderListAdapter.loadMoreFail();
                }
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor is raised before the request; onError rolls it back if that page fails.
        pageIndex++;
        getData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Any other event code is ignored.
        if (messageEvent.getEventCode() == 100041) {
            pageIndex = 1;
            getData(pageIndex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_item;
    }


    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and the progress dialog shown by getData reports
        // the reload instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_see) {
            Bundle bundle = new Bundle();
            // The detail screen receives the item id as a string under the key "orderId".
            bundle.putString("orderId", "" + orderListAdapter.getData().get(position).getId());
            startActivity(RefundOrderDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.tv_clean) {
            // The delete request is only sent from the dialog's onSuccess, so nothing changes
            // until the user confirms.
            BaseTitleDialog dialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否撤销当前申请?");
            dialog.show();
            dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    // The row is read from the adapter's data at confirm time, using the position
                    // captured when the button was tapped.
                    params.put("id", orderListAdapter.getData().get(position).getId());
                    OkGo.<LjbResponse<Object>>get("https://api.example/api/refund/order/delete").tag(this).params(params).execute(new JsonCallback<LjbResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<Object>> response) {
                            dismissProgressDialog();
                            ToastUtils.showShort("操作成功");
                            // After a successful delete the cursor is reset and page 1 is
                            // reloaded, so the removed request leaves the list.
                            pageIndex = 1;
                            getData(pageIndex);
                        }

                        @Override
                        public void onError(Response<LjbResponse<Object>> response) {
                            super.onError(response);
                            dismissProgressDialog();
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
                }

                @Override
                public void onFail() {

                }
            });
        }
    }
}
