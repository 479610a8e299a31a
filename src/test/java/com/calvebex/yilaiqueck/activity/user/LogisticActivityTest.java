/*
 * Opens the tracking screen by order number, with an empty tracking-code extra and a _user value
 * of 0 in the buyer's test and 1 in the merchant's. The buyer sees a shipped order's carrier,
 * number, ship time and note followed by its track entries. An unshipped order shows the no-data
 * panel and a toast. The merchant changes the carrier and tracking number, and both the stored
 * order and the header update.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order's track, newest first; none before shipping; the merchant changes carrier and tracking no. */
public class LogisticActivityTest extends OrderTest {

    private static LogisticActivity logistic(String orderNo, int user) {
        return open(LogisticActivity.class, new Intent(RuntimeEnvironment.getApplication(), LogisticActivity.class)
                .putExtra("_orderNo", orderNo).putExtra("_logisticCode", "").putExtra("_user", user));
    }

    @Test
    public void buyerSeesTheTrackNewestFirst() {
        loginAs("13800000001");
        LogisticActivity shipped = logistic("20240603080000003", 0);
        // The header text runs straight into the first track entry, and three entries are listed
        // in all.
        assertTrue(texts(shipped.getWindow().getDecorView()).contains("快递:中通快递\n物流单号:ZT2000000003\n发货时间:2024-06-03 16:00:00\n发货备注:分两箱\n【杭州】快件已到达西湖区网点，正在派送\n"));
        assertEquals(3, ((RecyclerView) shipped.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        LogisticActivity unshipped = logistic("20240604090000002", 0);
        assertEquals("没有物流信息，请联系客服查询", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, unshipped.findViewById(R.id.ll_noData).getVisibility());
    }

    @Test
    public void merchantChangesCarrierAndTrackingNumber() {
        loginAs("13800000002");
        LogisticActivity screen = logistic("20240603080000003", 1);
        click(screen.findViewById(R.id.tv_change_logisticsCompanyId));
        // The carrier at wheel index 2 is chosen before the number is edited; both are saved to
        // order 3.
        pick(2);
        click(screen.findViewById(R.id.tv_change_logisticCode));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_msg)).setText("YT3000000009");
        click(edit.findViewById(R.id.tv_sure));
        Map<String, Object> order = server.store.find("orders", "id", 3);
        assertEquals("YT3000000009 圆通速递", order.get("logisticCode") + " " + order.get("logisticsCompanyName"));
        // The header refreshes without the screen being reopened.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("快递:圆通速递\n物流单号:YT3000000009\n"));
    }
}
