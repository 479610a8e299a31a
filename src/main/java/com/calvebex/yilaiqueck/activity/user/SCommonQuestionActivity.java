/*
 * Shows a paged FAQ list fetched over HTTP, with pull-to-refresh, load-more and header rows that
 * open other screens. initView wires the adapter and listeners, then requests page 1.
 * onLoadMoreRequested advances the shared pageIndex field and onRefresh resets it. getData
 * replaces the list on page 1, appends on later pages, and steps the field back when a later page
 * fails.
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

public class SCommonQuestionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private AnswersAdapter answersAdapter;

    @OnClick({R.id.img_default_return, R.id.ll_feel_back, R.id.ll_freight,R.id.ll_zycz})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // navigation runs.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_feel_back://提交意见
                startActivity(FeelBackActivity.class, null);
                break;
            case R.id.ll_freight://快递运费时效
                startActivity(FreightActivity.class, null);
                break;
                case R.id.ll_zycz:
                    SingleContentActivity.toSingleContentActivity(mContext,"zhiyincaozuo");
                    break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("供应商帮助中心页面");
        // The returned layout must hold every view id the ViewBinding class looks up, or
        // ButterKnife throws while binding.
        return R.layout.activity_user_room_card;
    }


    private LinearLayout noDataView;

    @Override
    protected void initView() {
        txtDefaultTitle.setText("帮助中心");
        llTop.setVisibility(View.GONE);
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        answersAdapter = new AnswersAdapter();
        // Passing mRecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        answersAdapter.setOnLoadMoreListener(SCommonQuestionActivity.this, mRecyclerView);
        answersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        answersAdapter.setOnItemClickListener(this);
        noDataView = getEmptyView(mRecyclerView);
        // Tapping the empty view retries page 1 without touching the pageIndex field.
        noDataView.setOnClickListener(v -> getData(1));
        mRecyclerView.setAdapter(answersAdapter);

        getData(1);

    }

    /**
     * Last page requested by load-more. It is shared by onLoadMoreRequested, onRefresh and
     * onError, and getData's parameter of the same name shadows it.
     */
    private int pageIndex = 1;

    /**
     * Asks for page pageIndex of 10 supplier FAQ entries (type=3); page 1 replaces the list.
     */
    public void getData(final int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("type", 3);
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 10);
        OkGo.<LjbResponse<FaqListBean>>get("https://shop.example/api/problem/list").tag(this).params(params).execute(new JsonCallback<LjbResponse<FaqListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<FaqListBean>> response) {
                // The parameter, not the field, decides between replace and append, so a page-1
                // reply always resets the list.
                if (pageIndex == 1) {
                    answersAdapter.replaceData(response.body().getData().getList());
                } else {
                    answersAdapter.addData(response.body().getData().getList());
                }
                // A page shorter than the page size means no more data. A page of 7 items calls
                // loadMoreEnd(true), while exactly 10 calls loadMoreComplete so scrolling can ask
                // for the next page.
                if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 10) {
                    answersAdapter.loadMoreEnd(true);
                } else {
                    answersAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<LjbResponse<FaqListBean>> response) {
                super.onError(response);
                dissMissProgressDialog();
                ApiOnSuccessMsg.onError(response.getException().getMessage());
                // Only load-more failures roll back. If load-more raised the field from 2 to 3 and
                // page 3 fails, the field returns to 2 so the next load-more asks for 3 again. The
                // equality check skips this when the field has since moved.
                if (pageIndex > 1) {
                    if (SCommonQuestionActivity.this.pageIndex == pageIndex) {
                        SCommonQuestionActivity.this.pageIndex--;
                    }
                    answersAdapter.loadMoreFail();
                }
            }
        });

    }


    @Override
    public void onLoadMoreRequested() {
        // The field is raised before the request so onError can undo it if the page fails.
        pageIndex++;
        getData(pageIndex);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Reset so the next load-more asks for page 2.
        pageIndex = 1;
        getData(1);
    }
}
