/*
 * Loads the supplier's saved return address into a form, lets the user pick a province, city and
 * district from a bottom dialog, and posts the whole form back. The six area fields are written
 * only through setArea, by both the load callback and the dialog, so names and ids always change
 * together, and save reads them as they stand. Both requests take sessionId and
 * accountUserBusinessId from SharePreUtil.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.AddressListBean;
import com.calvebex.yilaiqueck.dialog.BottomAreaListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

/**
 * Supplier settings: the return address of the supplier's business (contact, phone, region,
 * street), loaded and saved with the same fields and checks as AddAddressActivity.
 */
public class SupplierAddAddressActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et)
    EditText et;

    /**
     * Area names and their ids; sheng stays null until setArea runs, and a null or empty sheng
     * blocks saving.
     */
    private String sheng;
    private String shi;
    private String qu;
    private int shengId;
    private int shiId;
    private int quId;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("供应商退货地址页面");
        return R.layout.activity_supplier_add_address;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("退货地址");
        // Runs as soon as the views are bound, so anything typed before the reply arrives is
        // overwritten by the server values when an address comes back.
        OkGo.<LjbResponse<AddressListBean.ListBean>>get("https://api.shop.example/api/account/user/business/address/get")
                .tag(this)
                .params("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"))
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<AddressListBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AddressListBean.ListBean>> response) {
                        AddressListBean.ListBean bean = response.body().getData();
                        // no address saved yet: the form stays empty
                        if (bean == null) {
                            return;
                        }
                        etName.setText(bean.getName());
                        etPhone.setText(bean.getMobile());
                        et.setText(bean.getAddress());
                        setArea(bean.getSheng(), bean.getShi(), bean.getQu(), bean.getShengId(), bean.getShiId(), bean.getQuId());
                    }

                    @Override
                    public void onError(Response<LjbResponse<AddressListBean.ListBean>> response) {
                        super.onError(response);
                        // The message comes from the failed response's exception; the form keeps
                        // whatever was typed.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Stores the area and shows the three names joined with no separator, e.g. sheng "Guangdong",
     * shi "Guangzhou", qu "Tianhe" shows "GuangdongGuangzhouTianhe". Also passed to
     * BottomAreaListDialog as its callback, so a pick replaces any loaded area.
     */
    private void setArea(String sheng, String shi, String qu, int shengId, int shiId, int quId) {
        this.sheng = sheng;
        this.shi = shi;
        this.qu = qu;
        this.shengId = shengId;
        this.shiId = shiId;
        this.quId = quId;
        tvAddress.setText(sheng + shi + qu);
    }

    @OnClick({R.id.img_default_return, R.id.ll_address, R.id.tv_add})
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
            case R.id.ll_address:
                new BottomAreaListDialog(this, R.style.bottomDialog, this::setArea).show();
                break;
            case R.id.tv_add:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = et.getText().toString().trim();
                // Among the area fields only sheng is checked, and the phone check counts
                // characters only: a 10-character entry is rejected, any 11-character entry
                // passes.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(sheng)) {
                    ToastUtils.showShort("请将信息填写完成");
                } else if (phone.length() != 11) {
                    ToastUtils.showShort("请正确输入联系方式");
                } else {
                    // The fields were trimmed above, so a name of only spaces counts as empty and
                    // the saved values carry no leading or trailing whitespace.
                    save(name, phone, address);
                }
                break;
        }
    }

    /**
     * Sends the area as last set by setArea; the ids are still 0 only if setArea never ran, which
     * cannot reach here because sheng must be non-empty.
     */
    private void save(String name, String phone, String address) {
        // The progress dialog is dismissed in both callbacks; on success the screen closes, on
        // error it stays open with the input for another try.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("name", name);
        params.put("mobile", phone);
        params.put("sheng", sheng);
        params.put("shi", shi);
        params.put("qu", qu);
        params.put("shengId", shengId);
        params.put("shiId", shiId);
        params.put("quId", quId);
        params.put("address", address);
        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/account/user/business/address/save")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("保存成功");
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
