/*
 * Runs the goods-management home screen: each onResume fetches five summary counts into text views
 * and reloads page one of the goods list. The list grows through the adapter's load-more callback,
 * which bumps pageIndex and calls loadData; pull-to-refresh and a successful delete or publish
 * reset pageIndex to 1 and reload. loadData replaces the adapter data on page 1 and appends
 * otherwise, and its error path steps pageIndex back so the next load-more asks for the same page
 * again. Tab and icon clicks open other goods screens, and item child clicks delete, publish or
 * open a detail screen.
 */
package com.calvebex.yilaiqueck.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.calvebex.yilaiqueck.activity.boss.AddGoodsActivity;
import com.calvebex.yilaiqueck.activity.boss.BYJGoodsListActivity;
import com.calvebex.yilaiqueck.activity.boss.BallGoodsListActivity;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BHomeGoodsListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.data.BHomeTagBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;

//B端首页-商品管理
public class BHomeFragment extends StatedFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    /**
     * Created in initView with an empty list; every later change to the rows goes through
     * setNewData or addData in loadData.
     */
    private BHomeGoodsListAdapter indexAdapter;
    /**
     * Empty-state view built once in initView and set on the adapter again after each successful
     * load.
     */
    private LinearLayout noDataView;
    private String status = "1";
    /**
     * Page number of the latest list request; it starts at 1, rises by one per load-more, and
     * drops by one when a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("首页-商品管理页面");
        return R.layout.fragment_b_home;
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
    }

    @Override
    protected void initView() {
        // With a single column the grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));// 创建一个GridLayoutManager（它继承自RecyclerView的
        // LayoutManager。）。第一个参数是Context对象，第二个参数表示列数。

        ArrayList<BAllGoodsListBean.ListBean> list = new ArrayList<>();

        // Starts with no rows; the first rows arrive when onResume calls loadData.
        indexAdapter = new BHomeGoodsListAdapter(R.layout.item_home_goods, list);

        indexAdapter.setOnItemChildClickListener(this);//监听事件
        indexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置动画

        mRecyclerView.setAdapter(indexAdapter);

        //无数据显示空页面
        noDataView = getEmptyView(mRecyclerView);

        indexAdapter.setEmptyView(noDataView);

        swipeLayout.setOnRefreshListener(this);
        // Registers this fragment's onLoadMoreRequested as the adapter's load-more callback, tied
        // to mRecyclerView.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts and list are fetched again on every resume, so coming back from the add, detail
        // or list screens shows current data.
        getTab();

        // Reset before loading so the result replaces the list instead of being appended after
        // stale pages.
        pageIndex = 1;
        loadData(pageIndex);
    }

    //获取数量
    private void getTab() {
        // Requests the counts with the stored sessionId and writes the five fields of the returned
        // data into the matching text views; on failure only a toast with the exception message
        // appears.
        OkGo.<LjbResponse<BHomeTagBean>>get("https://store.example/api/fuzhuang/goods/getCount").tag(this)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<BHomeTagBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BHomeTagBean>> response) {
                        dismissProgressDialog();
                        BHomeTagBean data = response.body().getData();
                        tvWhole.setText(data.getWhole());
                        tvWarning.setText(data.getWarning());
                        tvSpecial.setText(data.getSpecial());
                        tvMake.setText(data.getMake());
                        tvStock.setText(data.getStock());

                    }

                    @Override
                    public void onError(Response<LjbResponse<BHomeTagBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * 请求列表数据
     */
    private void loadData(int pageIndex) {
        // The parameter pageIndex shadows the field; the callbacks read this captured value, so
        // each response is handled by the page it asked for even if the field has moved on.
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNumber", pageIndex);
        // The page size of 20 must match the 20 in the end-of-data check in onSuccess.
        httpParams.put("pageSize", 20);
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<BAllGoodsListBean>>get("https://store.example/api/fuzhuang/goods/getGoodsManage").tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<BAllGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BAllGoodsListBean>> response) {
                        dismissProgressDialog();
                        BAllGoodsListBean data = response.body().getData();
                        MyLogUtils.Log_e(new Gson().toJson(data));

                        // Set again on each success so the empty view shows when page 1 comes back
                        // with no rows.
                        indexAdapter.setEmptyView(noDataView);
                        // Page 1 (resume, refresh, after delete or publish) replaces the whole
                        // list; any later page is appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }

                        // A short page means no more data: with 45 goods, pages 1 and 2 return 20
                        // each and call loadMoreComplete, while page 3 returns 5 and calls
                        // loadMoreEnd; an empty list also has size below 20.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<BAllGoodsListBean>> response) {
                        super.onError(response);
                        dismissProgressDialog();
                        ToastUtils.showShort(response.getException().getMessage());
                        // Only load-more failures roll back: the field, not the parameter, is
                        // decremented, so if page 3 fails the field goes from 3 to 2 and the next
                        // load-more asks for 3 again. A failed page 1 leaves pageIndex at 1.
                        if (pageIndex > 1) {
                            BHomeFragment.this.pageIndex--;
                            indexAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_add, R.id.ll_tab5, R.id.ll_tab4, R.id.ll_tab3, R.id.ll_tab2, R.id.ll_tab1, R.id.iv_search})
    public void onClick(View v) {
        // Returns at once, ignoring the click, when AntiShake.check returns true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_add:
                bundle = new Bundle();
                bundle.putString("title", "新增商品");
                startActivity(AddGoodsActivity.class, bundle);
                break;
            // Tabs 1, 3, 4 and 5 and the search icon all open the same goods list with no extras;
            // only tab 2 opens a different list.
            case R.id.ll_tab5:
            case R.id.ll_tab4:
            case R.id.ll_tab3:
            case R.id.ll_tab1:
                startActivity(BallGoodsListActivity.class, null);
                break;
            case R.id.ll_tab2:
                startActivity(BYJGoodsListActivity.class, null);
                break;
            case R.id.iv_search:
                startActivity(BallGoodsListActivity.class, null);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same repeat-click guard as onClick, keyed by the clicked child view's id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_delete) {//删除
            // The delete request is sent only after the user confirms in the dialog; the cancel
            // path (onFail) does nothing.
            BaseTitleDialog titleDialog = new BaseTitleDialog(getActivity(), R.style.SubmitDialog, "删除后商品不可恢复？");
            titleDialog.show();
            titleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    // The goods id is read from the adapter data at the clicked position when the
                    // user confirms, not when the dialog opens.
                    httpParams.put("goodsId", ((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId());

                    OkGo.<LjbResponse<Object>>post("https://store.example/api/fuzhuang/goods/deleteGoodsAll").tag(this)
                            .params(httpParams)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dismissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    // After a delete the list reloads from page 1, since a removed
                                    // row shifts every later page.
                                    pageIndex = 1;
                                    loadData(pageIndex);
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    dismissProgressDialog();
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                }

                @Override
                public void onFail() {
                }
            });
        } else if (view.getId() == R.id.tv_up) {//上架
            BaseTitleDialog titleDialog = new BaseTitleDialog(getActivity(), R.style.SubmitDialog, "是否发布该商品？");
            titleDialog.show();
            titleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    httpParams.put("goodsId", ((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId());
                    // Publishing sends state 0 together with the goods id to the update request.
                    httpParams.put("state", 0);
                    OkGo.<LjbResponse<Object>>post("https://store.example/api/fuzhuang/goods/updateGoodsAll").tag(this)
                            .params(httpParams)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dismissProgressDialog();
                                    MyLogUtils.Log_e(response.body().getMsg());
                                    // A response code of 0 is treated as a refusal: its message is
                                    // shown and the list is not reloaded; any other code counts as
                                    // success.
                                    if (response.body().getCode() == 0) {
                                        ToastUtils.showShort(response.body().getMsg());
                                        return;
                                    }
                                    ToastUtils.showShort("操作成功");
                                    pageIndex = 1;
                                    loadData(pageIndex);
                                }

                                @Override
                                public void onError(Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    dismissProgressDialog();
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                }

                @Override
                public void onFail() {
                }
            });
        } else if (view.getId() == R.id.rl) {//列表
            Bundle bundle = new Bundle();
            // The id goes to the detail screen as a string under the _id key.
            bundle.putString("_id", ((BAllGoodsListBean.ListBean) adapter.getData().get(position)).getId() + "");
            startActivity(BGoodDetailsActivity.class, bundle);

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the field before loading; loadData's error path undoes this step if the page
        // fails.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the response arrives; the null check
        // covers a refresh after unbind has cleared swipeLayout.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }
}
