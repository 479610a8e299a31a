/*
 * Shows the user's saved goods as a list fetched from the getPurchase endpoint, 20 per page, with
 * pull-to-refresh and load-more. initView builds the adapter and its child-click handling, then
 * requests page 1. Refresh, load-more, a successful delete and event code 10 all go through
 * loadData, which replaces the list for page 1 and appends for later pages. The pageIndex field is
 * shared: load-more raises it before the request and a failed request lowers it again, so that
 * page can be asked for once more.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.FollowGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTab3Activity extends EventActivity implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the rows shown; loadData calls setNewData for page 1 and addData for later pages, and
     * it drives the load-more footer state.
     */
    private FollowGoodsAdapter storeRecommendAdapter;
    private LinearLayout noDataView;
    /**
     * Number of the page last requested, starting at 1; onRefresh, doDelete and initEvent reset
     * it, and onLoadMoreRequested raises it.
     */
    private int pageIndex = 1;
    private AddGoodsDialog addDetailsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("我的收藏页面");

        txtDefaultTitle.setText("我的收藏");
        // Pull-to-refresh calls onRefresh on this activity, which reloads from page 1.
        swipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new FollowGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        // Shown by the adapter whenever its data list is empty, such as when page 1 returns no
        // rows.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested to fetch the
        // next page.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Child clicks are handled by this anonymous listener, so the activity's own
        // onItemChildClick override is not the one registered on the adapter.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {    //判断是否重复点击
                    return;
                }
                if (view.getId() == R.id.iv_shop_img) {
                    // Collects up to nine image URLs, each image path prefixed with the media
                    // host; empty slots are skipped, so if only image1 and image3 are set the list
                    // has two entries in that order.
                    List<String> _list = new ArrayList<>();
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9())) {
                        _list.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9());
                    }
                    Bundle bundle = new Bundle();
                    // The cast works because ArrayList is Serializable; the viewer reads the list
                    // back under this key.
                    bundle.putSerializable("_banner_img", (Serializable) _list);
                    // The video key is added only when the item has a video path, so the receiving
                    // screen must handle it being absent.
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo())) {
                        bundle.putString("_video_url", "https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo());
                    }
                    // curIndex 0 opens the viewer at the first entry.
                    bundle.putInt("curIndex", 0);
                    bundle.putInt("type", 1);
                    startActivity(VideoPlayActivity.class, bundle);
                } else if (view.getId() == R.id.tv_clean) {
                    // Unfollowing waits for confirmation: onSuccess closes the dialog and calls
                    // doDelete, and onFail only closes it.
                    BaseTitleDialog dialog2 = new BaseTitleDialog(MainTab3Activity.this, R.style.SubmitDialog, "是否取消收藏商品?");
                    dialog2.show();
                    dialog2.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            dialog2.dismiss();
                            // The item is looked up by the clicked position when the user
                            // confirms, not when the dialog opens.
                            doDelete((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position));
                        }

                        @Override
                        public void onFail() {
                            dialog2.dismiss();
                        }
                    });

                } else if (view.getId() == R.id.rl || view.getId() == R.id.tv_price || view.getId() == R.id.tv_isClass || view.getId() == R.id.view) {
                    // The row, price, class label and view areas all open the detail screen,
                    // passing the item's id as a string.
                    Bundle bundle = new Bundle();
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                }
            }
        });
        // First load; pageIndex is still 1, so the result replaces any adapter data.
        loadData(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The parameter shadows the field, so the callbacks know which page this request was for even
     * if the field changes meanwhile. The early return happens only when both USER_ID and
     * sessionId are empty; if either is set, the request is sent.
     */
    private void loadData(final int pageIndex) {
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {//请先登录
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // The page size must match the threshold of 20 used in onSuccess to decide whether more
        // pages exist.
        params.put("pageSize", 20);

        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.shop.example/api/goods/getPurchase")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the whole list, so a refresh or a reload after a delete
                        // drops stale rows; other pages append.
                        if (pageIndex == 1) {//首次加载数据
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {//加载更多数据
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 or more keeps load-more enabled, while a shorter page,
                        // for example 7 rows, ends it. A final page of exactly 20 rows leads to
                        // one more request, which returns empty and then ends it.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {//满1页 代表有更多数据
                            storeRecommendAdapter.loadMoreComplete();
                        } else {//代表加载完毕
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Rollback happens only for load-more pages, and only if the field still
                        // holds the failed page. For example, if page 3 fails while the field is
                        // 3, it goes back to 2 and the next load-more asks for 3 again; if a
                        // refresh has already reset the field to 1, that is left alone.
                        if (pageIndex > 1) {
                            storeRecommendAdapter.loadMoreFail();
                            if (MainTab3Activity.this.pageIndex == pageIndex) {
                                MainTab3Activity.this.pageIndex--;
                            }
                        }
                        // Shows the exception's message through ApiOnSuccessMsg, for page 1
                        // failures as well.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Tapping the back image closes the screen.
     */
    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once; this is not tied to the request finishing.
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onError lowers it again if this page fails.
        pageIndex++;
        loadData(pageIndex);
    }

    /**
     * Sends the item's goodsId, not the id used to open the detail screen. On success, the list is
     * reloaded from page 1 so the removed item disappears. On error, only a toast with the
     * exception message is shown and the list is left unchanged.
     */
    private void doDelete(FollowGoodsBean.FollowGoodslist data) {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", data.getGoodsId());

        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/deleteSc")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("取消收藏成功!");
                        pageIndex = 1;
                        loadData(pageIndex);
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent eventCode) {
        // Event code 10 reloads the list from page 1; other codes are ignored.
        if (eventCode.getEventCode() == 10) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }
}
