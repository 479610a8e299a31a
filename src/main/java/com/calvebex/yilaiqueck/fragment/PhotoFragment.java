/*
 * Shows one image or video from the "photo" argument full screen and lets the user save it to
 * shared storage. A URL ending in .mp4 plays in the video player with its first frame as the
 * thumbnail. Saving it streams the file over HTTP on a background thread into DCIM, while
 * mUpdateProgressHandler updates a progress dialog on the main thread. Any other URL is loaded
 * into the PhotoView by Glide, and saving copies Glide's downloaded file into Pictures/HnnImage.
 * Both save paths ask the media scanner to index the new file, and tapping the image closes the
 * hosting activity.
 */
package com.calvebex.yilaiqueck.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseFragment;
import com.calvebex.yilaiqueck.utils.TimeUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.MyJzvdStd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 显示大图或视频，可保存到本地
public class PhotoFragment extends BaseFragment {

    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;

    @BindView(R.id.iv_download)
    TextView ivDownload;

    /**
     * URL, folder and file name of the current video download. Download sets them, and the worker
     * thread and the handler read them.
     */
    private String fileSavePath = "";
    private String fileDownLoad_path = "";
    private String mfileName = "";
    private TextView text;

    /**
     * what codes the worker thread sends to mUpdateProgressHandler.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;
    /**
     * Set by the dialog's cancel button and cleared when the next download starts. The copy loop
     * stops at its next check and the partial file is left on disk.
     */
    private boolean mIsCancel = false;
    private Dialog mDownloadDialog;
    /**
     * Percentage the worker thread writes before each DOWNLOADING message and the handler reads.
     */
    private int mProgress;
    private ProgressBar mProgressBar;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {
        ivPhoto.enable();
        Bundle arg = getArguments();
        if (arg != null) {
            String photo = arg.getString("photo");
            Log.e("photo", photo);
            // The suffix check is case-sensitive: only a lowercase .mp4 takes the video path, and
            // everything else is treated as an image.
            if (photo.endsWith(".mp4")) {
                jzVideo.setVisibility(View.VISIBLE);
                jzVideo.setUp(photo,"");
                // frame(0) makes Glide decode the frame at time zero, which becomes the player's
                // thumbnail.
                Glide.with(getActivity())
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .frame(0)
                                        .centerCrop())
                        .load(photo)
                        .into(jzVideo.thumbImageView);
                jzVideo.startVideo();
                ivDownload.setText("保存视频");
            } else {
                // Releases any player that is still running, because this page shows an image.
                MyJzvdStd.releaseAllVideos();
                jzVideo.setVisibility(View.INVISIBLE);
                Glide.with(getActivity()).load(photo).error(R.mipmap.logo).into(ivPhoto);
                ivDownload.setText("保存图片");
            }
            // Set in both branches: tapping the image finishes the hosting activity.
            ivPhoto.setOnClickListener(v -> getActivity().finish());
            ivDownload.setOnClickListener(v -> {
                // Without write permission this click only requests it, with request code 1; the
                // save happens on a later tap once the permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    if (photo.endsWith(".mp4")) {
                        // A video is named with TimeUtils.timeStamp() plus an uppercase .MP4
                        // suffix and saved under the DCIM folder.
                        Download(photo, TimeUtils.timeStamp() + ".MP4", "DCIM");
                    } else {
                        saveGildeImg(photo);
                    }
                }
            });
        }
    }

    private void Download(String fileDownLoad_path, String mfileName, String fileSavePath) {
        this.fileDownLoad_path = fileDownLoad_path;
        this.mfileName = mfileName;
        // The folder name is appended to the external storage root, so "DCIM" becomes <root>/DCIM.
        // The parameter hides the field of the same name.
        this.fileSavePath = Environment.getExternalStorageDirectory() + "/" + fileSavePath;
        showDownloadDialog();
    }

    /**
     * The dialog is shown and the download starts immediately. The cancel button only dismisses
     * the dialog and sets mIsCancel, which the next download clears.
     */
    protected void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress,null);
        mProgressBar = v.findViewById(R.id.id_progress);
         text = v.findViewById(R.id.tv_number);
        builder.setView(v);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                mIsCancel = true;
            }
        });
        // mIsCancel is cleared after the dialog is shown and before the thread starts, so a cancel
        // left over from an earlier download cannot stop this one at its first check.
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        mIsCancel = false;
        downloadFile();
    }
    private void downloadFile()
    {
        new Thread(new Runnable()
        {
            @Override
            public void run() {
            try {
                // 判断SD卡是否存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File file = new File(fileSavePath);
                        if (!file.exists()) {
                            file.mkdirs();// 创建目录
                        }

                        URL url = new URL(fileDownLoad_path);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url
                                .openConnection();
                        httpURLConnection.connect();
                        File mFile = new File(fileSavePath, mfileName);
                        // try-with-resources closes both streams on every exit: end of data,
                        // cancel or an exception.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             FileOutputStream outputStream = new FileOutputStream(mFile)) {
                            // The content length is the total used for percentages. For example,
                            // with 2048 bytes, mProgress is 50 after the first full 1024-byte
                            // read.
                            int length = httpURLConnection.getContentLength();
                            int count;
                            int total = 0;
                            byte[] buffer = new byte[1024];

                            while (!mIsCancel) {

                                count = inputStream.read(buffer);
                                total += count;
                                mProgress = (int)(((float)total / length) * 100);

                                // 更新进度条
                                mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                                // A negative count marks the end of the stream, so DOWNLOAD_FINISH
                                // is posted and the loop ends. Otherwise exactly count bytes are
                                // written, because a read may fill less than the whole buffer.
                                if (count < 0) {
                                    // 下载完成
                                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                    break;
                                } else {
                                    outputStream.write(buffer, 0, count);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure to connect, read or write posts DOWNLOAD_FAIL, which closes the
                    // dialog and shows a failure toast.
                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                }
            }
        }).start();
    }

    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the fragment is not attached are dropped before any view
            // or the activity is touched.
            if (!isAdded()) return;
            switch (msg.what) {
                case DOWNLOADING:
                    mProgressBar.setProgress(mProgress);
                    text.setText(String.valueOf(mProgress)+"%");
                    break;
                case DOWNLOAD_FINISH:
                    mDownloadDialog.dismiss();
                    ToastUtils.showShort("视频已保存"+fileSavePath+mfileName);
                    File file = new File(fileSavePath,mfileName);
                    // The scan broadcast lets the gallery index the saved video.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    getActivity().sendBroadcast(intent);

                    break;
                case DOWNLOAD_FAIL:
                    mDownloadDialog.dismiss();
                    ToastUtils.showShort("视频保存失败");
                    break;
                default:
                    break;
            }
        }
    };

    private void saveGildeImg(String item) {
        // downloadOnly fetches the URL as a File in Glide's cache, and the preload call at the end
        // starts the request without any view target.
        Glide.with(getActivity())
                .downloadOnly()
                .load(item)
                .listener(
                        new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                // A failed download returns false so Glide handles the failure its
                                // usual way; no toast is shown.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource,
                                                           Object model,
                                                           Target<File> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "HnnImage");
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                // Each save is named from the current time in milliseconds, so
                                // repeated taps create separate files.
                                File savedImage = new File(dir, "hnn" + System.currentTimeMillis() + ".png");
                                try {
                                    // If a file with that exact name already exists, nothing is
                                    // copied and the same saved-path toast is shown.
                                    if (savedImage.exists()) {
                                        ToastUtils.showLong("已保存到" + dir.getAbsolutePath());
                                        return false;
                                    }
                                    savedImage.createNewFile();
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(savedImage);
                                         FileInputStream fileInputStream = new FileInputStream(resource)) {
                                        byte[] buffer = new byte[1024];
                                        int n;
                                        // Copies the cached file in 1024-byte chunks; read returns
                                        // -1 at the end of the file, which stops the loop.
                                        while ((n = fileInputStream.read(buffer)) > 0) {
                                            fileOutputStream.write(buffer, 0, n);
                                        }
                                        fileOutputStream.flush();
                                    }
                                    ToastUtils.showLong("已保存到" + dir.getAbsolutePath());
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(savedImage));
                                    getActivity().sendBroadcast(intent);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Returning false lets Glide continue its normal handling of the
                                // ready file.
                                return false;
                            }
                        })
                .preload();
    }


    /**
     * Builds the argument bundle whose "photo" key initView reads.
     */
    public static Bundle createBundle(String photo) {
        Bundle bundle = new Bundle();
        bundle.putString("photo", photo);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, every player is released and any progress or result messages still queued
        // are removed.
        if(jzVideo!=null) MyJzvdStd.releaseAllVideos();
        if(mUpdateProgressHandler!=null) mUpdateProgressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing does the same cleanup, so the video stops when the page is hidden and queued
        // download messages are discarded.
        if(jzVideo!=null) MyJzvdStd.releaseAllVideos();
        if(mUpdateProgressHandler!=null) mUpdateProgressHandler.removeCallbacksAndMessages(null);
    }
}
