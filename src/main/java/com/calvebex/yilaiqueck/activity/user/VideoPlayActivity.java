/*
 * Full-screen media viewer opened with intent extras: an optional video URL, an image list, a
 * starting image index and the page to show first. It builds a video page when a URL is present
 * and always adds an image page after it. It then attaches the pages to the tab layout with one
 * title per page. The "type" extra picks the first page only after the pager is filled, so it must
 * run after initViewPager.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放界面
 */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Titles must match the page count: two when there is a video, one otherwise.
     */
    private  String [] listTitle=new String[]{"视频","图片"};
    private  String [] listTitle2=new String[]{"图片"};
    private  int curIndex;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String videoUrl;
    public ArrayList<Fragment>fragments=new ArrayList<>();
    private List<String> imgLists=new ArrayList<>();

    @OnClick({R.id.imageBack})
    public void onClick(View v) {
        if (v.getId() == R.id.imageBack) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("视频播放页面");
        return R.layout.activity_video_pay;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        // Unchecked cast of the "_banner_img" extra; if the extra is missing, this is null.
        imgLists= (List<String>) getIntent().getSerializableExtra("_banner_img");
        videoUrl=getIntent().getStringExtra("_video_url");
        curIndex=getIntent().getIntExtra("curIndex",0);
        initViewPager();
        int type = getIntent().getIntExtra("type", 0);
        // With a video, 0 shows the video and 1 shows the images. Without a video, the image page
        // is index 0.
        viewPager.setCurrentItem(type);

    }

    /**
     * Page order is fixed: the video first when present, the images last.
     */
    private void initViewPager(){

        if (!TextUtils.isEmpty(videoUrl)){
            fragments.add(VideoPlayFragment.getInstance(videoUrl));
        }

        fragments.add(PhotoPlayFragment2.getInstance(imgLists,curIndex));

        if (!TextUtils.isEmpty(videoUrl)){
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setViewPager(viewPager,listTitle,this,fragments);
        }else {
            // INVISIBLE rather than GONE keeps the tab bar's space in the layout.
            tabLayout.setVisibility(View.INVISIBLE);
            tabLayout.setViewPager(viewPager,listTitle2,this,fragments);
        }




    }

}
