package com.calvebex.yilaiqueck.activity.user;

import android.app.Activity;
import android.widget.EditText;

import com.calvebex.yilaiqueck.ShopTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/** Account screens: fields filled by id, taps by id, the SMS read off the stand-in's output. */
abstract class AccountTest extends ShopTest {

    static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the get-code button and returns the code the stand-in printed for the phone. */
    static String code(Activity a, int id, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            tap(a, id);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("verification code for " + phone + ": (\\d+)").matcher(buf.toString());
        assertTrue(buf.toString(), m.find());
        return m.group(1);
    }
}
