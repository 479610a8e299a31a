/*
 * Shows a paged list of goods for quick restocking, fetched from a remote endpoint twenty items at
 * a time. initView sets up the list, pull-to-refresh and load-more, then fetches page 1 only when
 * a stored user id or session id exists. onRefresh resets the shared pageIndex field to 1 and
 * onLoadMoreRequested advances it, and both then call loadData. loadData's callbacks replace or
 * append the adapter data and tell the adapter whether more pages remain. Tapping a row opens its
 * detail screen; tapping its thumbnail opens a media viewer with the item's images and optional
 * video.
 */
package com.calvebex.yilaiqueck.activity.user;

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
import com.lzy.okgo.request.PostRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.QuickGetGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTab2Activity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static MainTab2Activity getInstance() {
        return new MainTab2Activity();
    }

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Next page to request, starting at 1. Refresh, load-more and the error rollback in loadData
     * all change it.
     */
    private int pageIndex = 1;
    private QuickGetGoodsAdapter storeRecommendAdapter;
    private AddGoodsDialog addDetailsDialog;
    private LinearLayout noDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("快速补货页面");

        txtDefaultTitle.setText("快速补货");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new QuickGetGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//动画
        mRecyclerView.setAdapter(storeRecommendAdapter);
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The adapter shows this view whenever its data list is empty, for example after page 1
        // returns no items.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);

        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores the tap when AntiShake.check reports it for this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.rl) {
                    Bundle bundle = new Bundle();
                    // The id is joined to an empty string so it goes into the bundle as text.
                    bundle.putString("_id", ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId()+"");
                    startActivity(BGoodDetailsActivity.class,bundle);
                }
                //图片
                else if (view.getId() == R.id.iv_thumb) {
                    // Collects up to nine image paths in field order, skips empty ones and
                    // prefixes each with the media host. An item with only image1 and image3 set
                    // gives a two-entry list.
                    List<String> mBannerList = new ArrayList<>();
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9())) {
                        mBannerList.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9());
                    }
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable so it can go into the bundle, and the
                    // viewer is told to start at index 0.
                    bundle.putSerializable("_banner_img", (Serializable) mBannerList);
                    bundle.putInt("curIndex", 0);
                    bundle.putInt("type", 1);
                    // The video key is added only when the item has a video path, so otherwise the
                    // bundle has no video entry.
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo())) {
                        bundle.putString("_video_url", "https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo());
                    }
                    startActivity(VideoPlayActivity.class, bundle);
                }
            }
        });

        // Loads the first page only when at least one of the two stored ids is present. Otherwise
        // the list stays empty, and loadData applies the same check on refresh.
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) || !TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            loadData(pageIndex);
        }
    }

    /**
     * The parameter shadows the field. The callbacks use the page captured here, while the field
     * may have changed by the time a response arrives.
     */
    private void loadData(final int pageIndex) {
        // Returns without a request when both ids are empty, so refresh and load-more then do
        // nothing.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // The same page size of 20 is used below to decide whether another page exists.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.shop.example/api/goods/getOrderGoods")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the list, as after a refresh, and later pages append to
                        // it.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // For example, a full page of 20 items keeps load-more open, so scrolling
                        // to the end requests the next page. A page of 13 items ends it.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {// size小于20表示没有更多数据啦
                            storeRecommendAdapter.loadMoreEnd(true);// 关闭加载更多功能：加载数据不足一页时，调用该方法。adapter的isLoadEndGone决定“显示无内容”或“隐藏无内容”
                        } else {
                            storeRecommendAdapter.loadMoreComplete();// 表示加载结束，还可以继续下一页数据的加载
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed later page rolls the field back only if the field still equals
                        // that page, so the next load-more retries it. For example, if page 3
                        // fails the field drops from 3 to 2, and the next scroll asks for 3 again.
                        // If a refresh has meanwhile reset the field to 1, it is left alone. A
                        // failed page 1 only reports the error.
                        if (pageIndex > 1) {
                            if (MainTab2Activity.this.pageIndex == pageIndex) {
                                MainTab2Activity.this.pageIndex--;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        // The exception's message is passed to ApiOnSuccessMsg for display.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(MessageEvent eventMessage) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when data arrives. The null check matters
        // because unbind sets swipeLayout to null.
        if (swipeLayout != null) {
            //下拉刷新
            swipeLayout.setRefreshing(false);  //关闭刷新动画
        }
        // Setting the page back to 1 makes loadData replace the list instead of appending to it.
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {// 加载更多
        // The field is incremented before the request. loadData's error path decrements it again
        // if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }

}
