/*
 * Lets the user create a new delivery address, or edit one passed in the "ListBean" extra, and
 * submits it through AddressPresenter. On start it posts MSG_LOAD_DATA to mHandler, which starts a
 * background thread that reads province.json from assets and fills three parallel lists of
 * provinces, cities and districts. The actual province, city and district choice comes from
 * BottomAreaListDialog, whose callback stores names and ids in fields that the submit handler
 * reads later. Presenter results arrive through the AddressView.View callbacks, which dismiss the
 * progress dialog and, on success, post an RxBus event and close the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.AddressJsonBean;
import com.calvebex.yilaiqueck.data.AddressListBean;
import com.calvebex.yilaiqueck.dialog.BottomAreaListDialog;
import com.calvebex.yilaiqueck.utils.GetJsonDataUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 新增/编辑收货地址
 */
public class AddAddressActivity extends BaseActivity implements AddressView.View {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.switch1)
    Switch switch1;

    /**
     * Becomes true only when mHandler handles MSG_LOAD_SUCCESS.
     */
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * The three lists are indexed in step: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(c) holds the district names of city c in province i.
     */
    private ArrayList<AddressJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created at most once, by the first MSG_LOAD_DATA, because the null check in mHandler keeps a
     * second message from starting another parse.
     */
    private Thread thread;
    private AddressListBean.ListBean ListBean=null;//是否是编辑地址，是的话携带的值

    private AddressPresenter presenter;
    /**
     * Filled either by the dialog callback or from the edited ListBean. Submit requires tvAddress
     * to be non-empty, and tvAddress is set only together with these fields, so they hold values
     * by the time a request is built.
     */
    private int shengId;
    private int shiId;
    private int quId;
    private String provinces;
    private String citys;
    private String countys;

    @OnClick({R.id.img_default_return, R.id.ll_address, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.img_default_return:
                finish();
                break;
            //选择省市区
            case R.id.ll_address:
                BottomAreaListDialog bottomCityListDialog = new BottomAreaListDialog(this, R.style.bottomDialog, new BottomAreaListDialog.Callback() {
                    @Override
                    public void onSelected(String provinceName, String cityName, String areaName, int shengid, int shiid, int quid) {
                        // The shown text joins the three names with no separator; submit only
                        // checks that it is non-empty.
                        tvAddress.setText(provinceName + cityName + areaName);
                        provinces = provinceName;
                        citys = cityName;
                        countys = areaName;
                        shengId = shengid;
                        shiId = shiid;
                        quId = quid;
                    }
                });
                bottomCityListDialog.show();
                break;
            //点击提交按钮
            case R.id.tv_add:
                // All four inputs are trimmed before the check, so whitespace-only input counts as
                // empty; tvAddress stays empty until an area is chosen or an edited address is
                // loaded.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim()) || TextUtils.isEmpty(etName.getText().toString().trim())
                        || TextUtils.isEmpty(et.getText().toString().trim()) || TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    ToastUtils.showShort("请将信息填写完成");
                } else {
                    // Only the length is checked: the trimmed number must have exactly 11
                    // characters, so 10 or 12 characters show the error.
                    if (etPhone.getText().toString().trim().length() != 11) {
                        ToastUtils.showShort("请正确输入联系方式");
                    } else {
                        // The progress dialog is closed again in onErrorData, onAddAddress or
                        // onEditAddress.
                        showProgressDialog();
                        HttpParams params = new HttpParams();
                        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params.put("name", etName.getText().toString().trim());
                        params.put("mobile", etPhone.getText().toString().trim());
                        params.put("sheng", provinces);
                        params.put("shi", citys);
                        params.put("qu", countys);
                        params.put("shengId", shengId);
                        params.put("shiId", shiId);
                        params.put("quId", quId);
                        params.put("isChoice", switch1.isChecked() ? "1" : "0");
                        params.put("address", et.getText().toString().trim());
                        // In edit mode the existing id is sent as well and editAddress is used;
                        // otherwise addAddress is called without an id.
                        if (ListBean != null) {
                            params.put("id", ListBean.getId());
                            presenter.editAddress(params);
                        } else {
                            presenter.addAddress(params);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("添加地址页面");
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // The message is only queued here; mHandler handles it after initView returns and starts
        // the parsing thread there.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        presenter = new AddressPresenter(this);
        // A missing extra gives null, which selects add mode for both the title and the submit
        // branch.
        ListBean = (AddressListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        if (ListBean == null) {
            txtDefaultTitle.setText("新增收货地址");
        } else {
            txtDefaultTitle.setText("修改收货地址");
            etName.setText(ListBean.getName());
            etPhone.setText(ListBean.getMobile());
            tvAddress.setText(ListBean.getSheng() + ListBean.getShi() + ListBean.getQu());
            et.setText(ListBean.getAddress());
            provinces = ListBean.getSheng();
            citys = ListBean.getShi();
            countys = ListBean.getQu();
            shengId = ListBean.getShengId();
            shiId = ListBean.getShiId();
            quId = ListBean.getQuId();
            // Only an isChoice of 1 turns the switch on, which matches the "1"/"0" that submit
            // sends.
            if (ListBean.getIsChoice() == 1) {
                switch1.setChecked(true);
            } else {
                switch1.setChecked(false);
            }
        }

    }

    /**
     * Runs on the background thread. For a province with 2 cities, options2Items gets one list of
     * 2 names and options3Items gets one list of 2 district lists, so the indices stay aligned.
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<AddressJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each array element with Gson. On any exception it posts MSG_LOAD_FAILED and returns
     * the entries parsed so far, which may be an empty list.
     */
    public ArrayList<AddressJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AddressJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Dispatches the three load messages; MSG_LOAD_FAILED is handled with no action.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();

                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued messages so none is handled after destruction; a parse thread already
            // running is not stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onErrorData(String err) {
        // Closes the progress dialog and shows err as a toast; the screen stays open with its
        // input so the user can submit again.
        dissMissProgressDialog();
        ToastUtils.showShort(err);
    }

    /**
     * Left empty, because this screen calls only addAddress and editAddress, so the list, delete
     * and default callbacks have nothing to do here.
     */
    @Override
    public void getAddressList(List<AddressListBean.ListBean> list) {

    }

    @Override
    public void onAddAddress() {
        dissMissProgressDialog();
        //通知地址列表刷新数据的
        RxBus.getDefault().post(new MessageEvent(100044));
        finish();
    }

    @Override
    public void onEditAddress() {
        dissMissProgressDialog();
        //通知地址列表刷新数据的
        RxBus.getDefault().post(new MessageEvent(100044));
        finish();
    }

    @Override
    public void onDelAddress() {

    }

    @Override
    public void onSetDefault() {

    }


}
