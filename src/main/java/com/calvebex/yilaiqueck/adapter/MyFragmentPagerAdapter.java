package com.calvebex.yilaiqueck.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final boolean destroyItems;

    /**
     * @param destroyItems whether pages that leave the pager's range have their views torn down;
     *                     when false every visited page stays as it is
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, boolean destroyItems) {
        super(fm);
        this.fragments = fragments;
        this.destroyItems = destroyItems;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (destroyItems) {
            super.destroyItem(container, position, object);
        }
    }
}
