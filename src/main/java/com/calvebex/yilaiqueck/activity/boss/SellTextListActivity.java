/*
 * Shows the saved drafts in a paged list with infinite scroll, and lets the user pick one or
 * delete it. initView sets up the adapter, the row-child clicks and the first load.
 * onLoadMoreRequested raises pageIndex and calls loadData, which replaces or appends rows and
 * tells the adapter whether another page may follow. Tapping a row's ll area calls choose, which
 * fetches that draft's goods before handing both back. Tapping tv_del asks for confirmation, and
 * delete drops the row locally once the server call succeeds. Every request sends the sessionId
 * stored in SharePreUtil and is tagged with this activity.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SellTextListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.SellListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;

/**
 * 草稿: the saved slip drafts (state 0). Picking one returns result code 100 with "_bean" (the
 * draft) and "_goodList" (its goods as cart rows).
 */
public class SellTextListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds every draft loaded so far, in page order; delete edits its data list directly.
     */
    private SellTextListAdapter mAdapter;
    /**
     * The last page number requested, starting at 1. onLoadMoreRequested raises it before the
     * request, and a failed load-more lowers it again, so it stays in step with the rows shown.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_text_list;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("草稿");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SellTextListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView(mRecyclerView));
        // These are child clicks, not whole-item clicks: the ll area picks the draft, tv_del
        // deletes it, and any other child id is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When AntiShake returns true for this view id, the click is dropped, so a quick
            // double tap does not start two choose or delete requests.
            if (AntiShake.check(view.getId())) return;
            SellListBean.ListBean bean = mAdapter.getData().get(position);
            if (view.getId() == R.id.ll) {
                choose(bean);
            } else if (view.getId() == R.id.tv_del) {
                // Deletion waits for the dialog's onSuccess; onFail does nothing, so the draft
                // stays.
                BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否删除当前草稿?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        delete(bean);
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        });
        // Only page 1 is requested here; the empty view covers the list until rows arrive.
        loadData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment so the call asks for the next page: after page 1, this loads page 2 and
        // pageIndex then holds 2.
        loadData(++pageIndex);
    }

    private void loadData(int page) {
        OkGo.<LjbResponse<SellListBean>>get("https://api.shop.example/api/fuzhuang/order/page")
                .tag(this)
                .params("pageNumber", page)
                .params("pageSize", 20)
                .params("state", 0)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<SellListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SellListBean>> response) {
                        // Page 1 replaces the adapter data so a reload starts fresh; later pages
                        // are appended.
                        if (page == 1) {
                            mAdapter.setNewData(response.body().getData().getList());
                        } else {
                            mAdapter.addData(response.body().getData().getList());
                        }
                        // A full page of 20 means more may follow, so load-more is re-armed; a
                        // shorter page ends paging. With 45 drafts, pages 1 and 2 return 20 each
                        // and page 3 returns 5, which ends the list. With exactly 40, page 3 comes
                        // back empty and ends it.
                        if (response.body().getData().getList().size() >= 20) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<SellListBean>> response) {
                        super.onError(response);
                        // Only load-more failures undo the increment and show the adapter's retry
                        // footer; a failed first page leaves pageIndex at 1 and just reports the
                        // message.
                        if (page > 1) {
                            pageIndex--;
                            mAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Loads the draft's goods as cart rows, then hands the draft back to AddSellActivity.
     */
    private void choose(SellListBean.ListBean bean) {
        // The progress dialog covers the wait for the goods list and is dismissed on both
        // outcomes.
        showProgressDialog();
        OkGo.<LjbResponse<CartListBean>>get("https://api.shop.example/api/fuzhuang/order/draftGoods")
                .tag(this)
                .params("id", bean.getId())
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                        dissMissProgressDialog();
                        Intent intent = new Intent();
                        // The draft comes from the tapped row and only its goods are fetched; the
                        // Serializable cast fails at runtime if the returned list type is not
                        // serializable.
                        intent.putExtra("_bean", bean);
                        intent.putExtra("_goodList", (Serializable) response.body().getData().getList());
                        // Leaving through the return button calls finish without setResult, so the
                        // caller gets the default cancelled result instead.
                        setResult(100, intent);
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        // On failure the activity stays open and no draft is returned.
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void delete(SellListBean.ListBean bean) {
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/fuzhuang/order/delete")
                .tag(this)
                .params("id", bean.getId())
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("删除成功");
                        // The row is removed by matching the bean object, not its position, and
                        // the whole list is redrawn.
                        mAdapter.getData().remove(bean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Wired to the return image by SellTextListActivity_ViewBinding.
     */
    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        finish();
    }
}
