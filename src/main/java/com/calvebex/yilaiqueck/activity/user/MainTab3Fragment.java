/*
 * Shows the user's saved goods as a paged list, twenty items per page, with pull-to-refresh and
 * load-more. initView sets up the adapter and its child-click handler, then fetches page 1.
 * onRefresh, onLoadMoreRequested, doDelete and initEvent all go through loadData, which replaces
 * the adapter data for page 1 and appends it for later pages. The pageIndex field is shared state:
 * load-more advances it before the request, and a failed later page moves it back. Taps on a row
 * open an image/video viewer, a detail screen, a remove confirmation, or a dialog that posts the
 * chosen specs to the cart endpoint.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.FollowGoodsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.FollowGoodsBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MainTab3Fragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener   {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LinearLayout noDataView;
    private FollowGoodsAdapter storeRecommendAdapter;
    /**
     * Next page to request, starting at 1. Page 1 replaces the adapter data and any higher page is
     * appended to it.
     */
    private int pageIndex = 1;

    public static MainTab3Fragment getInstance(){
        return new MainTab3Fragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("我的收藏页面");

        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new FollowGoodsAdapter();
        storeRecommendAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(storeRecommendAdapter);

        // The adapter shows this view whenever its data list is empty, for example when page 1
        // comes back with no items.
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);
        // Passing mRecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Chooses an action from which child view of the row was tapped. position indexes
        // adapter.getData(), whose elements are cast to FollowGoodsBean.FollowGoodslist.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId()==R.id.iv_shop_img){

                    // Collects up to nine image paths in field order, skips null or empty ones and
                    // puts the media host in front of each. A row with only image1 and image3 set
                    // gives a two-entry list.
                    List<String> _banner_img = new ArrayList<>();

                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)). getImage1())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage1());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage2());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage3());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage4());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage5());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage6());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage7());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage8());
                    }
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9())) {
                        _banner_img.add("https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getImage9());
                    }
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable so it can be put in the Bundle, which works
                    // because ArrayList implements it.
                    bundle.putSerializable("_banner_img", (Serializable) _banner_img);
                    // The video key is added only when the row has a video path, so the receiving
                    // screen must handle it being absent.
                    if (!TextUtils.isEmpty(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo())) {
                        bundle.putString("_video_url", "https://media.store.example" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getVideo());
                    }
                    bundle.putInt("curIndex", 0);
                    bundle.putInt("type", 1);
                    startActivity(VideoPlayActivity.class, bundle);
                }else if (view.getId()==R.id.ll_right){
                    Bundle  bundle = new Bundle();
                    // Opens the detail screen with the row's id, not its goodsId, passed as a
                    // string under "_id".
                    bundle.putString("_id",""+((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getId());
                    startActivity(BGoodDetailsActivity.class, bundle);
                }else if (view.getId()==R.id.tv_clean){
                    // The item is removed only after the user confirms. onFail just closes the
                    // dialog.
                    final BaseTitleDialog dialog = new BaseTitleDialog(getActivity(), R.style.SubmitDialog, "是否取消收藏商品?");
                    dialog.show();
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            // position was captured at tap time, so the item is read from whatever
                            // the adapter holds at that index when the user confirms.
                            doDelete(((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)));
                        }
                        @Override
                        public void onFail() {
                            dialog.dismiss();
                        }
                    });
                }else if (view.getId()==R.id.rl||view.getId()==R.id.tv_price||view.getId()==R.id.tv_isClass||view.getId()==R.id.view){
                    // Several parts of the row open the same add-to-cart dialog for the row's
                    // goodsId. The dialog reports the chosen goods id, spec ids, quantities and
                    // session id through onClicked.
                    addDetailsDialog = new AddGoodsDialog(getActivity(), R.style.bottomDialog, new AddGoodsDialog.Callback() {
                        @Override
                        public void onClicked(String goodId, String specIds, String nums,String sessionId) {
                            HttpParams params = new HttpParams();
                            params.put("goodsId", goodId);
                            params.put("specIds", specIds);
                            params.put("nums", nums);
                            params.put("sessionId", sessionId);
                            // Inside the anonymous callback, tag(this) tags the request with the
                            // callback object, not with the fragment.
                            OkGo.<LjbResponse<Object>>post("https://api.store.example/api/goods/cart/saveGoodsCart")
                                    .tag(this).params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                                            dismissProgressDialog();
                                            ToastUtils.showShort("加入进货单成功!");
                                            // After a successful add, posts event code 11 on the
                                            // bus so other subscribers can react.
                                            RxBus.getDefault().post(new MessageEvent<>(11));
                                            // The field holds the most recently created dialog,
                                            // and that is the one dismissed here.
                                            addDetailsDialog.dismissDialog();
                                        }

                                        @Override
                                        public void onError(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dismissProgressDialog();
                                            // On failure the error text is shown through the
                                            // dialog, and the dialog is not dismissed.
                                            addDetailsDialog.toastShort(response.getException().getMessage());
                                        }

                                    });
                        }
                    }, "" + ((FollowGoodsBean.FollowGoodslist) adapter.getData().get(position)).getGoodsId());
                    addDetailsDialog.show();

                }

            }
        });
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field. The error callback compares the two to tell whether this
     * request is still the latest page.
     */
    private void loadData(final int pageIndex) {
        // Returns without a request only when both the stored user id and the session id are
        // empty. If either one is set, the request goes ahead and sends the session id as stored.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID"))&&TextUtils.isEmpty(SharePreUtil.getStringData("sessionId")))return;
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);
        // The page size of 20 must match the size check in onSuccess that decides whether more
        // pages exist.
        params.put("pageSize", 20);
        OkGo.<LjbResponse<FollowGoodsBean>>post("https://api.store.example/api/goods/getPurchase")
                .tag(this).params(params)
                .execute(new JsonCallback<LjbResponse<FollowGoodsBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<FollowGoodsBean>> response) {
                       dismissProgressDialog();
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData().getList()));
                        // Page 1 replaces the list, as after a refresh, a delete or event 10.
                        // Later pages are appended.
                        if (pageIndex==1){
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        }else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }

                        // A short page ends load-more. For example, 20 rows keep load-more armed
                        // so the next scroll requests the following page, while 7 rows, or 0, end
                        // it with loadMoreEnd(true).
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            storeRecommendAdapter.loadMoreEnd(true);
                        } else {
                            storeRecommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<FollowGoodsBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // A failed later page rolls the page back and marks load-more as failed.
                        if (pageIndex > 1) {
                            // The field is rolled back only if no refresh or newer request has
                            // changed it since. For example, if page 3 fails while the field is 3,
                            // it becomes 2; if a refresh has already reset the field to 1, it
                            // stays 1.
                            if (MainTab3Fragment.this.pageIndex == pageIndex) {
                                MainTab3Fragment.this.pageIndex = pageIndex - 1;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        // A failure on page 1 only reports the error and leaves the page index
                        // alone.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }

                });

    }

    /**
     * No view ids are bound, so this switch never takes any action.
     */
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    /**
     * initView registers an anonymous listener, not this one, so taps on a row's child views are
     * handled there.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {



    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right away rather than when the reload finishes.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex=1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is rolled back if the request fails.
        pageIndex++;
        loadData(pageIndex);
    }

    /**
     * Removes a saved item by goodsId using the stored session id. On success it reloads from page
     * 1 instead of removing the row locally, so the list shows the server's state.
     */
    private void doDelete(FollowGoodsBean.FollowGoodslist bean) {
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("goodsId", bean.getGoodsId());
        OkGo.<LjbResponse<Object>>post("https://api.store.example/api/goods/deleteSc")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("取消收藏成功!");
                        pageIndex=1;
                        loadData(pageIndex);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                });
    }
    /**
     * Assigned each time the add-to-cart dialog is opened, and read by that dialog's request
     * callbacks.
     */
    private AddGoodsDialog addDetailsDialog;


    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Event code 10 from the bus triggers a full reload from page 1.
        if (messageEvent.getEventCode()==10){
            pageIndex=1;
            loadData(pageIndex);
        }
    }
}
