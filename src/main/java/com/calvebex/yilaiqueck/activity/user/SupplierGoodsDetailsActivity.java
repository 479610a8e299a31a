/*
 * Shows one supplier-side product, fetched by the id passed under "_id", and lets the user share,
 * delete, edit, list or delist it, change its class, start a stock count, open its sales list, and
 * browse its images or video. initView reads the id and sets up the tag list. onResume, each
 * successful class or shelf change, and each event with code 100030 all call doGetInfo. Its
 * success callback replaces the shared data field and rebuilds every view, along with imgLists and
 * stateList, which later clicks read. Most click branches dereference data, so they assume a load
 * has completed. Changes are posted with the sessionId stored in SharePreUtil, and deleting or
 * changing shelf state broadcasts event 100030 on RxBus.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.boss.BGoodsSellLstActivity;
import com.calvebex.yilaiqueck.activity.boss.CheckGoodsListActivity;
import com.calvebex.yilaiqueck.activity.boss.EditGoodsActivity;
import com.calvebex.yilaiqueck.adapter.BGoodsSprcAdapter;
import com.calvebex.yilaiqueck.adapter.DetailsGoodsCKCCAdapter;
import com.calvebex.yilaiqueck.adapter.DetailsGoodsTagAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.dialog.BottomShareDialog;
import com.calvebex.yilaiqueck.dialog.ChangeStateDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;
import com.calvebex.yilaiqueck.wxapi.WXpayUtils;
import com.zzhoujay.richtext.RichText;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商商品详情页面
 */
public class SupplierGoodsDetailsActivity extends EventActivity {
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.image7)
    ImageView image7;
    @BindView(R.id.image8)
    ImageView image8;
    @BindView(R.id.image9)
    ImageView image9;
    @BindView(R.id.video)
    ImageView ivVideo;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_isClass)
    TextView tvIsClass;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_Spec)
    RecyclerView rvSpec;
    @BindView(R.id.tv_labelName)
    TextView tvLabelName;

    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    @BindView(R.id.tv_storehouseName)
    TextView tvStorehouseName;
    @BindView(R.id.tv_oldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    @BindView(R.id.tv_moneys)
    TextView tvMoneys;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.tv_pandian)
    TextView tv_pandian;

    @BindView(R.id.tv_up)
    TextView tvUp;

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;

    @BindView(R.id.rv_ckcc)
    RecyclerView rvCkcc;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.txt_default_title)
    TextView tvTitle;

    /**
     * Goods id taken from the "_id" intent extra. It is passed unchanged to every doGetInfo call,
     * to the share dialog, and to the sales-list and stock-count screens.
     */
    private String id;

    private int isCollect = 0;

    //图片列表
    private List<String> imgLists = new ArrayList<>();

    /**
     * Bean from the most recent successful doGetInfo, replaced on each reload. The share, delete,
     * edit, class, shelf and video branches of onClick all read it.
     */
    private BGoodsDetailsBean data;

    /**
     * Created once in initView and refilled with setNewData on every load.
     */
    private DetailsGoodsTagAdapter tagAdapter;

    /**
     * Recreated, with a new layout manager, on every successful load.
     */
    private DetailsGoodsCKCCAdapter ckccAdapter;

    /**
     * Created only when the loaded goods has at least one size-price entry; otherwise the list's
     * adapter is cleared.
     */
    private BGoodsSprcAdapter sprcAdapter;

    /**
     * Options for the class menu, rebuilt on each load. It holds the two "设为…" labels for the
     * classes the goods is not already in, and stays empty when isClass is not 1, 2 or 3.
     */
    private List<String> stateList = new ArrayList<>();

    //1新品 2特价 3清仓
    private int isClass = 0;

    /**
     * Single handler for every bound click. The switch sends each view id to its action, and
     * image1 to image9 map to slot indexes 0 to 8.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3
            , R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9, R.id.video,
            R.id.tv_pandian, R.id.img_default_return, R.id.tv_sell, R.id.tv_up
            , R.id.txt_default_sub, R.id.tv_edit, R.id.tv_delete, R.id.tv_share})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // dialog or request starts.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share:
                // Share sheet for this goods id. It calls back with a channel type and the url to
                // share. Type "wx" sends to a chat session; any other type sends to the timeline.
                // The name and content of the loaded bean become the title and description.
                BottomShareDialog d = new BottomShareDialog(SupplierGoodsDetailsActivity.this, R.style.bottomDialog, new BottomShareDialog.Callback() {
                    @Override
                    public void onSelected(String type, String url) {
                        if (type.equals("wx")) {
                            shareData(url, data.getName(), data.getContent(), SendMessageToWX.Req.WXSceneSession);
                        } else {
                            shareData(url, data.getName(), data.getContent(), SendMessageToWX.Req.WXSceneTimeline);
                        }
                    }

                    @Override
                    public void onDownImg() {

                    }
                }, id, false);
                d.show();
                break;
            case R.id.tv_delete:
                // Confirmation comes first. The delete request only runs from the dialog's
                // onSuccess, and cancelling through onFail does nothing.
                BaseTitleDialog baseTitleDialog = new BaseTitleDialog(SupplierGoodsDetailsActivity.this, R.style.SubmitDialog, "删除后商品不可恢复？");
                baseTitleDialog.show();
                baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // The progress dialog opened here is closed in both the success and error
                        // callbacks, so a failed request does not leave it on screen.
                        showProgressDialog();
                        HttpParams params1 = new HttpParams();
                        params1.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params1.put("goodsId", data.getId());
                        // Posts the session and goods id to the delete endpoint, with the
                        // anonymous listener as the request tag.
                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/deleteGoodsAll")
                                .tag(this)
                                .params(params1)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        ToastUtils.showShort("操作成功");
                                        // Broadcast before finishing, so any subscriber that
                                        // reacts to 100030 can reload its own data.
                                        RxBus.getDefault().post(new MessageEvent(100030));
                                        finish();
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        // The error message comes from the exception held by the
                                        // OkGo response and is shown through ApiOnSuccessMsg.
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_edit:
                // Hands the whole loaded bean to the edit screen as a Serializable extra, so
                // editing starts from the values of the last load. onResume reloads them when this
                // screen comes back.
                Bundle bundle = new Bundle();
                bundle.putString("title", "编辑商品");
                bundle.putSerializable("data", data);
                startActivity(EditGoodsActivity.class, bundle);
                break;
            case R.id.txt_default_sub:
                // Class menu built from stateList, so it only offers the classes the goods is not
                // in now. For example, a goods with isClass 2 (特价) offers 设为新品 and 设为清仓.
                BottomListDialog dialog = new BottomListDialog(SupplierGoodsDetailsActivity.this, R.style.bottomDialog,
                        new BottomListDialog.Callback() {
                            @Override
                            public void onTimeSelected(String type) {
                                // Maps the chosen label to the code later sent as "isClass": 新品
                                // becomes 1, 特价 becomes 2, 清仓 becomes 3. A label that matches none
                                // of these leaves isClass at its earlier value.
                                if (type.equals("设为新品")) {
                                    isClass = 1;
                                } else if (type.equals("设为特价")) {
                                    isClass = 2;
                                } else if (type.equals("设为清仓")) {
                                    isClass = 3;
                                }
                                // Second dialog that receives the chosen label and the bean. Its
                                // onSuccess returns two strings, which are sent as "price" (s) and
                                // "oldPrice" (s1).
                                ChangeStateDialog dialog = new ChangeStateDialog(SupplierGoodsDetailsActivity.this, R.style.SubmitDialog, type, data);
                                dialog.show();
                                dialog.setiDialogListenter(new ChangeStateDialog.IDialogListenter() {
                                    @Override
                                    public void onSuccess(String s, String s1) {
                                        showProgressDialog();
                                        HttpParams params1 = new HttpParams();
                                        params1.put("sessionId", SharePreUtil.getStringData("sessionId"));
                                        params1.put("goodsId", data.getId());
                                        params1.put("isClass", isClass);
                                        params1.put("price", s);
                                        params1.put("oldPrice", s1);
                                        // Sends goods id, class code and both prices to the
                                        // setGoods endpoint. On success it reloads this screen but
                                        // broadcasts no event.
                                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/setGoods")
                                                .tag(this)
                                                .params(params1)
                                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                                    @Override
                                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                                        dissMissProgressDialog();
                                                        ToastUtils.showShort("操作成功");
                                                        // Reload after success, so the class label, the menu
                                                        // options and the prices reflect the server.
                                                        doGetInfo(id);
                                                    }

                                                    @Override
                                                    public void onError(Response<LjbResponse<Object>> response) {
                                                        super.onError(response);
                                                        dissMissProgressDialog();
                                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }, stateList);
                dialog.show();
                break;
            case R.id.tv_up:
                String content = "";
                // The prompt follows the label mapping in doGetInfo. State 0 is shown as 已上架, so
                // the question is whether to delist. Every other state asks whether to list.
                if (data.getState() == 0) {
                    content = "是否下架该商品？";
                } else {
                    content = "是否上架该商品？";
                }
                BaseTitleDialog baseTitleDialog1 = new BaseTitleDialog(SupplierGoodsDetailsActivity.this, R.style.SubmitDialog, content);
                baseTitleDialog1.show();
                baseTitleDialog1.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        int state;
                        // The state to send is worked out from data when the user confirms. 0
                        // becomes 1; 1 and 2 both become 0. For example, a goods waiting to be
                        // listed (state 2) is sent state 0.
                        if (data.getState() == 0) {
                            state = 1;
                        } else {
                            state = 0;
                        }
                        showProgressDialog();
                        HttpParams params1 = new HttpParams();
                        params1.put("sessionId", SharePreUtil.getStringData("sessionId"));
                        params1.put("goodsId", data.getId());
                        params1.put("state", state);
                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/updateGoodsAll")
                                .tag(this)
                                .params(params1)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();
                                        // Shows the message returned in the response body, reloads
                                        // this goods, then broadcasts 100030.
                                        ToastUtils.showShort(response.body().getMsg());
                                        doGetInfo(id);
                                        RxBus.getDefault().post(new MessageEvent(100030));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_sell:
                Bundle b = new Bundle();
                // The sales list screen receives only the goods id, under the same "_id" key this
                // screen reads.
                b.putString("_id", id);
                startActivity(BGoodsSellLstActivity.class, b);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_pandian:
                // The stock-count gate checks the displayed texts rather than data, so it depends
                // on doGetInfo setting exactly 已下架 for state 1, 待上架 for other non-zero states, and
                // 库存:不限 when unlimited is 0. Only a goods that passes all three checks opens the
                // count screen.
                if (tvState.getText().toString().equals("已下架")) {
                    ToastUtils.showShort("下架商品不能进行盘点");
                } else if (tvState.getText().toString().equals("待上架")) {
                    ToastUtils.showShort("待上架商品不能进行盘点");
                } else if (tvStock.getText().toString().equals("库存:不限")) {
                    ToastUtils.showShort("不限库存商品不能进行盘点");
                } else {
                    Bundle b1 = new Bundle();
                    b1.putString("_id", id);
                    startActivity(CheckGoodsListActivity.class,b1);
                }
                break;
            case R.id.image1:
                // Each tile passes its slot number as the starting index into imgLists.
                playPhone(0);
                break;
            case R.id.image2:
                playPhone(1);
                break;
            case R.id.image3:
                playPhone(2);
                break;
            case R.id.image4:
                playPhone(3);
                break;
            case R.id.image5:
                playPhone(4);
                break;
            case R.id.image6:
                playPhone(5);
                break;
            case R.id.image7:
                playPhone(6);
                break;
            case R.id.image8:
                playPhone(7);
                break;
            case R.id.image9:
                playPhone(8);
                break;
            case R.id.video:
                // Builds a fresh URL list from the bean's nine image paths, each prefixed with the
                // media host and skipped when empty. The viewer opens at index 0 with type 1, and
                // the video URL is added only when the bean has a video path.
                List<String> imgList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getImage1())) {
                    imgList.add("https://media.shop.example" + data.getImage1());
                }
                if (!TextUtils.isEmpty(data.getImage2())) {
                    imgList.add("https://media.shop.example" + data.getImage2());
                }
                if (!TextUtils.isEmpty(data.getImage3())) {
                    imgList.add("https://media.shop.example" + data.getImage3());
                }
                if (!TextUtils.isEmpty(data.getImage4())) {
                    imgList.add("https://media.shop.example" + data.getImage4());
                }
                if (!TextUtils.isEmpty(data.getImage5())) {
                    imgList.add("https://media.shop.example" + data.getImage5());
                }
                if (!TextUtils.isEmpty(data.getImage6())) {
                    imgList.add("https://media.shop.example" + data.getImage6());
                }
                if (!TextUtils.isEmpty(data.getImage7())) {
                    imgList.add("https://media.shop.example" + data.getImage7());
                }
                if (!TextUtils.isEmpty(data.getImage8())) {
                    imgList.add("https://media.shop.example" + data.getImage8());
                }
                if (!TextUtils.isEmpty(data.getImage9())) {
                    imgList.add("https://media.shop.example" + data.getImage9());
                }
                Bundle bundle1 = new Bundle();
                // The cast is needed because putSerializable takes a Serializable and the variable
                // is declared as List. The object itself is an ArrayList.
                bundle1.putSerializable("_banner_img", (Serializable) imgList);
                bundle1.putInt("curIndex", 0);
                bundle1.putInt("type", 1);
                if (!TextUtils.isEmpty(data.getVideo())) {
                    bundle1.putString("_video_url", "https://media.shop.example" + data.getVideo());
                }
                startActivity(VideoPlayActivity.class, bundle1);
                break;
            default:
                break;
        }
    }


    //图片轮播
    private void playPhone(int index) {
        // Opens the photo viewer on the current image URLs, starting at the given index.
        Bundle bundle = new Bundle();
        // putStringArrayList requires an ArrayList, so imgLists is copied into one. The extras get
        // a separate list from the one doGetInfo later clears.
        ArrayList<String> imglist = new ArrayList<>(imgLists);
        bundle.putStringArrayList("imgList", imglist);
        bundle.putInt("curIndex", index);
        Intent intent = new Intent();
        intent.setClass(mContext, PhotoPlayActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Any received event with code 100030, including those this screen posts itself, triggers
        // a fresh load of the current id.
        if (event.getEventCode() == 100030) {
            doGetInfo(id);
        }
    }

    @Override
    protected int getLayoutId() {
        // Logs the screen name each time the base class asks for the layout.
        MyLogUtils.Log_e("供应商商品详情页面");
        return R.layout.activity_supplier_goods_details;
    }

    @Override
    protected void initView() {

        // The id may be null when the extra is missing. It is stored as is and sent as goodsId on
        // every load.
        id = getIntent().getStringExtra("_id");
        MyLogUtils.Log_e("商品id:" + id);

        tvTitle.setText("商品详情");
        // Tags scroll horizontally. The adapter is set here once because doGetInfo only refills
        // it.
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new DetailsGoodsTagAdapter();
        rvTag.setAdapter(tagAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here instead of in initView means the first display, and every return from the
        // edit, sales or stock-count screens, fetch the goods again.
        doGetInfo(id);

    }

    private void doGetInfo(String id) {
        // The dialog is dismissed on error or after the finishing check. A response that arrives
        // while the activity is finishing returns before the dismiss call.
        showProgressDialog();
        // GET request keyed by goods id, with the stored sessionId and the account id saved under
        // "USER_ID".
        OkGo.<LjbResponse<BGoodsDetailsBean>>get("https://api.shop.example/api/fuzhuang/goods/detailGoods")
                .tag(this)
                .params("goodsId", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .execute(new JsonCallback<LjbResponse<BGoodsDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BGoodsDetailsBean>> response) {
                        // Once the activity is finishing, the response is ignored and no view is
                        // touched.
                        if (isFinishing()) {
                            return;
                        }
                        dissMissProgressDialog();
                        data = response.body().getData();
                        // State 2 (shown as 待上架) hides both the stock-count and shelf buttons.
                        // Otherwise stock count is shown, and the shelf button is made visible
                        // only when the stored user info has goodsSetup equal to 1.
                        if (data.getState() == 2) {
                            tv_pandian.setVisibility(View.GONE);
                            tvUp.setVisibility(View.GONE);
                        } else {
                            tv_pandian.setVisibility(View.VISIBLE);
                            // The user info is stored as JSON text under "UserInfo2" and parsed
                            // with Gson on every load.
                            HomeUserInfoBean homeUserInfoBean = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
                            if (homeUserInfoBean.getAccountUserBusiness().getGoodsSetup() == 1) {
                                tvUp.setVisibility(View.VISIBLE);
                            }
                        }
                        // Resets the gallery before filling it. The list is cleared, all nine
                        // tiles become INVISIBLE (they keep their space) and both extra rows are
                        // collapsed. A reload with fewer images therefore shows no stale tiles.
                        imgLists.clear();
                        image1.setVisibility(View.INVISIBLE);
                        image2.setVisibility(View.INVISIBLE);
                        image3.setVisibility(View.INVISIBLE);
                        image4.setVisibility(View.INVISIBLE);
                        image5.setVisibility(View.INVISIBLE);
                        image6.setVisibility(View.INVISIBLE);
                        image7.setVisibility(View.INVISIBLE);
                        image8.setVisibility(View.INVISIBLE);
                        image9.setVisibility(View.INVISIBLE);
                        llImg2.setVisibility(View.GONE);
                        llImg3.setVisibility(View.GONE);
                        // Each non-empty path is added to imgLists as a full URL with the media
                        // host prefix, while ImageUtil receives the raw path. The order of
                        // imgLists follows slots 1 to 9, skipping empty ones.
                        if (!TextUtils.isEmpty(data.getImage1())) {
                            imgLists.add("https://media.shop.example" + data.getImage1());
                            ImageUtil.loadErrorImageView(data.getImage1(), image1);
                            image1.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(data.getImage2())) {
                            imgLists.add("https://media.shop.example" + data.getImage2());
                            ImageUtil.loadErrorImageView(data.getImage2(), image2);
                            image2.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(data.getImage3())) {
                            imgLists.add("https://media.shop.example" + data.getImage3());
                            ImageUtil.loadErrorImageView(data.getImage3(), image3);
                            image3.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(data.getImage4())) {
                            imgLists.add("https://media.shop.example" + data.getImage4());
                            // The second row is revealed only by image4 and the third only by
                            // image7. Images 5, 6, 8 and 9 just make their own tile visible.
                            llImg2.setVisibility(View.VISIBLE);
                            image4.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage4(), image4);
                        }
                        if (!TextUtils.isEmpty(data.getImage5())) {
                            imgLists.add("https://media.shop.example" + data.getImage5());
                            image5.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage5(), image5);
                        }
                        if (!TextUtils.isEmpty(data.getImage6())) {
                            imgLists.add("https://media.shop.example" + data.getImage6());
                            image6.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage6(), image6);
                        }
                        if (!TextUtils.isEmpty(data.getImage7())) {
                            imgLists.add("https://media.shop.example" + data.getImage7());
                            llImg3.setVisibility(View.VISIBLE);
                            image7.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage7(), image7);
                        }
                        if (!TextUtils.isEmpty(data.getImage8())) {
                            imgLists.add("https://media.shop.example" + data.getImage8());
                            image8.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage8(), image8);
                        }
                        if (!TextUtils.isEmpty(data.getImage9())) {
                            imgLists.add("https://media.shop.example" + data.getImage9());
                            image9.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage9(), image9);
                        }
                        // Title is name and goods number joined by a dash.
                        tvName.setText(data.getName() + "-" + data.getGoodsNo());
                        tagAdapter.setNewData(data.getTagList());
                        tvStorehouseName.setText("库存位置:" + data.getStorehouseName());
                        tvOldPrice.setText("零售价:￥" + data.getOldPrice());
                        tvPrice.setText("批发价:￥" + data.getPrice());
                        tvNums.setText(data.getNums() + "件");
                        tvMoneys.setText("￥" + data.getMoneys());
                        tvAverage.setText("￥" + data.getAverage());
                        tvWeight.setText("重量:" + data.getWeight());
                        tvLabelName.setText("分类:" + data.getLabelNameOne() + "/" + data.getLabelNameTwo());

                        rvCkcc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        ckccAdapter = new DetailsGoodsCKCCAdapter();
                        rvCkcc.setAdapter(ckccAdapter);
                        List<String> ckccList = new ArrayList<>();

                        // One chip per size-reference entry: the spec name, then num and num1 on
                        // the next line joined by a dash. For example, spec M with 80 and 90
                        // becomes "M\n80-90".
                        if (data.getGoodsAttributeSpecConsultList().size() > 0) {
                            for (int i = 0; i < data.getGoodsAttributeSpecConsultList().size(); i++) {
                                ckccList.add(data.getGoodsAttributeSpecConsultList().get(i).getSpecName() + "\n"
                                        + data.getGoodsAttributeSpecConsultList().get(i).getNum() + "-"
                                        + data.getGoodsAttributeSpecConsultList().get(i).getNum1());
                            }
                        }

                        ckccAdapter.setNewData(ckccList);

                        // Label mapping that the shelf prompt and stock-count gate depend on. 0 is
                        // 已上架 in dark grey with button 下架; 1 is 已下架 in red; any other value is 待上架
                        // in red. Both of the last two get button 上架.
                        if (data.getState() == 0) {
                            tvState.setText("已上架");
                            tvState.setTextColor(Color.parseColor("#333333"));
                            tvUp.setText("下架");
                        } else if (data.getState() == 1) {
                            tvState.setText("已下架");
                            tvState.setTextColor(Color.parseColor("#ff0000"));
                            tvUp.setText("上架");
                        } else {
                            tvState.setText("待上架");
                            tvState.setTextColor(Color.parseColor("#ff0000"));
                            tvUp.setText("上架");
                        }

                        // Cleared before refilling, so repeated loads do not add menu entries
                        // twice.
                        stateList.clear();

                        if (data.getIsClass() == 1) {
                            tvIsClass.setText("新品");
                            stateList.add("设为特价");
                            stateList.add("设为清仓");
                        } else if (data.getIsClass() == 2) {
                            tvIsClass.setText("特价");
                            stateList.add("设为新品");
                            stateList.add("设为清仓");
                        } else if (data.getIsClass() == 3) {
                            tvIsClass.setText("清仓");
                            stateList.add("设为新品");
                            stateList.add("设为特价");
                        }

                        // An unlimited value of 0 means no stock limit and shows 库存:不限. Any other
                        // value shows the stock number.
                        if (data.getUnlimited() == 0) {
                            tvStock.setText("库存:不限");
                        } else {
                            tvStock.setText("库存:" + data.getStock());
                        }

                        // Color names are joined with "/" and the trailing slash is cut off. For
                        // example, names A and B become "颜色:A/B". With no attributes the line is
                        // hidden.
                        StringBuffer stringBuffer = new StringBuffer();
                        if (data.getAttributeList().size() > 0) {
                            for (int i = 0; i < data.getAttributeList().size(); i++) {
                                stringBuffer.append(data.getAttributeList().get(i).getName() + "/");
                            }
                            tvColor.setText("颜色:" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                        } else {
                            tvColor.setVisibility(View.GONE);
                        }

                        StringBuffer stringBuffer1 = new StringBuffer();

                        // Same joining for size names from the size-reference list. Visibility is
                        // set in both branches, so the line reappears after a reload that has
                        // sizes again.
                        if (data.getGoodsAttributeSpecConsultList().size() > 0) {
                            for (int i = 0; i < data.getGoodsAttributeSpecConsultList().size(); i++) {
                                stringBuffer1.append(data.getGoodsAttributeSpecConsultList().get(i).getSpecName() + "/");
                            }
                            tvSize.setText("尺寸:" + stringBuffer1.toString().substring(0, stringBuffer1.toString().length() - 1));
                            tvSize.setVisibility(View.VISIBLE);
                        } else {
                            tvSize.setVisibility(View.GONE);
                        }

                        // Renders the content as rich text with autoFix, only when it is
                        // non-empty. Otherwise the previous text stays in place.
                        if (!TextUtils.isEmpty(data.getContent())) {
                            RichText.from("" + data.getContent()).autoFix(true).into(tvContent);
                        }

                        //尺码价格
                        if (data.getGoodsSpecAttributePriceList().size() > 0) {
                            // A new adapter and vertical layout manager are created on each load
                            // that has size-price entries.
                            sprcAdapter = new BGoodsSprcAdapter();
                            rvSpec.setLayoutManager(new LinearLayoutManager(mContext));
                            rvSpec.setAdapter(sprcAdapter);
                            sprcAdapter.setNewData(data.getGoodsSpecAttributePriceList());
                        } else {
                            // Removing the adapter clears rows left over from an earlier load when
                            // the list is now empty.
                            rvSpec.setAdapter(null);
                        }

                        // With no video path, the video block is hidden. Otherwise Glide loads the
                        // video URL with frame(0) and centerCrop, which shows its first frame as
                        // the thumbnail.
                        if (TextUtils.isEmpty(data.getVideo())) {
                            llVideo.setVisibility(View.GONE);
                        } else {
                            llVideo.setVisibility(View.VISIBLE);

                            Glide.with(SupplierGoodsDetailsActivity.this)
                                    .setDefaultRequestOptions(
                                            new RequestOptions()
                                                    .frame(0)
                                                    .centerCrop()
                                    )
                                    .load("https://media.shop.example" + data.getVideo())
                                    .into(ivVideo);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<BGoodsDetailsBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Sends a webpage share request through the API object from WXpayUtils. The url, title and
     * description come from the caller, the thumbnail is the app logo, and flag selects the target
     * scene.
     */
    private void shareData(String url, String title, String content, int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // The logo resource is decoded and PNG-compressed into bytes for the thumbnail. PNG is
        // lossless, so the quality value of 100 does not change the output.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction tag made from "webpage" plus the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        WXpayUtils.getWXAPI().sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count. Otherwise the type is prefixed to it, so
        // "webpage" at 123456 ms gives "webpage123456".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
