/*
 * Opens the order list on tab 3 through the type extra and checks the first awaiting-receipt
 * order. Confirming receipt moves that order to state 8 and empties the tab. The finished tab at
 * index 4 then offers a review button that opens the review screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order tabs list the buyer's orders by state; receipt moves an order on to the finished tab. */
public class OrderListActivityTest extends OrderTest {

    @Test
    public void confirmingReceiptMovesTheOrderToFinished() {
        loginAs("13800000001");
        // The type extra of 3 selects the fragment at index 3, which holds the orders awaiting
        // receipt.
        OrderListActivity list = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", 3));
        RecyclerView receiving = list.fragments.get(3).getView().findViewById(R.id.recycler_view);
        assertTrue(texts(receiving).startsWith("订单号：20240603080000003\n待收货\n纯棉圆领T恤\n黑色:M/5件\n白色:L/5件\n"));
        click(receiving.getChildAt(0).findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        // After the confirm, order 3 has state 8, leaving tab 3 with only its empty-state text.
        assertEquals(8L, server.store.find("orders", "id", 3).get("state"));
        assertEquals("暂无数据\n", texts(list.fragments.get(3).getView()));

        RecyclerView finished = list.fragments.get(4).getView().findViewById(R.id.recycler_view);
        // The received order now appears as the first row of tab 4.
        click(finished.getChildAt(0).findViewById(R.id.tv_discuss));
        assertEquals(DiscussGoodsActivity.class.getName(), started(list));
    }
}
