/*
 * Clears the wish cards so the wish tab offers to add one, creates a card through
 * AddRoomCardActivity, then edits it through AddRoomCardAgainActivity. Each place field is set by
 * pick(), which opens its wheel dialog, sets a position and confirms. Fields are picked in the
 * order tv_area, tv_city, tv_street, and the edit chooses the street again after changing tv_city.
 * saved() reads the card back as its city, area and street names plus type and z_price.
 */
package com.calvebex.yilaiqueck.fragment;

import android.app.Activity;


import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.activity.user.AddRoomCardActivity;
import com.calvebex.yilaiqueck.activity.user.AddRoomCardAgainActivity;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1: from the wish tab a buyer with no card adds one, picking city, district and street from the cached region tree, then edits it. */
public class DesireFragmentTest extends ShopTest {

    @Test
    public void addCardFromTheWishTab() {
        loginAs("13800000001");
        // Emptying the table makes the tab show its add button and lets saved() take row 0 as this
        // test's card.
        server.store.table("wishCards").clear();
        MainHomeActivity home = open(MainHomeActivity.class);
        click(home.findViewById(R.id.tv_tab_desire));
        click(home.findViewById(R.id.tv_add));
        AddRoomCardActivity card = open(AddRoomCardActivity.class, shadowOf(home).getNextStartedActivity());

        click(card.findViewById(R.id.tv_add));
        // Adding before any place is chosen is refused with the choose-city toast.
        assertEquals("请选择城市！", ShadowToast.getTextOfLatestToast());
        pick(card, R.id.tv_area, 1);
        pick(card, R.id.tv_city, 1);
        pick(card, R.id.tv_street, 0);
        // Row 1 of rv_zj and row 2 of rv_money are stored as type 1 and z_price 2, the " 1 2" in
        // the saved string.
        click(inRow(card.findViewById(R.id.rv_zj), 1, R.id.tv_name));
        click(inRow(card.findViewById(R.id.rv_money), 2, R.id.tv_name));
        click(card.findViewById(R.id.tv_add));
        // Creating goes through a confirm dialog, and tv_sub accepts it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("上海浦东新区陆家嘴街道 1 2", saved());
        String shown = texts(home.getWindow().getDecorView());
        // The tab then shows the new card's place and a match count of 0.
        assertTrue(shown, shown.contains("上海浦东新区陆家嘴街道") && shown.contains("为你找到0套房源"));

        click(home.findViewById(R.id.iv_add_card));
        AddRoomCardAgainActivity edit = open(AddRoomCardAgainActivity.class, shadowOf(home).getNextStartedActivity());
        // Only district and street change; type and z_price stay 1 and 2.
        pick(edit, R.id.tv_city, 0);
        pick(edit, R.id.tv_street, 1);
        click(edit.findViewById(R.id.tv_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("上海黄浦区南京东路街道 1 2", saved());
    }

    /** Opens the picker under this field and confirms the wheel's row at this position. */
    private static void pick(Activity screen, int field, int position) {
        click(screen.findViewById(field));
        ((LoopView) ShadowDialog.getLatestDialog().findViewById(R.id.loopview)).setInitPosition(position);
        // The latest dialog is still the wheel dialog opened by the click above.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    private String saved() {
        Map<String, Object> card = server.store.table("wishCards").get(0);
        // The leading "" makes the values join as strings: for example 上海, 浦东新区 and 陆家嘴街道 followed
        // by " 1 2".
        return "" + card.get("city_name") + card.get("area_name") + card.get("street_name") + " " + card.get("type") + " " + card.get("z_price");
    }
}
