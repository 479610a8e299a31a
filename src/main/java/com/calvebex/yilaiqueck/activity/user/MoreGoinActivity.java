/*
 * Lists the user's payment records from the payments page endpoint, 20 per page, with
 * pull-to-refresh, load-more and two filters. The type chosen in BottomCKDialog and the date range
 * from BottomTimeDialog are kept in fields that loadData adds to every request, and each filter
 * change restarts at page 1. pageIndex is raised before a load-more request and lowered again on
 * failure. Tapping a row opens a detail screen with the record's id and type.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvebex.yilaiqueck.adapter.MyGoinAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.MyGoinBean;
import com.calvebex.yilaiqueck.data.MyGoinListBean;
import com.calvebex.yilaiqueck.dialog.BottomCKDialog;
import com.calvebex.yilaiqueck.dialog.BottomTimeDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreGoinActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_storehouse)
    TextView tvStorehouse;
    private MyGoinAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    private int pageIndex = 1;
    /**
     * -1 means no type filter; only values of 0 or more are sent as the type parameter.
     */
    private int storehouseId = -1;
    /**
     * The date range is sent only when both beginTime and endTime are non-empty.
     */
    private String beginTime;
    private String endTime;
    /**
     * Last selection from the type dialog; it is passed back in so the dialog reopens with the
     * earlier choice.
     */
    private List<HomeTagListBean> list1 = new ArrayList<>();

    /**
     * Each call builds a new object with the constructor; nothing is cached or shared.
     */
    public static MoreGoinActivity getInstance() {
        MoreGoinActivity _instance = new MoreGoinActivity();
        return _instance;
    }

    @Override
    public void initEvent(MessageEvent eventCode) {

    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("全部资金页面");

        return R.layout.activity_goin_all_list;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("资金");

        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new MyGoinAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        storeRecommendAdapter.setOnItemChildClickListener(this);
        // Starts from page 1 so the first result replaces the adapter data.
        pageIndex = 1;
        loadData(pageIndex);
    }


    private void loadData(int pageIndex) {
        // A progress dialog is shown on every load, including load-more, and both callbacks
        // dismiss it.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        if (storehouseId >= 0) {
            params.put("type", storehouseId);
        }
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            // Both dates go into one parameter, joined as beginTime + " - " + endTime.
            params.put("theTime", beginTime + " - " + endTime);
        }
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);

        OkGo.<LjbResponse<MyGoinListBean>>get("https://api.shop.example/api/account/user/business/payments/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<MyGoinListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MyGoinListBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the list, which is needed after a filter change; later
                        // pages append.
                        if (pageIndex == 1) {//首次加载数据
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {//加载更多数据
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A page of 20 or more keeps load-more enabled, and a shorter page ends
                        // it.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {//满1页 代表有更多数据
                            storeRecommendAdapter.loadMoreComplete();
                        } else {//代表加载完毕
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<MyGoinListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only a failed load-more rolls back, and only if the field still holds
                        // that page. loadMoreFail lets the user retry the same page.
                        if (pageIndex > 1) {
                            if (MoreGoinActivity.this.pageIndex == pageIndex) {
                                MoreGoinActivity.this.pageIndex = pageIndex - 1;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.ll_1, R.id.ll_2})
    public void onClick(View view) {
        // The repeated-tap guard covers the back button and both filter buttons.
        if (AntiShake.check(view.getId())) {    //判断是否重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_1:
                // The dialog receives the previous list and id so it can show the current choice.
                // Its callback stores the new id and list, highlights the label and reloads from
                // page 1.
                BottomCKDialog dialog = new BottomCKDialog(MoreGoinActivity.this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> selectedList) {
                        tvStorehouse.setText(name);
                        tvStorehouse.setTextColor(Color.parseColor("#ff4500"));
                        storehouseId = id;
                        list1 = selectedList;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, list1, storehouseId, "choose");
                dialog.show();
                break;
            case R.id.ll_2:
                BottomTimeDialog dialog1 = new BottomTimeDialog(MoreGoinActivity.this, R.style.bottomDialog, new BottomTimeDialog.Callback() {
                    @Override
                    public void onSelected(String mbeginTime, String mendTime) {
                        // The label is highlighted only when both times are set, but the times are
                        // stored and the list reloaded either way. If either time is empty,
                        // loadData leaves the date filter out.
                        if (!TextUtils.isEmpty(mbeginTime) && !TextUtils.isEmpty(mendTime)) {
                            tvTime.setTextColor(Color.parseColor("#ff4500"));
                        }
                        beginTime = mbeginTime;
                        endTime = mendTime;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, beginTime, endTime);
                dialog1.show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once; the progress dialog from loadData shows the request
        // instead.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {    //判断是否重复点击
            return;
        }
        // Only the row container opens details; the record's id and type are passed as strings.
        if (view.getId() == R.id.ll) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + storeRecommendAdapter.getData().get(position).getId());
            bundle.putString("_type", "" + storeRecommendAdapter.getData().get(position).getType());
            startActivity(MyGoinDetailsActivity.class, bundle);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onError in loadData lowers it again if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }


}
