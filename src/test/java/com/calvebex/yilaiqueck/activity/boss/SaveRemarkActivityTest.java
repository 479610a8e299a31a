/*
 * Opens order 2's details and follows its remark button to SaveRemarkActivity as a for-result
 * request, where an empty remark is refused. After a text is saved, the screen finishes with
 * result code 1. The test passes that result back to the details screen, which then lists the
 * remark.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A remark on an order needs a text; the saved one shows on the order's details. */
public class SaveRemarkActivityTest extends CashierTest {

    @Test
    public void remarkNeedsATextAndShowsOnTheOrder() {
        loginAs("13800000002");
        BOrderDetailsActivity d = BOrderDetailsActivityTest.details("2");
        click(d.findViewById(R.id.tv_ddbz));
        ShadowActivity.IntentForResult asked = shadowOf(d).getNextStartedActivityForResult();
        SaveRemarkActivity remark = open(SaveRemarkActivity.class, asked.intent);
        click(remark.findViewById(R.id.tv_add));
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_msg)).setText("白色L缺货，明天发");
        click(remark.findViewById(R.id.tv_add));
        assertEquals(1, shadowOf(remark).getResultCode());
        // The result is replayed by hand; settle then lets the details reload before its remark
        // list is read.
        shadowOf(d).receiveResult(asked.intent, 1, shadowOf(remark).getResultIntent());
        settle();
        assertTrue(texts(d.findViewById(R.id.rv_remark)).contains("白色L缺货，明天发"));
    }
}
