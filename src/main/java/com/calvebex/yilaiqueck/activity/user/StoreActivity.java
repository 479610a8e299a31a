/*
 * Shows one store's name and address, a paged list of its listings, and a row of filter tabs.
 * storeId and wId come from the intent. getList sends storeId, the selected filter value juNum and
 * the page number, and each successful response both rebuilds the tabs from the store's "fx"
 * counts and fills or extends the listing list. Tapping a tab, pulling to refresh and reaching the
 * end of the list all go through getList and share the pageIndex field. The phone view makes a
 * separate request with wId and the stored token.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MoneyListAdapter;
import com.calvebex.yilaiqueck.adapter.WishIndexListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.IndexDetailsTelBean;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.data.StoreListBean;
import com.calvebex.yilaiqueck.data.WishIndexListBean;
import com.calvebex.yilaiqueck.dialog.HouseDetailsTelDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店页面
 */

public class StoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.ju_rv)
    RecyclerView rvJU;
    @BindView(R.id.tv_name)
    TextView tvHouseName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private WishIndexListAdapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * Body of the latest successful getList response, replaced on every success.
     */
    private StoreListBean data;
    /**
     * Page number of the most recently requested listing page; it is reset to 1 by refresh and by
     * tab taps.
     */
    private int pageIndex = 1;
    private MoneyListAdapter JUAdapter;
    /**
     * Value of the selected filter tab, sent as "ju". It starts at 0, which is also the value of
     * the "全部" tab.
     */
    private int juNum = 0;
    /**
     * storeId comes from "_storeId" and is used for the list; wId comes from "_wId" and is used
     * only for the phone request.
     */
    private String storeId, wId;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("门店页面");
        return R.layout.activity_store;
    }

    @Override
    protected void initView() {
        storeId = getIntent().getStringExtra("_storeId");
        wId = getIntent().getStringExtra("_wId");

        swipeLayout.setOnRefreshListener(this);

        //房源列表
        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new WishIndexListAdapter();
        noDataView = getEmptyView(rvTab);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnItemChildClickListener(this);
        // The adapter calls onLoadMoreRequested when the end of rvTab is reached.
        indexAdapter.setOnLoadMoreListener(this, rvTab);

        //筛选居
        rvJU.setLayoutManager(new GridLayoutManager(mContext, 4));
        JUAdapter = new MoneyListAdapter();
        rvJU.setAdapter(JUAdapter);
        JUAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    // Marks the tapped tab in the adapter; the tab list itself is rebuilt each
                    // time getList succeeds.
                    JUAdapter.setPosition(position);
                    // The tab's value becomes the filter, and the page is reset to 1 so the
                    // filtered result replaces the current list.
                    juNum = ((IndexHotWordsBean.ValueLabelBean) adapter.getData().get(position)).getValue();
                    pageIndex = 1;

                    getList(pageIndex);
                }
            }
        });

        getList(pageIndex);
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The spinner is stopped at once; getList shows the progress dialog instead.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getList(pageIndex);
    }

    @OnClick({R.id.iv_back, R.id.tv_tel})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Sends wId with the stored "token" in the "XX-Token" header. On success, the returned
            // number is shown in a HouseDetailsTelDialog titled "房东电话".
            case R.id.tv_tel:
                //请求给房东打电话接口
                OkGo.<LjbResponse<IndexDetailsTelBean>>get("https://api.shop.example/api/landlord.Room/lookRoomTel")//
                        .tag(this)
                        .params("w_id", wId)
                        .headers("XX-Token", SharePreUtil.getStringData("token"))
                        .execute(new JsonCallback<LjbResponse<IndexDetailsTelBean>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<IndexDetailsTelBean>> response) {
                                new HouseDetailsTelDialog(mContext, R.style.SubmitDialog, "房东电话", response.body().getData().getTel()).show();
                            }

                            @Override
                            public void onError(Response<LjbResponse<IndexDetailsTelBean>> response) {
                                super.onError(response);
                                dissMissProgressDialog();
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                break;
        }
    }

    /**
     * Requests page pageIndex of 10 listings for storeId, filtered by juNum, and shows the
     * progress dialog until a callback runs. The parameter shadows the field, so the callbacks use
     * the page this call asked for.
     */
    private void getList(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex, false);
        params.put("num", 10, false);
        params.put("store_id", storeId, false);
        params.put("ju", juNum, false);
        OkGo.<LjbResponse<StoreListBean>>get("https://api.shop.example/api/Store/list")//
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<StoreListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<StoreListBean>> response) {
                        dissMissProgressDialog();
                        data = response.body().getData();

                        tvHouseName.setText(data.getStore().getName());
                        tvAddress.setText(data.getStore().getAddress());

                        // The tabs are rebuilt on every success, load-more pages included. For
                        // example, fx entries with counts 3 and 5 give a first tab "全部(8)" with
                        // value 0, followed by one tab per entry labelled with StringUtil.getD of
                        // its ju, "居" and its count, and valued at its ju.
                        List<IndexHotWordsBean.ValueLabelBean> tabBeanList = new ArrayList<>();
                        int num = 0;
                        for (int i = 0; i < data.getFx().size(); i++) {
                            num += data.getFx().get(i).getNum();
                        }
                        tabBeanList.add(new IndexHotWordsBean.ValueLabelBean(false, "全部(" + num + ")", 0));
                        for (int i = 0; i < data.getFx().size(); i++) {
                            tabBeanList.add(new IndexHotWordsBean.ValueLabelBean(false, StringUtil.getD(data.getFx().get(i).getJu()) + "居" + "(" + data.getFx().get(i).getNum() + ")", data.getFx().get(i).getJu()));
                        }
                        JUAdapter.setNewData(tabBeanList);

                        // Page 1 replaces the listings; later pages are appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // The page size here is 10. Seven items end load-more, while exactly 10
                        // allow another request.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 10) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<StoreListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed load-more sets the field to one below the failed page. For
                        // example, if page 4 fails the field becomes 3, so the next load-more asks
                        // for page 4 again.
                        if (pageIndex > 1) {
                            StoreActivity.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            // Opens BGoodDetailsActivity with the listing's w_id under "_id", and only for taps on
            // R.id.rl.
            bundle.putString("_id", ((WishIndexListBean.ListBean) adapter.getData().get(position)).getW_id());
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment changes the field before the request; a failure in getList moves it
        // back.
        getList(++pageIndex);
    }

}
