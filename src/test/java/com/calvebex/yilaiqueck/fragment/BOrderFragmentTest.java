/*
 * Logs in the merchant, opens the order tab and works three of its child lists by tab index:
 * unpaid (0), paid (1) and shipped (3), each reached through BOrderFragment.fragments. Row buttons
 * open dialogs that are reached through dialog(), which reads the most recently shown dialog. Each
 * lookup must therefore follow the click that opened that dialog. Started screens are checked by
 * class name through started(), and rows in the store are read through order() while holding its
 * lock.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.boss.BQueckPHListActivity;
import com.calvebex.yilaiqueck.activity.boss.OrderGoodsSearchActivity;
import com.calvebex.yilaiqueck.activity.boss.RefundOrderAllDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.LogisticActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The merchant's orders by state with badges; change price (not above), allocate, refund choice, logistics; search and quick picking open from here. */
public class BOrderFragmentTest extends ShopTest {

    static View dialog(int id) {
        // Reads ShadowDialog's latest dialog, so it must be called after the click that opened the
        // wanted one.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void ordersByStateAndTheirActions() {
        loginAs("13800000002");
        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_order));
        BOrderFragment orders = (BOrderFragment) home.getSupportFragmentManager().findFragmentByTag("tab1");
        // The unpaid, to-allocate and to-receive badges each show 1, and the shipments badge is
        // hidden.
        assertEquals("1|1|1", text(home, R.id.tv_pendingPayments) + "|" + text(home, R.id.tv_distribution) + "|" + text(home, R.id.tv_receipt));
        assertEquals(View.GONE, home.findViewById(R.id.tv_shipments).getVisibility());

        RecyclerView unpaid = list(orders, 0);
        // Title and count are joined so that one assertion covers both.
        assertEquals("总付款商品:3", text(orders.fragments.get(0).getView(), R.id.tv_title) + text(orders.fragments.get(0).getView(), R.id.tv_num));
        click(inRow(unpaid, 0, R.id.tv_change_money));
        ((EditText) dialog(R.id.et)).setText("200");
        // 200 is above the order's price, so the change is refused; the 150 below is accepted and
        // shown with two decimals as "150.00".
        click(dialog(R.id.tv_sure));
        assertEquals("修改价格不能大于原来价格", ShadowToast.getTextOfLatestToast());
        click(inRow(unpaid, 0, R.id.tv_change_money));
        ((EditText) dialog(R.id.et)).setText("150");
        click(dialog(R.id.tv_sure));
        assertEquals("修改金额:150.00", ((TextView) inRow(unpaid, 0, R.id.tv_PreferentialMoney2)).getText().toString());

        RecyclerView paid = list(orders, 1);
        // tv_go opens quick picking, and iv_search on the order fragment opens the order goods
        // search.
        click(orders.fragments.get(1).getView().findViewById(R.id.tv_go));
        assertEquals(BQueckPHListActivity.class.getName(), started(home));
        click(orders.getView().findViewById(R.id.iv_search));
        assertEquals(OrderGoodsSearchActivity.class.getName(), started(home));
        assertEquals(View.VISIBLE, inRow(paid, 0, R.id.tv_ph).getVisibility());
        click(inRow(paid, 0, R.id.tv_refund));
        // Option 1 in the refund dialog opens the full refund details screen.
        click(inRow((RecyclerView) dialog(R.id.rv), 1, R.id.ll));
        assertEquals(RefundOrderAllDetailsActivity.class.getName(), started(home));
        click(inRow(paid, 0, R.id.tv_ph));
        click(dialog(R.id.tv_sub));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Order 2 is the paid row; allocating it sets allocated to 1 and removes it from the paid
        // list.
        assertEquals(1L, order(2).get("allocated"));
        assertEquals(0, size(paid));

        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        // settle() lets page 3 create and load its list before list(orders, 3) reads it.
        settle();
        RecyclerView shipped = list(orders, 3);
        assertTrue(texts(shipped).contains("订单号：20240603080000003"));
        click(inRow(shipped, 0, R.id.tv_see));
        assertEquals(LogisticActivity.class.getName(), started(home));
    }

    private Map<String, Object> order(int id) {
        synchronized (server.store) {
            return server.store.find("orders", "id", id);
        }
    }

    private static RecyclerView list(BOrderFragment orders, int tab) {
        // A tab's fragment has a view only after it has been created, which is why page 3 is
        // selected and settled first.
        return orders.fragments.get(tab).getView().findViewById(R.id.recycler_view);
    }

    private static String text(Object root, int id) {
        // The root can be a View or the home activity; anything else throws ClassCastException.
        View v = root instanceof View ? ((View) root).findViewById(id) : ((BMainHomeActivity) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
