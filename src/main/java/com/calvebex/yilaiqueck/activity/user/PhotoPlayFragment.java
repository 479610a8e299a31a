/*
 * Shows a swipeable banner of product images and saves the one currently on screen. getInstance
 * hands over relative image paths; initView prefixes each with the media host, makes the first
 * full URL the save target, and passes the list to refreshBanner. The banner's position listener
 * rewrites downUrl whenever the visible page changes, so the save button's click reads the latest
 * position. downUrl is the only state shared between the banner callback and the click handler.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.studyou.library.view.BannerLayout;

import com.google.gson.Gson;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.utils.BitmapUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPlayFragment extends EventFragment{
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("视频播放页面");
        return R.layout.fragment_photo_pay;
    }

    /**
     * Only getInstance fills this list. It is not stored in the fragment arguments, so a fragment
     * built any other way starts with an empty list.
     */
    private List<String> imgLists = new ArrayList<>();

    public static PhotoPlayFragment getInstance(List<String> imgList) {
        PhotoPlayFragment videoPlayFragmentDialog = new PhotoPlayFragment();
        videoPlayFragmentDialog.imgLists = imgList;
        return videoPlayFragmentDialog;
    }

    private String downUrl;

    @Override
    protected void initView() {
        List<String> imgs = new ArrayList<>();

        // image paths are relative to the media host
        for (int i = 0; i < imgLists.size(); i++) {
            imgs.add("https://media.shop.example" + imgLists.get(i));
        }

        // Requires at least one image path, because index 0 is read before the banner is filled.
        downUrl = imgs.get(0);

        refreshBanner(imgs);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BitmapUtil.saveGildeImg(getActivity(), downUrl);
            }
        });

    }


    @Override
    public void initEvent(MessageEvent event) {

    }

    /**
     * The copy passed to the banner holds the same URLs in the same order as adBeanList. The
     * position listener can therefore index adBeanList with the banner's position, e.g. position 2
     * selects the third full URL.
     */
    private void refreshBanner(List<String> adBeanList) {
        MyLogUtils.Log_e(new Gson().toJson(adBeanList));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adBeanList.size(); i++) {
            list.add(adBeanList.get(i));
        }
        banner.setFilletViewUrls(list, null);
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MyLogUtils.Log_e("" + position + "onItemClick");
            }
        });

        // keep the save target in sync with the shown image
        banner.setAddGetPositionListener(new BannerLayout.AddGetPositionListener() {
            @Override
            public void setCurrentPosition(int position) {
                downUrl = adBeanList.get(position);

            }
        });

    }
}
