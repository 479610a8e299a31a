/*
 * Shows the summary list of goods records for the business account saved in preferences, fetched
 * with state 0 in pages of 20, in a RecyclerView with pull-to-refresh and load-more. The page
 * index in pageIndex is shared by all reload paths: refresh, the bus event, a completed date range
 * and the load-more callback. Each of them goes through getData, and its callback either replaces
 * or appends adapter data. Picking both a begin and an end date adds a time-range filter to every
 * later request.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.calvebex.yilaiqueck.adapter.DaiPeiHuoAllListAdapter;
import com.calvebex.yilaiqueck.adapter.DaiPeiHuoListItemAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.DaiPeiHuoList2Bean;
import com.calvebex.yilaiqueck.data.DaiPeiHuoListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.DateFormatUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.widget.CustomDatePicker;
import com.calvebex.yilaiqueck.widget.ListViewHeight;

import java.util.ArrayList;

/**
 * Registers itself as both the adapter's load-more listener and the swipe layout's refresh
 * listener, so every list update goes back through getData.
 */
public class DaiPeiHuoAllAztivity extends EventActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.list_view)
    ListViewHeight mListView;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private DaiPeiHuoAllListAdapter adapter;
    private LinearLayout noDataView;
    /**
     * Page most recently requested. Refresh, the bus event and a finished date range reset it to
     * 1, load-more raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private String num;
    private String payType;
    private DaiPeiHuoListItemAdapter ListAdapter;

    /**
     * Both stay null until chosen in the picker. The filter is only sent once both are non-empty,
     * and no shown code clears them.
     */
    private String beginTime;
    private String endTime;
    /**
     * Rebuilt on every date tap so that its callback knows which of the two fields to fill.
     */
    private CustomDatePicker mDatePicker;

    @OnClick({R.id.img_default_return, R.id.tv_begin, R.id.tv_end})
    public void onClick(View view) {
        // Returns early on a rapid repeat click on the same view id.
        if (AntiShake.check(view.getId())) return;//防止快速点击
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_begin:
                // The picker has to be rebuilt with index 1 before show, so the chosen date goes
                // to the begin field.
                initDatePicker(1);
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_end:
                initDatePicker(2);
                mDatePicker.show(System.currentTimeMillis());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("待配货汇总页面");
        return R.layout.activity_daipeihuo_all;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("待配货汇总");

        // Count passed in under "_num" by DaiPeiHuoAztivity's tv_all click.
        num = getIntent().getStringExtra("_num");

        tvNum.setText(num);


        initData();
    }

    /**
     * Needs the bound views, which is why initView calls it only after setting the title and
     * count.
     */
    private void initData() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaiPeiHuoAllListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);

        noDataView = getEmptyView(mRecyclerView);
        adapter.setEmptyView(noDataView);
        // Tapping the empty view asks again for the first page.
        noDataView.setOnClickListener(v -> {
            getData(1);
        });

        ArrayList<DaiPeiHuoListBean.GoodsBean> list = new ArrayList<>();
        ListAdapter=new DaiPeiHuoListItemAdapter(mContext,list, R.layout.item_order_list_item,-1);
        mListView.setAdapter(ListAdapter);

        getData(1);
    }


    /**
     * Fetches one page for the stored account. A result for page 1 replaces the list, and any
     * later page is appended.
     */
    public void getData(int page) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("state", 0);
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("pageNumber", page);
        params.put("pageSize", 20);

        // Both ends are joined with " - " between them into one theTime value. If either end is
        // missing, the request has no date filter.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            params.put("theTime", beginTime + " - " + endTime);
        }

        MyLogUtils.Log_e(new Gson().toJson(params));
        // Added after the log line, so the logged JSON never contains the session id.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        // Tagged with the activity, so OkGo can cancel these requests by that tag.
        OkGo.<LjbResponse<DaiPeiHuoList2Bean>>get("https://api.shop.example/api/account/user/business/order/goods/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<DaiPeiHuoList2Bean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<DaiPeiHuoList2Bean>> response) {
                        dissMissProgressDialog();
                        // The views may already be unbound by the time a late response arrives,
                        // because unbind sets swipeLayout to null.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }

                        MyLogUtils.Log_e("待配货汇总>" + new Gson().toJson(response.body().getData()));

                        if (page == 1) {
                            adapter.setNewData(response.body().getData().getList());

                        } else {
                            adapter.addData(response.body().getData().getList());
                        }

                        // A full page keeps load-more enabled. For example, 20 items call
                        // loadMoreComplete, so scrolling asks for the next page, while 7 items or
                        // an empty list call loadMoreEnd(true) and paging stops.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<DaiPeiHuoList2Bean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // Only a failed load-more rolls back. If pageIndex is still 3 when page 3
                        // fails, it goes back to 2, so the next load-more asks for 3 again. If a
                        // refresh has already reset it to 1, it is left alone.
                        if (page > 1) {
                            if (pageIndex == page) {
                                pageIndex--;
                            }
                            adapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before fetching. The error path undoes this if the fetch fails.
        pageIndex += 1;
        getData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        // The list reloads from page 1 only for this event code, and other events are ignored.
        if (event.getEventCode() == 100030) {
            pageIndex = 1;
            getData(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }


    /**
     * Index 1 writes the chosen date to the begin field, and any other value writes it to the end
     * field.
     */
    private void initDatePicker(int index) {

        // Sets the fixed range of selectable dates, parsed as whole days without a time part.
        long beginTimestamp = DateFormatUtils.str2Long("2000-1-1", false);
        long endTimestamp = DateFormatUtils.str2Long("2999-12-30", false);


        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {

                if (index == 1) {
                    tvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
                    // Read back from the TextView, so the value sent in requests matches the
                    // formatted text shown on screen.
                    beginTime = tvBegin.getText().toString();
                } else {
                    tvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                    endTime = tvEnd.getText().toString();
                }

                // Picking only the first end does not query. The list reloads from page 1 once
                // both ends have values.
                if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                    pageIndex = 1;
                    getData(pageIndex);
                }

            }
        }, beginTimestamp, endTimestamp);
// 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
// 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
// 不允许循环滚动
        mDatePicker.setScrollLoop(false);
// 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }
}
