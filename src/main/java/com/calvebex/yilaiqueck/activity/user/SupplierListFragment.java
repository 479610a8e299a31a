/*
 * Shows one supplier's goods as a paged list, filtered by the type given to getInstance and sent
 * to the server as "state". It loads 20 items per page, supports pull to refresh and load more at
 * the end of the list, opens the detail screen on tap, and deletes an item after a confirmation
 * dialog. The field pageIndex is shared by every path: load more increments it, while refresh,
 * event 100030 and a successful delete reset it to 1. A failed later page rolls it back. Page 1
 * replaces the adapter's data, later pages append to it.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SupplierListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for adapter child clicks, load-more requests and swipe refresh.
 * Those callbacks all end in loadData.
 */
public class SupplierListFragment extends EventFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_noDataView)
    LinearLayout noDataView;
    /**
     * Kept both in this field and in the arguments Bundle. A fragment recreated by the system
     * loses the field, and initView then restores it from the arguments.
     */
    private int type;
    private int pageIndex = 1;
    private SupplierListAdapter indexAdapter;
    private List<BAllGoodsListBean.ListBean> data = new ArrayList<>();
    private int labelId1 =-1,labelId2 = -1,storehouseId = -1,isClass = -1,filter = 0,isNull = -1,state = -1;

    /**
     * Use this rather than the constructor so type is written into the arguments and survives
     * recreation.
     */
    public static SupplierListFragment getInstance(int type){
        SupplierListFragment fragment = new SupplierListFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({

    })
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("供应商首页-商品管理页面");
        return R.layout.fragment_supplier;
    }

    @Override
    protected void initView() {
        // Uses the current field value as the fallback, so an instance made without getInstance
        // keeps type at 0.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        // A grid with one span lays items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new SupplierListAdapter(R.layout.item_supplier_good, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Registers load more against mRecyclerView. The adapter calls onLoadMoreRequested when
        // the user scrolls to the end and more pages are still allowed.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(indexAdapter);
        swipeLayout.setOnRefreshListener(this);

        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field. The callbacks use this captured value, so each response is
     * handled according to the page it asked for, even if the field has changed by the time it
     * arrives.
     */
    private void loadData(final int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber",pageIndex);
        // The 20 here must match the 20 in the last-page test in onSuccess. If only one side
        // changes, the end of the list is detected wrongly.
        params.put("pageSize",20);
        params.put("state",type);
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        MyLogUtils.Log_e(params.toString());
        OkGo.<LjbResponse<BAllGoodsListBean>>get("https://shop.example/api/fuzhuang/business/goods/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BAllGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BAllGoodsListBean>> response) {
                        dismissProgressDialog();
                        MyLogUtils.Log_e(""+response.body().getData().getList().size());
                        // Example: the first request gets 20 items and replaces the list, then
                        // page 2 returns 7 items, which are appended to make 27.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }

                        // a page shorter than the page size is the last one
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            // Fewer than 20 items marks the end, so load more stops asking for
                            // pages. The argument true hides the end-of-list footer. A full page
                            // of 20 calls loadMoreComplete and allows the next request.
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BAllGoodsListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        // Example: if page 3 fails, the field goes back to 2, so the next load
                        // more asks for page 3 again. A failed page 1 changes nothing and only
                        // shows the toast.
                        if (pageIndex > 1) {
                            SupplierListFragment.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        //item点击事件
        //防抖动
        if (AntiShake.check(view.getId())) {
            return;
        }

        //点击跳到详情
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();//要把对应商品的id传过去
            // The id is turned into a string by concatenation under the key "_id", whatever type
            // getId returns. The detail screen must read it back as a string.
            bundle.putString("_id",""+((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(SupplierGoodsDetailsActivity.class,bundle);
        } else if (view.getId() == R.id.tv_del) {//删除点击
            BaseTitleDialog dialog = new BaseTitleDialog(mContext, R.style.SubmitDialog,"删除后商品不可恢复？");
            dialog.show();
            dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    // Runs only after the user confirms. The item is read by the position captured
                    // at tap time, so it is whatever sits at that position when the dialog is
                    // confirmed.
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    params.put("goodsId",((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId());
                    // Here this is the dialog listener, not the fragment, so this request's tag
                    // differs from the one on the list request.
                    OkGo.<LjbResponse<Object>>post("https://shop.example/api/fuzhuang/goods/deleteGoodsAll")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dismissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    // After a delete, the list reloads from the first page, so
                                    // positions and paging start over from the server's current
                                    // data.
                                    pageIndex = 1;
                                    loadData(pageIndex);
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    dismissProgressDialog();
                                    // Delete failures are reported through ApiOnSuccessMsg, while
                                    // list load failures use a toast directly.
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before the request. If it fails, onError in loadData lowers it again, so the
        // same page is asked for next time.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEventCode()) {
            // Event code 100030 reloads from page 1. Any other code is ignored.
            case 100030:
                pageIndex = 1;
                loadData(pageIndex);
                break;
        }
    }

    @Override
    public void onRefresh() {//刷新
        // The swipe spinner is hidden at once, and the progress dialog shown by loadData indicates
        // the reload instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

}
