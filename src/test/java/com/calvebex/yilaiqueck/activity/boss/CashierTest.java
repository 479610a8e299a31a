/*
 * Helpers for the merchant tests. They find a view in a list row, find a view in the most recent
 * dialog, read a spec's stock, and read table rows from server.store. Every store read happens
 * under a lock on server.store.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;


import com.calvebex.yilaiqueck.ShopTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Merchant cashier tests: rows of a list by position, the shown dialog, the stand-in's rows. */
abstract class CashierTest extends ShopTest {

    /**
     * Finds the list by id under root, then the view id in the row at position.
     */
    static View item(View root, int list, int position, int id) {
        return inRow(root.findViewById(list), position, id);
    }

    /**
     * Always acts on the dialog shown last, so a helper that opens a second dialog must keep a
     * reference to the first.
     */
    static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Scans the specs of goods goodsId for id specId. The id is compared as a long because stored
     * numbers are Long. Returns -1 if no spec matches.
     */
    long stock(int goodsId, int specId) {
        synchronized (server.store) {
            for (Object sp : (List<?>) server.store.find("goods", "id", goodsId).get("specs")) {
                if (((Map<?, ?>) sp).get("id").equals((long) specId)) return (long) ((Map<?, ?>) sp).get("stock");
            }
        }
        return -1;
    }

    /**
     * Rows of table whose fields match the alternating key and value arguments, read under the
     * store lock.
     */
    List<Map<String, Object>> rows(String table, Object... keyValues) {
        synchronized (server.store) {
            return server.store.rows(table, keyValues);
        }
    }
}
