/*
 * Shows the user's points log as a paged list. initView sets up the adapter with its load-more
 * listener and empty view, then loads page 1. Each later page comes from onLoadMoreRequested,
 * which advances the pageIndex field and calls loadData. loadData replaces the list for page 1,
 * appends for later pages, and stops paging when a page comes back short. When a later page fails,
 * the field is stepped back so the next load-more asks for that page again.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SignListAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.SignListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.List;

public class SingListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Next page to request, starting at 1. onLoadMoreRequested raises it, and a failed later page
     * lowers it again.
     */
    private int pageIndex = 1;
    private LinearLayout noDataView;
    private SignListAdapter signListAdapter;

    @Override
    protected void initView() {
        MyLogUtils.Log_e("积分明细页面");
        txtDefaultTitle.setText("积分明细");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        signListAdapter = new SignListAdapter();
        signListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        signListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(signListAdapter);
        // The adapter shows this view when the list has no rows, for example when the first page
        // returns no entries.
        noDataView = getEmptyView(mRecyclerView);
        signListAdapter.setEmptyView(noDataView);
        loadData(pageIndex);
    }

    /**
     * The parameter shadows the pageIndex field, so the callbacks see the page this request asked
     * for even if the field changes in the meantime. Each request asks for ten rows.
     */
    private void loadData(int pageIndex) {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", pageIndex);
        httpParams.put("num", 10);
        OkGo.<LjbResponse<List<SignListBean>>>get("https://app.example/api/user.Score/getLog")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<List<SignListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<SignListBean>>> response) {
                        dissMissProgressDialog();
                        if (pageIndex == 1) {
                            signListAdapter.setNewData(response.body().getData());
                        } else {
                            signListAdapter.addData(response.body().getData());
                        }
                        // Only a full page of ten keeps load-more open. With 23 log rows, pages 1
                        // and 2 return ten each and complete, and page 3 returns three and ends
                        // paging through loadMoreEnd(true).
                        if (!response.body().getData().isEmpty() && response.body().getData().size() >= 10) {
                            signListAdapter.loadMoreComplete();
                        } else {
                            signListAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<SignListBean>>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                        dissMissProgressDialog();
                        // A failed page 3 sets the field back to 2, so the next load-more raises
                        // it to 3 and asks again. A failed page 1 leaves the field alone and only
                        // shows the toast.
                        if (pageIndex > 1) {
                            SingListActivity.this.pageIndex = pageIndex - 1;
                            signListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData(pageIndex);
    }

    @OnClick(R.id.img_default_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_list;
    }

}
