/*
 * Lets the user edit and resubmit a saved wish card made of three region levels (tvArea sent as
 * city_name, tvCity as area_name, tvStreet as street_name), a free-text address and one option
 * from each of two grids. initView starts a "get" request that fills the form from the server card
 * and the grids from filter options cached in SharePreUtil, and builds the top-level region list
 * from a cached region tree. The region pickers cascade: each lower list is rebuilt from the tree
 * by matching the text of the fields above, and picking a higher level clears the ones below.
 * Submitting after a confirm dialog posts the selected values, then broadcasts an RxBus event and
 * closes the screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.calvebex.yilaiqueck.data.GetCardInfoBean;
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

public class AddRoomCardAgainActivity extends BaseActivity {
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
     * Both grids use the same adapter class; on submit each adapter's data is scanned for the item
     * whose isChoose is true and that item's getValue is sent.
     */
    private MoneyListAdapter zjAdapter;
    private MoneyListAdapter moneyAdapter;

    private IndexHotWordsBean hotWordsBean;
    /**
     * Replaced by the type and price lists of the cached filter options when the "get" response
     * arrives.
     */
    private List<IndexHotWordsBean.ValueLabelBean> zjList = new ArrayList<>();
    private List<IndexHotWordsBean.ValueLabelBean> moneyList = new ArrayList<>();

    /**
     * Reused for whichever region picker was opened last; every picker tap builds a new dialog
     * over the matching string list.
     */
    private BottomListDialog dialog;
    /**
     * Region tree parsed from the cached china_index JSON; each entry has a short name and a
     * nested list one level down, walked three levels deep by the pickers.
     */
    private List<ChinaindexBean.ListBean> areaList;
    /**
     * Only this top-level list is filled once, in initView; the two lower lists are cleared and
     * rebuilt on each picker tap so they follow the current field text.
     */
    private List<String> areaStringList = new ArrayList<>();
    private List<String> cityStringList = new ArrayList<>();
    private List<String> streetStringList = new ArrayList<>();


    /**
     * Set from the loaded card and overwritten on submit only by a chosen grid item, so a grid
     * with no chosen item sends the loaded value unchanged, or 0 if loading failed.
     */
    private int zPrice = 0;
    private int type = 0;
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("心愿单-编辑提交找房需求");
        return R.layout.activity_add_room_card;
    }

    @Override
    protected void initView() {
        // The response callback arrives asynchronously, after initView has finished creating both
        // adapters below, so it can safely set their data.
        getCard("get");
        // Four columns for the first option grid; the price grid below uses three.
        rvZJ.setLayoutManager(new GridLayoutManager(mContext, 4));
        zjAdapter = new MoneyListAdapter();
        rvZJ.setAdapter(zjAdapter);
        zjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check reports the tap should be ignored, the selection stays as
                // it is.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        // Only taps on an item's tv_name child change the selection; position is
                        // the adapter index of the tapped item.
                        zjAdapter.setPosition(position);
                        break;
                }
            }
        });
        rvMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        moneyAdapter = new MoneyListAdapter();
        rvMoney.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        moneyAdapter.setPosition(position);
                        break;
                }
            }
        });

        Gson gson = new Gson();
        // Depends on china_index having been stored earlier; only the top-level short names are
        // collected here, the lower levels are read on demand.
        ChinaindexBean chinaindexBean = gson.fromJson(SharePreUtil.getStringData("china_index"), ChinaindexBean.class);
        areaList = chinaindexBean.getList();
        for (int i = 0; i <areaList.size() ; i++) {
            areaStringList.add(areaList.get(i).getShort_name());
        }
    }


    @OnClick({R.id.img_default_return,R.id.tv_add,R.id.tv_area,R.id.tv_city,R.id.tv_street})
    public void onClick(View view) {
        // Every tap passes the same id-keyed AntiShake check before dispatch.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // Only the first two region levels are required; street and address may be left
                // empty and are then sent as empty strings. The check trims, but the values sent
                // are untrimmed.
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())){
                    ToastUtils.showShort("请选择城市！");
                    ToastUtils.shake(tvArea);
                    return;
                }
                if (TextUtils.isEmpty(tvCity.getText().toString().trim())){
                    ToastUtils.showShort("请选择区！");
                    ToastUtils.shake(tvCity);
                    return;
                }
                // Submission happens only from the dialog's onSuccess; onFail does nothing, so
                // cancelling leaves the form as it was.
                BaseTitleDialog dialog1 = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否提交当前心愿单?");
                dialog1.show();
                dialog1.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        getCard("post");
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_area:
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeSelected) {
                        // A new top level clears both lower fields, because their old values may
                        // not exist under the new choice and the lower pickers filter by this
                        // text.
                        tvArea.setText(timeSelected);
                        tvCity.setText(null);
                        tvStreet.setText(null);
                    }
                }, areaStringList);
                dialog.show();
                break;
            case R.id.tv_city:
                // Matched by exact text against tvArea; with no top level chosen nothing matches
                // and the dialog opens with an empty list.
                cityStringList.clear();
                for (int i = 0; i <areaList.size() ; i++) {
                    if (tvArea.getText().toString().equals(areaList.get(i).getShort_name())){
                        for (int j = 0; j <areaList.get(i).getList().size() ; j++) {
                            cityStringList.add(areaList.get(i).getList().get(j).getShort_name());
                        }
                    }
                }
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeSelected) {
                        tvCity.setText(timeSelected);
                        tvStreet.setText(null);
                    }
                }, cityStringList);
                dialog.show();
                break;
            case R.id.tv_street:
                streetStringList.clear();
                // Walks two levels: the top entry equal to tvArea, then its child equal to tvCity,
                // and lists that child's children. For example, with tvArea A and tvCity B only
                // the streets under A then B appear.
                for (int i = 0; i <areaList.size() ; i++) {
                    if (tvArea.getText().toString().equals(areaList.get(i).getShort_name())){
                        for (int j = 0; j <areaList.get(i).getList().size() ; j++) {
                            if (tvCity.getText().toString().equals(areaList.get(i).getList().get(j).getShort_name())){
                                for (int k = 0; k <areaList.get(i).getList().get(j).getList().size() ; k++) {
                                    streetStringList.add(areaList.get(i).getList().get(j).getList().get(k).getShort_name());
                                }
                            }
                        }
                    }
                }
                dialog = new BottomListDialog(mContext, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String timeSelected) {
                        tvStreet.setText(timeSelected);
                    }
                }, streetStringList);
                dialog.show();
                break;

        }

    }


    // "get" loads the saved wish card into the form, "post" submits the edited one
    private void getCard(String getPost) {
        // Each branch shows the progress dialog and each of its callbacks dismisses it, so the
        // dialog is hidden again whether the request succeeds or fails. Any other argument does
        // nothing.
        if (getPost.equals("get")) {
            showProgressDialog();
            OkGo.<LjbResponse<GetCardInfoBean>>get("https://backend.example/api/Wish/editCard")
                    .tag(this)
                    .headers("XX-Token", SharePreUtil.getStringData("token"))
                    .execute(new JsonCallback<LjbResponse<GetCardInfoBean>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<GetCardInfoBean>> response) {
                            dissMissProgressDialog();
                            MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                            GetCardInfoBean cardInfoBean=response.body().getData();

                            // The grid options come from the cached filterOptions_index JSON, not
                            // from this response.
                            hotWordsBean = new Gson().fromJson(SharePreUtil.getStringData("filterOptions_index"), IndexHotWordsBean.class);

                            zjList = hotWordsBean.getType();
                            moneyList = hotWordsBean.getPrice();

                            // Kept so that a submit without touching a grid still sends the loaded
                            // values.
                            type=cardInfoBean.getType();
                            zPrice=cardInfoBean.getZ_price();

                            tvArea.setText(cardInfoBean.getCity_name());
                            tvCity.setText(cardInfoBean.getArea_name());
                            tvStreet.setText(cardInfoBean.getStreet_name());
                            etAddress.setText(cardInfoBean.getAddress());
                            // The new data is set before setPosition so the selection applies to
                            // the fresh lists.
                            zjAdapter.setNewData(zjList);
                            moneyAdapter.setNewData(moneyList);


                            zjAdapter.setPosition(cardInfoBean.getType());
                            moneyAdapter.setPosition(cardInfoBean.getZ_price());
                        }
                        @Override
                        public void onError(Response<LjbResponse<GetCardInfoBean>> response) {
                            super.onError(response);
                            dissMissProgressDialog();
                            // The error message is shown through ApiOnSuccessMsg and the form
                            // stays open with whatever it holds.
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
        } else if (getPost.equals("post")) {
            showProgressDialog();
            // Later matches overwrite earlier ones, so if several items report isChoose, the last
            // one in list order is sent.
            for (int i = 0; i <zjAdapter.getData().size() ; i++) {
                if (zjAdapter.getData().get(i).isChoose()){
                    type=zjAdapter.getData().get(i).getValue();
                }
            }
            for (int i = 0; i <moneyAdapter.getData().size() ; i++) {
                if (moneyAdapter.getData().get(i).isChoose()){
                    zPrice=moneyAdapter.getData().get(i).getValue();
                }
            }
            // Sent as form params with response caching disabled, carrying the same token header
            // as the load.
            OkGo.<LjbResponse<Object>>post("https://backend.example/api/Wish/editCard")
                    .tag(this)
                    .cacheTime(-1)
                    .params("type", this.type)
                    .params("city_name", tvArea.getText().toString())
                    .params("area_name", tvCity.getText().toString())
                    .params("street_name", tvStreet.getText().toString())
                    .params("address", etAddress.getText().toString())
                    .params("z_price", zPrice)
                    .headers("XX-Token", SharePreUtil.getStringData("token"))
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new JsonCallback<LjbResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<LjbResponse<Object>> response) {
                            dissMissProgressDialog();
                            ToastUtils.showShort("修改成功！");
                            // Posts event 100026 on the default RxBus before finishing, so any
                            // subscriber listening for that code can refresh.
                            RxBus.getDefault().post(new MessageEvent<>(100026));
                            finish();
                        }

                        @Override
                        public void onError(Response<LjbResponse<Object>> response) {
                            super.onError(response);
                            dissMissProgressDialog();
                            ApiOnSuccessMsg.onError(response.getException().getMessage());
                        }
                    });
        }
    }


}
