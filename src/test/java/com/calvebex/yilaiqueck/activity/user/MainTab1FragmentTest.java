/*
 * As a level-3 buyer, reads the home screen's goods tabs: the first lists all goods, the third
 * only two, and the first tab's two sort buttons reorder the list. The filter dialog refuses a
 * lowest price above the highest and then applies the range. Tapping a row opens the goods
 * details.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvebex.yilaiqueck.MainHomeActivity;
import com.calvebex.yilaiqueck.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The home tabs list the goods on shelf by class, sort by price and sales, and filter with range checks. */
public class MainTab1FragmentTest extends BrowseTest {

    /**
     * Switching the page and settling lets the fragment build its view; the fragment is then taken
     * from the adapter by its index.
     */
    private View tab(MainHomeActivity home, int index) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void tabsSortAndFilter() {
        buyer(3);
        MainHomeActivity home = open(MainHomeActivity.class);
        View root = tab(home, 0), all = root.findViewById(R.id.tab_rv);
        assertEquals("法式碎花连衣裙,商务长袖衬衫,儿童卡通套装,纯棉圆领T恤,休闲直筒牛仔裤,羊毛针织开衫,", names(all));
        assertEquals("休闲直筒牛仔裤,羊毛针织开衫,", names(tab(home, 2).findViewById(R.id.tab_rv)));
        click(root.findViewById(R.id.ll_tab2));
        assertEquals("纯棉圆领T恤,儿童卡通套装,休闲直筒牛仔裤,商务长袖衬衫,法式碎花连衣裙,羊毛针织开衫,", names(all));
        click(root.findViewById(R.id.ll_tab1));
        assertEquals("纯棉圆领T恤,休闲直筒牛仔裤,法式碎花连衣裙,商务长袖衬衫,儿童卡通套装,羊毛针织开衫,", names(all));
        // At this buyer level a row shows its price.
        assertEquals(View.VISIBLE, inRow(all, 1, R.id.tv_price).getVisibility());

        click(root.findViewById(R.id.iv_choose));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.et_lowestMoney)).setText("80");
        ((EditText) filter.findViewById(R.id.et_highestMoney)).setText("50");
        click(filter.findViewById(R.id.tv_sure));
        assertEquals("价格区间输入有误", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.et_lowestMoney)).setText("30");
        click(filter.findViewById(R.id.tv_sure));
        assertEquals("休闲直筒牛仔裤,商务长袖衬衫,儿童卡通套装,", names(all));

        click(inRow(all, 1, R.id.rl));
        assertEquals(BGoodDetailsActivity.class.getName(), started(home));
    }
}
