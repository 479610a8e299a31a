/*
 * Checks the arrears overview and a customer's page. The page holds its slips and payments
 * fragments, plus collect and refund sheets that check their input and show the net amount. A
 * payment row opens its details. pay drives one sheet: amount, discount, pay type, then two
 * confirmations. Each payment changes the debt shown.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers' arrears, a customer's slips and payments, collect and refund with the dialog's checks and net amount, a payment's details. */
public class MainArrearsActivityTest extends CashierTest {

    /**
     * The sheet is kept as a root view because the pay-type picker becomes the latest dialog.
     * After the picker, the sheet is confirmed, then the confirmation dialog.
     */
    private static void pay(ArrearsActivity a, int button, String money, String less) {
        click(a.findViewById(button));
        View sheet = dialog(R.id.tv_sure).getRootView();
        ((EditText) sheet.findViewById(R.id.et_money)).setText(money);
        ((EditText) sheet.findViewById(R.id.et_yh)).setText(less);
        click(sheet.findViewById(R.id.tv_payType));
        ((LoopView) dialog(R.id.loopview)).setInitPosition(2);
        click(dialog(R.id.tv_sure));
        click(sheet.findViewById(R.id.tv_sure));
        click(dialog(R.id.tv_sub));
    }

    @Test
    public void collectsAndRefunds() {
        loginAs("13800000002");
        MainArrearsActivity main = open(MainArrearsActivity.class);
        // Two customers owe 345.00 in all, and the largest debt (150.00) is listed first.
        assertEquals("2|￥345.00", main.tvCount.getText() + "|" + main.tvMoney.getText());
        assertTrue(texts(main.mRecyclerView).startsWith("鸿运服装店\n欠款\n￥:150.00\n小星童装"));
        click(item(main.mRecyclerView, R.id.recycler_view, 0, R.id.ll));
        ArrearsActivity a = open(ArrearsActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("￥150.00", a.tvMoney.getText().toString());
        assertTrue(texts(a.fragments.get(0).getView()).contains("退货单\n退2件\n-￥50.00"));

        click(a.findViewById(R.id.tv_shoukuan));
        click(dialog(R.id.tv_sure));
        // The amount is checked before the pay type.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.et_money)).setText("100");
        click(dialog(R.id.tv_sure));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.et_yh)).setText("20.1");
        ((EditText) dialog(R.id.et_money)).setText("100.3");
        // The net shown is amount minus discount: 100.3 − 20.1 = 80.2. With the discount cleared
        // it is the full amount.
        assertEquals("￥80.2", ((TextView) dialog(R.id.tv_PreferentialMoney)).getText().toString());
        ((EditText) dialog(R.id.et_yh)).setText("");
        assertEquals("￥100.3", ((TextView) dialog(R.id.tv_PreferentialMoney)).getText().toString());
        pay(a, R.id.tv_shoukuan, "100", "10");
        // Collecting 100 with 10 off lowers the debt by the full 100: 150 − 100 = 50. Refunding 30
        // raises it to 80.
        assertEquals("￥50.00", a.tvMoney.getText().toString());
        pay(a, R.id.tv_tuikuan, "30", "");
        assertEquals("￥80.00", a.tvMoney.getText().toString());
        Map<String, Object> paid = rows("collections", "accountId", 1).get(1);
        // The second collections row for the customer stores the amount 100.00 and the net 90.00
        // as preferentialMoney; picker position 2 is stored as payType 6.
        assertEquals("11|100.00|90.00|6", paid.get("mType") + "|" + paid.get("money") + "|" + paid.get("preferentialMoney") + "|" + paid.get("payType"));

        String payments = texts(a.fragments.get(1).getView());
        // The refund is newest, so it comes first; row 1 is the collection, whose details show the
        // 90.00 net and the cash method.
        assertTrue(payments, payments.startsWith("退款") && payments.contains("￥:100.00"));
        click(item(a.fragments.get(1).getView(), R.id.recycler_view, 1, R.id.ll));
        ArrearsDetailsActivity d = open(ArrearsDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("本次收款：￥90.00|收款方式：现金", d.tvPreferentialMoney.getText() + "|" + d.tvPayType.getText());
    }
}
