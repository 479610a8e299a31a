/*
 * Refunds chosen goods of order 3. The detail screen asks RefundGoodsListActivity for quantities
 * as a for-result request. The test opens the picker with that request's intent and hands its
 * result back with receiveResult. The picker clamps a quantity above the refundable count and
 * totals the picks, and the detail screen adds the typed freight. Confirming credits buyer 1's
 * balance and records refund counts in the order's nested goods lists.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Goods refund of an order: pick quantities (not above what is left to refund), refund with freight, summed to the cent, back to the buyer's balance. */
public class RefundOrderSingleDetailsActivityTest extends CashierTest {

    @Test
    public void refundsPickedGoods() {
        loginAs("13800000002");
        RefundOrderSingleDetailsActivity r = open(RefundOrderSingleDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOrderSingleDetailsActivity.class).putExtra("_id", "3"));
        assertEquals("剩余可退:￥195.10", text(r, R.id.tv_moneySong));
        // Refunding before any quantity is picked is refused with a toast.
        click(r.findViewById(R.id.tv_refund));
        assertEquals("请选择退款数量", ShadowToast.getTextOfLatestToast());

        View root = r.getWindow().getDecorView();
        click(item(root, R.id.recycler_view, 0, R.id.tv_edit));
        ShadowActivity.IntentForResult asked = shadowOf(r).getNextStartedActivityForResult();
        RefundGoodsListActivity pick = open(RefundGoodsListActivity.class, asked.intent);
        View goods = pick.getWindow().getDecorView();
        // The nested lookups go goods list row, then colour row, then size row; this is the first
        // size of the second colour.
        EditText white = (EditText) item(item(goods, R.id.rv_goods, 1, R.id.rv), R.id.rv, 0, R.id.et_num);
        white.setText("9");
        // settle lets the text watcher run; it toasts and puts the field back to 4, the most that
        // can be refunded.
        settle();
        assertEquals("输入不能大于可退数量", ShadowToast.getTextOfLatestToast());
        assertEquals("4", white.getText().toString());
        ((EditText) item(item(goods, R.id.rv_goods, 0, R.id.rv), R.id.rv, 0, R.id.et_num)).setText("1");
        settle();
        // The 4 clamped pieces plus this 1 give the 5 pieces of the total.
        assertEquals("共5件 ￥99.50", text(pick, R.id.tv_all));
        click(pick.findViewById(R.id.tv_sure));

        // The result is passed back by hand because the test opened the picker itself rather than
        // through the detail screen.
        shadowOf(r).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        ((EditText) r.findViewById(R.id.et_freight)).setText("30");
        assertEquals("115.50", text(r, R.id.tv_refund_money));
        ((EditText) r.findViewById(R.id.et_freight)).setText("8.04");
        // 99.50 + 8.04 = 107.54; the sum is kept to the cent with no rounding drift.
        assertEquals("107.54", text(r, R.id.tv_refund_money));
        click(r.findViewById(R.id.tv_refund));
        click(dialog(R.id.tv_sub));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("107.54", rows("users", "id", 1).get(0).get("balance"));
        // Joins both refund counts and the number of refund records into one string, so a single
        // assertion checks all three.
        assertEquals("1|5|2", refunded(0) + "|" + refunded(1) + "|" + ((List<?>) order().get("refundOrderList")).size());
    }

    /**
     * Looks order 3 up in the store on each call, so reads happen after the refund.
     */
    private Map<String, Object> order() {
        return rows("orders", "id", 3).get(0);
    }

    /** refundNum of the first size of colour c of order 3's goods. */
    private Object refunded(int c) {
        // Takes the first goods line and, further down, the first size; only the colour index
        // varies.
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order().get("orderGoodsList")).get(0);
        Map<?, ?> color = (Map<?, ?>) ((List<?>) line.get("orderGoodsListOne")).get(c);
        return ((Map<?, ?>) ((List<?>) color.get("orderGoodsListTwo")).get(0)).get("refundNum");
    }
}
