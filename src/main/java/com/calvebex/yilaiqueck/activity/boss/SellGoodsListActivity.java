/*
 * Shows a paged, filterable list of goods for the account and type passed in the intent, and lets
 * the user add goods to a cart and open that cart. initView wires the lists, builds the fixed
 * option lists, then requests goods page 1, the first-level labels and the cart; the label reply
 * chains into a second-level label request. Filter choices are kept in fields (labelId1, labelId2,
 * isClass, state, all and four range inputs), and loadData reads those fields to build each query.
 * Each action that restarts the list sets pageIndex to 1 first, while onLoadMoreRequested advances
 * it and the error branch of loadData moves it back. Adding a good goes through SellGoodsDialog,
 * and a successful add re-reads the cart to update the selected count.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.BGoodDetailsActivity;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.adapter.SellGoodsListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.CartListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.SellGoodsListBean;
import com.calvebex.yilaiqueck.dialog.BottomZTDialog;
import com.calvebex.yilaiqueck.dialog.SellGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:卖货
 */
public class SellGoodsListActivity extends EventActivity
        implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Goods list; its adapter is backed by data and pages through onLoadMoreRequested.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.ll_noDataView)
    LinearLayout noDataView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Filter panel; txt_default_img shows it, and tv_sure, tv_clean and view hide it.
     */
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    @BindView(R.id.rv_tag)
    RecyclerView rvTab;

    @BindView(R.id.rv_tag_two)
    RecyclerView rvTwoTab;

    /**
     * Price and stock range inputs; loadData reads their text directly each time it runs, so
     * values stay in effect after the panel is closed.
     */
    @BindView(R.id.ed_price1)
    EditText etPrice1;

    @BindView(R.id.ed_price2)
    EditText etPrice2;

    @BindView(R.id.et_stock1)
    EditText etStock1;

    @BindView(R.id.et_stock2)
    EditText etStock2;

    /**
     * Four option chips for isClass; doClass highlights one and records its value, but does not
     * reload the list.
     */
    @BindView(R.id.tv_isClass0)
    TextView tvIsClass0;
    @BindView(R.id.tv_isClass1)
    TextView tvIsClass1;
    @BindView(R.id.tv_isClass2)
    TextView tvIsClass2;
    @BindView(R.id.tv_isClass3)
    TextView tvIsClass3;

    @BindView(R.id.tv_see)
    TextView tvSee;

    @BindView(R.id.txt_default_img)
    ImageView txtDefaultImg;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    /**
     * Read from the "_accountId" extra in initView and sent with every goods and cart request.
     */
    private String accountId;

    /**
     * Single click handler for the title bar, the filter panel, the state selector and the cart
     * buttons.
     */
    @OnClick({R.id.img_default_return, R.id.ll_fl, R.id.ll_lx,R.id.tv_isClass0,R.id.tv_isClass1,R.id.tv_isClass2,R.id.tv_isClass3,R.id.tv_see,R.id.txt_default_img,
              R.id.tv_sure, R.id.tv_clean, R.id.tv_add, R.id.view})
    public void onClick(View view) {
        // Clicks for which AntiShake.check returns true for this view id are dropped before any
        // branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_fl:
                // The dialog gets the current ztList and state so it can show the present choice;
                // its callback stores the chosen id in state and reloads from page 1.
                new BottomZTDialog(this, R.style.bottomDialog, new BottomZTDialog.Callback() {
                    @Override
                    public void onSelected(String name, int ids, List<HomeTagListBean> ztList) {
                        tvState.setText(name);
                        // Setting all back to -1 makes loadData send the filter fields again
                        // instead of the all flag.
                        all = -1;
                        state = ids;
                        SellGoodsListActivity.this.ztList = ztList;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, ztList,state).show();

                break;
            // Chip 0 maps to -1, the same value isClass uses for no filter, so loadData then omits
            // isClass.
            case R.id.tv_isClass0:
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
            // Opens the cart screen with the same type and account id this screen was started
            // with.
            case R.id.tv_see:
                Bundle bundle = new Bundle();
                bundle.putString("_type", type);
                bundle.putString("_accountId", accountId);
                startActivity(SellCartActivity.class, bundle);
                break;
            case R.id.ll_lx:
                // With all set to 0, loadData sends only all=0 and ignores every filter field;
                // only the state dialog callback sets it back to -1.
                all = 0;

                pageIndex = 1;

                loadData(pageIndex);

                break;
            case R.id.txt_default_img:
                llShow.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_sure:

                // The stock pair is checked only when both fields are filled; e.g. 50 and 10 fails
                // because 50 > 10, and text like "abc" fails through NumberFormatException. Either
                // case shows a toast and returns, leaving the panel open and the list unchanged.
                if(!TextUtils.isEmpty(etStock1.getText().toString().trim())&&!TextUtils.isEmpty(etStock2.getText().toString().trim())){

                    try {
                        if(Double.parseDouble(etStock1.getText().toString())>Double.parseDouble(etStock2.getText().toString())){
                            ToastUtils.showShort("库存量输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("库存量输入有误");
                        return;
                    }

                }

                // The wholesale price pair is checked the same way, after the stock pair, so a bad
                // stock range is reported first.
                if(!TextUtils.isEmpty(etPrice1.getText().toString().trim())&&!TextUtils.isEmpty(etPrice2.getText().toString().trim())){

                    try {
                        if(Double.parseDouble(etPrice1.getText().toString())>Double.parseDouble(etPrice2.getText().toString())){
                            ToastUtils.showShort("批发价输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("批发价输入有误");
                        return;
                    }

                }

                // Only after both checks pass is the list restarted and the panel closed.
                pageIndex = 1;

                loadData(pageIndex);

                llShow.setVisibility(View.GONE);

                break;
            // Both the clear button and the view id close the panel without touching the inputs or
            // reloading.
            case R.id.tv_clean:
            case R.id.view:
                llShow.setVisibility(View.GONE);

                break;
            // Finishes this screen and posts an RxBus event with code 100040 carrying type.
            case R.id.tv_add:
                finish();
                RxBus.getDefault().post(new MessageEvent<String>(100040, type));
                break;
        }
    }

    /**
     * Highlights one isClass chip and sets isClass: -1, 1, 2 and 3 select chip 0 to 3, and 4 sets
     * isClass to -1 with no chip highlighted. Any other value changes nothing.
     */
    private void doClass(int i) {
        if(i==-1){
            //全部
            isClass = -1;

            tvIsClass0.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass0.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));

        } else if (i==1) {
            isClass = 1;

            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#ffffff"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));

        }else if (i==2) {
            isClass = 2;

            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass2.setTextColor(Color.parseColor("#ffffff"));

            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));

        }else if (i==3) {
            isClass = 3;

            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvIsClass3.setTextColor(Color.parseColor("#ffffff"));

            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));

        }else if(i==4){

            isClass = -1;

            tvIsClass0.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass1.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass2.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);
            tvIsClass3.setBackgroundResource(R.drawable.solid_f3f3f3_50_bg);

            tvIsClass0.setTextColor(Color.parseColor("#333333"));
            tvIsClass1.setTextColor(Color.parseColor("#333333"));
            tvIsClass2.setTextColor(Color.parseColor("#333333"));
            tvIsClass3.setTextColor(Color.parseColor("#333333"));

        }
    }

    /**
     * Page last requested, starting at 1; loadData pages are 20 items each.
     */
    private int pageIndex = 1;
    private List<SellGoodsListBean.ListBean> data = new ArrayList<>();
    private SellGoodsListAdapter indexAdapter;
    private BottomTagListAdapter mTabAdapter;
    private BottomTagListAdapter mTabTwoAdapter;
    /**
     * First- and second-level label ids; -1 means no label filter, and loadData omits the
     * parameter in that case.
     */
    private int labelId1 = -1;
    private int labelId2 = -1;
    /**
     * Filters chosen in the panel and the state dialog; -1 means not filtered.
     */
    private int isClass = -1;
    private int state = -1;

    private int all = -1;//0 查询全部，-1 按筛选条件查询
    private List<HomeTagListBean> lxList = new ArrayList<>();
    private List<HomeTagListBean> ztList = new ArrayList<>();

    /**
     * Cart items from the last successful getCartPage reply.
     */
    private List<CartListBean.ListBean> bean = new ArrayList<>();
    /**
     * Read from the "_type" extra; sent with cart requests and passed on to the cart screen and
     * with the 100040 event.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家端选择商品页面");
        return R.layout.activity_b_sell_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("选择商品");
        txtDefaultImg.setVisibility(View.VISIBLE);
        txtDefaultImg.setImageResource(R.mipmap.icon_ss);
        accountId = getIntent().getStringExtra("_accountId");
        type = getIntent().getStringExtra("_type");

        // A one-column grid, so goods show as a single list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new SellGoodsListAdapter(R.layout.item_sell_goods, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(1);
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(indexAdapter);

        swipeLayout.setOnRefreshListener(this);
        //筛选类型
        HomeTagListBean bean1 = new HomeTagListBean();
        bean1.setName("全部");
        bean1.setId(-1);

        HomeTagListBean bean2 = new HomeTagListBean();
        bean2.setName("新品");
        bean2.setId(1);

        HomeTagListBean bean3 = new HomeTagListBean();
        bean3.setName("特价");
        bean3.setId(2);

        HomeTagListBean bean4 = new HomeTagListBean();
        bean4.setName("清仓");
        bean4.setId(3);

        lxList.add(bean1);
        lxList.add(bean2);
        lxList.add(bean3);
        lxList.add(bean4);


        //筛选状态
        HomeTagListBean bean5 = new HomeTagListBean();
        bean5.setName("全部");
        bean5.setId(-1);

        HomeTagListBean bean6 = new HomeTagListBean();
        bean6.setName("上架");
        bean6.setId(0);

        HomeTagListBean bean7 = new HomeTagListBean();
        bean7.setName("下架");
        bean7.setId(1);

        ztList.add(bean5);
        ztList.add(bean6);
        ztList.add(bean7);

        // Runs before the labels arrive, so the first page is fetched with labelId1 and labelId2
        // still at -1.
        loadData(pageIndex);

        rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Selecting a first-level label fetches its second-level labels but does not
                // reload goods; that happens on tv_sure.
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                    // Example: with labelId1 = 5 and labelId2 = 12, tapping label 5 again keeps
                    // 12, tapping label 7 sets labelId2 to -1.
                    int oldLabelId1 = labelId1;
                    labelId1 = mTabAdapter.getData().get(position).getId();

                    // Choosing 全部 or a different first-level label also clears the second level.
                    // Choosing the same first-level label again keeps labelId2 as it was.
                    if(labelId1 ==-1 || labelId1 != oldLabelId1){

                        labelId2 =-1;
                    }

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
                // Selecting a second-level label only records its id; it is sent on the next
                // loadData.
                if (view.getId() == R.id.tv_name) {
                    mTabTwoAdapter.setPosition(position);
                    labelId2 = ((HomeTagListBean) adapter.getData().get(position)).getId();

                }
            }
        });

        // Both label and cart requests run in parallel with loadData; their replies only fill the
        // label grids and the selected count.
        getLabel();

        getCartPage();

        //拦截筛选面板的触摸事件，避免穿透到下层列表
        llShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });


    }

    /**
     * FUN :获取购物车
     */
    private void getCartPage() {


        // Asks for page 1 with 1000 items, treating the first page as the whole cart.
        HttpParams params = new HttpParams();
        params.put("pageNumber", 1);
        params.put("pageSize", 1000);
        params.put("type", type);
        params.put("accountId", accountId);

        MyLogUtils.Log_e("入参>" + params.toString());
        // sessionId is added after the log call, so it does not appear in the logged parameters;
        // the same order is used in loadData and the add-to-cart call.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));

        //获取购物车
        OkGo.<LjbResponse<CartListBean>>post("https://api.shop.example/api/fuzhuang/goods/cart/page")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CartListBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<CartListBean>> response) {

                        MyLogUtils.Log_e("选好的商品：" + new Gson().toJson(response.body().getData()));

                        // Shows the item count of the reply, e.g. 3 items gives "已选择(3件)".
                        tvSee.setText("已选择" + "(" + response.body().getData().getList().size() + "件)");

                        bean = response.body().getData().getList();

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<CartListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches first-level labels and puts a 全部 entry with id -1 in front of them.
     */
    private void getLabel() {

        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.shop.example/api/fuzhuang/goods/adminGoodsLabel")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {

                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                        List<HomeTagListBean> list = new ArrayList<>();

                        HomeTagListBean bean = new HomeTagListBean();
                        bean.setName("全部");
                        bean.setId(-1);
                        list.add(bean);

                        list.addAll(response.body().getData());

                        mTabAdapter.setNewData(list);

                        // list.get(0) is always the prepended 全部 entry, so labelId1 becomes -1 and
                        // the second-level grid is loaded for id -1.
                        labelId1 =list.get(0).getId();

                        getSecond(list.get(0).getId());

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Loads the second-level labels under first-level id and replaces the whole second grid with
     * them.
     */
    private void getSecond(int id) {

        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.shop.example/api/fuzhuang/goods/adminGoodsTwoLabel")
                .tag(this)
                .params("id",id)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {

                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                        mTabTwoAdapter.setNewData(response.body().getData());

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }


    /**
     * Builds the goods query for page index from the filter fields and fills or extends the
     * adapter; index is captured so callbacks know which page they answer.
     */
    private void loadData(int index) {

        // The progress dialog is dismissed in both onSuccess and onError.
        showProgressDialog();

        HttpParams params = new HttpParams();
        params.put("pageNumber", index);
        params.put("pageSize", 20);

        //全部
        if (all != -1) {
            params.put("all", all);
        } else {
            if (labelId1 != -1) {
                params.put("labelId", labelId1);
            }

            if (labelId2 != -1) {
                params.put("labelId2", labelId2);
            }


            if(state!=-1){

                params.put("state", state);
            }
            if(isClass!=-1){

                params.put("isClass", isClass);
            }

            // The untrimmed text is sent as is; only the emptiness check trims it.
            if (!TextUtils.isEmpty(etStock1.getText().toString().trim())) {
                params.put("lowestStock", etStock1.getText().toString());
            }
            if (!TextUtils.isEmpty(etStock2.getText().toString().trim())) {
                params.put("highStock", etStock2.getText().toString());
            }

            if (!TextUtils.isEmpty(etPrice1.getText().toString().trim())) {
                params.put("lowestPrice", etPrice1.getText().toString());
            }
            if (!TextUtils.isEmpty(etPrice2.getText().toString().trim())) {
                params.put("highPrice", etPrice2.getText().toString());
            }

        }

        params.put("accountId", accountId);
        MyLogUtils.Log_e(params.toString());
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        OkGo.<LjbResponse<SellGoodsListBean>>get("https://api.shop.example/api/fuzhuang/goods/clientGoods")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SellGoodsListBean>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<SellGoodsListBean>> response) {

                        dissMissProgressDialog();
                        MyLogUtils.Log_e(response.body().getData().getList().size()+"");
                        // Page 1 replaces the adapter data, later pages append to it.
                        if (index == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }

                        // A full page of 20 means more may follow; e.g. 20 items keeps load-more
                        // on, 7 or 0 items ends it.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            indexAdapter.loadMoreComplete();
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<SellGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // On a failed later page, pageIndex is moved back only if no newer request
                        // has changed it; e.g. page 3 fails, pageIndex returns to 2, and the next
                        // load-more asks for 3 again. A failed page 1 leaves pageIndex alone.
                        if (index > 1) {
                            if (pageIndex == index) {
                                pageIndex--;
                            }
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Handles taps inside a goods row: tv_details opens the detail screen, ll_add opens the spec
     * dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_details) {

            Bundle bundle = new Bundle();
            // The good id is turned into a string because the detail screen reads it as the "_id"
            // string extra.
            bundle.putString("_id", "" + ((SellGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.ll_add) {

            // The dialog returns the chosen spec ids, quantities, price and a sessionId, which are
            // posted to the cart.
            new SellGoodsDialog(this, R.style.bottomDialog, new SellGoodsDialog.Callback() {
                @Override
                public void onClicked(String goodId, String specIds, String nums, String sessionId, String money) {
                    MyLogUtils.Log_e("goodId>>" + goodId + "  specIds>>" + specIds + "  nums>>" + nums);

                    HttpParams params = new HttpParams();
                    params.put("type", type);
                    params.put("goodsId", goodId);
                    params.put("specIds", specIds);
                    params.put("nums", nums);
                    params.put("price", money);
                    params.put("accountId", accountId);
                    MyLogUtils.Log_e("加入>" + params.toString());
                    // The sessionId here comes from the dialog callback, not from SharePreUtil as
                    // in the other requests.
                    params.put("sessionId", sessionId);

                    //加入购物车用这个
                    OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/cart/saveGoodsCart")
                            .tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<Object>>() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {

                                    MyLogUtils.Log_e(new Gson().toJson(response.body()));

                                    // A code of 0 shows the server message; any other code is
                                    // taken as success and the cart count is reloaded.
                                    if (response.body().getCode() == 0) {
                                        ToastUtils.showShort(response.body().getMsg());
                                    } else {
                                        ToastUtils.showShort("加入成功!");

                                        getCartPage();

                                    }


                                }

                                @Override
                                public void onError(com.lzy.okgo.model.Response<LjbResponse<Object>> response) {
                                    super.onError(response);
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                }
            }, "" + ((SellGoodsListBean.ListBean) adapter.getData().get(position)).getId()).show();


        }
    }

    /**
     * Moves to the next page and loads it; loadData's error branch undoes the increment when that
     * page fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {

        // An event with code 100030 reloads the list from page 1 with the current filters.
        if (messageEvent.getEventCode() == 100030) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }


    @Override
    public void onRefresh() {
        // The pull-to-refresh spinner is stopped at once; the progress dialog from loadData shows
        // the reload instead.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);

        pageIndex = 1;
        loadData(pageIndex);
    }
}
