/*
 * Seeds a pending after-sales request linked to order 4, then handles it from the merchant's queue
 * or from its details. The results are checked in the refunds and orders tables. In the queue,
 * finishing with a note moves the request from the pending tab to the done tab. From the details,
 * a refund is made first, which gives a different final state.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The after-sales queue; a request is finished with a note (not an empty one), or refunded and then finished. */
public class BRefundActivityTest extends CashierTest {

    /** A buyer's pending after-sales request (id 2) on order 4. */
    private void request() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", 2L);
        r.put("orderId", 4L);
        r.put("accountId", 1L);
        r.put("typeName", "退货退款");
        r.put("reason", "尺码偏小");
        r.put("state", 0L);
        r.put("createTime", "2024-06-06 10:00:00");
        // The store is locked while the request row is added and order 4 is marked refundState 1
        // with refundOrderId pointing at request 2.
        synchronized (server.store) {
            server.store.table("refunds").add(r);
            server.store.find("orders", "id", 4).put("refundState", 1L);
            server.store.find("orders", "id", 4).put("refundOrderId", 2L);
        }
    }

    @Test
    public void finishesARequestWithANote() {
        request();
        loginAs("13800000002");
        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_work));
        click(home.findViewById(R.id.tv_wb_refund));
        BRefundActivity queue = open(BRefundActivity.class, shadowOf(home).getNextStartedActivity());
        // Tab 0 holds pending requests and tab 1 finished ones; the finished tab already has one
        // row.
        RecyclerView pending = list(queue, 0), done = list(queue, 1);
        assertTrue(texts(pending).contains("理由：尺码偏小"));
        assertEquals(1, size(done));

        click(item(pending, R.id.recycler_view, 0, R.id.tv_finish));
        click(dialog(R.id.tv_sure));
        // An empty note is refused.
        assertEquals("售后留言不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.et_msg)).setText("已联系换货");
        click(dialog(R.id.tv_sure));
        assertEquals("处理完毕", ShadowToast.getTextOfLatestToast());
        // Finishing sets the request to state 2 with the note as desc, and sets the order's
        // refundState to 2.
        assertEquals("2|已联系换货|2", rows("refunds", "id", 2).get(0).get("state") + "|" + rows("refunds", "id", 2).get(0).get("desc")
                + "|" + rows("orders", "id", 4).get(0).get("refundState"));
        assertEquals(0, size(pending));
        assertEquals(2, size(done));
    }

    @Test
    public void refundsFromTheDetailsThenFinishes() {
        request();
        loginAs("13800000002");
        // The details screen takes the request id in the extra named orderId.
        BRefundDetailsActivity d = open(BRefundDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BRefundDetailsActivity.class).putExtra("orderId", "2"));
        assertEquals("待处理", text(d, R.id.tv_status));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_btn).getVisibility());
        click(d.findViewById(R.id.tv_refund));
        // Option row 1 of the refund dialog opens the full refund screen.
        click(item(dialog(R.id.rv).getRootView(), R.id.rv, 1, R.id.ll));
        RefundOrderAllDetailsActivity all = open(RefundOrderAllDetailsActivity.class, shadowOf(d).getNextStartedActivity());
        ((EditText) all.findViewById(R.id.et_money)).setText("32");
        click(all.findViewById(R.id.tv_refund));
        // The refund of 32 is confirmed before the request is finished.
        click(dialog(R.id.tv_sub));

        click(d.findViewById(R.id.tv_finish));
        ((EditText) dialog(R.id.et_msg)).setText("退一件");
        click(dialog(R.id.tv_sure));
        // Finishing closes the details screen. A request refunded first ends at state 4, unlike
        // state 2 when it is only finished.
        assertTrue(d.isFinishing());
        assertEquals("4|32.00", rows("refunds", "id", 2).get(0).get("state") + "|" + rows("refunds", "id", 2).get(0).get("money"));
    }

    /**
     * Reads the recycler from the view of the fragment that getItem returns for the tab.
     */
    private static RecyclerView list(BRefundActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }
}
