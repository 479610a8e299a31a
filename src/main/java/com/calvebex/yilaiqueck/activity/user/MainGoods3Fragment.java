/*
 * Shows a paged, two-column grid of goods above a horizontal strip of tag filters, for the sale
 * category held in status. initView builds both lists and calls getTab. getTab fetches the tags,
 * puts an entry with id -1 in front of them and then loads page 1. Tag clicks, the filter dialog,
 * pull-to-refresh and event code 10 each reset pageIndex to 1 and call loadData, while load-more
 * raises it. All of these share the fields pageIndex and searchBean, and loadData's callbacks
 * either replace the grid contents or append to them.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calvebex.yilaiqueck.adapter.HomeTagListAdapter;
import com.calvebex.yilaiqueck.adapter.MainGoods3Adapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.dialog.SearchBottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public class MainGoods3Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Adapter for the goods grid; loadData's callbacks replace, append to or finish its data.
     */
    private MainGoods3Adapter indexAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    private HomeTagListAdapter tagAdapter;
    /**
     * Tag list as last shown: the id -1 entry first, then the server's tags.
     */
    private List<HomeTagListBean> tagList;
    /**
     * Category sent as isClass to both endpoints; "2" and "3" also pick the dialog type, and the
     * default "1" applies when the fragment is built without getInstance.
     */
    private String status = "1";

    /**
     * Assigns status directly on the new instance and not through arguments, so the value is not
     * restored if the system recreates the fragment.
     */
    public static MainGoods3Fragment getInstance(String status) {
        MainGoods3Fragment sf = new MainGoods3Fragment();
        sf.status = status;
        return sf;
    }

    @OnClick({R.id.iv_choose})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击

            return;
        }

        // For status "1" or any value other than "2" and "3", type stays null when passed to the
        // dialog.
        if (view.getId() == R.id.iv_choose) {
            String type = null;
            if (status.equals("2")) {
                type = "特价筛选";
            } else if (status.equals("3")) {
                type = "清仓筛选";
            }
            new SearchBottomListDialog(mContext, R.style.bottomDialog, type, new SearchBottomListDialog.Callback() {
                @Override
                public void onSelected(SearchConditionBean searchConditionBean) {
                    // The chosen bean replaces searchBean as a whole, so a label set earlier by a
                    // tag click lasts only if the dialog's bean carries it.
                    pageIndex = 1;
                    searchBean = searchConditionBean;
                    loadData(pageIndex, searchBean);
                }
            }, status).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_goods_item;
    }

    private LinearLayout noDataView;

    //搜索条件初始化
    private int pageIndex = 1;
    /**
     * Id of the last tapped tag; it reaches requests only through searchBean.
     */
    private int labelId1 = 0;
    /**
     * Current filter conditions, reused by refresh, load-more and event-driven reloads until a tag
     * click or the dialog changes them.
     */
    private SearchConditionBean searchBean = new SearchConditionBean();

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        indexAdapter = new MainGoods3Adapter();
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(indexAdapter);
        // Shown by the adapter whenever its data list is empty.
        noDataView = getEmptyView(mRecyclerView);

        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);

        swipeLayout.setOnRefreshListener(this);

        tagAdapter = new HomeTagListAdapter();

        rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only labelId1 on searchBean changes here, so any dialog conditions stay in
                // effect for the reload.
                tagAdapter.setPosition(position);
                pageIndex = 1;
                labelId1 = ((HomeTagListBean) adapter.getData().get(position)).getId();
                searchBean.setLabelId1("" + labelId1);
                loadData(pageIndex, searchBean);
            }
        });
        // The first goods load happens only after this request succeeds; if it fails, the grid
        // stays empty until the user refreshes or picks a filter.
        getTab();
    }

    //获取分类
    private void getTab() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/goods/goodsLabel")
                .tag(this)
                .params("state", 0)
                .params("isClass", status)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        dismissProgressDialog();
                        // A new list is built on each success, so the strip holds no duplicates
                        // from earlier fetches.
                        tagList = new ArrayList<>();
                        HomeTagListBean tagListBean = new HomeTagListBean();
                        tagListBean.setName("全部");
                        // The -1 id means no label filter; loadData leaves labelId1 out of the
                        // request for it.
                        tagListBean.setId(-1);
                        tagList.add(tagListBean);
                        tagList.addAll(response.body().getData());
                        tagAdapter.setNewData(tagList);
                        searchBean.setLabelId1("-1");
                        loadData(pageIndex, searchBean);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * The parameter pageIndex hides the field, so each callback below works with the page this
     * request asked for, even if the field changes while the request is in flight.
     */
    private void loadData(int pageIndex, SearchConditionBean searchConditionBean) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("type", "1");
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        if (searchConditionBean != null) {
            // Empty or "-1" labels are left out of the request entirely, so the server applies no
            // label filter.
            if (!TextUtils.isEmpty(searchConditionBean.getLabelId1()) && !searchConditionBean.getLabelId1().equals("-1")) {
                params.put("labelId1", searchConditionBean.getLabelId1());
            }
            if (!TextUtils.isEmpty(searchConditionBean.getLabelId2()) && !searchConditionBean.getLabelId2().equals("-1")) {
                params.put("labelId2", searchConditionBean.getLabelId2());
            }
            if (!TextUtils.isEmpty(searchConditionBean.getAttributeName())) {
                // The value from getAttributeName is sent under the key attributeId.
                params.put("attributeId", searchConditionBean.getAttributeName());
            }
            // The price and stock values are always put, even when unset, because only the two
            // label ids and the attribute are checked before sending.
            params.put("money", searchConditionBean.getMoney());
            params.put("lowestMoney", searchConditionBean.getLowestMoney());
            params.put("highestMoney", searchConditionBean.getHighestMoney());
            params.put("stock", searchConditionBean.getStock());
            params.put("lowestStock", searchConditionBean.getLowestStock());
            params.put("highestStock", searchConditionBean.getHighestStock());
            // isClass is sent only when a condition bean is passed.
            params.put("isClass", status);
        }
        MyLogUtils.Log_e("搜索条件：" + new Gson().toJson(params));
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://shop.example/api/fuzhuang/order/homePage")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dismissProgressDialog();
                        MyLogUtils.Log_e("收藏>" + new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the grid contents, and any later page is appended to
                        // them.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 leaves load-more open. For example, 20 items allow
                        // another page, while 7 or 0 items end paging, and loadMoreEnd(true) hides
                        // the end footer.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            indexAdapter.loadMoreComplete();
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // A failed first page only shows the toast, and the adapter's load-more
                        // state is left as it was.
                        if (pageIndex > 1) {
                            // The field is rolled back only if no newer request has moved it. For
                            // example, a failed page 3 sets it back to 2, so the next load-more
                            // asks for page 3 again.
                            if (MainGoods3Fragment.this.pageIndex == pageIndex) {
                                MainGoods3Fragment.this.pageIndex = pageIndex - 1;
                            }
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击

            return;
        }

        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            // The id is passed as a string under "_id".
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is raised before the request and then lowered again by onError if that page
        // fails.
        pageIndex = pageIndex + 1;
        loadData(pageIndex, searchBean);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Only event code 10 reloads the grid, keeping the current filters.
        if (messageEvent.getEventCode() == 10) {
            pageIndex = 1;
            loadData(pageIndex, searchBean);
        }
    }

    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            // The spinner is hidden at once and not when the response arrives, so a slow or failed
            // reload shows no refresh indicator.
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex, searchBean);
    }
}
