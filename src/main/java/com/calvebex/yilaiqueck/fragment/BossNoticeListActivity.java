/*
 * Shows a paged list of merchant notices of one type, where the type is chosen by the status
 * passed to toBossNoticeListActivity. That status sets both the title and the "type" query value.
 * loadData fetches pages of 20 from the adminPage endpoint. onResume and pull-to-refresh reset to
 * page 1 and replace the list, while the adapter's load-more callback advances pageIndex and
 * appends. Tapping an item tells the server that unread notices are read, then opens a detail
 * screen chosen by the item's idsType.
 */
package com.calvebex.yilaiqueck.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.calvebex.yilaiqueck.activity.boss.BOrderDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.BRefundDetailsActivity;
import com.calvebex.yilaiqueck.activity.boss.SellDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.adapter.NoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class BossNoticeListActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    private NoticeListAdapter storeRecommendAdapter;
    private LinearLayout noDataView;

    /**
     * One-based page number shared by onResume, onRefresh and onLoadMoreRequested. It is reset to
     * 1 by the first two and incremented by the last, and the error callback in loadData rolls it
     * back.
     */
    private int pageIndex = 1;


    /**
     * 0 订单消息   1 资金消息
     */
    private int status = 0;


    /**
     * Stores status under "_status", the key initView reads. Any value other than 0 gets the funds
     * title but is still sent unchanged as the "type" parameter.
     */
    public static void toBossNoticeListActivity(Context mContext, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("_status", status);
        Intent intent = new Intent();
        intent.setClass(mContext, BossNoticeListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @OnClick(R.id.img_default_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("商家端消息列表页面");
        // Falls back to 0, the order type, when the extra is absent.
        status = getIntent().getIntExtra("_status", 0);
        if (status==0){
            txtDefaultTitle.setText("订单消息");
        }else {
            txtDefaultTitle.setText("资金消息");
        }
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new NoticeListAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // The adapter shows this view in place of rows whenever its data list is empty, for
        // example after page 1 returns no items.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, until
        // loadMoreEnd is called.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);

        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that AntiShake.check flags for this view id are dropped, so a quick
                // double tap does not open two screens.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.ll) {
                    // Only unread items (isRead 0) send the read request. The reply is just logged
                    // and the local item is left as it is; the list shows the new state after the
                    // next reload in onResume.
                    if (storeRecommendAdapter.getData().get(position).getIsRead() == 0) {
                        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/notice/adminRead")
                                .tag(this)
                                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                .params("noticeId", storeRecommendAdapter.getData().get(position).getId()+"")
                                .execute(new JsonCallback<LjbResponse<Object>>() {

                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                    }
                                });

                    }

                    // Navigation does not wait for the read request. Types 0 and 4 open order
                    // details, 1 opens refund details and 5 opens sell details, each receiving the
                    // related record's ids. Every other type opens the notice itself, so it passes
                    // the notice's own id under "_id" instead.
                    if (storeRecommendAdapter.getData().get(position).getIdsType() == 0||storeRecommendAdapter.getData().get(position).getIdsType() == 4){  //商家订单id
                        Bundle bundle =new Bundle();
                        bundle.putString("orderId",storeRecommendAdapter.getData().get(position).getIds()+"");
                        startActivity(BOrderDetailsActivity.class,bundle);
                    }else if (storeRecommendAdapter.getData().get(position).getIdsType() == 1){//商家订单退款id
                        Bundle bundle =new Bundle();
                        bundle.putString("orderId",storeRecommendAdapter.getData().get(position).getIds()+"");
                        startActivity(BRefundDetailsActivity.class,bundle);
                    }else if (storeRecommendAdapter.getData().get(position).getIdsType() == 5){
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", storeRecommendAdapter.getData().get(position).getIds()+"");
                        startActivity(SellDetailsActivity.class, bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", storeRecommendAdapter.getData().get(position).getId()+"");
                        startActivity(NoticeDetailsActivity.class, bundle);
                    }

                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on each return from a detail screen, so page 1 is refetched
        // and replaces any pages loaded so far.
        pageIndex = 1;
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks use the page number this request was made
     * for, not whatever the field holds when the reply arrives.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("type", status);
        OkGo.<LjbResponse<NoticeListBean>>get("https://api.shop.example/api/notice/adminPage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NoticeListBean>>() {
                             @Override
                             public void onSuccess(Response<LjbResponse<NoticeListBean>> response) {
                                 dissMissProgressDialog();
                                 MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                                 // Page 1 replaces the adapter's data; later pages are appended
                                 // after the rows already shown.
                                 if (pageIndex == 1) {
                                     storeRecommendAdapter.setNewData(response.body().getData().getList());
                                 } else {
                                     storeRecommendAdapter.addData(response.body().getData().getList());
                                 }
                                 // A full page is taken to mean more may follow. For example, 20
                                 // items leave load-more enabled, while 7 items or an empty list
                                 // end it.
                                 if (!response.body().getData().getList().isEmpty()) {
                                     if (response.body().getData().getList().size() >= 20) {
                                         storeRecommendAdapter.loadMoreComplete();
                                     } else {
                                         storeRecommendAdapter.loadMoreEnd(true);
                                     }
                                 } else {
                                     storeRecommendAdapter.loadMoreEnd(true);
                                 }
                             }

                             @Override
                             public void onError(Response<LjbResponse<NoticeListBean>> response) {
                                 super.onError(response);
                                 dissMissProgressDialog();
                                 ApiOnSuccessMsg.onError(response.getException().getMessage());
                                 // Rolls the field back so the next load-more retries the same
                                 // page. For example, if page 3 fails, the field becomes 2, and
                                 // the next onLoadMoreRequested asks for 3 again. A failed page 1
                                 // leaves the rows already shown in place.
                                 if (pageIndex > 1) {
                                     BossNoticeListActivity.this.pageIndex = pageIndex - 1;
                                     storeRecommendAdapter.loadMoreFail();
                                 }
                             }
                         }
                );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, because loadData shows its own progress dialog for
        // the request.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before the request, so the field already holds the requested page if the
        // error callback needs to roll it back.
        pageIndex++;
        loadData(pageIndex);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list2;
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
    }

}
