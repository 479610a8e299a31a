/*
 * Shows a paged list of orders to allocate, loaded 20 at a time from a server endpoint and
 * optionally filtered by a storehouse chosen in a bottom dialog. loadData is the single path into
 * the list. Pull-to-refresh, the storehouse filter and a successful allocation all reset pageIndex
 * to 1 and call it, which replaces the adapter's data, while the adapter's load-more callback
 * advances pageIndex and appends. Each row offers refund, which opens one of two refund screens,
 * and allocate, which sends a request after confirmation and then reloads. The session ID stored
 * in shared preferences goes with every request.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BQueckListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomCKDialog;
import com.calvebex.yilaiqueck.dialog.BottomChooseDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BQueckPHListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Adapter built in initView. Its data is the list that row clicks index into by position.
     */
    private BQueckListAdapter storeRecommendAdapter;
    private LinearLayout noDataView;

    /**
     * Page last requested, counted from 1. It is advanced before a load-more request and moved
     * back by one if that request fails.
     */
    private int pageIndex = 1;

    /**
     * -1 means no storehouse filter, and in that case loadData sends no storehouseId parameter.
     */
    private int storehouseId = -1;

    /**
     * Storehouse list returned by the picker, passed back into it so the picker reopens with the
     * list it last returned.
     */
    private List<HomeTagListBean> ckList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {

        MyLogUtils.Log_e("快速配货页面");

        txtDefaultTitle.setText("去配货");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setText("全部");
        swipeLayout.setOnRefreshListener(this);

        // The adapter starts with an empty list, which the first loadData call replaces.
        List<BOrderListBean.ListBean> fList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BQueckListAdapter(R.layout.item_b_queck_list, fList);
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more is tied to the RecyclerView, so scrolling to the end calls
        // onLoadMoreRequested.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        noDataView = getEmptyView(mRecyclerView);//设置空布局
        storeRecommendAdapter.setEmptyView(noDataView);
        storeRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // This anonymous listener handles row clicks. position is captured here and used
                // again later, when the dialog choice or the confirmation arrives, to read the
                // row's order ID from the adapter.
                if(view.getId() == R.id.tv_refund){

                    List<String> list = new ArrayList<>();
                    list.add("商品退款");
                    list.add("整单退款");

                    // The choice comes back as the chosen label, so the comparison below must use
                    // the exact string added to the list. Any other choice opens the whole-order
                    // refund screen.
                    BottomChooseDialog dialog = new BottomChooseDialog(BQueckPHListActivity.this, R.style.bottomDialog, new BottomChooseDialog.Callback() {
                        @Override
                        public void onSelected(String str) {
                            Bundle bundle = new Bundle();
                            // The order ID is passed as a string under "_id".
                            bundle.putString("_id", ""+storeRecommendAdapter.getData().get(position).getId());
                            if(str.equals("商品退款")){
                                startActivity(RefundOrderSingleDetailsActivity.class,bundle);
                            }else {
                                startActivity(RefundOrderAllDetailsActivity.class,bundle);
                            }
                        }
                    }, list);

                    dialog.show();



                }else if(view.getId() == R.id.tv_fh){

                    // Allocation runs only after the user confirms; onFail just closes the dialog
                    // without sending a request.
                    final BaseTitleDialog dialog = new BaseTitleDialog(BQueckPHListActivity.this, R.style.SubmitDialog, "是否确定配货?");
                    dialog.show();
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            showProgressDialog();

                            HttpParams params = new HttpParams();
                            params.put("id",""+storeRecommendAdapter.getData().get(position).getId());
                            params.put("type",0);
                            params.put("sessionId", SharePreUtil.getStringData("sessionId"));

                            OkGo.<LjbResponse<Object>>get("https://shop.example/api/fuzhuang/order/saveGoodsOrder")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            dissMissProgressDialog();
                                            ToastUtils.showShort("操作成功");
                                            // On success, other subscribers are notified through
                                            // RxBus with event code 100030, and this list reloads.
                                            RxBus.getDefault().post(new MessageEvent(100030));
                                            pageIndex = 1;
                                            loadData(pageIndex);
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
                                            // A failure shows the exception's message through
                                            // ApiOnSuccessMsg, and the list is left as it was.
                                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                                        }
                                    });

                            // The confirmation dialog closes as soon as the request is sent. The
                            // progress dialog stays up until one of the callbacks dismisses it.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFail() {
                            dialog.dismiss();
                        }
                    });
                }

            }
        });

        loadData(pageIndex);
    }

    /**
     * Loads one page: page 1 replaces the adapter's data and later pages are appended, so callers
     * must reset pageIndex to 1 whenever the query changes.
     */
    private void loadData(final int page) {

        showProgressDialog();

        HttpParams params = new HttpParams();
        params.put("pageNumber",page);
        params.put("pageSize",20);
        params.put("sessionId",SharePreUtil.getStringData("sessionId"));

        // The filter is added only once a storehouse has been picked.
        if(storehouseId != -1){
            params.put("storehouseId",storehouseId);
        }


        OkGo.<LjbResponse<BOrderListBean>>get("https://shop.example/api/order/pageStateTwo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BOrderListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BOrderListBean>> response) {

                        dissMissProgressDialog();

                        MyLogUtils.Log_e(response.body().getData().getList().size()+"");

                        // Replacing on page 1 drops the rows left from an earlier filter or from
                        // before a refresh.
                        if (page == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A page shorter than the page size is the last one. With 45 matching
                        // orders, pages 1 and 2 return 20 each and keep load-more open, and page 3
                        // returns 5 and ends it. An exact multiple of 20 ends on the following
                        // empty page.
                        if (response.body().getData().getList().isEmpty()) {
                            storeRecommendAdapter.loadMoreEnd(true);
                        } else if (response.body().getData().getList().size() < 20) {
                            storeRecommendAdapter.loadMoreEnd(true);
                        } else {
                            storeRecommendAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BOrderListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only a failed load-more is rolled back. pageIndex goes back by one so
                        // the retry asks for the same page, but only if no newer request has
                        // already changed pageIndex. A failed page 1 leaves pageIndex at 1.
                        if (page > 1) {
                            if (pageIndex == page) {
                                pageIndex = page - 1;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.img_default_return, R.id.txt_default_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_default_sub:

                // Picking a storehouse updates the label, the filter and the cached list, then
                // reloads from page 1.
                BottomCKDialog bottomCKDialog = new BottomCKDialog(BQueckPHListActivity.this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String s, int storehouseId,List<HomeTagListBean> list) {
                        txtDefaultSub.setText(s);
                        BQueckPHListActivity.this.storehouseId = storehouseId;
                        ckList = list;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                },ckList,storehouseId, "choose");

                bottomCKDialog.show();

                break;
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the dialog that loadData opens shows the progress
        // instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is advanced before the request, so a failure has to undo it, which loadData's
        // onError does.
        pageIndex++;
        loadData(pageIndex);
    }

}
