/*
 * Reaches the supplier's help and return-address screens through the centre's top-right menu. The
 * address form rejects an empty field and a short phone number before saving to the bizAddress
 * table and closing. The help list carries only supplier questions and links to the freight page.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.widget.EditText;

import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier's help centre, and its return address with the form's checks. */
public class SupplierAddAddressActivityTest extends SupplierTest {

    @Test
    public void returnAddressIsCheckedAndSaved() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        // txt_default_img opens the menu whose items (tv_set, tv_help, tv_add, tv_msg) lead to the
        // supplier screens.
        click(centre.findViewById(R.id.txt_default_img));
        click(centre.findViewById(R.id.tv_set));
        SupplierAddAddressActivity a = next(centre, SupplierAddAddressActivity.class);
        // The form opens filled from the supplier's stored return address.
        assertEquals("王五 浙江省杭州市西湖区 文一路8号仓库", text(a, R.id.et_name) + " " + text(a, R.id.tv_address) + " " + text(a, R.id.et));
        ((EditText) a.findViewById(R.id.et_name)).setText("");
        // An empty name is refused with the fill-in-everything toast before the phone is even
        // checked.
        click(a.findViewById(R.id.tv_add));
        assertEquals("请将信息填写完成", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("赵仓管");
        ((EditText) a.findViewById(R.id.et_phone)).setText("1380000");
        // A seven-digit phone fails the format check with its own toast; the complete eleven-digit
        // number then passes.
        click(a.findViewById(R.id.tv_add));
        assertEquals("请正确输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000009");
        click(a.findViewById(R.id.tv_add));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The address is saved under the business id 1 that supplier() stored, and the district is
        // kept separately as "qu".
        Map<String, Object> saved = server.store.find("bizAddress", "accountUserBusinessId", 1);
        assertEquals("赵仓管 13900000009 西湖区", saved.get("name") + " " + saved.get("mobile") + " " + saved.get("qu"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void helpListsSupplierQuestions() {
        supplier();
        SupplierActivity centre = open(SupplierActivity.class);
        click(centre.findViewById(R.id.txt_default_img));
        click(centre.findViewById(R.id.tv_help));
        SCommonQuestionActivity help = next(centre, SCommonQuestionActivity.class);
        // laid() is used so the recycler view has its rows bound before their texts are read.
        String rows = texts(laid(help.findViewById(R.id.tab_rv)));
        assertTrue(rows, rows.contains("1、商品多久审核上架？") && rows.contains("2、货款什么时候结算？") && !rows.contains("如何成为采购商"));
        // The freight row only starts FreightActivity; started() reads the class name of the
        // intent.
        click(help.findViewById(R.id.ll_freight));
        assertEquals(FreightActivity.class.getName(), started(help));
    }
}
