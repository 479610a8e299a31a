/*
 * Collects a city, district, street, community name and detailed address, and posts them to the
 * server to create a community entry, returning the new id and name to the caller. The region tree
 * comes from the "china_index" JSON in SharePreUtil and is parsed once in initView. The district
 * and street pickers filter that tree by the names shown in tvArea and tvCity. Codes picked in
 * those dialogs are kept in fields and sent on submit, and on success the result intent carries
 * areaId and areaName with result code 1.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.AreaAddBean;
import com.calvebex.yilaiqueck.data.ChinaindexBean;
import com.calvebex.yilaiqueck.dialog.BottomAreaListDialog;
import com.calvebex.yilaiqueck.dialog.BottomCityListDialog;
import com.calvebex.yilaiqueck.dialog.BottomStreetListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加小区
 */
public class AddAreaActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    private BottomAreaListDialog areaDialog;
    private BottomCityListDialog cityDialog;
    private BottomStreetListDialog streetDialog;
    /**
     * areaStringList mirrors areaList after initView. cityStringList and streetStringList are
     * cleared and refilled each time their dialog opens, then handed to that dialog.
     */
    private List<ChinaindexBean.ListBean> areaStringList = new ArrayList<>();
    private List<ChinaindexBean.AreaListBean> cityStringList = new ArrayList<>();
    private List<ChinaindexBean.StreetListBean> streetStringList = new ArrayList<>();
    private List<ChinaindexBean.ListBean> areaList;
    /**
     * areaCode holds the id from the district dialog, cityCode the city_code of the matched
     * top-level entry, and streetCode the id from the street dialog; each stays null until its
     * pick happens.
     */
    private String areaCode;
    private String cityCode;
    private String streetCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("添加小区页面");
        return R.layout.activity_add_area;
    }


    @Override
    protected void initView() {
        txtDefaultTitle.setText("添加小区");
        // Parsed once here; every later picker rebuilds its list from this in-memory tree instead
        // of reading preferences again.
        areaList = new Gson().fromJson(SharePreUtil.getStringData("china_index"), ChinaindexBean.class).getList();
        for (int i = 0; i < areaList.size(); i++) {
            areaStringList.add(areaList.get(i));
        }
    }

    @OnClick({R.id.img_default_return, R.id.tv_area, R.id.tv_city, R.id.tv_street, R.id.tv_add})
    public void onViewClicked(View view) {
        // Clicks that AntiShake reports as repeated are dropped for every button, the return icon
        // included.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_area:
                areaDialog = new BottomAreaListDialog(mContext, R.style.bottomDialog, new BottomAreaListDialog.Callback() {
                    @Override
                    public void onSelected(String provinceName, String cityName, String areaName, int shengid, int shiid, int quid) {
                    }
                });
                areaDialog.show();
                break;
            case R.id.tv_city:
                // Rebuilt on each open from the entry whose short_name equals the tvArea text, whose
                // city code is kept for the request. With no match, the dialog gets an empty list.
                cityStringList.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    if (tvArea.getText().toString().equals(areaList.get(i).getShort_name())) {
                        cityCode = areaList.get(i).getCity_code();
                        for (int j = 0; j < areaList.get(i).getList().size(); j++) {
                            cityStringList.add(areaList.get(i).getList().get(j));
                        }
                    }
                }
                cityDialog = new BottomCityListDialog(mContext, R.style.bottomDialog, new BottomCityListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String name, String id) {
                        // Picking a district clears tvStreet, so submit stops at the street check
                        // until a street is picked again.
                        areaCode = id;
                        tvCity.setText(name);
                        tvStreet.setText(null);
                    }
                }, cityStringList);
                cityDialog.show();
                break;
            case R.id.tv_street:
                // Filters on two levels. It takes the top-level entry whose short_name equals
                // tvArea, then that entry's child whose short_name equals tvCity, and collects all
                // of that child's streets. For example, if tvArea matches entry 0 and tvCity
                // matches its child 2, the list holds child 2's streets. With no match at either
                // level the dialog gets an empty list.
                streetStringList.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    if (tvArea.getText().toString().equals(areaList.get(i).getShort_name())) {
                        for (int j = 0; j < areaList.get(i).getList().size(); j++) {
                            if (tvCity.getText().toString().equals(areaList.get(i).getList().get(j).getShort_name())) {
                                for (int k = 0; k < areaList.get(i).getList().get(j).getList().size(); k++) {
                                    streetStringList.add(areaList.get(i).getList().get(j).getList().get(k));
                                }
                            }
                        }
                    }
                }
                streetDialog = new BottomStreetListDialog(mContext, R.style.bottomDialog, new BottomStreetListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String name, String id) {
                        streetCode = id;
                        tvStreet.setText(name);
                    }
                }, streetStringList);
                streetDialog.show();
                break;
            case R.id.tv_add:
                // Checks run in screen order and stop at the first empty field, which is shaken
                // beside the toast. The name and address are trimmed only for this check.
                if (TextUtils.isEmpty(tvArea.getText().toString())) {
                    ToastUtils.showShort("请选择市");
                    ToastUtils.shake(tvArea);
                } else if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.showShort("请选择区");
                    ToastUtils.shake(tvCity);
                } else if (TextUtils.isEmpty(tvStreet.getText().toString())) {
                    ToastUtils.showShort("请选择街道");
                    ToastUtils.shake(tvStreet);
                } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入小区名称");
                    ToastUtils.shake(etName);
                } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    ToastUtils.showShort("请输入详细地址");
                    ToastUtils.shake(etAddress);
                } else {
                    HttpParams params = new HttpParams();
                    params.put("city_code", cityCode);
                    params.put("area_code", areaCode);
                    params.put("street_code", streetCode);
                    // The untrimmed text is sent, so leading or trailing spaces in the name and
                    // address reach the request.
                    params.put("village_name", etName.getText().toString());
                    params.put("address", etAddress.getText().toString());
                    // tag(this) marks the request with this activity, so OkGo can cancel it by
                    // that tag.
                    OkGo.<LjbResponse<AreaAddBean>>post("https://api.example/api/user.Area/add").tag(this)
                            .params(params)
                            .execute(new JsonCallback<LjbResponse<AreaAddBean>>() {
                                @Override
                                public void onSuccess(Response<LjbResponse<AreaAddBean>> response) {
                                    Intent intent = new Intent();
                                    // The new id comes from the response data, while the name is
                                    // read back from the input field rather than from the server.
                                    intent.putExtra("areaId", response.body().getData().getArea_id());
                                    intent.putExtra("areaName", etName.getText().toString());
                                    // Result code 1 plus these two extras is what the launching
                                    // screen receives before this one closes.
                                    setResult(1, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Response<LjbResponse<AreaAddBean>> response) {
                                    super.onError(response);
                                    // Only the exception message is passed on, and the form stays
                                    // filled so the user can submit again.
                                    ApiOnSuccessMsg.onError(response.getException().getMessage());
                                }
                            });
                }
                break;
        }
    }
}
