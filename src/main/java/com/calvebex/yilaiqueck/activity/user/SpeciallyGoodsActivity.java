/*
 * Shows a two-column grid of goods for one limited-goods entry, which is passed in the intent
 * under "_data", with the entry's image and description above the grid. initView reads the entry,
 * sets up the adapter and its empty view, then starts two independent requests: page 1 of the
 * goods and the cart count. After that, pull-to-refresh and load-more call loadData again, and
 * tapping an item opens the detail screen. The pageIndex field is shared by onLoadMoreRequested,
 * onRefresh and loadData's error path, which rolls the field back when a later page fails. The
 * back and cart views are handled by onClick.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MainGoods3Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.CartNumBean;
import com.calvebex.yilaiqueck.data.HomeGoodsLimitedListBean;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

/**
 * 特定商品列表
 */

public class SpeciallyGoodsActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_GoodsNum)
    TextView tvGoodsNum;

    private MainGoods3Adapter indexAdapter;
    private LinearLayout noDataView;
    /**
     * The entry this screen was opened for; initView fills it from the intent and it is not
     * replaced afterwards.
     */
    private HomeGoodsLimitedListBean.ListBean bean;
    private String status = "1";
    /**
     * Page number of the most recently requested page, starting at 1. It is advanced before each
     * load-more request, reset to 1 on refresh, and stepped back when a load-more request fails.
     */
    private int pageIndex = 1;
    /**
     * Entry id taken from bean in initView and sent as "id" with every page request.
     */
    private String id;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specially_list;
    }

    @Override
    protected void initView() {
        // The starting intent must carry a HomeGoodsLimitedListBean.ListBean under "_data"; if it
        // does not, bean is null and the next line throws.
        bean = (HomeGoodsLimitedListBean.ListBean) getIntent().getSerializableExtra("_data");
        id = bean.getId();
        ImageUtil.loadErrorImageView(bean.getImageOne(), ivImg);
        tvDesc.setText(bean.getDesc());

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        indexAdapter = new MainGoods3Adapter();
        indexAdapter.setOnItemChildClickListener(this);
        // Binds load-more to this RecyclerView so the adapter calls onLoadMoreRequested when the
        // end of the list is reached.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        indexAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(indexAdapter);
        //空布局
        noDataView = getEmptyView(mRecyclerView);
        // The adapter shows this view whenever it holds no items.
        indexAdapter.setEmptyView(noDataView);

        swipeLayout.setOnRefreshListener(this);//刷新事件
        // getGoodsNum is sent right after this without waiting, so the two responses may arrive in
        // either order.
        loadData(pageIndex, id);

        getGoodsNum();
    }

    /**
     * Posts the stored "USER_ID" and writes the returned count into tvGoodsNum. On failure the
     * exception message goes to ApiOnSuccessMsg and the shown count stays as it was.
     */
    private void getGoodsNum() {
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"), false);
        OkGo.<LjbResponse<CartNumBean>>post("https://api.shop.example/api/goods/cart/goodsNum")//
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartNumBean>> response) {
                        tvGoodsNum.setText(response.body().getData().getResult() + "");
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartNumBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Requests one page of 20 goods for the given entry id, with "type" fixed at "1", and shows
     * the progress dialog until either callback runs. The pageIndex parameter shadows the field,
     * so the callbacks see the page this call was made for, not any later value of the field.
     */
    private void loadData(int pageIndex, String id) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex, false);
        params.put("pageSize", 20, false);
        params.put("accountId", SharePreUtil.getStringData("USER_ID"), false);
        params.put("id", id, false);
        params.put("type", "1", false);
        OkGo.<LjbResponse<HomeGoodsListBean>>get("https://api.shop.example/api/fuzhuang/order/pageGetLimitedGoods")//
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        // Page 1 (the first load or a refresh) replaces the adapter data; every
                        // other page is appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A page shorter than the page size of 20 means there are no more pages.
                        // For example, 13 items calls loadMoreEnd(true), while exactly 20 calls
                        // loadMoreComplete so that reaching the end requests the next page.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only a failed load-more moves the field back. If page 3 fails, the field
                        // drops from 3 to 2, so the next onLoadMoreRequested asks for page 3
                        // again; a failed page 1 leaves the field at 1.
                        if (pageIndex > 1) {
                            SpeciallyGoodsActivity.this.pageIndex--;
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Does nothing when AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            // Acts only on taps on the child view R.id.rl. It passes the item's id, converted to a
            // string, to BGoodDetailsActivity under "_id".
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment changes the field before the request, so the field already holds the
        // page being asked for; loadData's error path undoes this if the request fails.
        loadData(++pageIndex, id);
    }

    @OnClick({R.id.imageBack, R.id.rl_Cart})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.rl_Cart:
                // The cart opens only when CommonUtil.isLogin() returns true; otherwise this tap
                // has no effect here.
                if (CommonUtil.isLogin()) {
                    startActivity(CartActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        messageEvent.getEventCode();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, because loadData shows its own progress dialog
        // while loading.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Resetting to 1 makes the response replace the list rather than append to it.
        pageIndex = 1;
        loadData(pageIndex, id);
    }
}
