/*
 * Shows the sales records of one goods item in a paged list and offers edit, stock-check and
 * on/off-sale actions for it, all keyed by the "orderId" intent extra. initView reads that id and
 * the cached user info, then sets up the adapter. Each onStart fires three independent requests:
 * order detail into infoBean, goods detail into bean, and page one of the sales list. Scrolling to
 * the end calls onLoadMoreRequested, which advances pageIndex and appends the next page. The click
 * handlers rely on infoBean and bean having arrived, and the sale toggle posts a new state and
 * then reloads the order detail.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.CheckGoodsListActivity;
import com.calvebex.yilaiqueck.activity.boss.EditGoodsActivity;
import com.calvebex.yilaiqueck.adapter.DPHxsListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListInfoBean;
import com.calvebex.yilaiqueck.data.GoinInfoBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the adapter's item-child clicks and load-more requests.
 */
public class DaiPeiHuoDetailsActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Backed by the data list; setNewData replaces its rows and addData extends them.
     */
    private DPHxsListAdapter indexAdapter;

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;

    @BindView(R.id.tv_isClass)
    TextView tvIsClass;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_oneName)
    TextView tv_oneName;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_sellCount)
    TextView tv_sellCount;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    /**
     * Number of the last sales page requested; reset to 1 on each onStart, incremented before each
     * load-more, and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private String orderId;
    /**
     * Order detail from getDetails; it is null until the first response, and the kucun and tv_up
     * handlers do nothing while it is null.
     */
    private GoinInfoBean infoBean;
    /**
     * Goods detail from doGetInfo; its state decides whether tv_edit shows, and it is handed to
     * the edit screen.
     */
    private BGoodsDetailsBean bean;

    private List<DaiPeiHuoListInfoBean.ListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("待配货详情页面");
        return R.layout.activity_daipeihuo_details;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("商品明细");
        orderId = getIntent().getStringExtra("orderId");
        // User info cached as JSON under "UserInfo2"; the sale toggle is made visible only when
        // goodsSetup is 1, otherwise it keeps the layout's visibility.
        HomeUserInfoBean homeM = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
        if (homeM.getAccountUserBusiness().getGoodsSetup() == 1) {
            tv_up.setVisibility(View.VISIBLE);
        }
        // A one-column grid lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new DPHxsListAdapter(R.layout.item_dphxs_good, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Passing the RecyclerView lets the adapter ask for the next page once the list is
        // scrolled to its end.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(indexAdapter);
    }

    /**
     * Runs on every return to the screen, not only on creation, so all three requests reload after
     * the user comes back from the edit or stock screens.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDetails();
        // Resetting before the call makes the response replace the list rather than append to it.
        pageIndex = 1;
        getInfo(pageIndex);
        doGetInfo(orderId);
    }

    /**
     * Loads goods detail for the given id, with a progress dialog shown until the answer or the
     * error arrives.
     */
    private void doGetInfo(String id) {
        showProgressDialog();
        OkGo.<LjbResponse<BGoodsDetailsBean>>get("https://api.example/api/fuzhuang/goods/detailGoods")
                .tag(this)
                .params("goodsId", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .execute(new JsonCallback<LjbResponse<BGoodsDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BGoodsDetailsBean>> response) {
                        // A response that lands after the screen has started closing is dropped
                        // without touching its views.
                        if (isFinishing()) {
                            return;
                        }
                        dissMissProgressDialog();
                        bean = response.body().getData();
                        // State 2 hides the edit button; any other state shows it.
                        if (bean.getState() == 2) {
                            tv_edit.setVisibility(View.GONE);
                        } else {
                            tv_edit.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BGoodsDetailsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches order detail into infoBean without a progress dialog; errors are left to the base
     * callback.
     */
    private void getDetails() {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<GoinInfoBean>>get("https://api.example/api/account/user/business/order/detail").tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<GoinInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoinInfoBean>> response) {
                        infoBean = response.body().getData();
                        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(infoBean));
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoinInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The parameter shadows the field, so the callbacks see the page this request asked for, not
     * whatever the field holds when the answer arrives.
     */
    private void getInfo(int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("goodsId", orderId);
        OkGo.<LjbResponse<DaiPeiHuoListInfoBean>>get("https://api.example/api/fuzhuang/goods/getSell").tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<DaiPeiHuoListInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<DaiPeiHuoListInfoBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Page 1 replaces the adapter's rows; later pages are appended.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A page with fewer than 20 rows counts as the last one. For example, 45
                        // rows arrive as pages of 20, 20 and 5, and the third ends load-more and
                        // hides the footer. A final page of exactly 20 leaves load-more open, so
                        // one more page is fetched and comes back empty.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);//加载完毕, 隐藏Footer
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<DaiPeiHuoListInfoBean>> response) {
                        super.onError(response);
                        // A failed first page leaves the counter alone. For a later page, the
                        // counter is stepped back only if no newer request has moved it since, so
                        // the next load-more asks for the same page again.
                        if (pageIndex > 1) {
                            if (DaiPeiHuoDetailsActivity.this.pageIndex == pageIndex) {
                                DaiPeiHuoDetailsActivity.this.pageIndex--;
                            }
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Butter Knife routes these four views' clicks here; the return view simply closes the screen.
     */
    @OnClick({R.id.img_default_return, R.id.tv_edit, R.id.tv_up, R.id.kucun})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_default_return:
                DaiPeiHuoDetailsActivity.this.finish();
                break;
            case R.id.kucun:
                // Until the order detail has loaded there is no id to pass, and the tap does
                // nothing. The id is turned into a string by concatenation, so a numeric id 42 is
                // passed as "42".
                if (infoBean == null) {
                    break;
                }
                bundle.putString("_id", infoBean.getId() + "");
                startActivity(CheckGoodsListActivity.class, bundle);
                break;
            case R.id.tv_edit:
                bundle.putString("title", "编辑商品");
                // Passes the goods detail loaded by doGetInfo; before that response arrives, the
                // extra holds null.
                bundle.putSerializable("data", bean);
                startActivity(EditGoodsActivity.class, bundle);
                break;
            case R.id.tv_up:
                if (infoBean == null) {
                    break;
                }
                String msg = "";
                // State 0 asks whether to take the goods off sale; any other state asks whether to
                // put it on sale.
                if (infoBean.getState() == 0) {
                    msg = "是否下架该商品？";
                } else {
                    msg = "是否上架该商品？";
                }
                BaseTitleDialog dialog1 = new BaseTitleDialog(this, R.style.SubmitDialog, msg);
                dialog1.show();
                dialog1.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The new state flips the current one: 0 becomes 1 and any other value
                        // becomes 0, so a state of 2 is sent as 0.
                        int state = -1;
                        if (infoBean.getState() == 0) {
                            state = 1;
                        } else {
                            state = 0;
                        }
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("goodsId", infoBean.getId());
                        params.put("state", state);
                        OkGo.<LjbResponse<Object>>post("https://api.example/api/fuzhuang/goods/updateGoodsAll")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        ToastUtils.showShort(response.body().getMsg());
                                        // Reloads order detail so that the next toggle reads the
                                        // updated state.
                                        getDetails();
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
                break;
        }
    }

    /**
     * The pre-increment sends the next page number. For example, after page 1 this requests page 2
     * and leaves pageIndex at 2.
     */
    @Override
    public void onLoadMoreRequested() {
        getInfo(++pageIndex);
    }
}
