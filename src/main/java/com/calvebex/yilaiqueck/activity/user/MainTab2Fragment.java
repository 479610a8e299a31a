/*
 * Shows a paged list of goods for the stored user session, with pull-to-refresh and load-more.
 * initView wires the adapter and its tap handler, then requests page 1. Each load goes through
 * loadData, which POSTs the page number and session id and replaces or appends adapter data. Taps
 * on a row can open a dialog that adds the item to the cart, open a media viewer with the item's
 * images and video, or open a details screen. The pageIndex field is shared by refresh, load-more
 * and the load error handler. initView uses the bound mRecyclerView and swipeLayout, so binding
 * must happen before it runs.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.calvebex.yilaiqueck.adapter.QuickGetGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Row child taps are handled by the anonymous listener set in initView, not by this class's own
 * onItemChildClick.
 */
public class MainTab2Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initView and null until then; every load result is written into it.
     */
    private QuickGetGoodsAdapter storeRecommendAdapter;
    private LinearLayout noDataView;

    /**
     * One-based number of the last page requested. Load-more increments it, refresh resets it to
     * 1, and a failed later page rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Holds only the most recently built dialog; the request callbacks dismiss or toast through
     * this field, not through the dialog that started the request.
     */
    private AddGoodsDialog addDetailsDialog;

    /**
     * Takes no arguments and builds a new fragment on each call.
     */
    public static MainTab2Fragment getInstance() {
        return new MainTab2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("\u5feb\u901f\u8865\u8d27\u9875\u9762");
        // The fragment's own onRefresh handles the pull gesture.
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new QuickGetGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // Load-more is tied to the recycler view, so scrolling to the end calls
        // onLoadMoreRequested.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        noDataView = getEmptyView(mRecyclerView);
        // The adapter shows this view whenever its data list is empty.
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl) {
                    // If the user is not logged in, a tap on this area does nothing.
                    if (CommonUtil.isLogin()) {
                        addDetailsDialog = new AddGoodsDialog(getActivity(), R.style.bottomDialog, new AddGoodsDialog.Callback() {
                            @Override
                            public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                                HttpParams params = new HttpParams();
                                params.put("goodsId", goodId);
                                params.put("specIds", specIds);
                                params.put("nums", nums);
                                params.put("sessionId", sessionId);
                                // Inside the dialog callback, this is the anonymous Callback, so
                                // the request is tagged with that object rather than the fragment.
                                OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart").tag(this)
                                        .params(params)
                                        .execute(new JsonCallback<LjbResponse<Object>>() {
                                            @Override
                                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                                dismissProgressDialog();
                                                ToastUtils.showShort("\u52a0\u5165\u8fdb\u8d27\u5355\u6210\u529f!");
                                                // Tells other RxBus subscribers that the cart
                                                // changed.
                                                RxBus.getDefault().post(new MessageEvent(11));
                                                // The dialog closes only on success; on error it
                                                // stays open and shows the exception message.
                                                addDetailsDialog.dismissDialog();
                                            }

                                            @Override
                                            public void onError(Response<LjbResponse<Object>> response) {
                                                super.onError(response);
                                                dismissProgressDialog();
                                                addDetailsDialog.toastShort(response.getException().getMessage());
                                            }
                                        });
                            }
                        }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                        addDetailsDialog.show();
                    }
                } else if (view.getId() == R.id.iv_thumb) {
                    // Collects up to nine image URLs in order image1 to image9, skipping empty
                    // ones. If only image1 and image3 are set, the list holds two URLs with image1
                    // first.
                    List<String> _banner_img = new ArrayList<>();
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9())) {
                        _banner_img.add("https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("_banner_img", (Serializable) _banner_img);
                    // The viewer starts at the first image of the list.
                    bundle.putInt("curIndex", 0);
                    bundle.putInt("type", 1);
                    // The video key is added only when the item has a video, so the viewer can
                    // tell when none is present.
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo())) {
                        bundle.putString("_video_url", "https://media.shop.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo());
                    }
                    startActivity(VideoPlayActivity.class, bundle);
                } else if (view.getId() == R.id.ll_right) {
                    Bundle bundle = new Bundle();
                    // The details screen gets the item id as a string.
                    bundle.putString("_id", "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                }
            }
        });
        // The first load is skipped only when both USER_ID and sessionId are empty. If USER_ID is
        // set and sessionId is empty, the load still runs and sends an empty sessionId.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            return;
        }
        loadData(pageIndex);
    }

    /**
     * The pageIndex parameter shadows the field. The callbacks use the parameter to decide between
     * replacing and appending data, and use the field only when rolling back after a failure.
     */
    private void loadData(int pageIndex) {
        // This repeats the initView check, so refresh and load-more also make no request without
        // stored credentials.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // The page size of 20 must match the full-page test in onSuccess.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.shop.example/api/goods/getOrderGoods").tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FollowGoodsBean>> response) {
                        dismissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the list, which clears old rows after a refresh; any
                        // later page is appended.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 means more may follow, so load-more stays enabled.
                        // With 7 items, loading ends. If the last page holds exactly 20, one more
                        // request returns an empty list and then ends loading.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // Only later pages roll back; a failed first page leaves pageIndex at 1.
                        if (pageIndex > 1) {
                            // The field is decremented only if it still equals the failed page, so
                            // a refresh that reset it to 1 meanwhile is not undone. Example: page
                            // 3 fails, the field goes from 3 to 2, and the next load-more asks for
                            // page 3 again.
                            if (MainTab2Fragment.this.pageIndex == pageIndex) {
                                MainTab2Fragment.this.pageIndex--;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({})
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The refresh spinner is hidden at once, not when the response arrives.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Resetting to 1 makes onSuccess replace the data instead of appending.
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment records the next page as current before the request, and onError
        // undoes it if that page fails.
        loadData(++pageIndex);
    }
}
