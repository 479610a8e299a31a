/*
 * Sends two feedback messages from the buyer's feedback screen, then switches to the merchant and
 * reads the inbox text to check order and labelling.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.FeelBackActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** What a buyer sends from FeelBackActivity reaches the merchant's feedback inbox. */
public class BFellBackLstActivityTest extends CashierTest {

    /**
     * Each send opens a fresh feedback screen, fills the contact and the message, and submits.
     */
    private void send(String contact, String content) {
        FeelBackActivity f = open(FeelBackActivity.class);
        ((EditText) f.findViewById(R.id.et_nickname)).setText(contact);
        ((EditText) f.findViewById(R.id.et_msg)).setText(content);
        click(f.findViewById(R.id.tv_add));
    }

    @Test
    public void buyersFeedbackIsListed() {
        loginAs("13800000001");
        send("王小姐", "希望多上童装");
        send("李先生", "发货很快");
        // Logging in again switches the session to the merchant before the inbox is opened.
        loginAs("13800000002");
        String shown = texts(open(BFellBackLstActivity.class).mRecyclerView);
        // The later message must come before the earlier one, so the inbox lists newest first; the
        // contact shows under its label.
        assertTrue(shown, shown.indexOf("发货很快") < shown.indexOf("希望多上童装") && shown.contains("评价用户：王小姐"));
    }
}
