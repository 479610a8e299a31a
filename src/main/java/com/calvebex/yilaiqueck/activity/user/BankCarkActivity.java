/*
 * Shows a paged list of banks and returns the one the user taps to the calling activity. initView
 * sets up the adapter and loads page 1. Reaching the end of the list calls onLoadMoreRequested,
 * which advances pageIndex and fetches the next page of 20, appending it to the list. A tap on a
 * row's child with id ll puts that bank's name in the result intent and closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BankAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BankListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

public class BankCarkActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tab_rv)
    RecyclerView rvTab;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private BankAdapter indexAdapter;
    /**
     * The last page requested. It starts at 1, is raised before each load-more request and is
     * lowered again if that request fails.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("银行列表页面");
        return R.layout.activity_search_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("银行列表");
        rvTab.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new BankAdapter();
        // The adapter shows this empty view whenever its data list is empty, for example when page
        // 1 returns no banks.
        noDataView = getEmptyView(rvTab);
        indexAdapter.setOnItemChildClickListener(this::onItemClick);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        pageIndex = 1;
        getList(pageIndex);
    }

    /**
     * The parameter shadows the field, so the callbacks below read the page this request asked
     * for, not whatever the field holds when the response arrives.
     */
    private void getList(int pageIndex) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        String url = "https://shop.example/api/bank/page";
        // Tagging the request with the activity lets it be cancelled by that tag.
        OkGo.<LjbResponse<BankListBean>>get(url)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BankListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BankListBean>> response) {
                        dissMissProgressDialog();
                        tvNoData.setVisibility(View.GONE);
                        rvTab.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A short page ends paging. With a page size of 20, a reply of 13 items
                        // calls loadMoreEnd(true), which hides the footer. Exactly 20 items calls
                        // loadMoreComplete, so the next scroll to the end requests the following
                        // page.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BankListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Rolls the field back so a retry requests the same page. If page 3 fails,
                        // pageIndex returns to 2, loadMoreFail shows the retry footer, and the
                        // next request is page 3 again. A page-1 failure is not rolled back.
                        if (pageIndex > 1) {
                            BankCarkActivity.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll:
                Intent intent = new Intent();
                intent.putExtra("_name", indexAdapter.getData().get(position).getName());
                // The caller has to check for result code 1000 and read the _name extra in its
                // result handler.
                setResult(1000, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getList(++pageIndex);
    }
}
