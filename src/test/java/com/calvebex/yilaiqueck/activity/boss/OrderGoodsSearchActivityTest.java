/*
 * Drives the merchant's order search screen, first unfiltered, then narrowed by a name keyword,
 * then by a state picked from a wheel dialog. The keyword is cleared before the state is picked.
 * That way the second count reflects the state filter alone, not both filters together.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.weigan.loopview.LoopView;

import org.junit.Test;

import static com.calvebex.yilaiqueck.fragment.BHomeFragmentTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The merchant finds every buyer's orders by keyword and by state. */
public class OrderGoodsSearchActivityTest extends CashierTest {

    @Test
    public void searchesByKeywordAndState() {
        loginAs("13800000002");
        OrderGoodsSearchActivity s = open(OrderGoodsSearchActivity.class);
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        // All five orders show before any filter is applied, so each later count is a narrowing of
        // this one.
        assertEquals(5, size(rv));
        ((EditText) s.findViewById(R.id.et_name)).setText("衬衫");
        click(s.findViewById(R.id.iv_search));
        assertEquals(1, size(rv));
        assertTrue(texts(rv).contains("订单号：20240604090000002"));

        ((EditText) s.findViewById(R.id.et_name)).setText("");
        click(s.findViewById(R.id.tv_state));
        ((LoopView) dialog(R.id.loopview)).setInitPosition(6);
        click(dialog(R.id.tv_sure));
        assertEquals("关闭交易", text(s, R.id.tv_state));
        assertEquals(1, size(rv));
        assertTrue(texts(rv).contains("订单号：20240530080000005"));
    }
}
