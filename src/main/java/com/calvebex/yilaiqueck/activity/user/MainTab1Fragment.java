/*
 * Shows a paged, one-column list of goods fetched from the goods search endpoint, using the
 * current filter, sales-sort state and price-sort state. Every path that changes the query resets
 * pageIndex to 1 and calls getList, which replaces the adapter data: the filter dialog, the two
 * sort headers, pull-to-refresh and bus event 100042. Scrolling to the end instead increments
 * pageIndex and appends the next page. listGeneration is bumped on each page-1 request, so a
 * later-page response started before a reset is dropped. Item taps open the goods detail screen or
 * a viewer for the item's images and video.
 */
package com.calvebex.yilaiqueck.activity.user;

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
import com.calvebex.yilaiqueck.adapter.MainTab1GoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.SearchBottomListDialog2;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTab1Fragment extends EventFragment
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MainTab1GoodsAdapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * Sent as pageNumber; starts at 1 and is moved back by one when a later-page request fails.
     */
    private int pageIndex = 1;
    /**
     * Bumped on every page-1 request; each request captures the value so that responses belonging
     * to an older list can be told apart.
     */
    private int listGeneration = 0;
    private AddGoodsDialog addDetailsDialog;
    /**
     * Current filter; replaced by the filter dialog's result and defaulted in initView.
     */
    private SearchConditionBean bean;
    /**
     * Sent as sellNum and priceNum: sellNum toggles between 0 and 1, while priceNum cycles 0, 1, 2
     * and back to 0 on each header tap.
     */
    private int sellNum = 0, priceNum = 0;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    /**
     * -1 means the unfiltered list with the header row and no isClass parameter; any other value
     * is sent as isClass.
     */
    private int IsClass = 0;


    /**
     * Stores IsClass both in the field and in the arguments Bundle, so initView can restore it
     * from the arguments when the system recreates the fragment without this factory.
     */
    public static MainTab1Fragment getInstance(int IsClass) {
        MainTab1Fragment mainTab1Fragment = new MainTab1Fragment();
        mainTab1Fragment.IsClass = IsClass;
        Bundle args = new Bundle();
        args.putInt("IsClass", IsClass);
        mainTab1Fragment.setArguments(args);
        return mainTab1Fragment;
    }

    @OnClick({R.id.iv_choose, R.id.ll_tab1, R.id.ll_tab2})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_choose:
                // The dialog is handed the current bean; the bean it returns becomes the new
                // filter and the list restarts from page 1.
                new SearchBottomListDialog2(getActivity(), R.style.bottomDialog, "筛选", new SearchBottomListDialog2.Callback() {
                    @Override
                    public void onSelected(SearchConditionBean resBean) {
                        pageIndex = 1;
                        bean = resBean;
                        getList(pageIndex, resBean);
                    }
                }, bean).show();
                break;
            case R.id.ll_tab1:
                // Each tap flips sales sorting; the arrow and the red label mark the on state.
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
                // Restarting at page 1 makes the re-sorted data replace the list instead of being
                // appended to it.
                pageIndex = 1;
                getList(pageIndex, bean);
                break;
            case R.id.ll_tab2:
                // Three states: 1 and 2 show different arrow images, and 0 hides the arrow and
                // greys the label. For example, a tap while in state 2 returns to state 0.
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
                getList(pageIndex, bean);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("首页tab1");
        return R.layout.fragment_my_desire;
    }

    @Override
    protected void initView() {
        // A value found in the arguments wins; the field value is used only when the key is
        // absent.
        if (getArguments() != null) IsClass = getArguments().getInt("IsClass", IsClass);
        swipeLayout.setOnRefreshListener(this);
        rvTab.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new MainTab1GoodsAdapter();
        indexAdapter.setOnItemChildClickListener(this);
        noDataView = getEmptyView(rvTab);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        // Passing rvTab lets the adapter call onLoadMoreRequested once the list is scrolled to its
        // end.
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        if (IsClass == -1) {
            //全部商品才显示
            View headView = View.inflate(getContext(), R.layout.head_home_list, null);
            LinearLayout ivShowLeft = headView.findViewById(R.id.iv_show_left);
            LinearLayout ll_2 = headView.findViewById(R.id.ll_2);
            LinearLayout ll_3 = headView.findViewById(R.id.ll_3);

            ll_2.setOnClickListener(v -> {
                // Both shortcut buttons open their screen only when CommonUtil.isLogin() returns
                // true; otherwise this listener does nothing further.
                if (CommonUtil.isLogin()) {
                    startActivity(MainTab3Activity.class, null);
                }
            });
            ll_3.setOnClickListener(v -> {
                if (CommonUtil.isLogin()) {
                    startActivity(MainTab2Activity.class, null);
                }
            });
            ivShowLeft.setOnClickListener(v -> {
                // Posts event code 13 for another subscriber; nothing in this class reacts to that
                // code.
                RxBus.getDefault().post(new MessageEvent(13));
            });
            indexAdapter.addHeaderView(headView);
        }
        // Label ids of "-1" mean no label, so getList leaves labelId1 and labelId2 out of the
        // first request.
        bean = new SearchConditionBean();
        bean.setLabelId1("-1");
        bean.setLabelId2("-1");
        getList(pageIndex, bean);
    }


    /**
     * Builds the query from the filter and the sort fields and requests one page of 20. The
     * pageIndex parameter shadows the field, so both callbacks see the page this request was
     * started with.
     */
    private void getList(int pageIndex, SearchConditionBean bean) {
        MyLogUtils.Log_e("user_id>>" + SharePreUtil.getStringData("USER_ID"));
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNumber", pageIndex);
        httpParams.put("pageSize", 20);
        httpParams.put("type", "1");
        httpParams.put("accountId", SharePreUtil.getStringData("USER_ID"));
        if (IsClass != -1) {
            httpParams.put("isClass", IsClass);
        }
        if (bean != null) {
            // Empty values and the sentinels "-1" and "全部" are left out of the query entirely.
            if (!TextUtils.isEmpty(bean.getLabelId1()) && !bean.getLabelId1().equals("-1")) {
                httpParams.put("labelId1", bean.getLabelId1());
            }
            if (!TextUtils.isEmpty(bean.getLabelId2()) && !bean.getLabelId2().equals("-1")) {
                httpParams.put("labelId2", bean.getLabelId2());
            }
            if (!TextUtils.isEmpty(bean.getAttributeName()) && !bean.getAttributeName().equals("全部")) {
                httpParams.put("attributeId", bean.getAttributeName());
            }
            // Money and stock values are sent even when empty, while the two stock bounds are sent
            // only when set.
            httpParams.put("money", bean.getMoney());
            httpParams.put("lowestMoney", bean.getLowestMoney());
            httpParams.put("highestMoney", bean.getHighestMoney());
            httpParams.put("stock", bean.getStock());
            if (!TextUtils.isEmpty(bean.getLowestStock())) {
                httpParams.put("lowestStock", bean.getLowestStock());
            }
            if (!TextUtils.isEmpty(bean.getHighestStock())) {
                httpParams.put("highestStock", bean.getHighestStock());
            }
            // The sort states are sent only when a filter bean exists.
            httpParams.put("sellNum", sellNum);
            httpParams.put("priceNum", priceNum);
        }
        MyLogUtils.Log_e("搜索条件：" + new Gson().toJson(httpParams));
        // A page-1 request starts a new list generation; later pages reuse the current one.
        if (pageIndex == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://shop-api.example/api/goods/searchGoodsPages")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dismissProgressDialog();
                        // Drops a stale later page. For example, page 3 is requested under
                        // generation 4, then a refresh moves the generation to 5, so page 3 is
                        // ignored when it returns. Page-1 results are never dropped.
                        if (pageIndex != 1 && generation != listGeneration) {
                            return;
                        }
                        MyLogUtils.Log_e("首页全部商品长度>" + response.body().getData().getList().size());
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A short page means no more data, so load-more is switched off. For
                        // example, 7 items end the list, while a full page of 20 allows another
                        // request.
                        if(response.body().getData().getList().isEmpty() || (response.body().getData().getList().size() < 20)){
                            indexAdapter.loadMoreEnd(true);
                        }else{
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // Only a current later-page failure rolls the field back. For example, if
                        // page 3 fails the field becomes 2, so the next load-more retries page 3.
                        // A page-1 failure leaves the list as it was.
                        if (pageIndex != 1 && generation == listGeneration) {
                            MainTab1Fragment.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; getList's error callback undoes the increment when that
        // page fails.
        ++pageIndex;
        getList(pageIndex, bean);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; the progress dialog shown by getList signals the
        // loading instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getList(pageIndex,bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            // The item id is passed as a string under "_id".
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.iv_thumb) {
            // Collects the nine image paths in order, skipping empty ones, each prefixed with the
            // media host. For example, if only images 1 and 3 are set, the list holds two URLs.
            // The viewer starts at index 0.
            List<Object> list = new ArrayList<>();
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage1())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage1());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage2())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage2());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage3())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage3());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage4())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage4());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage5())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage5());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage6())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage6());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage7())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage7());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage8())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage8());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage9())) {
                list.add("https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage9());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("_banner_img", (Serializable) list);
            bundle.putInt("curIndex", 0);
            bundle.putInt("type", 1);
            // The video URL is added only when the item has a video.
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getVideo()))
                bundle.putString("_video_url", "https://media-cdn.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getVideo());
            startActivity(VideoPlayActivity.class, bundle);
        }
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event 100042 reloads the list from page 1 with the current filter.
        if(messageEvent.getEventCode() == 100042){
            pageIndex = 1;
            getList(pageIndex,bean);
        }
    }
}
