/*
 * Logs in as the merchant, opens goods 1's details and goes from the class dialog into the price
 * dialog. Submitting with only the new price shows a toast asking for the prices. With the old
 * price also filled it saves, and the test checks the stored isClass, vipPrice and oldPrice and
 * the details screen's refreshed price and class label.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The merchant sets goods' class and prices from the details screen; both prices are required. */
public class ChangeStateTest extends ShopTest {

    @Test
    public void setClassAndPrice() {
        loginAs("13800000002");
        BGoodDetailsActivity a = open(BGoodDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BGoodDetailsActivity.class).putExtra("_id", "1"));
        click(a.findViewById(R.id.txt_default_sub));
        // Confirming the class dialog at its starting position opens the price dialog, whose title
        // names the special-price class.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog prices = ShadowDialog.getLatestDialog();
        assertEquals("设为特价", ((TextView) prices.findViewById(R.id.tv)).getText());
        ((EditText) prices.findViewById(R.id.et_price)).setText("55");
        click(prices.findViewById(R.id.tv_sub));
        assertEquals("请先完善价格", ShadowToast.getTextOfLatestToast());
        ((EditText) prices.findViewById(R.id.et_OldPrice)).setText("120");
        click(prices.findViewById(R.id.tv_sub));

        // The stored class is 2 and both prices are kept as the typed strings.
        Map<String, Object> g = server.store.find("goods", "id", 1);
        assertEquals(2L, g.get("isClass"));
        assertEquals("55", g.get("vipPrice"));
        assertEquals("120", g.get("oldPrice"));
        // The details screen shows the new price without being reopened.
        assertEquals("55", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("特价", ((TextView) a.findViewById(R.id.tv_isClass)).getText().toString());
    }
}
