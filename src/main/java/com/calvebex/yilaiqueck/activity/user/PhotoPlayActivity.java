/*
 * Shows a swipeable full-screen gallery. initView reads the intent extras, builds one
 * PhotoFragment per image URL and puts them in a NoScrollViewPager. A page-change listener keeps a
 * "current / total" label in step, and the screen can optionally switch to a white theme and show
 * a caption.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MyFragmentPagerAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.fragment.PhotoFragment;
import com.calvebex.yilaiqueck.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pager, the activity form of PhotoPlayFragment2. Extras: "imgList" (image
 * URLs), "curIndex" (start page), optional "colorName" (label) and "type" (1 = white background).
 */
public class PhotoPlayActivity extends BaseActivity {

    @BindView(R.id.nsvp_photo)
    NoScrollViewPager nsvpPhoto;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.rl_root)
    FrameLayout rlRoot;

    /**
     * One fragment per URL in list order; its size is the total shown in the index label.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_play;
    }

    @Override
    public void initImmersionBar() {
        // Black status bar with fitsSystemWindows, so the layout is padded clear of the system
        // bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras an empty bundle is used, so every getter below returns its default: no
        // list, index 0, type 0, no caption.
        if (bundle == null) {
            bundle = new Bundle();
        }
        List<String> imgList = bundle.getStringArrayList("imgList");
        int curIndex = bundle.getInt("curIndex");
        String colorName = bundle.getString("colorName");
        if (imgList != null) {
            for (String url : imgList) {
                PhotoFragment fragment = new PhotoFragment();
                fragment.setArguments(PhotoFragment.createBundle(url));
                fragments.add(fragment);
            }
        }
        if (bundle.getInt("type") == 1) {
            rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            tvIndex.setTextColor(Color.parseColor("#000000"));
        }
        nsvpPhoto.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, true));
        tvIndex.setText("1 / " + fragments.size());
        // The listener is added before setCurrentItem so the jump below updates the label; with 4
        // images and curIndex 2 it reads "3 / 4".
        nsvpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + " / " + fragments.size());
            }
        });
        // Jumps only when curIndex is below the page count; with index 0 nothing changes and the
        // initial "1 / N" stays.
        if (fragments.size() > curIndex) {
            nsvpPhoto.setCurrentItem(curIndex);
        }
        if (!TextUtils.isEmpty(colorName)) {
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(colorName);
        }
    }
}
