/*
 * Collects a housing wish card from the user and posts it to the server. Two grid lists let the
 * user pick a search type and a price. Three text views open bottom-sheet pickers for the city
 * (tvArea), the district (tvCity) and the street (tvStreet), and an edit text holds a free
 * address. initView must run before any click, because it reads the option lists and the nested
 * region tree from shared preferences as JSON and fills the adapters and the city names. Each
 * picker narrows the next one through the text currently shown. A confirmed submit reads the
 * chosen items from the adapters, sends everything, then posts a bus event and closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MoneyListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.ChinaindexBean;
import com.calvebex.yilaiqueck.data.IndexHotWordsBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRoomCardActivity extends BaseActivity {

    @BindView(R.id.rv_zj)
    RecyclerView rvZJ;

    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Both lists are replaced in initView by the type and price lists of the stored options; the
     * adapters keep and mark them.
     */
    private List<IndexHotWordsBean.ValueLabelBean> zjList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> moneyList = new ArrayList<>();
    private MoneyListAdapter zjAdapter,moneyAdapter;
    private IndexHotWordsBean hotWordsBean;
    /**
     * Three-level tree: each city holds its districts and each district holds its streets, and
     * every level is matched by short name only.
     */
    private List<ChinaindexBean.ListBean> areaList;
    /**
     * areaStringList is filled once in initView, while the district and street lists are cleared
     * and rebuilt each time their picker opens.
     */
    private List<String> areaStringList = new ArrayList<>();
    private List<String> cityStringList = new ArrayList<>();
    private List<String> streetStringList = new ArrayList<>();
    /**
     * Reassigned on every picker click, so it only ever refers to the most recently opened picker.
     */
    private BottomListDialog dialog;
    /**
     * type and zPrice stay 0 when no item in their list is marked chosen at submit time.
     */
    private int zPrice = 0;//寻求的費用
    private int type = 0;//寻求的類型
    @OnClick({R.id.img_default_return,R.id.tv_add,R.id.tv_city,R.id.tv_street,R.id.tv_area})
    public void onClick(View view) {
        // Taps that AntiShake.check flags for this view id are dropped before any branch runs.
        if (AntiShake.check(view.getId()))return;
        switch(view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add://提交找房需求
                // Only the city and the district are required; an empty street or address is sent
                // as an empty string.
                if(TextUtils.isEmpty (tvArea.getText().toString().trim())){
                    ToastUtils.showShort("请选择城市！");
                    ToastUtils.shake(tvArea);
                    return;
                }
                if(TextUtils.isEmpty (tvCity.getText().toString().trim())){
                    ToastUtils.showShort("请选择区！");
                    ToastUtils.shake(tvCity);
                    return;
                }
                // The request is sent only from the confirm dialog's onSuccess, and onFail does
                // nothing, so cancelling leaves the form as it was.
                BaseTitleDialog dialog1 = new BaseTitleDialog(mContext,R.style.SubmitDialog,"是否提交当前心愿单?");
                dialog1.show();
                dialog1.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                          showProgressDialog();
                        // Every item is scanned and the last chosen one wins; for example, if
                        // items with values 1 and 3 are both chosen, type becomes 3.
                        for (int i = 0; i < zjAdapter.getData().size(); i++) {
                            if(zjAdapter.getData().get(i).isChoose()){
                                type = zjAdapter.getData().get(i).getValue();
                            }
                        }
                        for (int j = 0; j < moneyAdapter.getData().size(); j++) {
                            if(moneyAdapter.getData().get(j).isChoose()){
                                zPrice = moneyAdapter.getData().get(j).getValue();
                            }
                        }
                        // Sends the texts exactly as displayed, and NO_CACHE makes every submit go
                        // to the network.
                        OkGo.<LjbResponse<Object>>post("https://app.example/api/Wish/addCard")
                                .tag(this)
                                .cacheTime(-1)
                                .params("type", type)
                                .params("city_name", tvArea.getText().toString())
                                .params("area_name", tvCity.getText().toString())
                                .params("street_name", tvStreet.getText().toString())
                                .params("address", etAddress.getText().toString())
                                .params("z_price", zPrice)
                                .cacheMode(CacheMode.NO_CACHE)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        // The progress dialog is dismissed on both the success and
                                        // the error path, so it never stays on screen after a
                                        // reply.
                                        dissMissProgressDialog();
                                        ToastUtils.showShort("创建成功！");
                                        // The event is posted before finish so that bus
                                        // subscribers elsewhere can react to the new card.
                                        RxBus.getDefault().post(new MessageEvent<>(100026));
                                        finish();
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        // The user sees only the message text of the exception
                                        // that the response carries.
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }

                                });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_area://选择城市地址
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeStr) {
                        // A new city clears the district and the street, since the old ones may
                        // not belong to it.
                        tvArea.setText(timeStr);
                        tvCity.setText(null);
                        tvStreet.setText(null);
                    }
                }, areaStringList);
                dialog.show();

                break;
            case R.id.tv_city://选择区
                cityStringList.clear();
                // If the shown city text equals no short name, the district list stays empty and
                // the picker opens with nothing to choose.
                for (int i = 0; i < areaList.size(); i++){
                    if(tvArea.getText().toString().equals(areaList.get(i).getShort_name())){
                        for (int j = 0; j < areaList.get(i).getList().size(); j++) {
                            cityStringList.add(areaList.get(i).getList().get(j).getShort_name());
                        }
                    }
                }
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeStr) {
                        tvCity.setText(timeStr);
                        tvStreet.setText(null);
                    }
                }, cityStringList);
                dialog.show();
                break;
            case R.id.tv_street://选择街道
                //获取该区域下的街道   需根据绑定的城市和住宅区名称
                streetStringList.clear();
                // Both the city and the district text must match, so a district with the same name
                // under another city adds no streets.
                for (int i = 0; i < areaList.size(); i++){
                    if(tvArea.getText().toString().equals(areaList.get(i).getShort_name())){
                        for (int j = 0; j < areaList.get(i).getList().size(); j++) {
                            if(tvCity.getText().toString().equals(areaList.get(i).getList().get(j).getShort_name())){
                                for (int k = 0; k < areaList.get(i).getList().get(j).getList().size(); k++) {
                                    streetStringList.add(areaList.get(i).getList().get(j).getList().get(k).getShort_name());
                                }
                            }
                        }
                    }
                }
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeStr) {
                        tvStreet.setText(timeStr);
                    }
                }, streetStringList);
                dialog.show();
                break;
        }
    }
    @Override
    public void initImmersionBar() {
        // Dark status bar icons and text, for a light page background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        // Logs the screen name each time the layout id is requested.
        MyLogUtils.Log_e("心愿单-提交找房需求");
        return R.layout.activity_add_room_card;
    }

    @Override
    protected void initView() {
        // The stored options JSON supplies both the type list and the price list.
        hotWordsBean = new Gson().fromJson(SharePreUtil.getStringData("filterOptions_index"),IndexHotWordsBean.class);
        zjList = hotWordsBean.getType();
        moneyList = hotWordsBean.getPrice();
        //寻找类型
        rvZJ.setLayoutManager(new GridLayoutManager(mContext, 4));
        zjAdapter = new MoneyListAdapter();
        rvZJ.setAdapter(zjAdapter);
        zjAdapter.replaceData(zjList);
        zjAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShake.check(view.getId()))return;
            switch (view.getId()) {
                case R.id.tv_name:
                    // Marks the tapped item as chosen; the submit handler reads this back through
                    // isChoose.
                    zjAdapter.setPosition(position);
                    break;
            }
        });
        //寻找费用
        rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        moneyAdapter = new MoneyListAdapter();
        rvMoney.setAdapter(moneyAdapter);
        moneyAdapter.replaceData(moneyList);
        // Same selection handling as the type grid, applied to the price items.
        moneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShake.check(view.getId()))return;
            switch (view.getId()) {
                case R.id.tv_name:
                    moneyAdapter.setPosition(position);
                    break;
            }
        });
        //获取该城市列表
        areaList = new Gson().fromJson(SharePreUtil.getStringData("china_index"), ChinaindexBean.class)
                .getList();
        // Only the top level (city short names) is flattened here; the lower levels are built on
        // demand.
        for (int i = 0; i < areaList.size(); i++){
            areaStringList.add(areaList.get(i).getShort_name());
        }
    }
}
