/*
 * Shows image URLs as one PhotoFragment page each in a NoScrollViewPager, with a "current / total"
 * label and an optional colour caption. Inputs reach initView in two ways. Fragment arguments,
 * from getInstance or a Bundle built by createBundle, supply the list and the start index.
 * parseBundle copies the list, index, colorName and type from the host activity's intent extras.
 * Whenever arguments are set, initView overwrites imgList and curIndex from them, and parseBundle
 * must run before initView to affect type or colorName.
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

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.MyFragmentPagerAdapter;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.fragment.PhotoFragment;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.widget.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoPlayFragment2 extends EventFragment{

    @BindView(R.id.nsvp_photo)
    NoScrollViewPager nsvpPhoto;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.rl_root)
    FrameLayout rlRoot;
    private List<String> imgList;

    private String colorName;
    /**
     * A value of 1 switches the root to a white background with black index text; any other value
     * keeps the layout's colours. Only parseBundle sets it.
     */
    int type=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_play;
    }



    /**
     * Sets fields directly and puts imgList and curIndex in the arguments. colorName and type keep
     * their defaults unless parseBundle runs.
     */
    public static PhotoPlayFragment2 getInstance(List<String> imgList, int curIndex) {
        PhotoPlayFragment2 videoPlayFragmentDialog = new PhotoPlayFragment2();
        videoPlayFragmentDialog.imgList = imgList;
        videoPlayFragmentDialog.curIndex = curIndex;
        Bundle args = new Bundle();
        args.putSerializable("imgList", (Serializable) imgList);
        args.putInt("curIndex", curIndex);
        videoPlayFragmentDialog.setArguments(args);
        return videoPlayFragmentDialog;
    }



    private int curIndex = 0;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        // Arguments take precedence over fields set by getInstance or parseBundle. A missing
        // curIndex key keeps the current value as the default.
        if (getArguments() != null) {
            imgList = (List<String>) getArguments().getSerializable("imgList");
            curIndex = getArguments().getInt("curIndex", curIndex);
        }
        if (imgList != null && imgList.size() > 0) {
            for (String url : imgList) {
                PhotoFragment fragment = new PhotoFragment();
                fragment.setArguments(PhotoFragment.createBundle(url));
                fragments.add(fragment);
            }
        }


        if(type==1){
            rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            tvIndex.setTextColor(Color.parseColor("#000000"));
        }


        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, true);
        nsvpPhoto.setAdapter(myFragmentPagerAdapter);

        // The label starts at page 1. If setCurrentItem below moves to another page,
        // onPageSelected rewrites it, because the listener is registered first: 5 images with
        // curIndex 2 end as "3 / 5".
        tvIndex.setText("1 / " + fragments.size());

        nsvpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + " / " + fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MyLogUtils.Log_e("curIndex"+curIndex);
        // An index past the end, e.g. curIndex 3 with 3 images, leaves the pager on the first
        // page. With no images, nothing is selected.
        if (fragments.size() > curIndex) {
            nsvpPhoto.setCurrentItem(curIndex);
        }

        if(!TextUtils.isEmpty(colorName)){
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(colorName);
        }

    }


    /**
     * Uses the same keys that initView and parseBundle read. The type entry here takes effect only
     * through parseBundle, since initView reads just imgList and curIndex from arguments.
     */
    public static Bundle createBundle(ArrayList<String> imgList, int position,int type) {
        Bundle args = new Bundle();
        args.putStringArrayList("imgList", imgList);
        args.putInt("curIndex", position);
        args.putInt("type", type);
        return args;
    }

    public static Bundle createBundle(ArrayList<String> imgList, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("imgList", imgList);
        args.putInt("curIndex", position);
        return args;
    }


    /**
     * Reads the host activity's intent extras. Missing keys give a null list and colorName and 0
     * for curIndex and type. An intent without extras changes nothing.
     */
    public void parseBundle() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            imgList = bundle.getStringArrayList("imgList");
            curIndex = bundle.getInt("curIndex");
            colorName = bundle.getString("colorName");
            type = bundle.getInt("type");
        }
    }

    @Override
    public void initEvent(MessageEvent event) {

    }
}
