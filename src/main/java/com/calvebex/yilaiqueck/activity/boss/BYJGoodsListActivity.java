/*
 * Shows a paged list of goods fetched from the server, with four sort tabs, pick-list dialogs and
 * a filter panel that all feed one request. Each filter choice is kept in a field, and loadData
 * reads every field and the panel's text inputs again on each call, so a change reaches the server
 * only on the next load. Changing a sort tab or a dialog choice, confirming the panel, pulling to
 * refresh or receiving event 100030 restarts at page 1, which replaces the list, while load-more
 * raises pageIndex and appends. The panel's two tag lists first fetch the first-level labels, then
 * fetch the second-level labels for whichever first-level label is tapped.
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
import com.calvebex.yilaiqueck.adapter.BYJGoodsListAdapter;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BYJGoodsListBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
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
 * The activity is itself the row-click, load-more and pull-to-refresh listener, so the adapter and
 * the swipe layout call back into the methods near the end of this class.
 */
public class BYJGoodsListActivity extends EventActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_img)
    ImageView txtDefaultImg;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_noDataView)
    LinearLayout noDataView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;

    private BYJGoodsListAdapter indexAdapter;
    private String status = "1";
    /**
     * Page last requested, starting at 1. Load-more raises it before the call, and a failed page
     * above 1 steps it back down.
     */
    private int pageIndex = 1;
    /**
     * Tells the shared date picker which text to fill: 1 for the begin date, 2 for the end date.
     * It is set just before the picker is shown.
     */
    private int timeIndex = 1;

    /**
     * Backing list handed to indexAdapter when the adapter is built; later pages arrive through
     * setNewData and addData.
     */
    private List<BYJGoodsListBean.ListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家端库存预警页面");
        return R.layout.activity_b_yj_goods;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("预警商品");
        txtDefaultImg.setImageResource(R.mipmap.icon_ss);
        // A span count of 1 makes the grid lay the goods out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new BYJGoodsListAdapter(R.layout.item_yj_goods, data);
        indexAdapter.setOnItemChildClickListener(this);
        indexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        indexAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(indexAdapter);
        swipeLayout.setOnRefreshListener(this);

        // 起止时间选择器
        initDatePicker();

        // Options for the type dialog: -1 for all, then 1 to 3, the same ids the type dialog
        // stores into isClass. The list fields were created empty when the object was built, so
        // they are filled here.
        HomeTagListBean homeTagListBean = new HomeTagListBean();
        homeTagListBean.setName("全部");
        homeTagListBean.setId(-1);
        HomeTagListBean homeTagListBean1 = new HomeTagListBean();
        homeTagListBean1.setName("新品");
        homeTagListBean1.setId(1);
        HomeTagListBean homeTagListBean2 = new HomeTagListBean();
        homeTagListBean2.setName("特价");
        homeTagListBean2.setId(2);
        HomeTagListBean homeTagListBean3 = new HomeTagListBean();
        homeTagListBean3.setName("清仓");
        homeTagListBean3.setId(3);
        lxList.add(homeTagListBean);
        lxList.add(homeTagListBean1);
        lxList.add(homeTagListBean2);
        lxList.add(homeTagListBean3);

        // Options for the state dialog: -1 for all, which leaves state out of the request,
        // otherwise 0 or 1.
        HomeTagListBean homeTagListBean4 = new HomeTagListBean();
        homeTagListBean4.setName("全部");
        homeTagListBean4.setId(-1);
        HomeTagListBean homeTagListBean5 = new HomeTagListBean();
        homeTagListBean5.setName("上架");
        homeTagListBean5.setId(0);
        HomeTagListBean homeTagListBean6 = new HomeTagListBean();
        homeTagListBean6.setName("下架");
        homeTagListBean6.setId(1);
        ztList.add(homeTagListBean4);
        ztList.add(homeTagListBean5);
        ztList.add(homeTagListBean6);

        // The first load runs with every filter at its default, so only pageNumber, pageSize, an
        // empty name, filter 0 and sessionId are sent.
        loadData(pageIndex);

        rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped first-level label and fetches its second-level labels.
                // Choosing all (-1) also clears labelId2. Any other label leaves labelId2 as it
                // was until a second-level tag is tapped. Nothing reloads until the panel's
                // confirm button is pressed.
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                    labelId1 = mTabAdapter.getData().get(position).getId();
                    if (labelId1 == -1) {
                        labelId2 = -1;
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
                // Only records the second-level id; the list is reloaded later, from the confirm
                // button.
                if (view.getId() == R.id.tv_name) {
                    mTabTwoAdapter.setPosition(position);
                    labelId2 = mTabTwoAdapter.getData().get(position).getId();
                }
            }
        });

        // Runs after mTabAdapter is created because its success callback fills that adapter.
        getLabel();

        llShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch on the panel, so while the panel is shown those touches do
                // not reach the list behind it.
                return true;
            }
        });
    }

    @OnClick({R.id.img_default_return, R.id.ll_ck, R.id.ll_fl, R.id.ll_lx, R.id.tv_begin, R.id.tv_end, R.id.tv_state,
            R.id.view, R.id.tv_clean, R.id.tv_sure, R.id.txt_default_img, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3,
            R.id.ll_tab4, R.id.tv_isClass0, R.id.tv_isClass1, R.id.tv_isClass2, R.id.tv_isClass3, R.id.tv_isClass4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            // Tapping this view or tv_clean only hides the panel. Values typed or picked in it
            // stay in place and are sent with every later load.
            case R.id.view:
                llShow.setVisibility(View.GONE);
                break;
            // Each tab owns a pair of filter values (1/2, 3/4, 5/6, 7/8). A tap flips within the
            // pair, and from any other value it starts at the odd one: 0 goes to 1, then 2, then 1.
            case R.id.ll_tab1:
                if (filter == 1) {
                    // Only the tapped tab's arrow changes; the other tabs keep whatever icon they
                    // last showed.
                    ivTab1.setImageResource(R.mipmap.jiaotou_1);
                    filter = 2;
                } else {
                    ivTab1.setImageResource(R.mipmap.jiaotou_2);
                    filter = 1;
                }
                // Restarting at page 1 makes the new order replace the list rather than extend it.
                pageIndex = 1;
                loadData(pageIndex);
                break;
            case R.id.ll_tab2:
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
            case R.id.txt_default_img:
                llShow.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_ck:
                // The dialog receives the current option list and id, and returns a list that is
                // stored in ckList, so the next opening starts from that list.
                new BottomCKDialog(this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> list1) {
                        tvStorehouse.setText(name);
                        tvStorehouse.setTextColor(Color.parseColor("#ff4500"));
                        storehouseId = id;
                        ckList = list1;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, ckList, storehouseId, "choose").show();
                break;
            case R.id.ll_fl:
                new BottomFLDialog(this, R.style.bottomDialog, new BottomFLDialog.Callback() {
                    @Override
                    public void onSelected(String name, int labelId1, int labelId2, List<HomeTagListBean> list1, List<HomeTagListBean> list2) {
                        // Shows only the text before the first slash. For example, a name "A/B"
                        // shows "A", and a name with no slash is shown whole.
                        tvClass.setText(name.split("/")[0]);
                        tvClass.setTextColor(Color.parseColor("#ff4500"));
                        // The fields are qualified because the callback's parameters have the same
                        // names and would otherwise hide them.
                        BYJGoodsListActivity.this.labelId1 = labelId1;
                        BYJGoodsListActivity.this.labelId2 = labelId2;
                        BYJGoodsListActivity.this.list1 = list1;
                        BYJGoodsListActivity.this.list2 = list2;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, list1, list2, labelId1, labelId2, "choose").show();
                break;
            case R.id.ll_lx:
                new BottomLXDialog(this, R.style.bottomDialog, new BottomLXDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> list1) {
                        tvLx.setText(name);
                        tvLx.setTextColor(Color.parseColor("#ff4500"));
                        // Both this dialog and the type chips in the panel write isClass, so the
                        // later of the two wins, and neither updates the other's display.
                        isClass = id;
                        lxList = list1;
                        pageIndex = 1;
                        loadData(pageIndex);
                    }
                }, lxList, isClass).show();
                break;
            case R.id.tv_begin:
                timeIndex = 1;
                // Both dates open at the current time; timeIndex, set just above, decides which
                // text receives the result.
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_end:
                timeIndex = 2;
                mDatePicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_state:
                // Unlike the other dialogs, this one does not reload. The chosen state is sent by
                // the next load, for example from the confirm button.
                new BottomZTDialog(this, R.style.bottomDialog, new BottomZTDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> list1) {
                        tvState.setText(name);
                        state = id;
                        ztList = list1;
                    }
                }, ztList, state).show();
                break;
            case R.id.tv_clean:
                llShow.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                // A range is checked only when both ends are filled. For example, a minimum of 50
                // and a maximum of 10 shows a toast and stops before any request. Text that cannot
                // be parsed, such as "abc", raises NumberFormatException and gets the same toast.
                if (!TextUtils.isEmpty(etStock1.getText().toString().trim()) && !TextUtils.isEmpty(etStock2.getText().toString().trim())) {
                    try {
                        if (Double.parseDouble(etStock1.getText().toString()) > Double.parseDouble(etStock2.getText().toString())) {
                            ToastUtils.showShort("库存量输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("库存量输入有误");
                        return;
                    }
                }
                // The price range follows the same rule as stock: minimum above maximum, or a
                // value that cannot be parsed, stops here with a toast.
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
                // Reached only when both ranges are in order or not fully filled. The reload reads
                // all panel fields, then the panel is hidden.
                pageIndex = 1;
                loadData(pageIndex);
                llShow.setVisibility(View.GONE);
                break;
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
            case R.id.tv_isClass4:
                doClass(4);
                break;
        }
    }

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

    /**
     * Highlights exactly one of the five chips and sets the matching filter. 4 is not a type: it
     * clears isClass and sets isNull to 1, while every other case leaves isNull at -1. Values
     * outside -1 to 4 change nothing.
     */
    private void doClass(int i) {
        // Only the field values and the chip styles change here; the server sees them on the next
        // loadData call.
        if(i==-1){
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
        } else if(i==1){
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
        } else if(i==2){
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
        } else if(i==3){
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
        } else if(i==4){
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

    private CustomDatePicker mDatePicker;

    /**
     * Builds the one picker shared by both date texts. Its bounds come from parsing two fixed date
     * strings into millisecond timestamps.
     */
    private void initDatePicker() {

        // 通过时间戳初始化日期，毫秒级别
        long beginTimestamp = DateFormatUtils.str2Long("2022-1-1", false);
        long endTimestamp = DateFormatUtils.str2Long("2999-12-30", false);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A timeIndex other than 1 or 2 discards the picked time.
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
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_storehouse)
    TextView tvStorehouse;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    /**
     * The texts of tvBegin and tvEnd are the dates loadData sends; the picker fills them in.
     */
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * The filter panel: the title image shows it, and view, tv_clean and tv_sure hide it.
     */
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    @BindView(R.id.rv_tag)
    RecyclerView rvTab;
    @BindView(R.id.rv_tag_two)
    RecyclerView rvTwoTab;
    /**
     * mTabAdapter holds the first-level labels and mTabTwoAdapter holds the second-level labels
     * for the label chosen last.
     */
    private BottomTagListAdapter mTabAdapter;
    private BottomTagListAdapter mTabTwoAdapter;

    @BindView(R.id.et_stock1)
    EditText etStock1;
    @BindView(R.id.et_stock2)
    EditText etStock2;
    @BindView(R.id.ed_price1)
    EditText etPrice1;
    @BindView(R.id.ed_price2)
    EditText etPrice2;
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * -1 means not set for each of these, and the matching parameter is then left out of the
     * request.
     */
    private int labelId1 = -1;                          // 一级分类
    private int labelId2 = -1;                          // 二级分类
    private int storehouseId = -1;                      // 仓库ID
    private int isClass = -1;                           // 1.新品 2.特价 3.清仓
    /**
     * 0 until a sort tab is tapped, then one of 1 to 8.
     */
    private int filter = 0;
    /**
     * -1 normally; 1 only after the fifth chip, doClass(4).
     */
    private int isNull = -1;
    /**
     * -1, or an id returned by the state dialog from ztList (0 or 1).
     */
    private int state = -1;

    /**
     * Option lists last returned by each dialog. They are passed back on the next opening, so a
     * dialog reopens with the choices it last returned.
     */
    private List<HomeTagListBean> list1 = new ArrayList<>();
    private List<HomeTagListBean> list2 = new ArrayList<>();
    private List<HomeTagListBean> ckList = new ArrayList<>();
    private List<HomeTagListBean> lxList = new ArrayList<>();
    private List<HomeTagListBean> ztList = new ArrayList<>();


    /**
     * 获取商品分类
     */
    private void getLabel() {
        // Prepends an all entry with id -1. Because that entry is always first, labelId1 ends at
        // -1 and the second list is fetched for -1.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/label").tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        List<HomeTagListBean> items = new ArrayList<>();
                        HomeTagListBean homeTagListBean = new HomeTagListBean();
                        homeTagListBean.setName("全部");
                        homeTagListBean.setId(-1);
                        items.add(homeTagListBean);
                        items.addAll(response.body().getData());
                        mTabAdapter.setNewData(items);
                        // This resets any first-level choice that was made before the response
                        // arrived.
                        labelId1 = items.get(0).getId();
                        getSecond(items.get(0).getId());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // The failure is reported through the exception's message.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void getSecond(int id) {
        // Replaces the whole second-level list with the response. labelId2 is not changed here.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/second").tag(this)
                .params("id", id)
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
     * Shows the progress dialog, which both callbacks dismiss. storehouse, labelId, labelId2,
     * isClass, isNull and state are sent only when not -1, the panel's stock, price and date fields
     * only when filled, and name and filter always, with filter 0 meaning no sort tab has been
     * tapped.
     */
    private void loadData(int pageIndex) {
        // The progress dialog stays up until one of the two callbacks below dismisses it.
        showProgressDialog();

        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNumber", pageIndex);
        // The page size of 20 is the same number the load-more check in onSuccess compares
        // against.
        httpParams.put("pageSize", 20);
        if (storehouseId != -1) {
            httpParams.put("storehouse", storehouseId);
        }
        if (labelId1 != -1) {
            httpParams.put("labelId", labelId1);
        }
        if (labelId2 != -1) {
            httpParams.put("labelId2", labelId2);
        }
        if (isClass != -1) {
            httpParams.put("isClass", isClass);
        }
        if (isNull != -1) {
            httpParams.put("isNull", isNull);
        }
        if (state != -1) {
            httpParams.put("state", state);
        }
        if (!TextUtils.isEmpty(etStock1.getText().toString().trim())) {
            httpParams.put("stock1", etStock1.getText().toString());
        }
        if (!TextUtils.isEmpty(etStock2.getText().toString().trim())) {
            httpParams.put("stock2", etStock2.getText().toString());
        }
        if (!TextUtils.isEmpty(etPrice1.getText().toString().trim())) {
            httpParams.put("price1", etPrice1.getText().toString());
        }
        if (!TextUtils.isEmpty(etPrice2.getText().toString().trim())) {
            httpParams.put("price2", etPrice2.getText().toString());
        }
        if (!TextUtils.isEmpty(tvBegin.getText().toString().trim()) && !TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
            // Sent only when both dates are set, as the begin text, a space, a hyphen and the end
            // text, with no space after the hyphen.
            httpParams.put("theTime", tvBegin.getText().toString() + " -" + tvEnd.getText().toString());
        }
        // The name is trimmed and always sent, even when it is empty.
        httpParams.put("name", etName.getText().toString().trim());
        httpParams.put("filter", filter);
        // 在加入 sessionId 之前打印，避免会话凭据进入日志
        MyLogUtils.Log_e(httpParams.toString());
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));

        OkGo.<LjbResponse<BYJGoodsListBean>>get("https://api.example/api/fuzhuang/goods/getWarn").tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<BYJGoodsListBean>>() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LjbResponse<BYJGoodsListBean>> response) {

                        // Dismissed first, so the dialog closes even if handling the body fails
                        // later.
                        dissMissProgressDialog();
                        MyLogUtils.Log_e(response.body().getData().getList().size() + "");
                        // Uses the pageIndex parameter of this call, not the field, so page 1
                        // replaces the list and any later page appends to it.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }

                        // A full page of 20 keeps load-more open. For example, page 1 with 20
                        // items allows page 2; if page 2 returns 7, or none, the end of the list
                        // is signalled and no further page is requested.
                        if (!response.body().getData().getList().isEmpty() && response.body().getData().getList().size() >= 20) {
                            indexAdapter.loadMoreComplete();
                        } else {
                            indexAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LjbResponse<BYJGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // A failed later page puts the field back to the page before it. For
                        // example, if page 3 fails the field returns to 2, and loadMoreFail lets
                        // the next load-more request page 3 again. A failure on page 1 leaves the
                        // current list as it is.
                        if (pageIndex > 1) {
                            BYJGoodsListActivity.this.pageIndex = pageIndex - 1;
                            indexAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The rl row area opens RepairGoodsListActivity, while the thumbnail and the details area
        // open BGoodDetailsActivity. Both pass the goods id as a string under "_id".
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", ((BYJGoodsListBean.ListBean) adapter.getData().get(position)).getId() + "");
            startActivity(RepairGoodsListActivity.class, bundle);
        } else if (view.getId() == R.id.iv_thumb || view.getId() == R.id.ll_details) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", ((BYJGoodsListBean.ListBean) adapter.getData().get(position)).getId() + "");
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is raised before loading; onError lowers it again if this page fails.
        pageIndex += 1;
        loadData(pageIndex);
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Only event code 100030 triggers a reload, and it restarts at page 1; every other event
        // is ignored.
        if (event.getEventCode() == 100030) {
            pageIndex = 1;
            loadData(pageIndex);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the progress dialog shown by loadData covers the
        // wait instead.
        if (swipeLayout != null) swipeLayout.setRefreshing(false);
        pageIndex = 1;
        loadData(pageIndex);
    }
}
