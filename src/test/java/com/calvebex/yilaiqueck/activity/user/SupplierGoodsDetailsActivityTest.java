/*
 * Exercises the supplier's goods details screen for goods 3: sales figures, switching to special
 * price, shelving and unshelving, editing, sharing and deletion. It also covers the sales records
 * list and stocktake per spec. Both tests enter through details(), which taps the first on-shelf
 * row in the centre.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.BGoodsSellLstActivity;
import com.calvebex.yilaiqueck.activity.boss.CheckGoodsListActivity;
import com.calvebex.yilaiqueck.activity.boss.EditGoodsActivity;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The supplier's goods details: sales figures, class and price, shelving, editing, stocktake, sales records, delete. */
public class SupplierGoodsDetailsActivityTest extends SupplierTest {

    /**
     * Opens the centre and taps the first row of the on-shelf tab; in the shared data that row is
     * goods 3.
     */
    private SupplierGoodsDetailsActivity details() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        // rl is the row's tappable layout inside the on-shelf fragment's list.
        click(inRow(centre.fragments.get(0).getView().findViewById(R.id.recycler_view), 0, R.id.rl));
        return next(centre, SupplierGoodsDetailsActivity.class);
    }

    @Test
    public void supplierManagesOneGoods() {
        SupplierGoodsDetailsActivity a = details();
        Map<String, Object> g = server.store.find("goods", "id", 3);
        assertEquals("商务长袖衬衫-B2001 已上架 库存:130", text(a, R.id.tv_Name) + " " + text(a, R.id.tv_state) + " " + text(a, R.id.tv_stock));
        // Average price is the sales money divided by the pieces sold: 825.00 / 15 = 55.00.
        assertEquals("15件 ￥825.00 ￥55.00", text(a, R.id.tv_nums) + " " + text(a, R.id.tv_moneys) + " " + text(a, R.id.tv_average));

        // The top-right action confirms first, then opens a price dialog that refuses empty
        // prices.
        click(a.findViewById(R.id.txt_default_sub));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_sub));
        assertEquals("请先完善价格", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_price)).setText("50");
        ((EditText) d.findViewById(R.id.et_OldPrice)).setText("120");
        click(d.findViewById(R.id.tv_sub));
        // With a price of 50 and an original price of 120 saved, the screen shows the
        // special-price class and the new wholesale price.
        assertEquals("特价 批发价:￥50", text(a, R.id.tv_isClass) + " " + text(a, R.id.tv_price));

        // tv_up toggles shelving after a confirm: an on-shelf goods goes to state 1 and the button
        // then offers to put it back.
        click(a.findViewById(R.id.tv_up));
        confirm();
        // g is the live store row, so the state written by the server is visible here without
        // another lookup.
        assertEquals("1 已下架 上架", g.get("state") + " " + text(a, R.id.tv_state) + " " + text(a, R.id.tv_up));
        click(a.findViewById(R.id.tv_pandian));
        assertEquals("下架商品不能进行盘点", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_up));
        confirm();
        // A second toggle puts the goods back on shelf as state 0.
        assertEquals(0L, g.get("state"));

        click(a.findViewById(R.id.tv_edit));
        EditGoodsActivity edit = next(a, EditGoodsActivity.class);
        assertEquals("男装/衬衫 白色,蓝色", text(edit, R.id.tv_labelId) + " " + text(edit, R.id.tv_ViewSize));
        ((EditText) edit.findViewById(R.id.et_Name)).setText("商务免烫衬衫");
        click(edit.findViewById(R.id.tv_keep));
        // The edit keeps the special class (isClass 2); substring(3) drops the "库存:" prefix so
        // only the stock 130 is compared.
        assertEquals("商务免烫衬衫 特价 130", g.get("name") + " " + (g.get("isClass").equals(2L) ? "特价" : "") + " " + text(a, R.id.tv_stock).substring(3));

        click(a.findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx));
        // Share only runs the WeChat item here. Delete asks for a confirm, removes row 3 and
        // closes the screen.
        click(a.findViewById(R.id.tv_delete));
        confirm();
        assertNull(server.store.find("goods", "id", 3));
        assertTrue(a.isFinishing());
    }

    @Test
    public void stocktakeSetsEachSpecAndSalesListTheOrdersAndRefunds() {
        SupplierGoodsDetailsActivity a = details();
        click(a.findViewById(R.id.tv_sell));
        BGoodsSellLstActivity sales = next(a, BGoodsSellLstActivity.class);
        String rows = texts(laid(sales.findViewById(R.id.recycler_view)));
        // The sales list starts with a purchase row and also holds a refund row, each with order
        // number, buyer, quantity and money.
        assertTrue(rows, rows.startsWith("购买\nS2406070002\n2024-06-07 09:30:00\n陈采购\n数量：\n2\n金额：￥\n110.00"));
        assertTrue(rows, rows.contains("退款\nS2405200003\n2024-05-22 10:00:00\n陈采购\n数量：\n1\n金额：￥\n55.00"));

        click(a.findViewById(R.id.tv_pandian));
        CheckGoodsListActivity check = next(a, CheckGoodsListActivity.class);
        ((EditText) inRow(inRow(check.findViewById(R.id.rv), 0, R.id.rv), 1, R.id.et_num)).setText("12");
        // The outer list's first row holds an inner list; its second row (white XL, spec 302) is
        // set to 12 before tv_add saves.
        click(check.findViewById(R.id.tv_add));
        List<?> specs = (List<?>) server.store.find("goods", "id", 3).get("specs");
        // Only the edited spec's stock changes in the store.
        assertEquals("{id=302, color=白色, size=XL, stock=12}", specs.get(1).toString());
        // The check list's total reads 112, against the 130 stock shown before.
        assertTrue(texts(laid(check.findViewById(R.id.rv_checkList))).contains("盘点总数:112件\n供应商测试"));

        // With unlimited set to 0 in the store, a fresh details screen opened by "_id" refuses
        // stocktake with its own toast.
        server.store.find("goods", "id", 3).put("unlimited", 0L);
        Intent again = new Intent(RuntimeEnvironment.getApplication(), SupplierGoodsDetailsActivity.class).putExtra("_id", "3");
        a = open(SupplierGoodsDetailsActivity.class, again);
        click(a.findViewById(R.id.tv_pandian));
        assertEquals("不限库存商品不能进行盘点", ShadowToast.getTextOfLatestToast());
    }
}
