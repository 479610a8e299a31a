/*
 * Shows a two-column, paged grid of goods that match search conditions passed in by the caller,
 * and lets the user change those conditions and the sort order. The conditions arrive as a
 * serializable bean and are kept in the bean field. Every fetch goes through getList, which turns
 * the bean plus the sellNum and priceNum sort flags into query parameters for the goods search
 * request. Refresh, the filter dialog and both sort tabs reset pageIndex to 1 so the reply
 * replaces the grid, while load-more increments it so the reply is appended.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calvebex.yilaiqueck.adapter.MainGoods3Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.dialog.SearchBottomListDialog2;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class MyDesireActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    /**
     * Grid adapter; a page 1 reply replaces its data and later pages are appended to it.
     */
    private MainGoods3Adapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * Page number of the most recent request, starting at 1; refresh, load-more and the error
     * handler in getList all read or change it.
     */
    private int pageIndex = 1;
    /**
     * Current search conditions; the filter dialog replaces them, and every later page, refresh
     * and sort change reuses them.
     */
    private SearchConditionBean bean;

    /**
     * Starts this screen with the given conditions stored under the "_bean" key, which initView
     * reads back, so both keys must match.
     */
    public static void toMyDesireActivity(Context mContext, SearchConditionBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("_bean", bean);
        Intent intent = new Intent();
        intent.setClass(mContext, MyDesireActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private String title;

    @OnClick({R.id.img_default_return, R.id.iv_choose, R.id.ll_tab1, R.id.ll_tab2})
    public void onClick(View view) {
        // Returns early when AntiShake.check reports this view id as a repeated click, so a double
        // tap does not start two requests or dialogs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_choose:
                // The dialog starts from the current conditions; on selection the new bean
                // replaces the old one and the list reloads from page 1.
                new SearchBottomListDialog2(this, R.style.bottomDialog, "筛选", new SearchBottomListDialog2.Callback() {
                    @Override
                    public void onSelected(SearchConditionBean resBean) {
                        pageIndex = 1;
                        bean = resBean;
                        getList(pageIndex,resBean);
                    }
                },bean).show();
                break;
            case R.id.ll_tab1:
                // toggles sales sorting on/off
                if (sellNum == 0) {
                    sellNum = 1;
                    ivTab1.setImageResource(R.mipmap.jiaotou_1);
                    ivTab1.setVisibility(View.VISIBLE);
                    tvTab1.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    sellNum = 0;
                    ivTab1.setVisibility(View.INVISIBLE);
                    tvTab1.setTextColor(Color.parseColor("#333333"));
                }
                // Any sort change restarts paging from page 1, so the reply replaces the grid
                // instead of being appended in a different order.
                pageIndex = 1;
                getList(1, bean);
                break;
            case R.id.ll_tab2:
                // cycles price sorting: off -> 1 -> 2 -> off
                if (priceNum == 0) {
                    tvTab2.setTextColor(Color.parseColor("#ff0000"));
                    priceNum = 1;
                    ivTab2.setImageResource(R.mipmap.jiaotou_1);
                    ivTab2.setVisibility(View.VISIBLE);
                } else if (priceNum == 1) {
                    tvTab2.setTextColor(Color.parseColor("#ff0000"));
                    priceNum = 2;
                    ivTab2.setImageResource(R.mipmap.jiaotou_2);
                    ivTab2.setVisibility(View.VISIBLE);
                } else {
                    tvTab2.setTextColor(Color.parseColor("#333333"));
                    priceNum = 0;
                    ivTab2.setVisibility(View.INVISIBLE);
                }
                pageIndex = 1;
                getList(1, bean);
                break;
        }
    }

    /**
     * Sales sort flag, 0 off or 1 on; sent as the sellNum parameter.
     */
    private int sellNum = 0;
    /**
     * Price sort flag: 0 is off, and 1 and 2 are the two arrow states; sent as the priceNum
     * parameter.
     */
    private int priceNum = 0;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("匹配搜索数据页面");
        return R.layout.activity_my_desire;
    }

    @Override
    protected void initView() {
        // Conditions come from toMyDesireActivity under the "_bean" key.
        bean = (SearchConditionBean) getIntent().getSerializableExtra("_bean");
        swipeLayout.setOnRefreshListener(this);
        rvTab.setLayoutManager(new GridLayoutManager(mContext, 2));
        indexAdapter = new MainGoods3Adapter();
        indexAdapter.setOnItemChildClickListener(this);
        // Shown by the adapter while its list is empty, for example when the first page returns no
        // goods.
        noDataView = getEmptyView(rvTab);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        // Load-more fires onLoadMoreRequested when the grid scrolls to its end, until loadMoreEnd
        // is called.
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        getList(pageIndex, bean);
    }

    /**
     * The parameter pageIndex shadows the field; the callbacks below compare the two to tell which
     * page this request was for.
     */
    private void getList(int pageIndex, SearchConditionBean bean) {

        txtDefaultTitle.setText(bean.getTitle());
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        // Page size 20 matches the size check in onSuccess that decides whether another page may
        // exist.
        params.put("pageSize", 20);
        params.put("type", "1");
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        // The sort flags and all filters are sent only when conditions exist.
        if (bean != null) {
            // Empty values and the sentinels "-1" for labels and "全部" for the attribute are left
            // out, so the server does not filter on them.
            if (!TextUtils.isEmpty(bean.getLabelId1())) {
                if(!bean.getLabelId1().equals("-1"))
                    params.put("labelId1", bean.getLabelId1());
            }
            if (!TextUtils.isEmpty(bean.getLabelId2())) {
                if(!bean.getLabelId2().equals("-1"))
                    params.put("labelId2", bean.getLabelId2());
            }
            if (!TextUtils.isEmpty(bean.getAttributeName())) {
                if(!bean.getAttributeName().equals("全部"))
                    params.put("attributeId", bean.getAttributeName());
            }
            // Money and stock values are sent even when empty, unlike lowestStock and highestStock
            // below, which are added only when non-empty.
            params.put("money", bean.getMoney());
            params.put("lowestMoney", bean.getLowestMoney());
            params.put("highestMoney", bean.getHighestMoney());
            params.put("stock", bean.getStock());
            if (!TextUtils.isEmpty(bean.getLowestStock())) {
                params.put("lowestStock", bean.getLowestStock());
            }
            if (!TextUtils.isEmpty(bean.getHighestStock())) {
                params.put("highestStock", bean.getHighestStock());
            }

            params.put("isClass", bean.getIsClass());
            params.put("sellNum", sellNum);
            params.put("priceNum", priceNum);
        }
        MyLogUtils.Log_e("搜索条件：" + new Gson().toJson(params));
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://shop.example/api/goods/searchGoodsPages")
                .tag(this)
                .params(params)

                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 replaces the grid, so a refresh or a new filter drops the old
                        // items; later pages are appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 means more may follow, so load-more stays armed; 20
                        // items keep it on, while 7 or 0 items end it.
                        if (!(response.body().getData().getList().isEmpty()) && response.body().getData().getList().size() >= 20) {
                            indexAdapter.loadMoreComplete();
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // A failed first page leaves pageIndex at 1. A failed later page steps the
                        // field back only if nothing has reset it since. For example, if page 3
                        // fails while the field is still 3, it becomes 2 and the next load-more
                        // asks for 3 again; if a refresh already set it to 1, it stays 1.
                        if (pageIndex > 1) {
                            if (MyDesireActivity.this.pageIndex == pageIndex) {
                                MyDesireActivity.this.pageIndex--;
                            }
                            indexAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call, so the field already holds the page being requested, which
        // the error handler relies on.
        ++pageIndex;
        getList(pageIndex, bean);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped right away; getList shows its own progress dialog.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getList(1, bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Only taps on a card's rl view open details; the goods id is passed as a string under
        // "_id".
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }
}
