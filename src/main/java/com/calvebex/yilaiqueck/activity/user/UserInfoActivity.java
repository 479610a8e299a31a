/*
 * Shows and edits the signed-in account's profile: avatar, nickname, sex, membership level and a
 * benefits text. The profile is fetched again on every resume and copied into the views and into
 * the sex and title fields, while the benefits text is fetched once from a meta key. An edit goes
 * from a click to a dialog or the image picker and then into doUpdata, which sends only the
 * non-empty fields plus the stored session id. A new avatar is first uploaded as a file, and the
 * result the server returns is sent as the avatar value. After a successful update the avatar or
 * nickname view is changed locally.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.MetaByKeyBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BaseEditBottomDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends EventActivity {
    /**
     * Current sex code as the server uses it: "0" male, "1" female, "2" unknown. It is set from
     * the fetched profile or from the sex dialog.
     */
    private String sex;
    /**
     * Label passed as "_title" to the upgrade screen. It is set only for levels other than 4, so
     * at level 4 it keeps its previous value, or null if it was never set.
     */
    private String title;
    /**
     * Meta key whose value getData shows in tvQuanyi.
     */
    private String quanYiKey = "svipquanyi";
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_quanyi)
    TextView tvQuanyi;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;


    /**
     * Handles the five clickable rows. These clicks have already passed the binding's debouncing
     * listener before AntiShake is checked here.
     */
    @OnClick({R.id.img_default_return, R.id.ll_img, R.id.ll_name, R.id.ll_sex, R.id.tv_update})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_img:
                chooseImg();
                break;
            case R.id.ll_name:
                // The entered text goes to doUpdata as the only field. An empty text sends no
                // nick, so the request carries just the session id.
                new BaseEditBottomDialog(UserInfoActivity.this, -1, "请输入昵称", R.style.bottomDialog,
                        new BaseEditBottomDialog.Callback() {
                            @Override
                            public void onSelected(String text) {
                                doUpdata(null, text, null);
                            }
                        }).show();
                break;
            case R.id.ll_sex:
                // The order of these labels only affects display; the code that is sent is chosen
                // by matching the label text in the callback.
                final List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                list.add("未知");
                new BottomListDialog(UserInfoActivity.this, R.style.bottomDialog,
                        new BottomListDialog.Callback() {
                            @Override
                            public void onTimeSelected(String data) {
                                // The label is shown before the request is sent, so it stays
                                // changed even if the update fails.
                                tvSex.setText(data);
                                if (data.equals("男")) {
                                    sex = "0";
                                } else if (data.equals("女")) {
                                    sex = "1";
                                } else {
                                    sex = "2";
                                }
                                doUpdata(null, null, sex);
                            }
                        }, list).show();
                break;
            case R.id.tv_update:
                // Passes the upgrade label chosen by getInfo, for example "升级VIP采购商" for level 3.
                Bundle bd = new Bundle();
                bd.putString("_title", title);
                startActivity(UpdateVipActivity.class, bd);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfo();
    }

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("我的资料页面");
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("我的资料");
        getData();
    }

    /**
     * Posts the meta key and shows the returned value. When the body carries no data, the text is
     * left as it was.
     */
    private void getData() {
        OkGo.<LjbResponse<MetaByKeyBean>>post("https://api.app-server.example/api/meta/getMetaByKey")
                .tag(this)
                .params("key", quanYiKey)
                .execute(new JsonCallback<LjbResponse<MetaByKeyBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<MetaByKeyBean>> data) {
                        if (data.body().getData() != null) {
                            tvQuanyi.setText(data.body().getData().getValue());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<MetaByKeyBean>> response) {
                        // After the base callback's own handling, the exception message is passed
                        // to ApiOnSuccessMsg.
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Loads the profile for the account id stored under "USER_ID" and maps it onto the views and
     * the sex and title fields.
     */
    private void getInfo() {
        OkGo.<LjbResponse<HomeUserInfoBean>>get("https://api.app-server.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> data) {
                        ImageUtil.loadHeader(imageTop, data.body().getData().getAvatar());
                        tvName.setText(data.body().getData().getNick());
                        CommonUtil.saveUserInfo2(data.body().getData());
                        // Sex codes map back to labels. A code other than "0", "1" or "2" leaves
                        // both the label and the sex field unchanged.
                        if (data.body().getData().getSex().equals("0")) {
                            tvSex.setText("男");
                            sex = "0";
                        } else if (data.body().getData().getSex().equals("1")) {
                            tvSex.setText("女");
                            sex = "1";
                        } else if (data.body().getData().getSex().equals("2")) {
                            tvSex.setText("未知");
                            sex = "2";
                        }

                        // Level 4 is the top: the VIP row is shown and the upgrade button is
                        // hidden and made unclickable. Level 3 offers the VIP upgrade, and any
                        // other level, for example 1 or 2, offers the ordinary-buyer upgrade.
                        if (data.body().getData().getLevelDesc() == 4) {
                            llVip.setVisibility(View.VISIBLE);
                            tvVip.setText("VIP采购商");
                            tvUpdate.setText("当前等级最高了");
                            tvUpdate.setClickable(false);
                            tvUpdate.setVisibility(View.GONE);
                        } else if (data.body().getData().getLevelDesc() == 3) {
                            llVip.setVisibility(View.GONE);
                            tvVip.setText("普通采购商");
                            tvUpdate.setClickable(true);
                            tvUpdate.setText("升级VIP采购商");
                            title = "升级VIP采购商";
                        } else {
                            tvUpdate.setClickable(true);
                            llVip.setVisibility(View.GONE);
                            tvVip.setText("普通用户");
                            tvUpdate.setText("升级普通采购商");
                            title = "升级普通采购商";
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Does nothing with the received event.
     */
    @Override
    public void initEvent(MessageEvent event) {

    }

    /**
     * Opens the gallery, with a camera option, for a single image that returns as soon as it is
     * picked. The image is compressed at quality 90 and is not cropped.
     */
    private void chooseImg() {
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            String img = null;
                            // Path precedence is the compressed path, then the Android Q copy
                            // path, then the real path. For example, with no compressed path but a
                            // Q path, the Q path is used; the real path is used only when both are
                            // empty.
                            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                img = result.get(0).getCompressPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getCompressPath()) && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                img = result.get(0).getAndroidQToPath();
                            }
                            if (TextUtils.isEmpty(result.get(0).getAndroidQToPath()) && TextUtils.isEmpty(result.get(0).getCompressPath())) {
                                img = result.get(0).getRealPath();
                            }

                            // The size is in KB, so the limit 1024 * 10 = 10240 KB is the 10 MB
                            // named in the toast. A 10,500 KB file is rejected and nothing is
                            // uploaded.
                            double size = classFileSizeUtil.getFileOrFilesSize(img, classFileSizeUtil.SIZETYPE_KB);
                            if (size > 1024 * 10) {
                                ToastUtils.showShort("上传文件不能大于10M");
                                return;
                            }

                            updataImg(img);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Uploads the file as the multipart part "file". On success the server's result value becomes
     * the new avatar through doUpdata. On failure a toast shows the error and no profile update is
     * sent.
     */
    private void updataImg(String img) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", new File(img));
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.app-server.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> data) {
                        doUpdata(data.body().getData().getResult(), null, null);
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                    }
                });
    }

    /**
     * Builds the update from whichever arguments are non-empty, so each caller passes one value
     * and nulls for the rest. The sex parameter hides the field of the same name.
     */
    private void doUpdata(String img, String name, String sex) {
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(img)) {
            httpParams.put("avatar", img);
        }
        if (!TextUtils.isEmpty(name)) {
            httpParams.put("nick", name);
        }
        if (!TextUtils.isEmpty(sex)) {
            httpParams.put("sex", sex);
        }
        // logged before the session id is added so it never reaches the log
        MyLogUtils.Log_e(new Gson().toJson(httpParams));
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Sent as GET, so the fields travel as query parameters.
        OkGo.<LjbResponse<Object>>get("https://api.app-server.example/api/account/user/updateAccountInfo")
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> data) {
                        // Only the fields actually sent are reflected locally. Sex needs nothing
                        // here because its label was already set by the dialog.
                        if (!TextUtils.isEmpty(img)) {
                            ImageUtil.loadHeader(imageTop, img);
                        }
                        if (!TextUtils.isEmpty(name)) {
                            tvName.setText(name);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort("用户信息修改：" + response.getException().getMessage());
                    }
                });
    }
}
