/*
 * Checks the screen that shows one meta text chosen by the "_key" extra, plus the customer service
 * page. One test walks three keys, changing one stored meta value first, and then opens the
 * service screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.ShopTest;
import com.calvebex.yilaiqueck.fragment.ImActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A meta text by key, as text or as an image; an unknown key says so; the service page shows its text. */
public class SingleContentActivityTest extends ShopTest {

    /**
     * Builds the intent by hand because the screen reads its key from the "_key" extra; open()
     * then returns the running activity.
     */
    private static SingleContentActivity show(String key) {
        return open(SingleContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleContentActivity.class).putExtra("_key", key));
    }

    @Test
    public void showsMetaByKey() {
        String page = texts(show("guanyuwomen").getWindow().getDecorView());
        assertTrue(page, page.contains("关于我们") && page.contains("一家服装批发平台"));

        // The value is edited while holding the store's lock, and before the screen opens, so the
        // screen's request reads the new value.
        synchronized (server.store) {
            server.store.find("meta", "key", "zhiyincaozuo").put("value", "/meta/guide.png");
        }
        // Once the value is a path ending in .png, the screen shows the image view and hides the
        // text view.
        SingleContentActivity a = show("zhiyincaozuo");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_content).getVisibility());

        // The returned activity is ignored; only the toast for a key with no row matters.
        show("nothing");
        assertEquals("没有找到该内容", ShadowToast.getTextOfLatestToast());

        page = texts(open(ImActivity.class).getWindow().getDecorView());
        assertTrue(page, page.contains("客服") && page.contains("400-000-0000"));
    }
}
