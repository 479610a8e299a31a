/*
 * Drives a level-0 buyer from the home screen's first category tab into the category goods list.
 * It then checks the row order before and after the first sort tab is tapped, and the list after a
 * class filter is confirmed in the dialog. The title and the row names are read from the same list
 * screen throughout, so each step sees the result of the one before.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A category of the home side panel lists its goods, sorted by sales and filtered by class; no prices at level 0. */
public class MyDesireActivityTest extends BrowseTest {

    @Test
    public void categoryFromThePanel() {
        buyer(0);
        MainHomeActivity home = open(MainHomeActivity.class);
        // Row 0 of the home tab list is the category whose screen is opened from the next started
        // intent below.
        click(inRow(home.findViewById(R.id.rv_tab), 0, R.id.ll));
        Intent next = shadowOf(home).getNextStartedActivity();
        MyDesireActivity list = open(MyDesireActivity.class, next);
        View rows = list.findViewById(R.id.tab_rv);
        assertEquals("女装/全部", ((TextView) list.findViewById(R.id.txt_default_title)).getText().toString());
        assertEquals("法式碎花连衣裙,纯棉圆领T恤,羊毛针织开衫,", names(rows));
        click(list.findViewById(R.id.ll_tab1));
        // The first sort tab moves the T-shirt ahead of the dress, and the cardigan stays last.
        assertEquals("纯棉圆领T恤,法式碎花连衣裙,羊毛针织开衫,", names(rows));

        click(list.findViewById(R.id.iv_choose));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(filter.findViewById(R.id.tv_class3));
        click(filter.findViewById(R.id.tv_sure));
        // With a class picked, the title loses the part after the slash and only the matching
        // goods remain.
        assertEquals("女装", ((TextView) list.findViewById(R.id.txt_default_title)).getText().toString());
        assertEquals("羊毛针织开衫,", names(rows));
        assertEquals(View.GONE, inRow(rows, 0, R.id.ll_price).getVisibility());
    }
}
