package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.weigan.loopview.LoopView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Base of the order job tests. */
abstract class OrderTest extends ShopTest {

    /** Confirms the wheel of the latest BottomListDialog on this item. */
    static void pick(int item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((LoopView) d.findViewById(R.id.loopview)).setInitPosition(item);
        click(d.findViewById(R.id.tv_sure));
    }

    static OrderDetailsActivity details(int id) {
        return open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", "" + id));
    }
}
