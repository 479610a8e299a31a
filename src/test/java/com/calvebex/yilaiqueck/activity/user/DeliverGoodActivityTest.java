/*
 * As the merchant, tries to ship order 2 before and after marking it allocated, then fills
 * carrier, tracking number, note and images and checks the stored order and the buyer's view of
 * it. The test marks the order allocated by writing into the map that find returned, and reads the
 * shipped fields back from that same map.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The merchant ships an allocated order with carrier, tracking number, note and at most 3 images (not an order still to allocate); the buyer sees it shipped. */
public class DeliverGoodActivityTest extends ShopTest {

    /**
     * Opens a fresh delivery screen for the order id, passed as a string extra.
     */
    private DeliverGoodActivity deliver(String id) {
        return open(DeliverGoodActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeliverGoodActivity.class).putExtra("_id", id));
    }

    @Test
    public void shipsAnAllocatedOrder() throws Exception {
        // A picture file in the public pictures folder gives each image tap something to add.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "box.jpg").toPath(), new byte[]{1, 2, 3});
        loginAs("13800000002");
        Map<String, Object> order;
        synchronized (server.store) {
            order = server.store.find("orders", "id", 2);
        }
        // The first attempt, before allocated is set, is refused with the status-changed toast.
        click(deliver("2").findViewById(R.id.tv_add));
        assertEquals("订单状态已改变", ShadowToast.getTextOfLatestToast());

        order.put("allocated", 1L);
        DeliverGoodActivity d = deliver("2");
        click(d.findViewById(R.id.tv_logisticsCompanyName));
        ((LoopView) ShadowDialog.getLatestDialog().findViewById(R.id.loopview)).setInitPosition(2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("圆通速递", ((TextView) d.findViewById(R.id.tv_logisticsCompanyName)).getText().toString());
        ((EditText) d.findViewById(R.id.et_logisticCode)).setText("YT3000000002");
        ((EditText) d.findViewById(R.id.et_msg)).setText("一箱");
        // Four taps against the three-image limit: the fourth shows the limit toast and three
        // images are kept.
        for (int i = 0; i < 4; i++) click(d.findViewById(R.id.ll_choose));
        assertEquals("最多上传3张", ShadowToast.getTextOfLatestToast());
        click(d.findViewById(R.id.tv_add));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        // After shipping, the order's state is 7 and it carries the code, company id and name,
        // note and three images.
        assertEquals(7L, order.get("state"));
        assertEquals("YT3000000002|3|圆通速递|一箱", order.get("logisticCode") + "|" + order.get("logisticsCompanyId") + "|"
                + order.get("logisticsCompanyName") + "|" + order.get("deliverRemark"));
        assertEquals(3, ((List<?>) order.get("deliverImages")).size());
        // Logged in as the buyer, the same order's details read as awaiting receipt.
        loginAs("13800000001");
        OrderDetailsActivity buyer = open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", "2"));
        assertEquals("待收货", ((TextView) buyer.findViewById(R.id.tv_status)).getText().toString());
    }
}
