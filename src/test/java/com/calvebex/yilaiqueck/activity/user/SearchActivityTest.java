/*
 * Searches by typed keyword, through both the search button and the keyboard's search action, and
 * by a category row. Each search opens a results screen whose rows are checked. It also checks
 * that keywords build a history list, newest first, and that a confirmed delete empties both the
 * list and the saved key.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searches by keyword or category open their results; the history is kept and cleared after a confirm. */
public class SearchActivityTest extends BrowseTest {

    /**
     * Opens the results screen from the intent the search screen last started.
     */
    private SearchDetailsActivity results(SearchActivity search) {
        Intent next = shadowOf(search).getNextStartedActivity();
        return open(SearchDetailsActivity.class, next);
    }

    /**
     * Returns the history adapter's data as a list string, so order and emptiness can be compared
     * as text.
     */
    private static String history(SearchActivity search) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.history_rv)).getAdapter()).getData().toString();
    }

    @Test
    public void keywordCategoryAndHistory() {
        SearchActivity search = open(SearchActivity.class);
        EditText key = search.findViewById(R.id.et_key);
        key.setText("衬衫");
        click(search.findViewById(R.id.tv_search));
        assertEquals("商务长袖衬衫,", names(results(search).findViewById(R.id.tab_rv)));
        key.setText("T恤");
        // The keyboard action needs settle() before the started intent can be read.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("纯棉圆领T恤,", names(results(search).findViewById(R.id.tab_rv)));
        // The later keyword comes first in the history.
        assertEquals("[T恤, 衬衫]", history(search));

        click(inRow(search.findViewById(R.id.rv_Classify), 1, R.id.ll));
        assertEquals("法式碎花连衣裙,", names(results(search).findViewById(R.id.tab_rv)));

        click(search.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub));
        assertEquals("[]", history(search));
        // Clearing also empties the saved searchKey preference.
        assertEquals("", SharePreUtil.getStringData("searchKey"));
    }
}
