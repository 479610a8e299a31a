/*
 * Adds a notice, or edits one passed in as the serializable extra "_bean", with a title, text, a
 * visibility level and up to three images. initView fills the form from that bean when present.
 * Images are picked one at a time and uploaded straight away, and the returned value is appended
 * to the grid adapter. On submit, the form fields and the adapter's images are posted to the save
 * URL, or, when a bean was passed, to the update URL with noticeId, and the screen closes on
 * success.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.ImageCloseAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.BNoticeListBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adds a notice, or edits the one passed as "_bean". BNoticeListActivity reloads on resume, so no
 * result is set.
 */
public class AddNoticeActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds the uploaded image values in order; its list is what doSubmit sends as image1 to
     * image3.
     */
    private ImageCloseAdapter imageAdapter;
    /**
     * Null for a new notice; when non-null, doSubmit switches to update and adds noticeId.
     */
    private BNoticeListBean.ListBean noticeBean;
    /**
     * Who sees the notice, as BNoticeListAdapter shows it: the index in LOOKS.
     */
    private int look = 0;
    /**
     * Order matters, because the position is the look value sent to the server, with 0 for the
     * first entry.
     */
    private static final List<String> LOOKS = Arrays.asList("全部可见", "仅普通会员可见", "仅VIP会员可见", "仅SVIP会员可见");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_notice;
    }

    @Override
    protected void initView() {
        // The caller supplies the screen title through "_title".
        txtDefaultTitle.setText(getIntent().getStringExtra("_title"));
        imageAdapter = new ImageCloseAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                // Removing the item closes the gap, so the remaining images are renumbered from
                // image1 on submit.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        noticeBean = (BNoticeListBean.ListBean) getIntent().getSerializableExtra("_bean");
        if (noticeBean != null) {
            etName.setText(noticeBean.getName());
            etContent.setText(noticeBean.getContent());
            // A look value from the bean that is out of range keeps the default 0, so LOOKS.get
            // below cannot go out of bounds.
            if (noticeBean.getLook() >= 0 && noticeBean.getLook() < LOOKS.size()) {
                look = noticeBean.getLook();
            }
            List<String> images = new ArrayList<>();
            // Empty image slots are skipped. For example, with image1 and image3 set, the adapter
            // holds two images, which are sent back as image1 and image2.
            for (String image : new String[]{noticeBean.getImage1(), noticeBean.getImage2(), noticeBean.getImage3()}) {
                if (!TextUtils.isEmpty(image)) {
                    images.add(image);
                }
            }
            imageAdapter.replaceData(images);
        }
        // Shows the label for the current look, which is the first entry unless a valid value came
        // from the bean.
        tvLook.setText(LOOKS.get(look));
    }

    @OnClick({R.id.img_default_return, R.id.tv_look, R.id.ll_choose, R.id.tv_add})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_look:
                new BottomListDialog(this, R.style.bottomDialog, name -> {
                    // indexOf gives -1 for a name not in LOOKS.
                    look = LOOKS.indexOf(name);
                    tvLook.setText(name);
                }, LOOKS).show();
                break;
            case R.id.ll_choose:
                // The limit of three matches the image1 to image3 slots that doSubmit sends.
                if (imageAdapter.getData().size() == 3) {
                    ToastUtils.showShort("最多上传3张");
                    return;
                }
                chooseImg();
                break;
            case R.id.tv_add:
                // Title and text are checked after trimming and sent trimmed too.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入公告标题");
                    ToastUtils.shake(etName);
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入公告内容");
                    ToastUtils.shake(etContent);
                    return;
                }
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("name", etName.getText().toString().trim());
        params.put("content", etContent.getText().toString().trim());
        params.put("look", look);
        // Only filled slots are sent; a slot cleared in the grid is simply left out of the
        // request.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            params.put("image" + (i + 1), imageAdapter.getData().get(i));
        }
        String url = "https://api.shop.example/api/notice/save";
        // An edit reuses the same fields plus the notice id and posts to update instead of save.
        if (noticeBean != null) {
            params.put("noticeId", noticeBean.getId());
            url = "https://api.shop.example/api/notice/update";
        }
        OkGo.<LjbResponse<Object>>post(url)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        dissMissProgressDialog();
                        ToastUtils.showShort("操作成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void chooseImg() {
        // Picks a single image from the gallery or camera, compressed at quality 90; the callback
        // fires right after one pick.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(90)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // Prefers the compressed file and falls back to the real path when
                            // compression gave no path.
                            String url = result.get(0).getCompressPath();
                            if (TextUtils.isEmpty(url)) {
                                url = result.get(0).getRealPath();
                            }
                            // The size is measured in KB, so 10240 means 10 MB; larger files are
                            // refused before upload.
                            if (classFileSizeUtil.getFileOrFilesSize(url, classFileSizeUtil.SIZETYPE_KB) > 10240) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }
                            updataImg(url);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void updataImg(String path) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        // Multipart upload of the one file; unlike the other requests here, it sets no tag.
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.shop.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // The server's result value, not the local path, is what the grid holds
                        // and doSubmit sends.
                        imageAdapter.addData(Collections.singletonList(response.body().getData().getResult()));
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // On failure nothing is added to the grid, and the toast carries the
                        // exception message.
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }
}
