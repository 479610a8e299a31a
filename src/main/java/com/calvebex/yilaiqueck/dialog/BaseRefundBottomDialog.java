/*
 * Collects a payment or a refund against a customer's outstanding amount in a bottom sheet. The
 * title chooses which labels show and which type code, 11 or 12, is reported. Two text watchers
 * keep PreferentialMoney, the amount minus the discount, in step with the amount and discount
 * fields and show it with a currency sign. The payment method comes from a nested BottomListDialog
 * that sets payType. On confirm, the click handler checks these shared fields and passes payType,
 * the type code, the typed amount, PreferentialMoney and the remark to the callback as strings.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaseRefundBottomDialog extends Dialog {
    private Callback mCallback;
    private ImageView iv_cancel;
    private TextView tv_title, tv_name, tv_money, tv_text1, tv_text2, tv_text3, tv_payType, tv_PreferentialMoney;
    private EditText et_money, et_yh, et_desc;
    /**
     * Holds the net amount as a plain decimal string. It is null when the amount is empty or
     * unparseable, or when it is not greater than the discount. Only the two text watchers write
     * it, and the confirm handler reads it.
     */
    private String PreferentialMoney;
    private TextView tvSure;
    /**
     * Set in the same step that fills the tv_payType label, and that label is the field the
     * confirm check reads.
     */
    private int payType = -1;
    /**
     * 11 when the title is exactly 收款, 12 for any other title; it is reported as the second
     * callback argument.
     */
    private int mType = -1;

    public interface Callback {
        void onSelected(String payType, String type, String number, String years, String remark);
    }

    public BaseRefundBottomDialog(Context context, String title, String name, String money, int theme, Callback callback) {
        super(context, theme);
        this.mCallback = callback;
        setContentView(R.layout.dialog_base_refund_bottom);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText("客户：" + name);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_money.setText("欠款：" + money);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_text3 = (TextView) findViewById(R.id.tv_text3);
        tv_payType = (TextView) findViewById(R.id.tv_payType);
        et_money = (EditText) findViewById(R.id.et_money);
        et_yh = (EditText) findViewById(R.id.et_yh);
        et_desc = (EditText) findViewById(R.id.et_desc);
        tv_PreferentialMoney = (TextView) findViewById(R.id.tv_PreferentialMoney);
        tv_title.setText(title);
        // This is an exact string match, so any other title gets the refund labels and code 12.
        if (title.equals("收款")) {
            tv_text1.setText("收款金额：");
            tv_text2.setText("优惠金额：");
            tv_text3.setText("实收金额：");
            tvSure.setText("确定收款");
            mType = 11;
        } else {
            tv_text1.setText("退款金额：");
            tv_text2.setText("扣款金额：");
            tv_text3.setText("实退金额：");
            tvSure.setText("确定退款");
            mType = 12;
        }
        iv_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseRefundBottomDialog.this.dismiss();
                    }
                }
        );

        tvSure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The amount is checked first, then the payment method. Only when both are
                        // filled does the dialog close and call back. A null net amount with a
                        // discount typed also blocks it; with no discount it is the full amount.
                        // Codes are sent as strings, for example payType "6" and mType "11".
                        if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                            ToastUtils.showShort("请输入金额");
                            ToastUtils.shake(et_money);
                            return;
                        } else if (TextUtils.isEmpty(tv_payType.getText().toString().trim())) {
                            ToastUtils.showShort("请选择支付方式");
                            ToastUtils.shake(tv_payType);
                            return;
                        } else if (PreferentialMoney == null && et_yh.getText().toString().trim().length() > 0) {
                            ToastUtils.showShort("请正确输入金额");
                            ToastUtils.shake(et_yh);
                            return;
                        } else {
                            BaseRefundBottomDialog.this.dismiss();
                            // payType + "" turns the int into decimal text, so cash becomes "6".
                            // The number argument is the amount as typed, while PreferentialMoney
                            // carries the net amount, which equals the amount text when no
                            // discount is entered.
                            mCallback.onSelected(payType + "", mType + "", et_money.getText().toString().trim(), PreferentialMoney, et_desc.getText().toString().trim());
                        }
                    }
                }
        );

        tv_payType.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The labels are mapped back to codes 0, 1, 6, 7 and 8 by their text, not
                        // by their position in this list.
                        List<String> list = new ArrayList<>();
                        list.add("支付宝");
                        list.add("微信");
                        list.add("现金");
                        list.add("银行转账");
                        list.add("其他");

                        // A new list dialog is built on each tap. Its callback is the only place
                        // where payType and the tv_payType label change.
                        BottomListDialog timeDialog = new BottomListDialog(
                                context, R.style.bottomDialog,
                                new BottomListDialog.Callback() {
                                    @Override
                                    public void onTimeSelected(String time) {
                                        if (time.equals("支付宝")) {
                                            payType = 0;
                                        } else if (time.equals("微信")) {
                                            payType = 1;
                                        } else if (time.equals("现金")) {
                                            payType = 6;
                                        } else if (time.equals("银行转账")) {
                                            payType = 7;
                                        } else {
                                            payType = 8;
                                        }
                                        // The label is set after payType, so the two change
                                        // together, and the confirm handler reads the label.
                                        tv_payType.setText(time);
                                    }
                                },
                                list
                        );
                        timeDialog.show();
                    }
                }
        );

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the net amount on every amount edit, subtracting as decimals. For
                // example, amount 100.3 and discount 20.1 show "￥80.2", and PreferentialMoney
                // becomes "80.2". A discount equal to or above the amount shows a toast, shakes
                // the discount field and clears the net amount.
                if (s.toString().length() > 0) {
                    if (et_yh.getText().toString().trim().length() > 0) {
                        try {
                        // Double only decides the comparison. The subtraction is done in
                        // BigDecimal so the result keeps the typed decimal digits: 0.3 minus 0.1
                        // gives "0.2", where double arithmetic would give 0.19999999999999998.
                        if (Double.parseDouble(et_money.getText().toString().trim()) > Double.parseDouble(et_yh.getText().toString().trim())) {
                            PreferentialMoney = new BigDecimal(et_money.getText().toString().trim()).subtract(new BigDecimal(et_yh.getText().toString().trim())).toPlainString();
                            tv_PreferentialMoney.setText("￥" + PreferentialMoney);
                        } else {
                            ToastUtils.showShort("请正确输入金额");
                            ToastUtils.shake(et_yh);
                            tv_PreferentialMoney.setText(null);
                            PreferentialMoney = null;
                        }
                        } catch (NumberFormatException e) {
                            tv_PreferentialMoney.setText(null);
                            PreferentialMoney = null;
                        }
                    } else {
                        // With no discount, the amount text is copied as typed, without parsing,
                        // as both the shown and the stored net amount.
                        tv_PreferentialMoney.setText("￥" + et_money.getText().toString().trim());
                        PreferentialMoney = et_money.getText().toString().trim();
                    }
                } else {
                    // With the amount emptied, the net amount is cleared, and confirm stops at the
                    // amount check first anyway.
                    tv_PreferentialMoney.setText(null);
                    PreferentialMoney = null;
                }
            }
        });

        et_yh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the amount watcher: an empty discount falls back to the full amount,
                // and an empty amount clears the net amount.
                if (s.toString().length() > 0 && et_money.getText().toString().trim().length() > 0) {
                    try {
                    if (Double.parseDouble(et_money.getText().toString().trim()) > Double.parseDouble(et_yh.getText().toString().trim())) {
                        PreferentialMoney = new BigDecimal(et_money.getText().toString().trim()).subtract(new BigDecimal(et_yh.getText().toString().trim())).toPlainString();
                        tv_PreferentialMoney.setText("￥" + PreferentialMoney);
                    } else {
                        ToastUtils.showShort("请正确输入金额");
                        ToastUtils.shake(et_yh);
                        tv_PreferentialMoney.setText(null);
                        PreferentialMoney = null;
                    }
                    } catch (NumberFormatException e) {
                        tv_PreferentialMoney.setText(null);
                        PreferentialMoney = null;
                    }
                } else if (et_money.getText().toString().trim().length() > 0) {
                    tv_PreferentialMoney.setText("￥" + et_money.getText().toString().trim());
                    PreferentialMoney = et_money.getText().toString().trim();
                } else {
                    tv_PreferentialMoney.setText(null);
                    PreferentialMoney = null;
                }
            }
        });

        Window window = this.getWindow();
        // With the decor padding cleared, the sheet spans the full screen width once MATCH_PARENT
        // is applied.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }
}
