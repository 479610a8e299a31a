/*
 * Runs a buyer's address book against the store-backed server. Covered are adding an address with
 * the region picker's first choice, making it the default, editing a row, and deleting one after a
 * confirm dialog. Choosing an address for an order returns it with result code 1001. The second
 * test refuses a save with no region and then one with a ten-digit phone, storing nothing.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.data.AddressListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Add with the region picker, set default, edit, delete, choose for an order; the name/phone checks. */
public class AddressListActivityTest extends ShopTest {

    /**
     * Works only on a row that is laid out; for an unbound position
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    static View row(Activity a, int position, int id) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private List<Map<String, Object>> addresses() {
        // Reads under the store's lock, the same lock BindPhoneActivityTest takes when it writes.
        synchronized (server.store) {
            return server.store.rows("address", "accountId", 1);
        }
    }

    private static void fill(Activity a, String name, String phone, String street) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et)).setText(street);
    }

    @Test
    public void addressBookAddsChoosesEditsAndDeletes() {
        loginAs("13800000001");
        AddAddressActivity add = open(AddAddressActivity.class);
        fill(add, "李四", "13900000000", "天河路1号");
        click(add.findViewById(R.id.ll_address));
        // Confirming the picker untouched takes its first region, shown as province, city and
        // district joined.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        click(add.findViewById(R.id.tv_add));
        assertEquals(2, addresses().size());
        // The new address keeps the region's quId and is not default, with isChoice 0.
        assertEquals("李四|13900000000|10101|0", String.join("|", String.valueOf(addresses().get(1).get("name")),
                String.valueOf(addresses().get(1).get("mobile")), String.valueOf(addresses().get(1).get("quId")), String.valueOf(addresses().get(1).get("isChoice"))));

        AddressListActivity list = open(AddressListActivity.class);
        assertEquals("张三", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
        click(row(list, 1, R.id.iv_cb));
        // Setting row 1 as default flips isChoice on both rows, so one address stays default.
        assertEquals(1L, addresses().get(1).get("isChoice"));
        assertEquals(0L, addresses().get(0).get("isChoice"));

        click(row(list, 0, R.id.tv_edt));
        AddAddressActivity editor = open(AddAddressActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.et_name)).setText("张三丰");
        click(editor.findViewById(R.id.tv_add));
        assertEquals("张三丰", addresses().get(0).get("name"));

        list = open(AddressListActivity.class);
        // After reopening, the address made default is in row 0, so deleting row 1 removes the
        // edited one.
        assertEquals("李四", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
        click(row(list, 1, R.id.tv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals(1, addresses().size());
        assertEquals("成功删除!", ShadowToast.getTextOfLatestToast());

        AddressListActivity choose = open(AddressListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", "选择"));
        ((RecyclerView) choose.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1001, shadowOf(choose).getResultCode());
        assertEquals("李四", ((AddressListBean.ListBean) shadowOf(choose).getResultIntent().getSerializableExtra("_bean")).getName());
    }

    @Test
    public void incompleteOrBadPhoneIsRefused() {
        loginAs("13800000001");
        AddAddressActivity add = open(AddAddressActivity.class);
        fill(add, "李四", "13900000000", "天河路1号");
        click(add.findViewById(R.id.tv_add));
        // With no region picked yet, the incomplete-fields check refuses first.
        assertEquals("请将信息填写完成", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Ten digits fail the phone check even with every other field filled.
        fill(add, "李四", "1390000000", "天河路1号");
        click(add.findViewById(R.id.tv_add));
        assertEquals("请正确输入联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(1, addresses().size());
    }
}
