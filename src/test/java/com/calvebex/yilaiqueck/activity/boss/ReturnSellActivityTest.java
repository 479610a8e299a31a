/*
 * Walks a return slip through its checks: customer, then reason, then goods, each one missing
 * refused with its own toast. Goods are added through ReturnGoodsListActivity with the helpers
 * from AddSellActivityTest. The refund total follows the chosen customer, and the deduction may
 * not exceed it. Saving stores a type 7 slip and raises stock of spec 201 of goods 2. The details
 * screen then saves an image to the pictures directory and revokes, setting state 6 and taking the
 * stock back down.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.os.Environment;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static com.calvebex.yilaiqueck.activity.boss.AddSellActivityTest.addGoods;
import static com.calvebex.yilaiqueck.activity.boss.AddSellActivityTest.chooseCustomer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A return slip of goods the customer bought, with a reason and a deduction; its checks; the slip saved as an image and revoked. */
public class ReturnSellActivityTest extends CashierTest {

    @Test
    public void returnsGoodsAndRevokes() {
        loginAs("13800000002");
        ReturnSellActivity ret = open(ReturnSellActivity.class);
        click(ret.findViewById(R.id.tv_add));
        assertEquals("请选择客户对象", ShadowToast.getTextOfLatestToast());
        click(ret.findViewById(R.id.tv_accountId));
        chooseCustomer(0);
        click(ret.findViewById(R.id.tv_add));
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        click(ret.findViewById(R.id.tv_closedReason));
        // The reason list sits in a dialog, so the row is found from the dialog's root view rather
        // than the activity.
        click(item(dialog(R.id.rv_tag).getRootView(), R.id.rv_tag, 0, R.id.tv_name));
        click(dialog(R.id.tv_sure));
        click(ret.findViewById(R.id.tv_add));
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());

        click(ret.findViewById(R.id.tv_add_goods));
        ReturnGoodsListActivity list = open(ReturnGoodsListActivity.class, shadowOf(ret).getNextStartedActivity());
        // Only one returnable goods is listed for customer 0.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        addGoods(list, 0, 1);
        click(list.findViewById(R.id.tv_add));
        assertEquals("50.00", ret.tvMoney.getText().toString());
        // Switching to customer 1 drops the total to 0.00, and switching back restores 50.00, so
        // the total is recomputed on each customer change.
        click(ret.findViewById(R.id.tv_accountId));
        chooseCustomer(1);
        assertEquals("0.00", ret.tvMoney.getText().toString());
        click(ret.findViewById(R.id.tv_accountId));
        chooseCustomer(0);
        assertEquals("50.00", ret.tvMoney.getText().toString());
        ((EditText) ret.findViewById(R.id.et_amount)).setText("60");
        // A deduction of 60 against a 50.00 refund is refused as soon as it is typed, before any
        // save.
        assertEquals("减免金额不能大于退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) ret.findViewById(R.id.et_amount)).setText("5");
        // 50.00 - 5 = 45.00, the amount this slip pays back.
        assertEquals("￥45.00", ret.tvThisMoney.getText().toString());
        click(ret.findViewById(R.id.tv_add));
        assertEquals(ReturnSellDetailsActivity.class.getName(), started(ret));
        // The new slip is the second type 7 slip of account 1 in the store.
        Map<String, Object> slip = rows("slips", "type", 7, "accountId", 1).get(1);
        assertEquals("45.00|5.00|质量问题", slip.get("money") + "|" + slip.get("preferentialMoney") + "|" + slip.get("closedReason"));
        // The returned piece raises spec 201's stock to 201; the revoke below brings it back to
        // 200.
        assertEquals(201L, stock(2, 201));

        ReturnSellDetailsActivity d = open(ReturnSellDetailsActivity.class, SellDetailsActivityTest.slip(ReturnSellDetailsActivity.class, slip.get("id").toString()));
        assertEquals("退款金额￥45.00|退款理由:质量问题", d.tvMoney.getText() + "|" + d.tvClosedReason.getText());
        click(d.findViewById(R.id.tv_share));
        click(d.findViewById(R.id.tv_save));
        // Only checks that the pictures directory is no longer empty, not which file was written.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()).list().length > 0);
        click(d.findViewById(R.id.txt_default_sub));
        click(dialog(R.id.tv_sub));
        // slip is the map held by the store, so it shows the revoke without a fresh read.
        assertEquals(6L, slip.get("state"));
        assertEquals(200L, stock(2, 201));
    }
}
