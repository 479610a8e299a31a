/*
 * Lists houses in pages of 10, optionally narrowed by filters the user picks in a bottom dialog.
 * initView reads an area id from the intent and loads page 1 with no filter. Choosing filters
 * parses the dialog's JSON into searchBean, resets pageIndex and reloads. Load-more reuses the
 * same searchBean for the next page. Replies replace the list on page 1 and append otherwise, and
 * a failed later page rolls pageIndex back.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MainGoods1Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.SearchBean;
import com.calvebex.yilaiqueck.dialog.FactorBottomDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋 列表页面
 */
public class SearchHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;

    private MainGoods1Adapter indexAdapter;
    private LinearLayout noDataView;
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter when it is constructed; later updates go through
     * setNewData and addData.
     */
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();
    /**
     * Area id taken from the intent and sent with every request, whatever filter is chosen.
     */
    private String areaId;
    /**
     * Last filter chosen in the dialog. It is null until the user applies one, and it is kept
     * across load-more requests so later pages use the same filter.
     */
    private SearchBean searchBean;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("搜索页面");
        return R.layout.activity_search_house;
    }

    @Override
    protected void initView() {

        txtDefaultTitle.setText("搜索");
        areaId = getIntent().getStringExtra("_id");
        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        indexAdapter = new MainGoods1Adapter(R.layout.item_main_goods1, data);
        noDataView = getEmptyView(rvTab);
        indexAdapter.setOnItemClickListener(this);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // searchBean is still null at this point, so the first request carries only paging, type
        // and the area id.
        getList(pageIndex, searchBean);

    }


    /**
     * As in the goods list screen, the pageIndex parameter shadows the field. The callbacks test
     * the requested page, while onError adjusts the field.
     */
    private void getList(int pageIndex, SearchBean bean) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex);
        params.put("num", 10);
        params.put("type", "1");
        // With a filter set, every field of the bean is sent, including its own type, keyword and
        // area_id. After this block, the intent's area id is added as well, whether or not a
        // filter exists.
        if (bean != null) {
            params.put("city_code", bean.getCity_code());
            params.put("area_code", bean.getArea_code());
            params.put("start_price", bean.getStart_price());
            params.put("end_price", bean.getEnd_price());
            params.put("type", bean.getType());
            params.put("fw_hx", bean.getFw_hx());
            params.put("sort", bean.getSort());
            params.put("fw_cx", bean.getFw_cx());
            params.put("item", bean.getItem());
            params.put("nearby", bean.getNearby());
            params.put("street_code", bean.getStreet_code());
            params.put("line_id", bean.getLine_id());
            params.put("steps_id", bean.getSteps_id());
            params.put("z_price", bean.getZ_price());
            params.put("area_id", bean.getArea_id());
            params.put("is_dt", bean.getIs_dt());
            params.put("is_th", bean.getIs_th());
            params.put("is_free", bean.getIs_free());
            params.put("keyword", bean.getKeyword());
        }
        //条件筛选
        params.put("area_id", areaId);
        String url = "https://api.example/api/fuzhuang/order/homePage";
        // When the request fails, OkGo falls back to the cached reply, and a cache time of -1
        // means the cached entry does not expire.
        OkGo.<LjbResponse<HomeGoodsListBean>>get(url)
                .tag(this)
                .cacheTime(-1)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 replaces the rows, so applying a new filter clears the earlier
                        // results.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // At ten items per page, a reply of 7 ends loading and hides the footer,
                        // while a full 10 leaves loading enabled.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 10) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // Only a failed load-more is rolled back, so the next scroll retries the
                        // same page.
                        if (pageIndex > 1) {
                            SearchHouseActivity.this.pageIndex--;
                            indexAdapter.loadMoreFail();
                        }
                    }
                });

    }


    @OnClick({R.id.img_default_return, R.id.ll_choose, R.id.tv_search})
    public void onClick(View view) {
        // A repeated click on the same view is ignored when AntiShake reports one in quick
        // succession.
        if (AntiShake.check(view.getId())) {       //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
            // Both the back button and the search text close this screen.
            case R.id.tv_search:
                finish();
                break;
            case R.id.ll_choose:
                // The dialog returns its selection as JSON. Parsing it replaces the filter, and
                // the list reloads from page 1.
                FactorBottomDialog factorBottomDialog = new FactorBottomDialog(mContext, R.style.bottomDialog, (String json) -> {
                    MyLogUtils.Log_e("筛选数据：" + json);
                    searchBean = new Gson().fromJson(json, SearchBean.class);
                    pageIndex = 1;
                    getList(pageIndex, searchBean);
                });

                factorBottomDialog.show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, which uses whichever filter was last applied.
        pageIndex++;
        getList(pageIndex, searchBean);

    }
}
