/*
 * Shows the merchant help-centre FAQ as a paged list. initView wires the RecyclerView, the
 * pull-to-refresh, the load-more and a tap-to-reload empty view, then requests page 1. getData
 * fetches ten entries a page. It replaces the list for page 1, appends for later pages, and ends
 * load-more when a page comes back short. The pageIndex field holds the last page asked for:
 * load-more raises it, refresh resets it to 1, and a failed later page rolls it back.
 */
package com.calvebex.yilaiqueck.activity.boss;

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
import com.calvebex.yilaiqueck.utils.MyLogUtils;

public class BCommonQuestionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created by getEmptyView. Tapping it reloads the first page.
     */
    private LinearLayout noDataView;
    private AnswersAdapter answersAdapter;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int pageIndex = 1;

    @OnClick(R.id.img_default_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("帮助中心页面");
        return R.layout.activity_b_question;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("帮助中心");
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        answersAdapter = new AnswersAdapter();
        // Registering with the RecyclerView makes scrolling to the end call onLoadMoreRequested.
        answersAdapter.setOnLoadMoreListener(this, mRecyclerView);
        answersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        answersAdapter.setOnItemClickListener(this);
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(v -> {
            getData(1);
        });
        mRecyclerView.setAdapter(answersAdapter);
        getData(1);

    }


    /**
     * The parameter shadows the field, so the callbacks test the page this request asked for, not
     * whatever the field holds when the response arrives.
     */
    public void getData(int pageIndex) {
        HttpParams httpParams = new HttpParams();
        // Page pageIndex of 10 merchant FAQ entries (type=1); page 1 replaces the list.
        httpParams.put("type", 1);
        httpParams.put("pageNumber", pageIndex);
        httpParams.put("pageSize", 10);
        OkGo
                .<LjbResponse<FaqListBean>>get("https://api.shop.example/api/problem/list")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<FaqListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<FaqListBean>> response) {

                        if (pageIndex == 1) {

                            answersAdapter.replaceData(response.body().getData().getList());

                        } else {

                            answersAdapter.addData(response.body().getData().getList());
                        }


                        // A full page of 10 leaves load-more enabled. For example, 7 items call
                        // loadMoreEnd(true), which stops further paging and hides the end footer.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 10) {

                            answersAdapter.loadMoreComplete();

                        } else {

                            answersAdapter.loadMoreEnd(true);

                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<FaqListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                        // A failed page N sets the field back to N-1, so the next load-more
                        // retries page N. loadMoreFail switches the footer to its failed state. A
                        // failed page 1 only shows the message.
                        if (pageIndex != 1) {
                            BCommonQuestionActivity.this.pageIndex = pageIndex - 1;
                            answersAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        getData(pageIndex);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is hidden at once; the new data simply replaces the list when it
        // arrives.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        getData(pageIndex);
    }

    /**
     * Items are clickable, but a tap currently does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }
}
