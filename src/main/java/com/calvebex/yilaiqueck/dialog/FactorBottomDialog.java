/*
 * Shows a full-width filter sheet at the bottom of the screen and turns the user's choices into a
 * JSON search request. The constructor runs in a fixed order. It reads the cached city tree and
 * filter options from SharePreUtil and starts an asynchronous metro-line request. It then binds
 * the views and click listeners, builds the option lists, and attaches one adapter per list.
 * doView switches among five tab panels, and the district, metro and nearby sub-panels are
 * exclusive: ret resets the two that are hidden. The confirm and sort buttons call doSubmit, which
 * dismisses the dialog, reads the chosen flag of every adapter item into a SearchBean, and hands
 * its JSON to the Callback.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.AreaListAdapter;
import com.calvebex.yilaiqueck.adapter.DtLeftListAdapter;
import com.calvebex.yilaiqueck.adapter.FJAdapter;
import com.calvebex.yilaiqueck.adapter.MoneyListAdapter;
import com.calvebex.yilaiqueck.adapter.MoneyListMoreAdapter;
import com.calvebex.yilaiqueck.adapter.StreetListAdapter;
import com.calvebex.yilaiqueck.adapter.dtRightListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.ChinaindexBean;
import com.calvebex.yilaiqueck.data.ChinalinesBean;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.data.SearchBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FactorBottomDialog extends Dialog {

    /**
     * Receiver of the serialized SearchBean; doSubmit calls it unconditionally, so it must be
     * non-null.
     */
    private Callback mCallback;
    /**
     * Custom price range boxes; text in either one clears the preset price choice, and the preset
     * list refuses clicks while either is non-empty.
     */
    private EditText edStartPrice,edEndPrice;
    private TextView tvCancel, tvSure,tvTab1,tvTab2,tvTab3,tvTab4,tvQx,tvDt,tvFj,tvSort1,tvSort2,tvSort3,tvSort4,tvSort5;
    private FrameLayout flTab5;
    private LinearLayout llTab1,llTab2,llTab3,llTab4,llQx,llDt,llFj;
    private ImageView ivTab1,ivTab2,ivTab3,ivTab4;
    /**
     * Tab panels 1 to 5 (llPass4 is the NestedScrollView below); doView makes exactly one of them
     * visible.
     */
    private LinearLayout llPass1,llPass2,llPass5,llPass3;
    /**
     * listBean is the city entry whose districts are shown; firstListBean is the same object, kept
     * so ret can restore the district list after another sub-panel is used.
     */
    private ChinaindexBean.ListBean listBean,firstListBean;
    private RecyclerView rvAreaLeft,rvAreaRight,rvFj,rvDtLeft,rvDtRight,rvMoney,rvZJ,rvHX,rvCX,rvDT,rvFYLD;
    private NestedScrollView llPass4;
    /**
     * Metro lines of the current city, filled only by a successful loadLine; null before that,
     * which is why ret checks it.
     */
    private List<ChinalinesBean.ListBean> linesListBean;
    /**
     * Set to the same list as linesListBean in loadLine, and ret copies it back into linesListBean
     * to restore the metro list.
     */
    private List<ChinalinesBean.ListBean> firstLinesListBean;
    private IndexHotWordsBean hotWordsBean;
    /**
     * These lists start empty but initData replaces the first five with the lists from the cached
     * filter options.
     */
    private List<IndexHotWordsBean.ValueLabelBean> moneyList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> zjList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> hxList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> cxList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> dtList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> fjList = new ArrayList<>();
    /**
     * initData assigns this to the same list object as fjList, so ret rebinding it shows the three
     * fixed radius items again.
     */
    private List<IndexHotWordsBean.ValueLabelBean> firstFjList = new ArrayList<>();
    private MoneyListAdapter moneyAdapter,zjAdapter,hxAdapter,dtAdapter;
    private MoneyListMoreAdapter cxAdapter,fyldAdapter;
    private AreaListAdapter areaLeftAdapter;
    private StreetListAdapter areaRightAdapter;
    private DtLeftListAdapter dtLeftAdapter;
    private dtRightListAdapter dtRightAdapter;
    private FJAdapter fjAdapter;

    /**
     * themeResId is passed straight to Dialog; callback must be non-null because doSubmit invokes
     * it.
     */
    public FactorBottomDialog(Context context, int themeResId, final Callback callback) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_factor_bottom);
        // Logs the saved city short name that both the line request and the city lookup below
        // depend on.
        MyLogUtils.Log_e(SharePreUtil.getStringData("area"));
        // Started before the views exist; its success handler uses dtLeftAdapter and
        // dtRightAdapter, which doAdapter creates further down this constructor.
        loadLine();
        // Parses the cached city tree; the stored "china_index" string must be valid JSON with a
        // non-null list, otherwise getList() fails here.
        ChinaindexBean chinaindexBean = new Gson().fromJson(SharePreUtil.getStringData("china_index"), ChinaindexBean.class);
        for (int i=0;i<chinaindexBean.getList().size();i++){
            // Takes the first city whose short_name equals the saved "area" string. If no city
            // matches, listBean stays null and doAdapter fails on listBean.getList(), so a match
            // is a precondition of opening this dialog.
            if (chinaindexBean.getList().get(i).getShort_name().equals(SharePreUtil.getStringData("area"))){
                listBean = chinaindexBean.getList().get(i);
                firstListBean = chinaindexBean.getList().get(i);
                break;
            }
        }
        // Order matters: views must be found before listeners are set, initData must fill the
        // lists before doAdapter binds them, and doAdapter uses listBean chosen above.
        doFindView();
        doOnClick();
        initData();
        doAdapter(context);

        Window window = getWindow();
        // Removing the decor padding and using MATCH_PARENT width lets the sheet span the whole
        // screen width, and BOTTOM gravity anchors it to the screen edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // With cancelable off, back presses and outside taps do not close the dialog; tvCancel and
        // doSubmit call dismiss.
        setCancelable(false);
    }

    /**
     * Loads the cached filter options and sets the district sub-tab as the highlighted one,
     * matching llQx being the default visible sub-panel.
     */
    private void initData() {
        // The "filterOptions_index" JSON must parse to a non-null bean; every list below and the
        // highlight list in doAdapter come from it.
        hotWordsBean = new Gson().fromJson(SharePreUtil.getStringData("filterOptions_index"),IndexHotWordsBean.class);
        tvQx.setBackgroundColor(Color.parseColor("#ffffff"));
        tvDt.setBackgroundColor(Color.parseColor("#F0F4F7"));
        tvFj.setBackgroundColor(Color.parseColor("#F0F4F7"));

        // These replace the empty ArrayLists from the field declarations with the bean's own
        // lists, so the adapters show and mark the parsed objects.
        moneyList = hotWordsBean.getPrice();
        zjList = hotWordsBean.getType();
        hxList = hotWordsBean.getHx();
        cxList = hotWordsBean.getCx();
        dtList = hotWordsBean.getDt();

        // The nearby radius options are fixed in code rather than read from the cache: labels
        // "1km" to "3km" with values 1 to 3, all initially unchosen.
        fjList.add(new IndexHotWordsBean.ValueLabelBean(false,"1km",1));
        fjList.add(new IndexHotWordsBean.ValueLabelBean(false,"2km",2));
        fjList.add(new IndexHotWordsBean.ValueLabelBean(false,"3km",3));
        firstFjList = fjList;

    }

    /**
     * Creates one adapter per option list and wires its item clicks; every click handler ignores
     * repeated taps through AntiShake and reacts only to the tv_name child view.
     */
    private void doAdapter(Context context) {

        //区域-区
        rvAreaLeft.setLayoutManager(new LinearLayoutManager(context));
        areaLeftAdapter = new AreaListAdapter();
        rvAreaLeft.setAdapter(areaLeftAdapter);
        // Districts of the selected city fill the left column of the area panel.
        areaLeftAdapter.replaceData(listBean.getList());
        areaLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    // setPosition on the adapter handles the district selection; the street column
                    // is then rebuilt for that district.
                    areaLeftAdapter.setPosition(position);
                    // Builds fresh StreetListBean copies with choose set to false, so streets
                    // picked under a previously selected district are dropped. For example,
                    // tapping position 2 fills the right column from the streets of
                    // listBean.getList().get(2).
                    List<ChinaindexBean.StreetListBean> list = new ArrayList<>();
                    for (int i=0;i<listBean.getList().get(position).getList().size();i++){
                        ChinaindexBean.StreetListBean streetListBean = new ChinaindexBean.StreetListBean();
                        streetListBean.setChoose(false);
                        streetListBean.setShort_name(listBean.getList().get(position).getList().get(i).getShort_name());
                        streetListBean.setStreet_code(listBean.getList().get(position).getList().get(i).getStreet_code());
                        list.add(streetListBean);
                    }
                    areaRightAdapter.replaceData(list);
                }
            }
        });

        //附近
        rvFj.setLayoutManager(new LinearLayoutManager(context));
        fjAdapter = new FJAdapter();
        rvFj.setAdapter(fjAdapter);
        // The fixed three radius items; a tap passes its position to the adapter, and doSubmit
        // later reads the first chosen label.
        fjAdapter.replaceData(fjList);
        fjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    fjAdapter.setPosition(position);
                }
            }
        });

        //区域-街道
        rvAreaRight.setLayoutManager(new LinearLayoutManager(context));
        areaRightAdapter = new StreetListAdapter();
        rvAreaRight.setAdapter(areaRightAdapter);
        // Before any district is tapped, the street column shows the streets of the first
        // district, so the city must have at least one district.
        areaRightAdapter.replaceData(listBean.getList().get(0).getList());
        areaRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    // A street can only be chosen after a district is chosen, because doSubmit
                    // pairs the street codes with the chosen area_code; otherwise a toast asks for
                    // a district first.
                    boolean isChoose = false;
                    for (int i=0;i<areaLeftAdapter.getData().size();i++){
                        if (areaLeftAdapter.getData().get(i).isChoose()){
                            isChoose = true;
                            break;
                        }
                    }

                    if (!isChoose){
                        ToastUtils.showShort("请选择区！");
                        return;
                    }
                    areaRightAdapter.setPosition(position);
                }
            }
        });

        //地铁 -线路
        rvDtLeft.setLayoutManager(new LinearLayoutManager(context));
        dtLeftAdapter = new DtLeftListAdapter();
        rvDtLeft.setAdapter(dtLeftAdapter);
        // No data is bound here; the line list arrives from loadLine, which fills this adapter and
        // the station column.
        dtLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    dtLeftAdapter.setPosition(position);
                    List<ChinalinesBean.AreaListBean> list = new ArrayList<>();
                    // linesListBean is non-null here because this column only has items after
                    // loadLine has set it.
                    for (int i=0;i<linesListBean.get(position).getList().size();i++){
                        ChinalinesBean.AreaListBean areaListBean = new ChinalinesBean.AreaListBean();
                        areaListBean.setChoose(false);
                        areaListBean.setName(linesListBean.get(position).getList().get(i).getName());
                        areaListBean.setSteps_id(linesListBean.get(position).getList().get(i).getSteps_id());
                        list.add(areaListBean);
                    }
                    dtRightAdapter.replaceData(list);
                }
            }
        });

        //地铁 -站
        rvDtRight.setLayoutManager(new LinearLayoutManager(context));
        dtRightAdapter = new dtRightListAdapter();
        rvDtRight.setAdapter(dtRightAdapter);

        dtRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    // Stations need a chosen line, mirroring the street rule, since doSubmit sends
                    // line_id together with the station ids.
                    boolean isChoose = false;
                    for (int i=0;i<dtLeftAdapter.getData().size();i++){
                        if (dtLeftAdapter.getData().get(i).isChoose()){
                            isChoose = true;
                            break;
                        }
                    }

                    if (!isChoose){
                        ToastUtils.showShort("请选择地铁几号线！");
                        return;
                    }
                    dtRightAdapter.setPosition(position);
                }
            }
        });

        //金额
        rvMoney.setLayoutManager(new GridLayoutManager(context,3));
        moneyAdapter = new MoneyListAdapter();
        rvMoney.setAdapter(moneyAdapter);
        moneyAdapter.replaceData(moneyList);
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    // Presets and the custom range are exclusive: a preset cannot be picked while
                    // either price box holds non-blank text, and typing in a box calls
                    // setPosition(-1) on this adapter.
                    if (!TextUtils.isEmpty(edStartPrice.getText().toString().trim()) || !TextUtils.isEmpty(edEndPrice.getText().toString().trim())){
                        ToastUtils.showShort("请先清空区间价格！");
                        return;
                    }
                    moneyAdapter.setPosition(position);
                }
            }
        });

        //类型
        rvZJ.setLayoutManager(new GridLayoutManager(context,4));
        zjAdapter = new MoneyListAdapter();
        rvZJ.setAdapter(zjAdapter);
        zjAdapter.replaceData(zjList);
        zjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    zjAdapter.setPosition(position);
                }
            }
        });

        //户型
        rvHX.setLayoutManager(new GridLayoutManager(context,4));
        hxAdapter = new MoneyListAdapter();
        rvHX.setAdapter(hxAdapter);
        hxAdapter.replaceData(hxList);
        hxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    hxAdapter.setPosition(position);
                }
            }
        });

        //朝向
        rvCX.setLayoutManager(new GridLayoutManager(context,4));
        // Orientation uses MoneyListMoreAdapter, and doSubmit joins every chosen orientation,
        // unlike the single-value grids above.
        cxAdapter = new MoneyListMoreAdapter();
        rvCX.setAdapter(cxAdapter);
        cxAdapter.replaceData(cxList);
        cxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    cxAdapter.setPosition(position);
                }
            }
        });

        //近地铁
        rvDT.setLayoutManager(new GridLayoutManager(context,4));
        dtAdapter = new MoneyListAdapter();
        rvDT.setAdapter(dtAdapter);
        dtAdapter.replaceData(dtList);
        dtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    dtAdapter.setPosition(position);
                }
            }
        });


        //房源亮点
        rvFYLD.setLayoutManager(new GridLayoutManager(context,4));
        fyldAdapter = new MoneyListMoreAdapter();
        rvFYLD.setAdapter(fyldAdapter);
        // The highlight options are bound straight from the parsed bean instead of a field list;
        // doSubmit joins all chosen values with commas.
        fyldAdapter.replaceData(hotWordsBean.getItem());
        fyldAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId()==R.id.tv_name) {
                    fyldAdapter.setPosition(position);
                }
            }
        });

    }

    /**
     * Requests the metro lines of the saved city, sending the saved short name with "市" appended
     * as city_name.
     */
    private void loadLine() {
        OkGo.<LjbResponse<ChinalinesBean>>get("https://api.example/api/China/lines")
                .tag(this)
                .cacheTime(-1)
                .params("city_name",SharePreUtil.getStringData("area")+"市")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<ChinalinesBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ChinalinesBean>> response) {
                        // Both fields point to the same list. Stations of the first line are shown
                        // only when the response has at least one line.
                        linesListBean = response.body().getData().getList();
                        firstLinesListBean = response.body().getData().getList();
                        // Shows all lines in the left column and, for a non-empty list, the
                        // stations of the first line on the right, before any line has been
                        // tapped.
                        dtLeftAdapter.replaceData(linesListBean);
                        if (!linesListBean.isEmpty()) {
                            dtRightAdapter.replaceData(linesListBean.get(0).getList());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<ChinalinesBean>> response) {
                        super.onError(response);
                        // The exception message is passed on to the shared error handler, and the
                        // metro lists stay empty.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Wires tab switching, the three exclusive location sub-tabs, cancel, confirm, and the five
     * sort buttons.
     */
    private void doOnClick() {
        llTab1.setOnClickListener(v -> doView(1));
        llTab2.setOnClickListener(v -> doView(2));
        llTab3.setOnClickListener(v -> doView(3));
        llTab4.setOnClickListener(v -> doView(4));
        flTab5.setOnClickListener(v -> doView(5));
        // Each location sub-tab highlights itself in white, greys the other two, shows only its
        // own panel, and then calls ret with its own number so the hidden panels' selections are
        // reset.
        tvQx.setOnClickListener(v -> {
            tvQx.setBackgroundColor(Color.parseColor("#ffffff"));
            tvDt.setBackgroundColor(Color.parseColor("#F0F4F7"));
            tvFj.setBackgroundColor(Color.parseColor("#F0F4F7"));
            llQx.setVisibility(View.VISIBLE);
            llDt.setVisibility(View.GONE);
            llFj.setVisibility(View.GONE);
            ret(1);
        });
        tvDt.setOnClickListener(v -> {
            tvDt.setBackgroundColor(Color.parseColor("#ffffff"));
            tvQx.setBackgroundColor(Color.parseColor("#F0F4F7"));
            tvFj.setBackgroundColor(Color.parseColor("#F0F4F7"));
            llQx.setVisibility(View.GONE);
            llDt.setVisibility(View.VISIBLE);
            llFj.setVisibility(View.GONE);
            ret(2);
        });
        tvFj.setOnClickListener(v -> {
            tvFj.setBackgroundColor(Color.parseColor("#ffffff"));
            tvDt.setBackgroundColor(Color.parseColor("#F0F4F7"));
            tvQx.setBackgroundColor(Color.parseColor("#F0F4F7"));
            llQx.setVisibility(View.GONE);
            llDt.setVisibility(View.GONE);
            llFj.setVisibility(View.VISIBLE);
            ret(3);
        });
        // Dismisses without calling the callback, so the caller gets no result.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits with whatever sort is currently stored, which is 0 until a sort button
                // has been tapped.
                doSubmit();
            }
        });
        tvSort1.setOnClickListener(v -> {
            // The sort value is stored in the field and kept, so a later tap on tvSure reuses the
            // last chosen sort.
            sort = 1;
            doSubmit();
        });
        tvSort2.setOnClickListener(v -> {
            sort = 2;
            doSubmit();
        });
        tvSort3.setOnClickListener(v -> {
            sort = 3;
            doSubmit();
        });
        tvSort4.setOnClickListener(v -> {
            sort = 4;
            doSubmit();
        });
        tvSort5.setOnClickListener(v -> {
            sort = 5;
            doSubmit();
        });
    }

    /**
     * position is the sub-panel just made visible: 1 is district, 2 is metro, 3 is nearby; the
     * other two are rebound to their initial data and given setPosition(-1), so doSubmit should
     * find nothing chosen in hidden panels.
     */
    private void ret(int position){
        if (position == 1){
            // linesListBean is null until loadLine succeeds. Branches 1 and 3 then skip the metro
            // re-bind, and skip the stations for an empty line list.
            linesListBean = firstLinesListBean;
            if (linesListBean != null) {
                dtLeftAdapter.replaceData(linesListBean);
                if (!linesListBean.isEmpty()) {
                    dtRightAdapter.replaceData(linesListBean.get(0).getList());
                }
            }
            // Called even when the line list is still null, so the line adapter gets the -1
            // position with or without data.
            dtLeftAdapter.setPosition(-1);
            // Because firstFjList and fjList are the same object, this rebinds the same three
            // radius items.
            fjList = firstFjList;
            fjAdapter.replaceData(fjList);
            fjAdapter.setPosition(-1);
        }else if (position == 2){
            // The metro panel is shown: districts are restored from the saved city entry and the
            // street column goes back to the first district's streets.
            listBean = firstListBean;
            areaLeftAdapter.replaceData(listBean.getList());
            areaRightAdapter.replaceData(listBean.getList().get(0).getList());
            areaLeftAdapter.setPosition(-1);
            fjList = firstFjList;
            fjAdapter.replaceData(fjList);
            fjAdapter.setPosition(-1);
        }else if (position == 3){
            // The nearby panel is shown: both the district and metro columns are restored, while
            // the radius list is left as it is.
            listBean = firstListBean;
            areaLeftAdapter.replaceData(listBean.getList());
            areaRightAdapter.replaceData(listBean.getList().get(0).getList());
            areaLeftAdapter.setPosition(-1);
            linesListBean = firstLinesListBean;
            if (linesListBean != null) {
                dtLeftAdapter.replaceData(linesListBean);
                if (!linesListBean.isEmpty()) {
                    dtRightAdapter.replaceData(linesListBean.get(0).getList());
                }
            }
            dtLeftAdapter.setPosition(-1);
        }
    }

    /**
     * Sort code sent with every search; set to 1 to 5 by the sort buttons and 0 until then.
     */
    private int sort = 0;
    /**
     * Builds the SearchBean from the chosen flags of every adapter. Single-choice fields take the
     * first chosen item, multi-choice fields join all chosen values with commas, and fields with
     * nothing chosen stay unset.
     */
    private void doSubmit() {
        // The dialog is dismissed first; reading adapters afterwards still works because only the
        // window is hidden.
        dismiss();
        SearchBean searchBean = new SearchBean();
        // city_code comes from the separately saved "areaId" value, not from the matched city
        // entry.
        searchBean.setCity_code(SharePreUtil.getStringData("areaId"));
        for (int i = 0;i<areaLeftAdapter.getData().size();i++){
            if (areaLeftAdapter.getData().get(i).isChoose()){
                searchBean.setArea_code(areaLeftAdapter.getData().get(i).getArea_code());
                break;
            }
        }
        StringBuilder street_code = new StringBuilder();
        // Chosen street codes are joined with a trailing comma, and the last character is cut
        // below. For example, codes 101 and 205 build "101,205," and are sent as "101,205".
        for (int i = 0;i<areaRightAdapter.getData().size();i++){
            if (areaRightAdapter.getData().get(i).isChoose()){
                street_code.append(areaRightAdapter.getData().get(i).getStreet_code() + ",");
            }
        }
        // The cut is skipped for an empty builder, where substring(0, -1) would throw.
        if (!TextUtils.isEmpty(street_code.toString())){
            searchBean.setStreet_code(street_code.toString().substring(0,street_code.toString().length()-1));
        }
        // Only the first chosen line is sent, matching the single-line selection of the left metro
        // column.
        for (int i = 0;i<dtLeftAdapter.getData().size();i++){
            if (dtLeftAdapter.getData().get(i).isChoose()){
                searchBean.setLine_id(dtLeftAdapter.getData().get(i).getLine_id());
                break;
            }
        }
        StringBuilder steps_id = new StringBuilder();
        for (int i=0;i<dtRightAdapter.getData().size();i++){
            if (dtRightAdapter.getData().get(i).isChoose()){
                steps_id.append(dtRightAdapter.getData().get(i).getSteps_id()+",");
            }
        }
        if (!TextUtils.isEmpty(steps_id.toString())){
            searchBean.setSteps_id(steps_id.toString().substring(0,steps_id.toString().length()-1));
        }

        for (int i = 0;i<fjAdapter.getData().size();i++){
            if (fjAdapter.getData().get(i).isChoose()){
                // The nearby value is the label with a fixed prefix, so choosing the "2km" item
                // sends "经纬度:2km", not the numeric value 2.
                searchBean.setNearby("经纬度:" + fjAdapter.getData().get(i).getLabel());
                break;
            }
        }
        // The custom range is used only when both boxes are non-blank after trimming. If either is
        // blank the preset price is used instead, so a start of "1000" with an empty end sends
        // neither bound.
        if (TextUtils.isEmpty(edStartPrice.getText().toString().trim()) || TextUtils.isEmpty(edEndPrice.getText().toString().trim())){
            for (int i=0;i<moneyAdapter.getData().size();i++){
                if (moneyAdapter.getData().get(i).isChoose()){
                    // The preset's value is sent as its string form in z_price.
                    searchBean.setZ_price(moneyAdapter.getData().get(i).getValue() + "");
                    break;
                }
            }
        }else {
            // Both bounds are sent as the raw box text, without the trimming used in the check
            // above.
            searchBean.setStart_price(edStartPrice.getText().toString());
            searchBean.setEnd_price(edEndPrice.getText().toString());
        }
        for (int i=0;i<zjAdapter.getData().size();i++){
            if (zjAdapter.getData().get(i).isChoose()){
                searchBean.setType(zjAdapter.getData().get(i).getValue() + "");
                break;
            }
        }
        for (int i=0;i<hxAdapter.getData().size();i++){
            if (hxAdapter.getData().get(i).isChoose()){
                searchBean.setFw_hx(hxAdapter.getData().get(i).getValue() + "");
                break;
            }
        }
        // Highlights and orientations below are multi-choice and use the same join and
        // trailing-comma cut as the streets.
        StringBuilder item = new StringBuilder();
        for (int i=0;i<fyldAdapter.getData().size();i++){
            if (fyldAdapter.getData().get(i).isChoose()){
                item.append(fyldAdapter.getData().get(i).getValue()+ ",");
            }
        }
        if (!TextUtils.isEmpty(item.toString())){
            searchBean.setItem(item.toString().substring(0,item.toString().length()-1));
        }

        StringBuilder cx = new StringBuilder();
        for (int i=0;i<cxAdapter.getData().size();i++){
            if (cxAdapter.getData().get(i).isChoose()){
                cx.append(cxAdapter.getData().get(i).getValue()+ ",");
            }
        }
        if (!TextUtils.isEmpty(cx.toString())){
            searchBean.setFw_cx(cx.toString().substring(0,cx.toString().length()-1));
        }

        // Near-metro is single choice, sent as the first chosen item's value.
        for (int i=0;i<dtAdapter.getData().size();i++){
            if (dtAdapter.getData().get(i).isChoose()){
                searchBean.setIs_dt(dtAdapter.getData().get(i).getValue() + "");
                break;
            }
        }
        // Sort is always set, as "0" when no sort button was used.
        searchBean.setSort(sort + "");
        // The caller receives the whole filter as one JSON string of the SearchBean; Gson leaves
        // out fields that were never set, as it skips nulls by default.
        mCallback.onSelected(new Gson().toJson(searchBean));

    }

    /**
     * Looks up every view from dialog_factor_bottom and attaches the price box watchers; it must
     * run after setContentView and before any method that touches these fields.
     */
    private void doFindView() {
        tvCancel = findViewById(R.id.tv_cancel);

        edStartPrice = findViewById(R.id.ed_start_price);
        edEndPrice = findViewById(R.id.ed_end_price);

        tvSure = findViewById(R.id.tv_sure);

        llTab1 = findViewById(R.id.ll_tab1);
        llTab2 = findViewById(R.id.ll_tab2);
        llTab3 = findViewById(R.id.ll_tab3);
        llTab4 = findViewById(R.id.ll_tab4);
        flTab5 = findViewById(R.id.fl_tab5);

        tvTab1 = findViewById(R.id.tv_tab1);
        tvTab2 = findViewById(R.id.tv_tab2);
        tvTab3 = findViewById(R.id.tv_tab3);
        tvTab4 = findViewById(R.id.tv_tab4);

        ivTab1 = findViewById(R.id.iv_tab1);
        ivTab2 = findViewById(R.id.iv_tab2);
        ivTab3 = findViewById(R.id.iv_tab3);
        ivTab4 = findViewById(R.id.iv_tab4);

        tvQx = findViewById(R.id.tv_qx);
        tvFj = findViewById(R.id.tv_fj);
        tvSort1 = findViewById(R.id.tv_sort1);
        tvSort2 = findViewById(R.id.tv_sort2);
        tvSort3 = findViewById(R.id.tv_sort3);
        tvSort4 = findViewById(R.id.tv_sort4);
        tvSort5 = findViewById(R.id.tv_sort5);
        tvDt = findViewById(R.id.tv_dt);

        rvAreaLeft = findViewById(R.id.rv_area_left);
        rvAreaRight = findViewById(R.id.rv_area_right);
        rvFj = findViewById(R.id.rv_fj);
        rvDtLeft = findViewById(R.id.rv_dt_left);
        rvDtRight = findViewById(R.id.rv_dt_right);
        rvMoney = findViewById(R.id.rv_money);
        rvZJ = findViewById(R.id.rv_zj);
        rvHX = findViewById(R.id.rv_hx);
        rvCX = findViewById(R.id.rv_cx);
        rvDT = findViewById(R.id.rv_dt);
        rvFYLD = findViewById(R.id.rv_fyld);

        llQx = findViewById(R.id.ll_qx);
        llDt = findViewById(R.id.ll_dt);
        llFj = findViewById(R.id.ll_fj);

        llPass1 = findViewById(R.id.ll_pass1);
        llPass2 = findViewById(R.id.ll_pass2);
        llPass3 = findViewById(R.id.ll_pass3);
        llPass4 = findViewById(R.id.ll_pass4);
        llPass5 = findViewById(R.id.ll_pass5);
        // moneyAdapter is created later in doAdapter; the watcher only reaches it after the user
        // edits the text, when it already exists.
        edStartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text calls setPosition(-1) on the price presets, the counterpart
                // of the preset click guard; clearing the box does not restore a preset.
                if (s.toString().length()>0){
                    moneyAdapter.setPosition(-1);
                }
            }
        });

        edEndPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length()>0){
                    moneyAdapter.setPosition(-1);
                }
            }
        });
    }

    /**
     * Tabs 1 to 4 each darken their own label, swap their arrow to the icon_sanjiao_y image, and
     * show the matching panel; tab 5 greys all four and shows llPass5. Any other number changes
     * nothing.
     */
    private void doView(int position) {
        if (position == 1){
            tvTab1.setTextColor(Color.parseColor("#333333"));
            tvTab2.setTextColor(Color.parseColor("#999999"));
            tvTab3.setTextColor(Color.parseColor("#999999"));
            tvTab4.setTextColor(Color.parseColor("#999999"));
            ivTab1.setImageResource(R.mipmap.icon_sanjiao_y);
            ivTab2.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab3.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab4.setImageResource(R.mipmap.icon_sanjiao_n);
            llPass1.setVisibility(View.VISIBLE);
            llPass2.setVisibility(View.GONE);
            llPass3.setVisibility(View.GONE);
            llPass4.setVisibility(View.GONE);
            llPass5.setVisibility(View.GONE);
        }else if (position == 2){
            tvTab2.setTextColor(Color.parseColor("#333333"));
            tvTab1.setTextColor(Color.parseColor("#999999"));
            tvTab3.setTextColor(Color.parseColor("#999999"));
            tvTab4.setTextColor(Color.parseColor("#999999"));
            ivTab2.setImageResource(R.mipmap.icon_sanjiao_y);
            ivTab1.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab3.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab4.setImageResource(R.mipmap.icon_sanjiao_n);
            llPass1.setVisibility(View.GONE);
            llPass2.setVisibility(View.VISIBLE);
            llPass3.setVisibility(View.GONE);
            llPass4.setVisibility(View.GONE);
            llPass5.setVisibility(View.GONE);
        }else if (position == 3){
            tvTab3.setTextColor(Color.parseColor("#333333"));
            tvTab2.setTextColor(Color.parseColor("#999999"));
            tvTab1.setTextColor(Color.parseColor("#999999"));
            tvTab4.setTextColor(Color.parseColor("#999999"));
            ivTab3.setImageResource(R.mipmap.icon_sanjiao_y);
            ivTab2.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab1.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab4.setImageResource(R.mipmap.icon_sanjiao_n);
            llPass1.setVisibility(View.GONE);
            llPass2.setVisibility(View.GONE);
            llPass3.setVisibility(View.VISIBLE);
            llPass4.setVisibility(View.GONE);
            llPass5.setVisibility(View.GONE);
        }else if (position == 4){
            tvTab4.setTextColor(Color.parseColor("#333333"));
            tvTab2.setTextColor(Color.parseColor("#999999"));
            tvTab3.setTextColor(Color.parseColor("#999999"));
            tvTab1.setTextColor(Color.parseColor("#999999"));
            ivTab4.setImageResource(R.mipmap.icon_sanjiao_y);
            ivTab2.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab3.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab1.setImageResource(R.mipmap.icon_sanjiao_n);
            llPass1.setVisibility(View.GONE);
            llPass2.setVisibility(View.GONE);
            llPass3.setVisibility(View.GONE);
            llPass4.setVisibility(View.VISIBLE);
            llPass5.setVisibility(View.GONE);
        }else if (position == 5){
            tvTab1.setTextColor(Color.parseColor("#999999"));
            tvTab2.setTextColor(Color.parseColor("#999999"));
            tvTab3.setTextColor(Color.parseColor("#999999"));
            tvTab4.setTextColor(Color.parseColor("#999999"));

            ivTab1.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab2.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab3.setImageResource(R.mipmap.icon_sanjiao_n);
            ivTab4.setImageResource(R.mipmap.icon_sanjiao_n);
            llPass1.setVisibility(View.GONE);
            llPass2.setVisibility(View.GONE);
            llPass3.setVisibility(View.GONE);
            llPass4.setVisibility(View.GONE);
            llPass5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the opener of the dialog to receive the result of doSubmit.
     */
    public interface Callback {
        /**
         * data is the Gson JSON of the SearchBean built in doSubmit.
         */
        void onSelected(String data);
    }
}
