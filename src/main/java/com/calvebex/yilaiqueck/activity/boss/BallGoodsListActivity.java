/*
 * Shows a merchant's goods as a paged list, with a slide-in filter panel, sort tabs and per-item
 * delete and shelf-toggle actions. Every filter, sort, refresh or event path sets pageIndex to 1
 * and calls loadData, which rebuilds the whole query from the activity's filter fields and input
 * views. The fields labelId1, labelId2, storehouseId, isClass, isNull, state and filter are
 * therefore the shared state that the handlers write and loadData reads. The bottom dialogs and
 * sort tabs reload at once, while the panel's state dialog, class pills, tag grids, dates and text
 * inputs only take effect when tv_sure triggers a reload. Category tags arrive through getLabel,
 * which then chains into getSecond to fill the second-level grid.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BAllGoodsListAdapter;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BAllGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomCKDialog;
import com.calvebex.yilaiqueck.dialog.BottomFLDialog;
import com.calvebex.yilaiqueck.dialog.BottomLXDialog;
import com.calvebex.yilaiqueck.dialog.BottomZTDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.DateFormatUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own item-child, load-more and pull-to-refresh listener; initView registers it for
 * all three by passing this to the list adapter and the swipe layout.
 */
public class BallGoodsListActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_img)
    ImageView txtDefaultImg;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_noDataView)
    LinearLayout noDataView;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;

    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_storehouse)
    TextView tvStorehouse;
    @BindView(R.id.tv_isClass0)
    TextView tvIsClass0;
    @BindView(R.id.tv_isClass1)
    TextView tvIsClass1;
    @BindView(R.id.tv_isClass2)
    TextView tvIsClass2;
    @BindView(R.id.tv_isClass3)
    TextView tvIsClass3;
    @BindView(R.id.tv_isClass4)
    TextView tvIsClass4;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_stock1)
    EditText etStock1;
    @BindView(R.id.et_stock2)
    EditText etStock2;
    @BindView(R.id.ed_price1)
    EditText etPrice1;
    @BindView(R.id.ed_price2)
    EditText etPrice2;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_class)
    TextView tvClass;
    /**
     * First-level category tags inside the filter panel; a tap stores the tag id in labelId1 and
     * refills rvTwoTab through getSecond.
     */
    @BindView(R.id.rv_tag)
    RecyclerView rvTab;
    /**
     * Second-level category tags; a tap stores the tag id in labelId2 and nothing else, so the
     * choice is only sent on the next loadData.
     */
    @BindView(R.id.rv_tag_two)
    RecyclerView rvTwoTab;
    private BottomTagListAdapter mTabAdapter;
    private BottomTagListAdapter mTabTwoAdapter;

    /**
     * A single picker serves both the start and end date fields; timeIndex decides which TextView
     * receives the chosen date.
     */
    private CustomDatePicker mDatePicker;

    /**
     * List adapter over data; loadData either replaces its contents (page 1) or appends to them
     * (later pages).
     */
    private BAllGoodsListAdapter indexAdapter;
    private String status = "1";
    /**
     * Current page number, starting at 1; load-more increments it and a failed page load moves it
     * back by one.
     */
    private int pageIndex = 1;
    /**
     * 1 routes the next picked date to tvBegin and 2 to tvEnd; the tv_begin and tv_end clicks set
     * it just before opening the picker.
     */
    private int timeIndex = 1;
    /**
     * Backing list handed to the adapter at construction.
     */
    private List<BAllGoodsListBean.ListBean> data = new ArrayList<>();
    /**
     * These filter ints use -1 to mean "no filter": loadData adds the matching request parameter
     * only when the value is not -1, so -1 removes that condition from the query.
     */
    private int labelId1 = -1;
    private int labelId2 = -1;
    private int storehouseId = -1;
    private int isClass = -1;
    /**
     * Sort code sent with every request; 0 until a sort tab is tapped, then one of 1 to 8, where
     * each tab toggles between its own odd and even pair.
     */
    private int filter = 0;
    private int isNull = -1;
    private int state = -1;
    /**
     * The dialogs receive these lists when opened and hand back a list in their callback, which is
     * stored here so the next opening starts from the returned list; lxList and ztList are seeded
     * in initView, the others start empty.
     */
    private List<HomeTagListBean> list1 = new ArrayList<>();
    private List<HomeTagListBean> list2 = new ArrayList<>();
    private List<HomeTagListBean> ckList = new ArrayList<>();
    private List<HomeTagListBean> lxList = new ArrayList<>();
    private List<HomeTagListBean> ztList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Logs a fixed tag on every layout request, then returns the layout resource.
        MyLogUtils.Log_e("商家端首页-商品管理页面");
        return R.layout.activity_b_all_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("商品管理");
        txtDefaultImg.setVisibility(View.VISIBLE);
        txtDefaultImg.setImageResource(R.mipmap.icon_ss);

        // A grid with a span count of 1 lays the goods out as a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new BAllGoodsListAdapter(R.layout.item_all_goods, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more is bound to mRecyclerView, so scrolling near the end calls
        // onLoadMoreRequested.
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(indexAdapter);

        swipeLayout.setOnRefreshListener(this);

        // The picker must exist before any tv_begin or tv_end click, because onClick calls
        // mDatePicker.show without a null check.
        initDatePicker();

        // Builds the fixed options for the BottomLXDialog; the first entry has id -1, so choosing
        // it sets isClass to -1 and loadData then omits isClass.
        HomeTagListBean homeTagListBean0 = new HomeTagListBean();
        homeTagListBean0.setName("全部");
        homeTagListBean0.setId(-1);

        HomeTagListBean homeTagListBean = new HomeTagListBean();
        homeTagListBean.setName("新品");
        homeTagListBean.setId(1);

        HomeTagListBean homeTagListBean2 = new HomeTagListBean();
        homeTagListBean2.setName("特价");
        homeTagListBean2.setId(2);

        HomeTagListBean homeTagListBean3 = new HomeTagListBean();
        homeTagListBean3.setName("清仓");
        homeTagListBean3.setId(3);

        lxList.add(homeTagListBean0);
        lxList.add(homeTagListBean);
        lxList.add(homeTagListBean2);
        lxList.add(homeTagListBean3);

        // Options for the BottomZTDialog: id -1 clears the state filter, while ids 0 and 1 are
        // sent as the state parameter.
        HomeTagListBean homeTagListBean5 = new HomeTagListBean();
        homeTagListBean5.setName("全部");
        homeTagListBean5.setId(-1);

        HomeTagListBean homeTagListBean6 = new HomeTagListBean();
        homeTagListBean6.setName("上架");
        homeTagListBean6.setId(0);

        HomeTagListBean homeTagListBean7 = new HomeTagListBean();
        homeTagListBean7.setName("下架");
        homeTagListBean7.setId(1);

        ztList.add(homeTagListBean5);
        ztList.add(homeTagListBean6);
        ztList.add(homeTagListBean7);

        // The first page is requested before the tag grids exist; at this point every filter field
        // still holds its default, so the request carries only paging, name and filter 0.
        loadData(pageIndex);

        rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        // First-level tag tap: highlights the cell, stores its id and refreshes the second-level
        // grid, without reloading goods.
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                    labelId1 = mTabAdapter.getData().get(position).getId();

                    // Choosing the -1 entry also clears labelId2; choosing any other tag leaves
                    // labelId2 at its earlier value until a second-level tag is tapped.
                    if (labelId1 == -1) {
                        labelId2 = -1;
                    }
                    // getSecond runs for every tap, including -1, so the second grid always
                    // reflects the tapped first-level tag.
                    getSecond(mTabAdapter.getData().get(position).getId());
                }
            }
        });

        rvTwoTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTabTwoAdapter = new BottomTagListAdapter();
        rvTwoTab.setAdapter(mTabTwoAdapter);
        mTabTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    mTabTwoAdapter.setPosition(position);
                    // Reads the tapped bean through the adapter argument, which is mTabTwoAdapter
                    // here, and stores only its id.
                    labelId2 = ((HomeTagListBean) adapter.getData().get(position)).getId();
                }
            }
        });
        // Loads first-level tags asynchronously; its success path also loads the second level for
        // the -1 entry.
        getLabel();

        // 筛选面板拦截触摸，避免点击穿透到下层
        llShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Fetches first-level tags and prepends a synthetic entry with id -1, so the first grid cell
     * always stands for "no category".
     */
    private void getLabel() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.shop.example/api/fuzhuang/goods/adminGoodsLabel")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        List<HomeTagListBean> mList = new ArrayList<>();
                        HomeTagListBean homeTagListBean = new HomeTagListBean();
                        homeTagListBean.setName("全部");
                        homeTagListBean.setId(-1);
                        mList.add(homeTagListBean);
                        // Server tags follow the synthetic entry; with three tags returned the
                        // grid shows four cells, the -1 entry first.
                        mList.addAll(response.body().getData());
                        mTabAdapter.setNewData(mList);

                        // After the tags load, labelId1 is reset to -1 (the id of mList's first
                        // entry) and the second grid is loaded for it, whatever was chosen before
                        // the response arrived.
                        labelId1 = mList.get(0).getId();
                        getSecond(mList.get(0).getId());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // Failures are routed to ApiOnSuccessMsg with the exception text; the grid
                        // keeps its earlier contents.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Posts the first-level id and replaces the whole second-level grid with the result; labelId2
     * is not changed here.
     */
    private void getSecond(int id) {
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.shop.example/api/fuzhuang/goods/adminGoodsTwoLabel")
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        mTabTwoAdapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Builds the goods query from the filter fields and panel inputs, then shows the result as
     * page pageIndex; the parameter shadows the field, so the callbacks see the value passed in.
     */
    private void loadData(int pageIndex) {
        // The progress dialog is dismissed in both onSuccess and onError below.
        showProgressDialog();

        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        // Page size 20 matches the ">= 20" test in onSuccess that decides whether more pages may
        // exist.
        params.put("pageSize", 20);
        if (storehouseId != -1) {
            params.put("storehouseId", storehouseId);
        }

        if (labelId1 != -1) {
            params.put("labelId", labelId1);
        }
        if (labelId2 != -1) {
            params.put("labelId2", labelId2);
        }
        if (isClass != -1) {
            params.put("isClass", isClass);
        }
        if (isNull != -1) {
            params.put("isNull", isNull);
        }

        if (state != -1) {
            params.put("state", state);
        }
        // Inputs that are empty or only spaces are skipped; non-empty ones are sent as typed,
        // without trimming.
        if (!TextUtils.isEmpty(etStock1.getText().toString().trim())) {
            params.put("stock1", etStock1.getText().toString());
        }
        if (!TextUtils.isEmpty(etStock2.getText().toString().trim())) {
            params.put("stock2", etStock2.getText().toString());
        }
        if (!TextUtils.isEmpty(etPrice1.getText().toString().trim())) {
            params.put("price1", etPrice1.getText().toString());
        }
        if (!TextUtils.isEmpty(etPrice2.getText().toString().trim())) {
            params.put("price2", etPrice2.getText().toString());
        }
        // A date range is sent only when both ends are set, joined as begin + " -" + end; with
        // only one end chosen, no time condition is sent.
        if (!TextUtils.isEmpty(tvBegin.getText().toString().trim()) && !TextUtils.isEmpty(tvEnd.getText().toString().trim())){
            params.put("theTime",tvBegin.getText().toString()+" -"+tvEnd.getText().toString());
        }

        // name and filter are always sent, even when name is empty and filter is 0.
        params.put("name", etName.getText().toString().trim());
        params.put("filter", filter);
        MyLogUtils.Log_e(params.toString());
        // sessionId is added after the log line, so it does not appear in the logged parameters.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<BAllGoodsListBean>>get("https://api.shop.example/api/fuzhuang/goods/getGoodsAll")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BAllGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BAllGoodsListBean>> response) {
                        // The progress dialog closes before the body is read.
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(response.body().getData().getList().size() + "");
                        // Page 1 replaces the list, so a new filter or refresh never mixes with
                        // older rows; later pages append.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // Example: 45 matching goods give pages of 20, 20 and 5; pages 1 and 2
                        // call loadMoreComplete, page 3 calls loadMoreEnd(true), and an empty page
                        // also ends loading.
                        if (!response.body().getData().getList().isEmpty()) {
                            if (response.body().getData().getList().size() >= 20) {
                                indexAdapter.loadMoreComplete();
                            } else {
                                indexAdapter.loadMoreEnd(true);
                            }
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BAllGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Example: the field is 3 when page 3 fails, so it is set back to 2 and
                        // loadMoreFail lets the user retry, which requests page 3 again; a page-1
                        // failure leaves the list as it was.
                        if (pageIndex > 1) {
                            BallGoodsListActivity.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        // Every failure, first page or later, shows the exception message as a
                        // toast.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });

    }

    @OnClick({R.id.tv_keep, R.id.ll_lx,R.id.ll_fl,R.id.ll_ck, R.id.tv_state, R.id.tv_sure, R.id.tv_add, R.id.tv_clean,
            R.id.view, R.id.img_default_return, R.id.txt_default_img, R.id.tv_isClass1, R.id.tv_isClass0, R.id.tv_isClass2,
            R.id.tv_isClass3, R.id.tv_isClass4, R.id.tv_begin, R.id.tv_end,
            R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4
    })
    public void onClick(View view) {
        // All cases share one switch; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.tv_keep:
                startActivity(QueckUpActivity.class, null);
                break;
            case R.id.ll_ck:
                // The dialog gets the current list and storehouseId so it can start from the
                // current choice; "choose" is passed as it stands. The callback stores both
                // values, marks the label in a highlight colour and reloads page 1.
                new BottomCKDialog(this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String str, int id, List<HomeTagListBean> list) {
                        tvStorehouse.setText(str);
                        tvStorehouse.setTextColor(Color.parseColor("#ff4500"));
                        storehouseId = id;
                        ckList = list;

                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                },ckList,storehouseId,"choose").show();
                break;
            case R.id.ll_fl:
                // Passes both tag lists and both label ids so the dialog can start from the
                // current selection; the callback writes all four back before reloading page 1.
                new BottomFLDialog(this, R.style.bottomDialog, new BottomFLDialog.Callback() {
                    @Override
                    public void onSelected(String str, int id1, int id2, List<HomeTagListBean> list1, List<HomeTagListBean> list2) {
                        // Only the text before the first "/" is shown; for a string "A/B" the
                        // label reads "A".
                        tvClass.setText(str.split("/")[0]);
                        tvClass.setTextColor(Color.parseColor("#ff4500"));
                        labelId1 = id1;
                        labelId2 = id2;
                        BallGoodsListActivity.this.list1 = list1;
                        BallGoodsListActivity.this.list2 = list2;

                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                },list1,list2,labelId1,labelId2,"choose").show();
                break;
            case R.id.ll_lx:
                // Unlike the other two dialogs, this one gets no mode string; its callback sets
                // isClass, keeps the returned list and reloads page 1.
                new BottomLXDialog(this, R.style.bottomDialog, new BottomLXDialog.Callback() {
                    @Override
                    public void onSelected(String str, int id, List<HomeTagListBean> list) {
                        tvLx.setText(str);
                        tvLx.setTextColor(Color.parseColor("#ff4500"));
                        isClass = id;
                        lxList = list;

                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                },lxList,isClass).show();
                break;
            case R.id.tv_state:
                // The state choice only updates the label, state and ztList; nothing is reloaded
                // until tv_sure.
                new BottomZTDialog(this, R.style.bottomDialog, new BottomZTDialog.Callback() {
                    @Override
                    public void onSelected(String str, int id, List<HomeTagListBean> list) {
                        tvState.setText(str);
                        state = id;
                        ztList = list;
                    }
                },ztList,state).show();
                break;
            case R.id.tv_sure:
                // The check runs only when both stock bounds are filled; a single bound is sent
                // without any check.
                if (!TextUtils.isEmpty(etStock1.getText().toString().trim()) && !TextUtils.isEmpty(etStock2.getText().toString().trim())) {
                    try {
                        // Example: minimum 50 and maximum 10 shows the stock-input error and
                        // stops, leaving the panel open; text that is not a number shows the same
                        // toast through the catch.
                        if (Double.parseDouble(etStock1.getText().toString()) > Double.parseDouble(etStock2.getText().toString())) {
                            ToastUtils.showShort("库存量输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("库存量输入有误");
                        return;
                    }
                }

                // The same rule applies to the two price bounds, with a price-specific message.
                if (!TextUtils.isEmpty(etPrice1.getText().toString().trim()) && !TextUtils.isEmpty(etPrice2.getText().toString().trim())) {
                    try {
                        if (Double.parseDouble(etPrice1.getText().toString()) > Double.parseDouble(etPrice2.getText().toString())) {
                            ToastUtils.showShort("批发价输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("批发价输入有误");
                        return;
                    }
                }
                // Reached only when both checks pass; the panel closes after the reload starts.
                pageIndex = 1;
                loadData(pageIndex);

                llShow.setVisibility(View.GONE);
                break;
            case R.id.tv_begin:
                // Both date fields open the picker at the current time; the timeIndex set here
                // decides which field the callback fills.
                timeIndex = 1;
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_end:
                timeIndex = 2;
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_clean:
            // Closing the panel, by tv_clean or the view behind it, triggers no reload and does
            // not reset any field or input.
            case R.id.view:
                llShow.setVisibility(View.GONE);
                break;
            case R.id.txt_default_img:
                // Opens the filter panel; its fields keep the values of the last session.
                llShow.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_isClass0:
                // The class pills only change isClass, isNull and the highlight; the new values
                // are sent when tv_sure reloads.
                doClass(-1);
                break;
            case R.id.tv_isClass1:
                doClass(1);
                break;
            case R.id.tv_isClass2:
                doClass(2);
                break;
            case R.id.tv_isClass3:
                doClass(3);
                break;
            case R.id.tv_isClass4:
                doClass(4);
                break;
            case R.id.ll_tab1:
                // Sort tabs toggle: from any other filter value the first tap sets 1 with the
                // jiaotou_2 icon, the next sets 2 with jiaotou_1, then 1 again. The other tabs'
                // icons are not reset.
                if (filter == 1) {
                    ivTab1.setImageResource(R.mipmap.jiaotou_1);
                    filter = 2;
                } else {
                    ivTab1.setImageResource(R.mipmap.jiaotou_2);
                    filter = 1;
                }
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.ll_tab2:
                // Same toggle for the second tab, between 3 and 4.
                if (filter == 3) {
                    ivTab2.setImageResource(R.mipmap.jiaotou_1);
                    filter = 4;
                } else {
                    ivTab2.setImageResource(R.mipmap.jiaotou_2);
                    filter = 3;
                }
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.ll_tab3:
                // Same toggle for the third tab, between 5 and 6.
                if (filter == 5) {
                    ivTab3.setImageResource(R.mipmap.jiaotou_1);
                    filter = 6;
                } else {
                    ivTab3.setImageResource(R.mipmap.jiaotou_2);
                    filter = 5;
                }
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.ll_tab4:
                // Same toggle for the fourth tab, between 7 and 8.
                if (filter == 7) {
                    ivTab4.setImageResource(R.mipmap.jiaotou_1);
                    filter = 8;
                } else {
                    ivTab4.setImageResource(R.mipmap.jiaotou_2);
                    filter = 7;
                }
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // AddGoodsActivity receives its screen title through the "title" extra.
                Bundle bundle = new Bundle();
                bundle.putString("title", "新增商品");
                startActivity(AddGoodsActivity.class, bundle);
                break;
        }
    }

    /**
     * Applies one of the five class pills: -1 clears both isClass and isNull, 1 to 3 set isClass
     * and clear isNull, and 4 sets isNull to 1 and clears isClass. The chosen pill gets the dark
     * background with white text and the rest the light background with dark text. Other values
     * change nothing.
     */
    private void doClass(int i) {
        if (i == -1) {
            isClass = -1;
            isNull = -1;

            tvIsClass0.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass4.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass0.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));
            tvIsClass4.setTextColor(Color.parseColor("#333333"));
        } else if (i == 1) {
            isClass = 1;
            isNull = -1;

            tvIsClass1.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass4.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass1.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));
            tvIsClass4.setTextColor(Color.parseColor("#333333"));
        } else if (i == 2) {
            isClass = 2;
            isNull = -1;

            tvIsClass2.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass4.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass2.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));
            tvIsClass4.setTextColor(Color.parseColor("#333333"));
        } else if (i == 3) {
            isClass = 3;
            isNull = -1;

            tvIsClass3.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass4.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass3.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass4.setTextColor(Color.parseColor("#333333"));
        } else if (i == 4) {
            // Pill 4 filters by isNull rather than isClass; the two are never set together by this
            // method.
            isClass = -1;
            isNull = 1;

            tvIsClass4.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass4.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the detail screen, with the goods id passed as a string under "_id".
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", indexAdapter.getData().get(position).getId() + "");
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.tv_delete) {
            // Deletion waits for confirmation; the dialog's onSuccess sends the request.
            BaseTitleDialog baseTitleDialog = new BaseTitleDialog(this, R.style.SubmitDialog, "删除后商品不可恢复？");
            baseTitleDialog.show();
            baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    // The goods is read from the adapter by the position captured at tap time,
                    // when the user confirms.
                    params.put("goodsId", indexAdapter.getData().get(position).getId());
                    OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/deleteGoodsAll")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dissMissProgressDialog();
                                    ToastUtils.showShort("操作成功");
                                    // Any success reloads page 1 without checking the body's code,
                                    // unlike the shelf toggle below.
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

                // Cancelling the confirmation does nothing.
                @Override
                public void onFail() {

                }
            });
        } else if (view.getId() == R.id.tv_up) {
            String title = "";
            // The prompt depends on the goods' current state: 0 picks one message, any other value
            // the other.
            if (indexAdapter.getData().get(position).getState() == 0) {
                title = "是否下架该商品？";
            } else {
                title = "是否上架该商品？";
            }

            BaseTitleDialog baseTitleDialog = new BaseTitleDialog(this, R.style.SubmitDialog, title);
            baseTitleDialog.show();
            baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    // The requested state flips the current one: 0 becomes 1, anything else
                    // becomes 0.
                    int state = 0;
                    if (indexAdapter.getData().get(position).getState() == 0) {
                        state = 1;
                    } else {
                        state = 0;
                    }
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    params.put("goodsId", indexAdapter.getData().get(position).getId());
                    params.put("state", state);
                    OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/updateGoodsAll")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<Object>> response) {
                                    dissMissProgressDialog();
                                    // A body code of 0 counts as a refusal: its message is shown
                                    // and the list is not reloaded.
                                    if (response.body().getCode() == 0) {
                                        ToastUtils.showShort(response.body().getMsg());
                                        return;
                                    }
                                    ToastUtils.showShort("操作成功");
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

                // Cancelling the confirmation leaves the goods unchanged.
                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Advances the page before loading; if that load fails, loadData moves pageIndex back so the
     * same page is tried again.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData(pageIndex);
    }

    /**
     * Only event code 100030 reloads page 1 with the current filters; other events are ignored.
     */
    @Override
    public void initEvent(MessageEvent messageEvent) {
        if (messageEvent.getEventCode() == 100030) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }

    /**
     * The swipe spinner stops at once and the progress dialog shown by loadData marks the reload
     * instead; the null check guards a refresh before binding.
     */
    @Override
    public void onRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        pageIndex = 1;
        loadData(pageIndex);
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The selectable range runs between the two constant dates, parsed by DateFormatUtils
        // without a time part.
        long beginTimestamp = DateFormatUtils.str2Long("2022-1-1", false);
        long endTimestamp = DateFormatUtils.str2Long("2999-12-30", false);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Dates are formatted without time and written to the field picked by timeIndex;
                // the text is sent as theTime once both fields are set.
                if (timeIndex == 1) {
                    tvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
                } else if (timeIndex == 2) {
                    tvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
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
