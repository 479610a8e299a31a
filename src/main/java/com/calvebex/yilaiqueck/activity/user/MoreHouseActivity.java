/*
 * Shows a paged list of house listings fetched from a remote endpoint, with a city picker and a
 * filter dialog above it. initView builds two lists: rvTab holds the listings through
 * MainGoods1Adapter and asks for more pages through onLoadMoreRequested, while rvItem shows filter
 * options read from shared preferences. The fields pageIndex and searchBean together decide what
 * getList requests. The filter dialog resets pageIndex to 1 and stores a new SearchBean, load-more
 * increments pageIndex, and a failed later page rolls it back.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Context;
import android.content.Intent;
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
import com.calvebex.yilaiqueck.adapter.ItemSingleAdapter;
import com.calvebex.yilaiqueck.adapter.MainGoods1Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.ChinaindexBean;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.data.SearchBean;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.dialog.FactorBottomDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.item_rv)
    RecyclerView rvItem;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private List<ChinaindexBean.ListBean> areaList;
    /**
     * Page currently requested, starting at 1; the getList callbacks compare against this field to
     * undo an increment after a failed load.
     */
    private int pageIndex = 1;
    /**
     * Short names from the cached city index, filled in getIndex in the same order as areaList and
     * offered by the city picker.
     */
    private List<String> nameList = new ArrayList<>();
    private LinearLayout noDataView;
    private MainGoods1Adapter indexAdapter;
    private ItemSingleAdapter itemAdapter;
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();
    /**
     * Active filter. It stays null until the filter dialog returns one, and while null getList
     * sends only the page, size and type.
     */
    private SearchBean searchBean;

    /**
     * The title passed here is read back from the "_title" extra in initView and shown in the
     * header.
     */
    public static void toMoreHouseActivity(Context mContext, String _title) {
        Intent intent = new Intent();
        intent.setClass(mContext, MoreHouseActivity.class);
        intent.putExtra("_title", _title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("更多房源");
        return R.layout.activity_more_house;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText(getIntent().getStringExtra("_title"));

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
                switch (view.getId()) {

                }
            }
        });
        itemAdapter = new ItemSingleAdapter();
        rvItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvItem.setAdapter(itemAdapter);
        // itemAdapter must exist before getIndex, which fills it. getList runs last with
        // searchBean still null, so the first request is an unfiltered page 1.
        getIndex();
        getList(pageIndex, searchBean);
    }

    /**
     * Reads two JSON strings cached in shared preferences under "china_index" and
     * "filterOptions_index". The first city in the index becomes the label, and every city's short
     * name goes into nameList.
     */
    private void getIndex() {
        ChinaindexBean beans = new Gson().fromJson(SharePreUtil.getStringData("china_index"), ChinaindexBean.class);
        areaList = beans.getList();
        tvCity.setText(beans.getList().get(0).getShort_name());
        for (int i = 0; i < beans.getList().size(); i++) {
            nameList.add(beans.getList().get(i).getShort_name());
        }

        IndexHotWordsBean beans2 = new Gson().fromJson(SharePreUtil.getStringData("filterOptions_index"), IndexHotWordsBean.class);
        itemAdapter.replaceData(beans2.getItem());
    }

    /**
     * Requests one page of 10 listings. The parameter pageIndex shadows the field, so the
     * callbacks below see the page this call asked for, not whatever the field holds when the
     * reply arrives.
     */
    private void getList(int pageIndex, SearchBean bean) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("page", pageIndex);
        params.put("num", 10);
        params.put("type", "1");
        if (bean != null) {
            params.put("city_code", bean.getCity_code());//城市代码
            params.put("area_code", bean.getArea_code());//区代码
            params.put("start_price", bean.getStart_price());//最低价格
            params.put("end_price", bean.getEnd_price());//最高价格
            // type was first set to "1" and is put again here from the filter.
            params.put("type", bean.getType());
            params.put("fw_hx", bean.getFw_hx());
            params.put("sort", bean.getSort());
            params.put("fw_cx", bean.getFw_cx());
            params.put("item", bean.getItem());
            params.put("nearby", bean.getNearby());
            params.put("street_code", bean.getStreet_code());//街道
            params.put("line_id", bean.getLine_id());
            params.put("steps_id", bean.getSteps_id());
            params.put("z_price", bean.getZ_price());
            params.put("area_id", bean.getArea_id());
            params.put("is_dt", bean.getIs_dt());
            params.put("is_th", bean.getIs_th());
            params.put("is_free", bean.getIs_free());
            params.put("keyword", bean.getKeyword());//关键词搜索

        }
        // With REQUEST_FAILED_READ_CACHE, a failed network call falls back to a cached reply, and
        // cacheTime -1 keeps that entry without expiry. tag(this) lets this activity's requests be
        // cancelled by tag.
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://shop.example/api/fuzhuang/order/homePage")
                .tag(this)
                .cacheTime(-1)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 replaces the adapter's items, as after a new filter; later pages
                        // are appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A short page marks the end. For example, 7 items (fewer than 10) calls
                        // loadMoreEnd(true), while exactly 10 leaves load-more open for the next
                        // page.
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
                        // Only later pages are rolled back. If page 3 fails while the field still
                        // holds 3, the field drops to 2 so the next load-more asks for page 3
                        // again. If a newer request has already changed the field, it is left
                        // alone.
                        if (pageIndex > 1) {
                            if (MoreHouseActivity.this.pageIndex == pageIndex) {
                                MoreHouseActivity.this.pageIndex--;
                            }
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return, R.id.tv_city, R.id.ll_choose})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {        //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_city:
                BottomListDialog dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String name) {
                        tvCity.setText(name);
                        // Saves the chosen name and the city_code of the first areaList entry with
                        // that short name; the listing request is not sent again from here.
                        SharePreUtil.saveStringData("area",name);
                        for (int i = 0; i < areaList.size(); i++) {
                            if (areaList.get(i).getShort_name().equals(name)) {
                                SharePreUtil.saveStringData("areaId",areaList.get(i).getCity_code());
                                break;
                            }
                        }
                    }
                }, nameList);
                dialog.show();
                break;
            case R.id.ll_choose:
                FactorBottomDialog factorBottomDialog = new FactorBottomDialog(mContext, R.style.bottomDialog, new FactorBottomDialog.Callback() {
                    @Override
                    public void onSelected(String name) {
                        MyLogUtils.Log_e("筛选数据：" + name);
                        // The dialog hands back the filter as JSON. Resetting pageIndex to 1 makes
                        // the reply replace the current items instead of being appended.
                        searchBean = new Gson().fromJson(name, SearchBean.class);
                        pageIndex = 1;
                        getList(pageIndex, searchBean);
                    }
                });
                factorBottomDialog.show();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, and onError in getList steps it back if this
        // page fails.
        pageIndex++;
        getList(pageIndex, searchBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
