package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.ShopTest;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Base of the buyer browsing tests: a buyer of a given level, and the rows of a list. */
public abstract class BrowseTest extends ShopTest {

    /** Logs in the data file's buyer at this purchaser level (only tests raise it: the data file holds no paid buyer). */
    protected Map<String, Object> buyer(long level) {
        Map<String, Object> user = loginAs("13800000001");
        synchronized (server.store) {
            user.put("levelDesc", level);
        }
        return user;
    }

    /** Opens the goods' details, as a list row does. */
    protected static BGoodDetailsActivity details(String id) {
        return open(BGoodDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BGoodDetailsActivity.class).putExtra("_id", id));
    }

    /** The names of the list's rows, comma-joined, in order. */
    protected static String names(View list) {
        StringBuilder out = new StringBuilder();
        try {
            for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
                out.append(row.getClass().getMethod("getName").invoke(row)).append(',');
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }
}
