/*
 * Shows the help center: a swipe-to-refresh, paged list of FAQ entries plus shortcuts to feedback,
 * freight and a single-content screen. initView builds the adapter and loads page 1. Scrolling to
 * the end raises onLoadMoreRequested, which advances the pageIndex field and fetches that page,
 * while pull-to-refresh resets the field to 1. Each fetched page either replaces or extends the
 * adapter data, and its size decides whether more pages are offered. A failed page after the first
 * rolls the field back, so the same page is requested again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.AnswersAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.FaqListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

/**
 * 常见问题页面
 */
public class CommonQuestionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Last page requested by load-more or refresh; it starts at 1 and moves back only when a later
     * page fails to load.
     */
    private int pageIndex = 1;

    private LinearLayout noDataView;
    private AnswersAdapter answersAdapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("帮助中心页面");
        return R.layout.activity_user_room_card;
    }

    @OnClick({R.id.img_default_return, R.id.ll_feel_back, R.id.ll_zycz, R.id.ll_freight})
    public void onViewClicked(View view) {
        // AntiShake screens out repeat clicks on the same id, so one tap cannot open a screen
        // twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_feel_back:
                startActivity(FeelBackActivity.class, null);
                break;
            case R.id.ll_zycz:
                // Opens the shared single-content screen with the key "zhiyincaozuo" instead of a
                // dedicated activity.
                SingleContentActivity.toSingleContentActivity(mContext, "zhiyincaozuo");
                break;
            case R.id.ll_freight:
                startActivity(FreightActivity.class, null);
                break;
        }
    }

    @Override
    protected void initView() {

        txtDefaultTitle.setText("帮助中心");

        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        answersAdapter = new AnswersAdapter();
        // Load-more fires as the RecyclerView reaches the end and calls onLoadMoreRequested.
        answersAdapter.setOnLoadMoreListener(this, mRecyclerView);
        answersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        answersAdapter.setOnItemClickListener(this);
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(v -> getData(1));
        mRecyclerView.setAdapter(answersAdapter);
        // The first page is loaded once here; later loads come from refresh and load-more.
        getData(1);
    }

    /**
     * Asks for page pageIndex of 10 buyer FAQ entries (type=2); page 1 replaces the list.
     */
    public void getData(final int pageIndex) {
        // The parameter shadows the field, so the callbacks below read the page this request was
        // made for, not whatever the field holds when the reply arrives.
        HttpParams params = new HttpParams();
        params.put("type", 2);
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 10);
        OkGo.<LjbResponse<FaqListBean>>get("https://api.mall.example/api/problem/list")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<FaqListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FaqListBean>> response) {

                        // Page 1 replaces everything shown, so a refresh never leaves stale
                        // entries above new ones.
                        if (pageIndex == 1) {
                            answersAdapter.replaceData(response.body().getData().getList());
                        } else {
                            answersAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 10 keeps load-more open, while a shorter or empty page
                        // ends it; for example, 10 items on page 2 let page 3 be requested, and 4
                        // items stop paging.
                        if (!response.body().getData().getList().isEmpty()) {
                            if (response.body().getData().getList().size() >= 10) {
                                answersAdapter.loadMoreComplete();
                            } else {
                                answersAdapter.loadMoreEnd(true);
                            }
                        } else {
                            answersAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FaqListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // Only later pages roll back: with the field at 3 and page 3 failing, it
                        // returns to 2 and the next load-more asks for 3 again; a failed page 1
                        // only reports the error.
                        if (pageIndex > 1) {
                            CommonQuestionActivity.this.pageIndex--;
                            answersAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {

        pageIndex++;
        getData(pageIndex);
    }

    @Override
    public void onRefresh() {

        if (swipeLayout != null) {
            // The spinner is stopped at once rather than when the data arrives.
            swipeLayout.setRefreshing(false);
        }

        pageIndex = 1;
        getData(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
