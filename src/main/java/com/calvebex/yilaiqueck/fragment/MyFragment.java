/*
 * Runs the account page. Each time it resumes, it checks the stored user id and shows either a
 * guest layout or a logged-in layout; for a logged-in user it also fetches the profile from the
 * server. All menu rows go through one click handler, which drops rejected taps, checks login for
 * most rows and opens a screen. The share row opens a bottom dialog whose callbacks either send a
 * web page link to WeChat through shareData or save a picture after asking for storage permission.
 * The profile response also writes the business id and the user info into shared storage.
 */
package com.calvebex.yilaiqueck.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.CommonQuestionActivity;
import com.calvebex.yilaiqueck.activity.user.MyIntegralActivity;
import com.calvebex.yilaiqueck.activity.user.NoticeListActivity;
import com.calvebex.yilaiqueck.activity.user.OrderListActivity;
import com.calvebex.yilaiqueck.activity.user.SettingActivity;
import com.calvebex.yilaiqueck.activity.user.SingleContentActivity;
import com.calvebex.yilaiqueck.activity.user.SupplierActivity;
import com.calvebex.yilaiqueck.activity.user.UserInfoActivity;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.dialog.BottomShareAppDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.BitmapUtil;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;

import java.io.ByteArrayOutputStream;

public class MyFragment extends EventFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_noticeNum)
    TextView tvNoticeNum;
    @BindView(R.id.ll_9)
    LinearLayout ll9;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_login1)
    LinearLayout llLogin1;
    @BindView(R.id.ll_login2)
    LinearLayout llLogin2;
    @BindView(R.id.ll_login3)
    LinearLayout llLogin3;
    @BindView(R.id.image_top)
            ImageView imageTop;

    /**
     * Every id listed here is bound to this method by MyFragment_ViewBinding. When AntiShake.check
     * returns true for the view id, the click ends without doing anything.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_9,R.id.ll_user_info})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
            switch (view.getId()) {
                case R.id.ll_user_info:
                    // Rows ll_user_info, ll_1, ll_2, ll_3, ll_6 and ll_7 act only when
                    // CommonUtil.isLogin() is true; rows ll_4, ll_5 and ll_9 act for anyone.
                    if (CommonUtil.isLogin()){
                        startActivity(UserInfoActivity.class, null);
                    }
                    break;
                case R.id.ll_1:
                    if (CommonUtil.isLogin()){
                        startActivity(OrderListActivity.class,null);
                    }
                    break;
                case R.id.ll_2:
                    if (CommonUtil.isLogin()){
                        startActivity(MyIntegralActivity.class,null);
                    }
                    break;
                case R.id.ll_3:
                    if (CommonUtil.isLogin()){
                        startActivity(NoticeListActivity.class,null);
                    }
                    break;
                case R.id.ll_4:
                    startActivity(CommonQuestionActivity.class,null);
                    break;
                case R.id.ll_5:
                    // Passes a fixed content key, not a class, so the target screen picks its
                    // content from that key.
                    SingleContentActivity.toSingleContentActivity(mContext, "lianxikefu");
                    break;
                case R.id.ll_6:
                    if (CommonUtil.isLogin()){
                        new BottomShareAppDialog(mContext, R.style.bottomDialog, new BottomShareAppDialog.Callback() {
                            @Override
                            public void onSelected(String type, String url) {
                                // A type of "wx" sends with scene 0 and any other type with scene
                                // 1; in the WeChat SDK these are a chat and the timeline.
                                if (type.equals("wx")){
                                    shareData(url,"衣莱批发版","女装货源，上衣莱批发版，优质服装批发",0);
                                }else {
                                    shareData(url,"衣莱批发版","女装货源，上衣莱批发版，优质服装批发",1);
                                }
                            }

                            @Override
                            public void onDown(Bitmap bitmap) {
                                // Without the permission, the request is made with code 1, the
                                // code that onRequestPermissionsResult handles. This bitmap is not
                                // saved, so the user must tap download again after granting.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                        PackageManager.PERMISSION_GRANTED) {
                                    MyFragment.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                }else {
                                    BitmapUtil.saveBitmap2(bitmap);
                                    ToastUtils.showShort("保存成功！");
                                }
                            }
                        }).show();
                    }
                    break;

                case R.id.ll_7:
                    if (CommonUtil.isLogin()){
                        startActivity(SettingActivity.class,null);
                    }
                    break;
                case R.id.ll_9:
                    startActivity(SupplierActivity.class,null);
                    break;
            }
        }

    @Override
    protected int getLayoutId() {
        // Logs a fixed tag every time the base class asks for the layout.
        MyLogUtils.Log_e("首页-第五栏目");
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing USER_ID also selects
        // the guest layout. The guest layout hides the notice badge, the four login rows and ll9,
        // and shows the app logo.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID"))) {
            tvNoticeNum.setVisibility(View.GONE);
            tvName.setText("游客/去登录");
            llLogin.setVisibility(View.GONE);
            llLogin1.setVisibility(View.GONE);
            llLogin2.setVisibility(View.GONE);
            llLogin3.setVisibility(View.GONE);
            ll9.setVisibility(View.GONE);
            ImageUtil.loadErrorImageView(R.mipmap.logo,imageTop);
        } else {
            // getInfo is asynchronous, so the login rows show at once while name, avatar, level,
            // badge and ll9 keep their old state until the response fills them.
            getInfo();
            llLogin.setVisibility(View.VISIBLE);
            llLogin1.setVisibility(View.VISIBLE);
            llLogin2.setVisibility(View.VISIBLE);
            llLogin3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // The switch has no cases, so every event is ignored.
        switch (messageEvent.getEventCode()){

        }
    }

    /**
     * 获取用户信息
     */
    private void getInfo() {
        // The stored USER_ID is sent as accountId; the request is only made from the logged-in
        // branch of onResume.
        HttpParams params = new HttpParams();
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        OkGo.<LjbResponse<HomeUserInfoBean>>post("https://api.shop.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        tvName.setText(response.body().getData().getNick());
                        ImageUtil.loadHeader(imageTop,response.body().getData().getAvatar());
                        // isBusiness 1 saves the business id as a string and shows the ll9 row;
                        // any other value hides it.
                        if (response.body().getData().getIsBusiness() == 1){
                            //商家 1是
                            SharePreUtil.saveStringData("accountUserBusinessId",response.body().getData().getAccountUserBusiness().getId()+"");
                            ll9.setVisibility(View.VISIBLE);
                        }else {
                            ll9.setVisibility(View.GONE);
                        }
                        // Stores the whole profile through CommonUtil after the business id has
                        // been saved.
                        CommonUtil.saveUserInfo2(response.body().getData());
                        // Only levelDesc 0, 3 and 4 set a label; any other value leaves tvVip
                        // showing its previous text.
                        if (response.body().getData().getLevelDesc() == 0){
                            //普通用户
                            tvVip.setText("普通用户");
                        }else if (response.body().getData().getLevelDesc() == 3){
                            //采购商
                            tvVip.setText("普通采购商");
                        }else if (response.body().getData().getLevelDesc() == 4){
                            //VIP采购商
                            tvVip.setText("VIP采购商");
                        }
                        // A count of 0 hides the badge; any other count is shown as text, for
                        // example 5 becomes "5".
                        if (response.body().getData().getNoticeNum() == 0) {
                                tvNoticeNum.setVisibility(View.GONE);
                            } else {
                                tvNoticeNum.setVisibility(View.VISIBLE);
                                tvNoticeNum.setText(response.body().getData().getNoticeNum() + "");
                            }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        // Passes the exception's message to ApiOnSuccessMsg.onError after the base
                        // callback has run.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Builds a WeChat web page message from the url, title and description, with the app logo as
     * its thumbnail, and sends it through the API object from WXpayUtils. The type argument
     * becomes the request scene (0 or 1 from the dialog callback).
     */
    private void shareData(String url,String tital,String desc,int type){
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = tital;
        message.description = desc;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        message.thumbData = baos.toByteArray();
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("webpage");
        request.message = message;
        request.scene = type;
        WXpayUtils.getWXAPI().sendReq(request);
    }

    /**
     * Gives each request a transaction string from the type plus the current millis; for example,
     * "webpage" at millis 1234 yields "webpage1234", and a null type yields just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, from the download callback, is handled. An empty result array (a
        // cancelled request) or a denial shows a toast; a grant saves nothing until the user taps
        // again.
        switch (requestCode){
            case 1:
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("你拒绝了权限申请，无法保存图片");
                }
                break;
        }
    }
}
