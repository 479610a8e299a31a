/*
 * Shows a paged list of notices from the backend and lets the user publish a new notice, edit one,
 * or delete one after confirming in a dialog. initView wires the adapter, swipe-to-refresh and
 * load-more back to this activity. onResume, onRefresh and a successful delete each reset
 * pageIndex to 1 and call loadData, while onLoadMoreRequested raises pageIndex by one first.
 * loadData posts the session id, page number and a page size of 20, replaces the list for page 1
 * and appends for later pages, and uses the page's size to decide whether more pages remain.
 * pageIndex is the state these callbacks share, and loadData's error path rolls it back when a
 * later page fails.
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BNoticeListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BNoticeListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * 公告列表
 */
public class BNoticeListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Empty-state view built by getEmptyView; the adapter shows it in place of rows whenever its
     * data list is empty.
     */
    private LinearLayout noDataView;

    private BNoticeListAdapter storeRecommendAdapter;

    /**
     * 1-based number of the page last requested: set to 1 before a full reload, raised by
     * load-more, and lowered again if that later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("公告管理页面");
        txtDefaultTitle.setText("公告");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setText("发布");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        storeRecommendAdapter = new BNoticeListAdapter();
        storeRecommendAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(storeRecommendAdapter);
        // Registers this activity so the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        storeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        noDataView = getEmptyView(mRecyclerView);
        storeRecommendAdapter.setEmptyView(noDataView);

        // Item child clicks are handled by this anonymous listener, not by the activity's own
        // onItemChildClick.
        storeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks for which AntiShake.check returns true are dropped, so repeated taps on
                // the same view id do not open two screens or two dialogs.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_edit) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_title", "编辑公告");
                    // The edit path sends the tapped notice under "_bean" along with the title;
                    // the publish path in onClick sends only "_title".
                    bundle.putSerializable("_bean", storeRecommendAdapter.getData().get(position));
                    startActivity(AddNoticeActivity.class, bundle);
                } else if (view.getId() == R.id.tv_clean) {
                    // Deletion runs only from the dialog's onSuccess; onFail is empty, so
                    // cancelling leaves the list as it is.
                    BaseTitleDialog baseTitleDialog = new BaseTitleDialog(BNoticeListActivity.this, R.style.SubmitDialog, "是否删除当前公告?");
                    baseTitleDialog.show();
                    baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            HttpParams params = new HttpParams();
                            params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                            // position is captured at the tap, but the notice id is read from the
                            // adapter only when the user confirms; the id is turned into a string
                            // by concatenation.
                            params.put("noticeId", storeRecommendAdapter.getData().get(position).getId() + "");//公告id
                            OkGo.<LjbResponse<Object>>get("https://shop-backend.example/api/notice/delete")
                                    .tag(this)
                                    .params(params)
                                    .execute(new JsonCallback<LjbResponse<Object>>() {
                                        @Override
                                        public void onSuccess(Response<LjbResponse<Object>> response) {
                                            ToastUtils.showShort("操作成功");
                                            // Reloads from page 1 so the list no longer shows the
                                            // deleted notice; loadData shows its own progress
                                            // dialog.
                                            pageIndex = 1;
                                            loadData(pageIndex);
                                        }

                                        @Override
                                        public void onError(Response<LjbResponse<Object>> response) {
                                            super.onError(response);
                                            dissMissProgressDialog();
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
        });
    }

    /**
     * Reloading on every resume is also the first load, because initView does not fetch, and it
     * refreshes the list after returning from AddNoticeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the field: the callbacks below use the requested page, while the field
     * is read explicitly through BNoticeListActivity.this.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("pageNumber", pageIndex);//页数
        // This size must match the threshold of 20 used in onSuccess to decide whether another
        // page may exist.
        params.put("pageSize", 20);//每页记录
        OkGo.<LjbResponse<BNoticeListBean>>post("https://shop-backend.example/api/notice/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BNoticeListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BNoticeListBean>> response) {
                        dissMissProgressDialog();
                        Gson gson = new Gson();
                        MyLogUtils.Log_e(gson.toJson(response.body().getData()));
                        // Page 1 replaces the adapter's data, so a refresh or delete never leaves
                        // duplicate rows; later pages are appended after the existing rows.
                        if (pageIndex == 1) {
                            storeRecommendAdapter.setNewData(response.body().getData().getList());
                        } else {
                            storeRecommendAdapter.addData(response.body().getData().getList());
                        }
                        // A full page keeps load-more open: 20 rows call loadMoreComplete, so
                        // scrolling to the end requests the next page, while 7 rows or 0 rows call
                        // loadMoreEnd and stop further requests.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            storeRecommendAdapter.loadMoreComplete();
                        } else {
                            storeRecommendAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BNoticeListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed page 1 only shows the message. For later pages, if page 3 fails
                        // while the field still holds 3, the field drops back to 2 so the next
                        // load-more asks for page 3 again; if a refresh has already reset the
                        // field, it is left alone.
                        if (pageIndex > 1) {
                            if (BNoticeListActivity.this.pageIndex == pageIndex) {
                                BNoticeListActivity.this.pageIndex--;
                            }
                            storeRecommendAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * The return icon closes the screen; the header's sub text opens AddNoticeActivity in add mode
     * with only a title.
     */
    @OnClick({R.id.img_default_return, R.id.txt_default_sub})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                Bundle bundle = new Bundle();
                bundle.putString("_title", "新添公告");
                startActivity(AddNoticeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loadData's progress dialog shows the request
        // instead.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment stores the new page before the request, so after page 1 this asks for page
        // 2 and onError can compare against it.
        loadData(++pageIndex);
    }

}
