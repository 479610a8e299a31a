/*
 * Shows one customer's reconciliation screen: name, balance and a label saying whether the balance
 * is owed or remaining. Below these are two tabs, one for past orders and one for payment/refund
 * records. The customer bean arrives in the "_bean" extra, and its account id feeds both tab
 * fragments and every payment request. The collect and refund buttons open the same bottom dialog
 * with a different label, and its result goes through doPayments. doPayments asks for
 * confirmation, sends the request, updates the shown balance, and posts event 100030 on RxBus.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.ArrearsResultBean;
import com.calvebex.yilaiqueck.data.UserIsArrearsPageBean;
import com.calvebex.yilaiqueck.dialog.BaseRefundBottomDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.fragment.ArrearsList1Fragment;
import com.calvebex.yilaiqueck.fragment.ArrearsList2Fragment;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 对账
 * */
public class ArrearsActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Tab titles, paired by position with the fragments list: history orders first, then
     * payment/refund records.
     */
    private String [] listTitle = {"历史单据","收退款记录"};


    /**
     * Filled only by initViewPager, in the same order as listTitle.
     */
    public  ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Set in initView and read later by initViewPager and doPayments, so it must be assigned
     * before either runs.
     */
    private UserIsArrearsPageBean.ListBean bean ;
    @Override
    protected void initView() {
        MyLogUtils.Log_e("客户对账个人页面");
        txtDefaultTitle.setText("客户对账");
        bean = (UserIsArrearsPageBean.ListBean) getIntent().getSerializableExtra("_bean");
        // "0" selects the total-owed label; any other value selects the total-remaining label.
        if (bean.getIsArrears().equals("0")){
            tvType.setText("总欠款");
        }else {
            tvType.setText("总余款");
        }

        tvName.setText(bean.getRealName());
        // The money text carries a "￥" prefix, and that exact string is later passed to the second
        // fragment and to both dialogs.
        tvMoney.setText("￥"+bean.getArrears());
        // Runs after tvName and tvMoney are filled, because initViewPager reads their text.
        initViewPager();
        tabLayout.setCurrentTab(0);
    }

    private void initViewPager(){
        ArrearsList1Fragment fragment1 = ArrearsList1Fragment.getInstance(bean.getAccountId());
        ArrearsList2Fragment fragment2 = ArrearsList2Fragment.getInstance(bean.getAccountId(),tvName.getText().toString(),tvMoney.getText().toString());
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The two titles and two fragments must match in count and order for the tabs to line up
        // with the pages.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }

    @Override
    protected int getLayoutId() {
            return R.layout.activity_arrears;
    }

    @OnClick({R.id.img_default_return,R.id.tv_shoukuan,R.id.tv_tuikuan})
    public void onViewClicked(View view) {
         //防抖
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;

            case R.id.tv_shoukuan:
                   // The collect and refund cases differ only in the dialog label. Both forward
                   // the dialog's values unchanged to doPayments.
                   new BaseRefundBottomDialog(ArrearsActivity.this, "收款", tvName.getText().toString(), tvMoney.getText().toString(), R.style.bottomDialog, new BaseRefundBottomDialog.Callback() {
                       @Override
                       public void onSelected(String title, String rt, String money, String lessMoney, String reason) {
                           doPayments(title,rt,money,lessMoney,reason);
                       }
                   }).show();
                break;

            case R.id.tv_tuikuan:

                    new BaseRefundBottomDialog(ArrearsActivity.this, "退款", tvName.getText().toString(), tvMoney.getText().toString(), R.style.bottomDialog,
                            new BaseRefundBottomDialog.Callback() {
                        @Override
                        public void onSelected(String title, String rt, String money, String lessMoney, String reason) {
                            doPayments(title,rt,money,lessMoney,reason);
                        }
                        }).show();


                break;


            default:
                break;
        }
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEventCode()) {

        }
    }

    private void doPayments(String title,String rt,String money,String lessMoney,String reason){


        // Nothing is sent until the user confirms. onFail is empty, so cancelling leaves the
        // screen as it was.
        BaseTitleDialog baseTitleDialog = new BaseTitleDialog(ArrearsActivity.this, R.style.SubmitDialog, "是否确定提交操作?");
        baseTitleDialog.show();
        baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {

                showProgressDialog();

                // Dialog values map to request parameters as follows: rt to mType, lessMoney to
                // PreferentialMoney, reason to desc, and title to payType. The account id comes
                // from bean, and the session id comes from SharePreUtil.
                HttpParams params = new HttpParams();
                params.put("mType",rt);
                params.put("money",money);
                params.put("PreferentialMoney",lessMoney);
                params.put("desc",reason);
                params.put("accountId",bean.getAccountId());
                params.put("payType",title);
                params.put("sessionId", SharePreUtil.getStringData("sessionId"));


                OkGo.<LjbResponse<ArrearsResultBean>>get("https://api.example/api/fuzhuang/payments/save").tag(this)
                        .params(params)
                        .execute(new JsonCallback<LjbResponse<ArrearsResultBean>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<ArrearsResultBean>> response) {

                                // The progress dialog shown before the request is dismissed on
                                // both the success and the error path.
                                dissMissProgressDialog();

                                ToastUtils.showShort("操作成功");



                                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                                // Posted so RxBus subscribers listening for code 100030 can react
                                // to the new payment.
                                RxBus.getDefault().post(new MessageEvent(100030));
                                // The balance is refreshed from the response with the same "￥"
                                // format as initView. The tvType label keeps the value set in
                                // initView.
                                tvMoney.setText("￥"+response.body().getData().getArrears());
                            }

                            @Override
                            public void onError(Response<LjbResponse<ArrearsResultBean>> response) {
                                super.onError(response);

                                dissMissProgressDialog();
                                // Only the exception's message is passed on to
                                // ApiOnSuccessMsg.onError.
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });


            }

            @Override
            public void onFail() {

            }
        });
    }


}
