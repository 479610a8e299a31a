/*
 * Drives the merchant's sale-slip screens end to end through Robolectric: the slip, the goods list
 * with its spec dialog, the cart and the drafts list. Each test clicks real views and then checks
 * two things. The first is what the screens show. The second is what landed in server.store: the
 * slips and sellCart rows and the spec stock. Helpers from CashierTest find rows by position and
 * the latest dialog. chooseCustomer and addGoods must be called while their dialog or list is the
 * one on screen.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.widget.EditText;

import com.calvebex.yilaiqueck.BMainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A sale slip for a chosen customer with two goods, a discount and a delivery mode; its checks. */
public class AddSellActivityTest extends CashierTest {

    /** Picks the customer at position in ChooseUserDialog. */
    static void chooseCustomer(int position) {
        // The dialog's list is reached through its root view because item looks the recycler up by
        // id under the view it is given.
        click(item(dialog(R.id.rv).getRootView(), R.id.rv, position, R.id.tv_name));
        click(dialog(R.id.tv_sub));
    }

    /** In the goods list, adds n of the first spec of each colour of the goods at position. */
    static void addGoods(android.app.Activity list, int position, int n) {
        // Opening a goods row shows the spec dialog, which the colour and spec clicks below act
        // on.
        click(item(list.findViewById(R.id.recycler_view), R.id.recycler_view, position, R.id.ll_add));
        // Two colours are walked on every call, so one call adds 2 × n pieces of one goods; for
        // example n = 2 gives 4.
        for (int c = 0; c < 2; c++) {
            click(item(dialog(R.id.rv_color).getRootView(), R.id.rv_color, c, R.id.ll));
            // Only spec row 0 is raised, once per piece.
            for (int i = 0; i < n; i++) click(item(dialog(R.id.rv_pricelist).getRootView(), R.id.rv_pricelist, 0, R.id.tv_up));
        }
        click(dialog(R.id.tv_Submit));
    }

    @Test
    public void issuesASaleSlip() {
        // Logs in with the merchant account every test in these files uses for the merchant side.
        loginAs("13800000002");
        BMainHomeActivity home = open(BMainHomeActivity.class);
        click(home.findViewById(R.id.tv_b_tab_work));
        click(home.findViewById(R.id.tv_wb_add_sell));
        AddSellActivity sell = open(AddSellActivity.class, shadowOf(home).getNextStartedActivity());
        // Adding goods before a customer is chosen is refused with a toast, so the customer has to
        // come first.
        click(sell.findViewById(R.id.tv_add_goods));
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());
        click(sell.findViewById(R.id.tv_accountId));
        chooseCustomer(1);
        assertEquals("小星童装", sell.tvAccountId.getText().toString());

        click(sell.findViewById(R.id.tv_add_goods));
        // The goods list is started by the slip, so its intent is taken from the slip's shadow
        // before it is opened.
        Intent next = shadowOf(sell).getNextStartedActivity();
        SellGoodsListActivity list = open(SellGoodsListActivity.class, next);
        addGoods(list, 0, 2);
        assertEquals("加入成功!", ShadowToast.getTextOfLatestToast());
        addGoods(list, 1, 1);
        // The label reads 2 after two addGoods calls that add 6 pieces in all, so it does not
        // count pieces.
        assertEquals("已选择(2件)", text(list, R.id.tv_see));
        click(list.findViewById(R.id.tv_add));
        // 6 pieces = 4 from goods 0 (two colours × 2) plus 2 from goods 1; 382.00 is their total
        // before discount.
        assertEquals("商品数量:6件", sell.tvNums.getText().toString());
        assertEquals("382.00", sell.tvMoney.getText().toString());

        ((EditText) sell.findViewById(R.id.et_amount)).setText(".");
        ((EditText) sell.findViewById(R.id.et_amount)).setText("500");
        // A lone dot is typed first with no assertion, so it only has to pass without an
        // exception. A discount of 500 is above the 382.00 principal and is refused with a toast.
        assertEquals("优惠金额不能大于本金金额", ShadowToast.getTextOfLatestToast());
        ((EditText) sell.findViewById(R.id.et_amount)).setText("2");
        // 382.00 − 2 discount = 380.00.
        assertEquals("380.00", sell.tvMoney2.getText().toString());
        click(sell.findViewById(R.id.tv_moneyType));
        click(item(dialog(R.id.rv_tag).getRootView(), R.id.rv_tag, 1, R.id.tv_name));
        ((EditText) dialog(R.id.et_money)).setText("10");
        click(dialog(R.id.tv_sure));
        // Picking tag row 1 with 10 adds freight: 380.00 + 10 = 390.00, and the label shows the
        // kind and amount.
        assertEquals("运费/10元|390.00", sell.tvMoneyType.getText() + "|" + sell.tvMoney2.getText());
        click(sell.findViewById(R.id.tv_add));
        // Issuing without a delivery type is refused, so the delivery dialog has to be confirmed
        // first.
        assertEquals("请选择发货类型", ShadowToast.getTextOfLatestToast());
        click(sell.findViewById(R.id.tv_deliveryMode));
        click(item(dialog(R.id.rv_tag).getRootView(), R.id.rv_tag, 1, R.id.tv_name));
        click(dialog(R.id.tv_sure));
        click(sell.findViewById(R.id.tv_add));

        assertEquals(SellDetailsActivity.class.getName(), started(sell));
        // The second row matching customer 2 and type 6 is taken, because one matching row already
        // comes before the new slip.
        Map<String, Object> slip = rows("slips", "accountId", 2, "type", 6).get(1);
        // The stored slip keeps the figures traced above: the principal, the paid total, the
        // discount, the freight as amount, the two picked options and the 6 pieces.
        assertEquals("382.00|390.00|2.00|10.00|1|2|6", slip.get("oldMoney") + "|" + slip.get("money") + "|" + slip.get("preferentialMoney")
                + "|" + slip.get("amount") + "|" + slip.get("moneyType") + "|" + slip.get("deliveryMode") + "|" + slip.get("nums"));
        assertEquals(0, rows("sellCart").size());
        // Issuing empties the cart and leaves spec 101 of goods 1 at 18, so stock is deducted on
        // issue.
        assertEquals(18L, stock(1, 101));
    }

    @Test
    public void draftIsSavedRestoredAndIssued() {
        loginAs("13800000002");
        AddSellActivity sell = open(AddSellActivity.class);
        click(sell.findViewById(R.id.tv_save));
        assertEquals("请选择客户对象", ShadowToast.getTextOfLatestToast());
        // The customer is added through the add-user dialog before it is picked at position 3 of
        // the chooser.
        click(sell.findViewById(R.id.tv_add_user));
        ((EditText) dialog(R.id.et)).setText("城东童装");
        click(dialog(R.id.tv_sure));
        click(sell.findViewById(R.id.tv_accountId));
        chooseCustomer(3);
        click(sell.findViewById(R.id.tv_save));
        // Saving checks the customer first and the goods second.
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        click(sell.findViewById(R.id.tv_add_goods));
        SellGoodsListActivity list = open(SellGoodsListActivity.class, shadowOf(sell).getNextStartedActivity());
        addGoods(list, 1, 1);
        click(list.findViewById(R.id.tv_add));
        click(sell.findViewById(R.id.tv_save));
        assertEquals(SellDetailsActivity.class.getName(), started(sell));
        assertEquals(0L, rows("slips", "accountId", 4).get(0).get("state"));
        // Saving the draft moves spec 303 of goods 3 to 35; issuing it later moves it to 34.
        assertEquals(35L, stock(3, 303));

        AddSellActivity again = open(AddSellActivity.class);
        click(again.findViewById(R.id.txt_default_sub));
        Intent pick = shadowOf(again).getNextStartedActivity();
        SellTextListActivity drafts = open(SellTextListActivity.class, pick);
        click(item(drafts.findViewById(R.id.recycler_view), R.id.recycler_view, 0, R.id.ll));
        // The drafts list returns its pick as an activity result, which is handed to the slip by
        // hand, and settle lets the restore finish.
        shadowOf(again).receiveResult(pick, shadowOf(drafts).getResultCode(), shadowOf(drafts).getResultIntent());
        settle();
        assertEquals("城东童装|商品数量:2件", again.tvAccountId.getText() + "|" + again.tvNums.getText());
        click(again.findViewById(R.id.tv_deliveryMode));
        // Confirming the delivery dialog without a pick is enough to issue here.
        click(dialog(R.id.tv_sure));
        click(again.findViewById(R.id.tv_add));
        // Still one row for customer 4, so the draft is issued in place.
        assertEquals(1, rows("slips", "accountId", 4).size());
        assertEquals(2L, rows("slips", "accountId", 4).get(0).get("state"));
        assertEquals(34L, stock(3, 303));
    }

    @Test
    public void basketIsEditedAndTrimmed() {
        loginAs("13800000002");
        AddSellActivity sell = open(AddSellActivity.class);
        click(sell.findViewById(R.id.tv_accountId));
        chooseCustomer(0);
        click(sell.findViewById(R.id.tv_add_goods));
        SellGoodsListActivity list = open(SellGoodsListActivity.class, shadowOf(sell).getNextStartedActivity());
        addGoods(list, 0, 1);
        click(list.findViewById(R.id.tv_see));
        SellCartActivity cart = open(SellCartActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("商品数量:2件|136.00", cart.tvNums.getText() + "|" + cart.tvMoney.getText());
        // Editing the cart row reopens the spec dialog. Raising spec row 1 adds one piece: 2
        // pieces at 136.00 become 3 at 204.00, which is 68.00 each.
        click(item(cart.mRecyclerView, R.id.recycler_view, 0, R.id.tv_edit));
        click(item(dialog(R.id.rv_pricelist).getRootView(), R.id.rv_pricelist, 1, R.id.tv_up));
        click(dialog(R.id.tv_Submit));
        assertEquals("商品数量:3件|204.00", cart.tvNums.getText() + "|" + cart.tvMoney.getText());
        // The raised spec is stored in sellCart under specId 102 with num 1.
        assertEquals(1L, rows("sellCart", "specId", 102).get(0).get("num"));
        // Deleting the row after confirming empties both the screen and the sellCart table.
        click(item(cart.mRecyclerView, R.id.recycler_view, 0, R.id.iv_delete));
        click(dialog(R.id.tv_sub));
        assertEquals("商品数量:0件", cart.tvNums.getText().toString());
        assertEquals(0, rows("sellCart").size());
    }
}
