/*
 * Plays one video URL in a MyJzvdStd view. Playback starts as soon as the view is set up, with the
 * video's first frame as the thumbnail. A button saves the video under DCIM. Playback is stopped
 * through the static releaseAllVideos call when the fragment pauses, is destroyed or is reported
 * not visible to the user.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.utils.BitmapUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.widget.MyJzvdStd;

/**
 * 视频播放界面
 */
public class VideoPlayFragment extends EventFragment {


    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Set directly by getInstance. It is null in an instance the system recreates, which is why
     * initView falls back to the arguments.
     */
    private String videoUrl;


    /**
     * The URL is kept in the fragment arguments that initView reads, so the instance must come from this factory.
     */
    public static VideoPlayFragment getInstance(String videoUrl) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.videoUrl = videoUrl;
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("视频播放页面");
        return R.layout.fragment_video_pay;
    }

    @Override
    protected void initView() {
        if (videoUrl == null && getArguments() != null) {
            videoUrl = getArguments().getString("videoUrl");
        }
        jzVideo.setUp(videoUrl, "");
        // frame(0) asks Glide for the frame at time zero of the video, center-cropped into the
        // thumbnail view.
        Glide.with(getActivity()).setDefaultRequestOptions(
                new RequestOptions().frame(0).centerCrop()).load(videoUrl).into(jzVideo.thumbImageView);
        // Playback starts automatically here only; onResume just logs and does not restart it.
        jzVideo.startVideo();
        tvSave.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The saved file is named with the current timestamp plus ".MP4" and placed in the
                // "DCIM" folder.
                new BitmapUtil.Download(getContext(),videoUrl, TimeUtils.timeStamp() + ".MP4","DCIM");
            }
        });
    }

    @Override
    public void initEvent(MessageEvent event) {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLogUtils.Log_e("onDestroy>");
        // releaseAllVideos is a static call, so it is not tied to this fragment's player alone.
        MyJzvdStd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLogUtils.Log_e("onResume>");
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLogUtils.Log_e("onPause>");
        MyJzvdStd.releaseAllVideos();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLogUtils.Log_e("isVisibleToUser>" + isVisibleToUser);
        // Only the hidden case acts; becoming visible again does not restart playback.
        if (!isVisibleToUser) {
            MyJzvdStd.releaseAllVideos();
        }
    }
}
