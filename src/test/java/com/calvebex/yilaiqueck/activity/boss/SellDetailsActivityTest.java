/*
 * Opens sale slip 90001 and checks its header sums and goods. Sharing is caught by swapping the
 * static IWXAPI in WXpayUtils for a proxy that records each sendReq. The real API is restored
 * afterwards, and the shared link is checked. Print opens the Bluetooth screen, and an empty
 * remark is refused while a saved one shows on the details. Revoking sets state 6 and returns
 * stock to spec 201 of goods 2.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.widget.EditText;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.bluetooth.BlueMainActivity;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sale slip shows its goods and sums, shares a link without the session, takes a remark (not an empty one), prints, and revokes giving the stock back. */
public class SellDetailsActivityTest extends CashierTest {

    /**
     * Builds an intent for any slip screen keyed by the "_id" extra; ReturnSellActivityTest reuses
     * it for return slips.
     */
    static Intent slip(Class<?> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("_id", id);
    }

    @Test
    public void remarksPrintsAndRevokes() throws Exception {
        loginAs("13800000002");
        SellDetailsActivity d = open(SellDetailsActivity.class, slip(SellDetailsActivity.class, "90001"));
        assertEquals("客户:鸿运服装店|合计:16件  ￥:400.00|本单金额￥400.00", d.tvRealName.getText() + "|" + d.tvOldMoney.getText() + "|" + d.tvMoney.getText());
        assertTrue(texts(d.listView).contains("纯棉圆领T恤"));
        List<Object> sent = new ArrayList<>();
        Field api = WXpayUtils.class.getDeclaredField("iwxapi");
        api.setAccessible(true);
        Object real = api.get(null);
        // The proxy records only sendReq arguments; it answers true to any boolean method, so any
        // check made before sending passes, and null otherwise.
        api.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) sent.add(args[0]);
            return method.getReturnType() == boolean.class ? (Object) true : null;
        }));
        try {
            click(d.findViewById(R.id.tv_share));
        } finally {
            // The field is static, so the real API is put back even if the click throws, keeping
            // later tests off the proxy.
            api.set(null, real);
        }
        // The link carries only the slip id as its query, with no session value.
        assertEquals("https://shop.example/H5/app/orderDetails.html?id=90001",
                ((WXWebpageObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject).webpageUrl);
        click(d.findViewById(R.id.tv_save));
        assertEquals(BlueMainActivity.class.getName(), started(d));

        click(d.findViewById(R.id.tv_add_remark));
        SaveRemarksActivity remark = open(SaveRemarksActivity.class, shadowOf(d).getNextStartedActivity());
        click(remark.findViewById(R.id.tv_add));
        assertEquals("请输入你需要反馈的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_msg)).setText("周五前送到");
        click(remark.findViewById(R.id.tv_add));
        // The new remark shows on the still-open details screen, without reopening it.
        assertTrue(texts(d.rvRemark).contains("周五前送到"));

        click(d.findViewById(R.id.txt_default_sub));
        click(dialog(R.id.tv_sub));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6L, rows("slips", "id", 90001).get(0).get("state"));
        assertEquals(210L, stock(2, 201));
        // A fresh open of the revoked slip labels the revoke button as already revoked.
        assertEquals("已撤销", open(SellDetailsActivity.class, slip(SellDetailsActivity.class, "90001")).txtDefaultSub.getText().toString());
    }
}
