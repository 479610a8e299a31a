/*
 * Shows a wish-entry screen with two lists (rvTab and rvLike), a card summary panel and three
 * counter labels, all filled from one paged request to the Wish/index endpoint. The fields fType,
 * lType and isTh act as filter state: the tab and type buttons set them, then call retList.
 * retList resets the page to 1 and calls getList, which sends the filters as query parameters and
 * replaces or appends adapter data. Pull-to-refresh and event 100026 reload through the same path.
 * When the view is set up it also stores two lookup payloads as JSON in shared preferences.
 * Tapping a row in either list opens BGoodDetailsActivity with that row's w_id.
 */
package com.calvebex.yilaiqueck.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.AddRoomCardActivity;
import com.calvebex.yilaiqueck.activity.user.AddRoomCardAgainActivity;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.WishIndexListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.api.ConfigCode;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.ChinaindexBean;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.data.IndexindexBean;
import com.calvebex.yilaiqueck.data.WishIndexListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

public class DesireFragment extends StatedFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.like_rv)
    RecyclerView rvLike;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_lType1)
    TextView tvLType1;
    @BindView(R.id.tv_lType2)
    TextView tvLType2;
    @BindView(R.id.tv_card_addres)
    TextView tvCardAddres;
    @BindView(R.id.tv_card_z_price)
    TextView tvCardZPrice;
    @BindView(R.id.tv_card_count)
    TextView tvCardCount;
    @BindView(R.id.tv_lType3)
    TextView tvLType3;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.rl_no_card)
    RelativeLayout rlNoCard;
    @BindView(R.id.rl_has_card)
    LinearLayout rlHasCard;
    private WishIndexListAdapter indexAdapter;
    private WishIndexListAdapter likeAdapter;
    private IndexindexBean data;
    /**
     * Page number for the first load and for onRefresh, which reset it to 1 before fetching;
     * getList treats page 1 as replace and any other page as append.
     */
    private int pageIndex = 1;
    /**
     * Sent as f_type: tab1 and tab3 set 0, tab2 sets 3.
     */
    private int fType = 0;
    /**
     * Sent as l_type: the three type buttons set 1, 2 or 3, and it starts at 1.
     */
    private int lType = 1;
    /**
     * Sent as is_th: only tab3 sets it to 1, and every other tab or type button puts it back to 0.
     */
    private int isTh = 0;


    @Override
    protected int getLayoutId() {
        // Logs a fixed tag each time the layout id is requested, then returns the layout.
        MyLogUtils.Log_e("首页-第二栏目");
        return R.layout.fragment_desire;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh calls onRefresh on this fragment.
        swipeLayout.setOnRefreshListener(this);

        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        // Each list gets its own adapter instance of the same type, so their data can be replaced
        // or appended independently.
        indexAdapter = new WishIndexListAdapter();
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // If AntiShake.check returns true for this view id, the tap is dropped, so
                        // rapid repeat taps do not open the screen twice.
                        if (AntiShake.check(view.getId())) {
                            return;
                        }
                        if (view.getId() == R.id.rl) {
                            Bundle bundle = new Bundle();
                            // The row is cast to WishIndexListBean.ListBean, and its w_id is
                            // passed under the key "_id".
                            bundle.putString("_id", ((WishIndexListBean.ListBean) adapter.getData().get(position)).getW_id());
                            startActivity(BGoodDetailsActivity.class,bundle);
                        }
                    }
                }
        );


        // The like list has the same setup and click handling as the tab list.
        rvLike.setLayoutManager(new LinearLayoutManager(mContext));
        likeAdapter = new WishIndexListAdapter();
        rvLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (AntiShake.check(view.getId())) {
                            return;
                        }
                        if (view.getId() == R.id.rl) {
                            Bundle bundle = new Bundle();
                            bundle.putString("_id", ((WishIndexListBean.ListBean) adapter.getData().get(position)).getW_id());
                            startActivity(BGoodDetailsActivity.class,bundle);
                        }
                    }
                }
        );
        // The first load uses page 1 and the default filters f_type 0, l_type 1 and is_th 0.
        getList(pageIndex);
        getIndexCache();
    }

    /**
     * Caches the region tree and the filter options as JSON under ConfigCode.china_index and
     * ConfigCode.filterOptions_index, which the card screens read when they open.
     */
    private void getIndexCache() {
        // The two lookup requests run independently; a failed one only reports its message and
        // leaves the earlier stored value for its key unchanged.
        OkGo.<LjbResponse<ChinaindexBean>>get("https://api.app.example/api/China/index")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<ChinaindexBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ChinaindexBean>> response) {
                        // The whole data object is serialized with a new Gson and overwrites the
                        // previous value.
                        SharePreUtil.saveStringData(ConfigCode.china_index, new Gson().toJson(response.body().getData()));
                    }

                    @Override
                    public void onError(Response<LjbResponse<ChinaindexBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
        OkGo.<LjbResponse<IndexHotWordsBean>>get("https://api.app.example/api/Index/filterOptions")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<IndexHotWordsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<IndexHotWordsBean>> response) {
                        SharePreUtil.saveStringData(ConfigCode.filterOptions_index, new Gson().toJson(response.body().getData()));
                    }

                    @Override
                    public void onError(Response<LjbResponse<IndexHotWordsBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * The swipe spinner is stopped at once, and getList's progress dialog shows the loading
     * instead; the null check covers a call after the views are unbound.
     */
    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // A refresh always restarts from page 1 and keeps the current filters.
        pageIndex = 1;
        getList(pageIndex);
    }

    /**
     * One handler serves the add button, the three tab buttons and the three type buttons.
     */
    @OnClick({R.id.tv_add
            , R.id.tv_tab1
            , R.id.tv_tab2
            , R.id.tv_tab3
            , R.id.tv_lType1
            , R.id.tv_lType2
            , R.id.tv_lType3
    })
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add:
                // Opens the card screen with no extras.
                startActivity(AddRoomCardActivity.class, null);
                break;
            case R.id.tv_tab1:
                // Tab1 sets f_type 0 and is_th 0. The selected tab gets text size 18 and a visible
                // indicator; the other two get size 14 and hidden indicators.
                fType = 0;
                isTh = 0;
                retList();
                tvTab1.setTextSize(18);
                tvTab2.setTextSize(14);
                tvTab3.setTextSize(14);
                ivTab1.setVisibility(View.VISIBLE);
                ivTab2.setVisibility(View.INVISIBLE);
                ivTab3.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_tab2:
                // Tab2 is the only tab that sends f_type 3.
                fType = 3;
                isTh = 0;
                retList();
                tvTab2.setTextSize(18);
                tvTab1.setTextSize(14);
                tvTab3.setTextSize(14);
                ivTab2.setVisibility(View.VISIBLE);
                ivTab1.setVisibility(View.INVISIBLE);
                ivTab3.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_tab3:
                fType = 0;
                // Tab3 differs from tab1 only in is_th, which is 1.
                isTh = 1;
                retList();
                tvTab3.setTextSize(18);
                tvTab2.setTextSize(14);
                tvTab1.setTextSize(14);
                ivTab3.setVisibility(View.VISIBLE);
                ivTab2.setVisibility(View.INVISIBLE);
                ivTab1.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_lType1:
                // Type buttons change only lType and isTh, so f_type keeps the value of the last
                // chosen tab; for example, tab2 then type 3 sends f_type 3, l_type 3, is_th 0.
                lType = 1;
                isTh = 0;
                retList();
                // The selected type gets white text on the solid_2894ff drawable, and the other
                // two get #2894ff text on the solid_eef5ff drawable.
                tvLType1.setTextColor(Color.parseColor("#ffffff"));
                tvLType2.setTextColor(Color.parseColor("#2894ff"));
                tvLType3.setTextColor(Color.parseColor("#2894ff"));
                tvLType1.setBackgroundResource(R.drawable.solid_2894ff_50_bg);
                tvLType2.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                tvLType3.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                break;
            case R.id.tv_lType2:
                lType = 2;
                isTh = 0;
                retList();
                tvLType2.setTextColor(Color.parseColor("#ffffff"));
                tvLType1.setTextColor(Color.parseColor("#2894ff"));
                tvLType3.setTextColor(Color.parseColor("#2894ff"));
                tvLType2.setBackgroundResource(R.drawable.solid_2894ff_50_bg);
                tvLType1.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                tvLType3.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                break;
            case R.id.tv_lType3:
                lType = 3;
                isTh = 0;
                retList();
                tvLType3.setTextColor(Color.parseColor("#ffffff"));
                tvLType2.setTextColor(Color.parseColor("#2894ff"));
                tvLType1.setTextColor(Color.parseColor("#2894ff"));
                tvLType3.setBackgroundResource(R.drawable.solid_2894ff_50_bg);
                tvLType2.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                tvLType1.setBackgroundResource(R.drawable.solid_eef5ff_50_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Every filter change and event 100026 reload from page 1 through here.
     */
    private void retList() {
        pageIndex = 1;
        getList(pageIndex);
    }

    /**
     * The pageIndex parameter shadows the field, and the callback reads this parameter to decide
     * between replacing and appending.
     */
    private void getList(int pageIndex) {
        // The dialog is dismissed in both onSuccess and onError.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex);
        // Page size is 10, and the same 10 marks the last page below.
        params.put("num", 10);
        params.put("f_type", fType);
        params.put("l_type", lType);
        params.put("is_th", isTh);
        OkGo.<LjbResponse<WishIndexListBean>>get("https://api.app.example/api/Wish/index")
                .tag(this)
                .cacheTime(-1)
                .headers("XX-Token", SharePreUtil.getStringData("token"))
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<WishIndexListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<WishIndexListBean>> response) {
                        dismissProgressDialog();
                        // An empty or null c_id shows the no-card layout; otherwise the has-card
                        // panel is filled with address, price and count.
                        if (TextUtils.isEmpty(response.body().getData().getCard().getC_id())) {
                            rlNoCard.setVisibility(View.VISIBLE);
                            rlHasCard.setVisibility(View.GONE);
                        } else {
                            rlNoCard.setVisibility(View.GONE);
                            rlHasCard.setVisibility(View.VISIBLE);
                            tvCardAddres.setText(response.body().getData().getCard().getAddres());
                            tvCardZPrice.setText(response.body().getData().getCard().getZ_price());
                            tvCardCount.setText("为你找到" + response.body().getData().getCard().getCount() + "套房源");
                            // This lookup runs on every successful load; each call replaces the
                            // previous listener, which opens AddRoomCardAgainActivity with no
                            // extras.
                            mView.findViewById(R.id.iv_add_card).setOnClickListener(v -> startActivity(AddRoomCardAgainActivity.class, null));
                            tvCardCount.setOnClickListener(v -> {
                            });
                        }

                        // Only page 1 refreshes the three counter labels, for example "(5)" after
                        // the first label when browsed_num is 5, and replaces both lists.
                        if (pageIndex == 1) {
                            tvLType1.setText("已浏览(" + response.body().getData().getBrowsed_num() + ")");
                            tvLType2.setText("已关注(" + response.body().getData().getFollow_num() + ")");
                            tvLType3.setText("已咨询(" + response.body().getData().getConsulted_num() + ")");
                            indexAdapter.setNewData(response.body().getData().getList());
                            likeAdapter.setNewData(response.body().getData().getLike());
                        } else {
                            // Later pages append to both lists.
                            indexAdapter.addData(response.body().getData().getList());
                            likeAdapter.addData(response.body().getData().getLike());
                        }

                        // A page shorter than 10 ends loading, for example 7 rows calls
                        // loadMoreEnd(true); exactly 10 calls loadMoreComplete. Only the tab
                        // list's load-more state is set here.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 10) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<WishIndexListBean>> response) {
                        super.onError(response);
                        // The dialog is dismissed before the error message is shown.
                        dismissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event 100026 reloads page 1 with the current filters, and other event codes are ignored.
        if (messageEvent.getEventCode() == 100026) {
            retList();
        }


    }

}
