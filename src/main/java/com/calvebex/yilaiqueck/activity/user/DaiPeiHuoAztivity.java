/*
 * Shows a list of orders for the account saved in preferences, fetched with state 0 in pages of
 * 20, with pull-to-refresh and load-more driven by pageIndex. Refresh, the bus event, the
 * tv_change toggle and load-more all go through getData. Its callback replaces the list for page 1
 * and appends for later pages. Tapping an item's ll child opens DaiPeiHuoDetails2Activity with
 * that item's id, and tv_all opens DaiPeiHuoAllAztivity with the same count this page received.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.graphics.Color;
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
import com.calvebex.yilaiqueck.adapter.DaiPeiHuoListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;


/**
 * Acts as the listener for both the adapter's load-more and the swipe layout's refresh, and both
 * lead into getData.
 */
public class DaiPeiHuoAztivity extends EventActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private DaiPeiHuoListAdapter adapter;
    private LinearLayout noDataView;
    /**
     * Page most recently requested. It is reset to 1 on every full reload and lowered again after
     * a failed load-more.
     */
    private int pageIndex = 1;
    private String num;
    private String payType;

    /**
     * Holds the label currently shown on tv_change, which onClick flips between its two values.
     */
    private String type = "明细";

    @OnClick({R.id.img_default_return, R.id.tv_change,R.id.tv_all})
    public void onClick(View view) {
        // Ignores a rapid repeat click on the same view id.
        if (AntiShake.check(view.getId())) return;//防止快速点击
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_change:
                if (type.equals("明细")) {
                    tvChange.setText("汇总");
                    type = "汇总";
                } else {
                    tvChange.setText("明细");
                    type = "明细";
                }

                // Each toggle restarts from the first page, so the list is replaced rather than
                // appended.
                pageIndex = 1;
                getData(pageIndex);

                break;
            case R.id.tv_all:
                Bundle bundle=new Bundle();
                // Forwards the incoming count under the same "_num" key that DaiPeiHuoAllAztivity
                // reads in initView.
                bundle.putString("_num",num);
                startActivity(DaiPeiHuoAllAztivity.class,bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("待配货页面");
        return R.layout.activity_daipeihuo;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("待配货");

        num = getIntent().getStringExtra("_num");

        tvNum.setText(num);

        initData();
    }

    private void initData() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaiPeiHuoListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);

        // Only clicks on child views with id ll are handled. The item's id is sent as a string
        // under "_id".
        adapter.setOnItemChildClickListener((mAdapter, view, position) -> {
            // Item clicks go through the same debounce check as the toolbar buttons.
            if (AntiShake.check(view.getId())) return;//防止快速点击
            switch (view.getId()) {
                case R.id.ll:
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", adapter.getData().get(position).getId() + "");
                    startActivity(DaiPeiHuoDetails2Activity.class, bundle);
                    break;
            }

        });

        noDataView = getEmptyView(mRecyclerView);
        adapter.setEmptyView(noDataView);
        // Tapping the empty view asks again for the first page.
        noDataView.setOnClickListener(v -> {
            getData(1);
        });


        getData(1);
    }


    /**
     * Uses the same paging and the same account and state parameters as the summary page, but on
     * the order endpoint and with no date filter. The result for page 1 replaces the list, and any
     * other page is appended.
     */
    public void getData(int page) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("state", 0);
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("pageNumber", page);
        params.put("pageSize", 20);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<DaiPeiHuoListBean>>get("https://api.shop.example/api/account/user/business/order/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<DaiPeiHuoListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<DaiPeiHuoListBean>> response) {
                        dissMissProgressDialog();
                        // Skipped once unbind has cleared the field, for example when a response
                        // comes after the views are gone.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }

                        MyLogUtils.Log_e("待配货>" + new Gson().toJson(response.body().getData()));

                        if (page == 1) {
                            adapter.setNewData(response.body().getData().getList());

                        } else {
                            adapter.addData(response.body().getData().getList());
                        }

                        // Exactly 20 or more items means another page may exist, so load-more
                        // stays active. Fewer items, such as 12, call loadMoreEnd(true) and paging
                        // ends.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<DaiPeiHuoListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A failed first-page request leaves pageIndex unchanged. A failed later
                        // page moves pageIndex back by one, but only if no reset has happened
                        // since, so the next scroll asks for the same page again.
                        if (page > 1) {
                            if (pageIndex == page) {
                                pageIndex--;
                            }
                            adapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Moves ahead one page before fetching, which the error path depends on when it rolls the
        // index back.
        pageIndex += 1;

        getData(pageIndex);

    }

    @Override
    public void initEvent(MessageEvent event) {
        // Only this event code triggers a reload from page 1.
        if (event.getEventCode() == 100030) {
            pageIndex = 1;
            getData(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }

}
