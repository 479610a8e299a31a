/*
 * Shows one product on the merchant side. It loads the product detail and the viewer's account
 * level over HTTP with OkGo, then fills the image grid, price block, sizes, colours, stock, spec
 * table and video cover. onResume starts both requests each time the screen is shown. The data
 * field keeps the last loaded detail, which the status, share, add and video handlers read. Clicks
 * open a photo or video viewer, change the product's class with new prices, toggle the favourite,
 * share to WeChat or save images, or add specs to the purchase list. Favourite changes post event
 * code 10 on RxBus, and an incoming event with code 100030 reloads the detail.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BGoodsSprcAdapter;
import com.calvebex.yilaiqueck.adapter.DetailsGoodsCKCCAdapter;
import com.calvebex.yilaiqueck.adapter.DetailsGoodsTagAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.dialog.BottomShareDialog;
import com.calvebex.yilaiqueck.dialog.BottomUpDataDialog;
import com.calvebex.yilaiqueck.dialog.ChangeStateDialog;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//商家端商品详情
public class BGoodDetailsActivity extends EventActivity {
    /**
     * ButterKnife fills these view fields from the layout returned by getLayoutId, so each id must
     * exist in that layout.
     */
    @BindView(R.id.txt_default_title)
    TextView tvTitle;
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
    @BindView(R.id.iv_isExistCollection)
    ImageView ivIsExistCollection;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rv_ckcc)
    RecyclerView rvCkcc;
    @BindView(R.id.rv_Spec)
    RecyclerView rvSpec;
    @BindView(R.id.tv_isClass)
    TextView tvIsClass;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_labelName)
    TextView tvLabelName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_oldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tv_Add)
    TextView tvAdd;
    @BindView(R.id.tv_isVip)
    TextView tvIsVip;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.ll_no_vip)
    LinearLayout llNoVip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_has_date)
    LinearLayout llHasDate;
    @BindView(R.id.rl_oldPrice)
    RelativeLayout rlOldPrice;
    @BindView(R.id.video)
    ImageView ivVideo;
    /**
     * Goods id taken from the "_id" intent extra. It is reused for the detail request, the
     * favourite toggle, the share dialog and the add-to-list dialog.
     */
    private String id;
    /**
     * Last detail from doGetInfo, and null until the first load succeeds. The status, share, add
     * and video handlers read it, so they rely on a detail having loaded.
     */
    private BGoodsDetailsBean data;
    /**
     * 0 means not collected and 1 means collected. doGetInfo sets it from the detail, doFollowY and
     * doFollowN change it, and the heart icon is switched together with it.
     */
    private int isCollect = 0;
    /**
     * Full image URLs (host prefix plus the stored path), one per non-empty image slot in slot
     * order. playPhone passes them to the photo viewer.
     */
    private List<String> imgLists = new ArrayList<>();
    /**
     * Options shown by the status dialog: the two classes the product is not in now. doGetInfo
     * rebuilds it on every load, so it stays empty when the class is not 1, 2 or 3.
     */
    private List<String> stateList = new ArrayList<>();
    private DetailsGoodsTagAdapter tagAdapter;//标签
    private DetailsGoodsCKCCAdapter ckccAdapter;//尺寸
    private BGoodsSprcAdapter sprcAdapter;//规格
    /**
     * Kept as a field so the cart request callbacks can dismiss the dialog on success or show the
     * error inside it.
     */
    private AddGoodsDialog addDetailsDialog;
    /**
     * Target class picked in the status dialog (1, 2 or 3). It is sent as "isClass" to setGoods,
     * and it keeps its last value if the label matches no branch.
     */
    private int isClass = 0;

    /**
     * Only returns the layout and writes a log line; the data requests start in onResume.
     */
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("商家端商品详情页面");
        return R.layout.activity_b_house_details;
    }

    /**
     * Reads the goods id that onResume later passes to doGetInfo, and sets up the tag list once;
     * each detail load only replaces the adapter's data.
     */
    @Override
    protected void initView() {
        id = getIntent().getStringExtra("_id");
        MyLogUtils.Log_e("商品id:" + id);
        tvTitle.setText("商品详情");
        //标签
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new DetailsGoodsTagAdapter();
        rvTag.setAdapter(tagAdapter);
    }

    /**
     * Runs on every return to the screen, so the detail and the level-dependent price block are
     * refreshed after a purchase or upgrade elsewhere. Without a stored user id the non-VIP layout
     * is forced and no profile request is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doGetInfo(id);
        //查询用户的等级
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID"))) {
            getInfo();
        } else {
            llVip.setVisibility(View.GONE);
            tvIsVip.setVisibility(View.GONE);
            rlOldPrice.setVisibility(View.GONE);
            llNoVip.setVisibility(View.VISIBLE);
        }
    }

    //查询用户信息
    private void getInfo() {
        // Fetches the account profile and hands it to CommonUtil.saveUserInfo2; the add button
        // later reads the "UserInfo2" preference. Level 3 or 4 shows the VIP price block and old
        // price, only level 4 also shows the VIP badge, and any other level shows the upgrade row.
        OkGo.<LjbResponse<HomeUserInfoBean>>get("https://api.shop.example/api/account/user/getAccountUserInfo")
                .tag(this)
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {
                        MyLogUtils.Log_e("用户信息>" + new Gson().toJson(response.body().getData()));
                        HomeUserInfoBean data = response.body().getData();
                        CommonUtil.saveUserInfo2(data);
                        MyLogUtils.Log_e("等级>" + (data != null ? data.getLevelDesc() : null));
                        // A null profile leaves the visibility as it was, so the layout from a
                        // previous call or the XML default stays.
                        if (data != null) {
                            // Example: level 3 shows llVip and the old price but hides tvIsVip,
                            // level 4 shows all three, and level 0 shows only llNoVip.
                            if (data.getLevelDesc() == 4 || data.getLevelDesc() == 3) {
                                //vip
                                llNoVip.setVisibility(View.GONE);
                                llVip.setVisibility(View.VISIBLE);
                                rlOldPrice.setVisibility(View.VISIBLE);
                                if (data.getLevelDesc() == 4) {
                                    tvIsVip.setVisibility(View.VISIBLE);
                                } else {
                                    tvIsVip.setVisibility(View.GONE);
                                }
                            } else {
                                llVip.setVisibility(View.GONE);
                                llNoVip.setVisibility(View.VISIBLE);
                                tvIsVip.setVisibility(View.GONE);
                                rlOldPrice.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    //获取商品详情
    private void doGetInfo(String id) {
        // The progress dialog opened here is closed in both the success and the error callback.
        // The query sends type 1 with the user id and session id.
        showProgressDialog();
        OkGo.<LjbResponse<BGoodsDetailsBean>>get("https://api.shop.example/api/fuzhuang/goods/detailGoods")
                .tag(this)
                .params("goodsId", id)
                .params("type", 1)
                .params("accountId", SharePreUtil.getStringData("USER_ID"))
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<BGoodsDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BGoodsDetailsBean>> response) {
                        // Once the activity is finishing, the callback returns before touching any
                        // views.
                        if (isFinishing()) {
                            return;
                        }
                        dissMissProgressDialog();
                        // Replaces the stored detail; everything below and every later click reads
                        // this instance.
                        data = response.body().getData();
                        MyLogUtils.Log_e("商品详情>" + new Gson().toJson(data));
                        // The favourite flag and heart icon come from the server on each load, so
                        // a change made on another screen is seen on return.
                        isCollect = data.getIsExistCollection();
                        ivIsExistCollection.setImageResource(isCollect == 1 ? R.mipmap.spxq_icon_like_sel : R.mipmap.spxq_icon_like_nor);
                        // Cleared first so a reload does not append the same URLs a second time.
                        imgLists.clear();
                        //默认只显示第一排图片
                        image4.setVisibility(View.INVISIBLE);
                        image5.setVisibility(View.INVISIBLE);
                        image6.setVisibility(View.INVISIBLE);
                        image7.setVisibility(View.INVISIBLE);
                        image8.setVisibility(View.INVISIBLE);
                        image9.setVisibility(View.INVISIBLE);
                        llImg2.setVisibility(View.GONE);
                        llImg3.setVisibility(View.GONE);

                        //商品状态：售馨
                        if (data.getIsNull() == 1) {
                            // The sold-out check comes first, and the off-shelf check below
                            // overwrites the button text. Example: isNull 1 and state 1 ends as
                            // "已下架".
                            tvAdd.setText("已售馨");
                            tvAdd.setTextColor(Color.parseColor("#333333"));
                            tvAdd.setBackgroundColor(Color.parseColor("#f3f3f3"));
                        } else {
                            tvAdd.setText("加入进货单");
                            tvAdd.setTextColor(Color.parseColor("#ffffff"));
                            tvAdd.setBackgroundColor(Color.parseColor("#333333"));
                        }
                        // State 1 gives the button the same muted colours as sold out. The add
                        // handler also refuses this case.
                        if (data.getState() == 1) {
                            tvAdd.setText("已下架");
                            tvAdd.setTextColor(Color.parseColor("#333333"));
                            tvAdd.setBackgroundColor(Color.parseColor("#f3f3f3"));
                        }
                        //图片
                        if (!TextUtils.isEmpty(data.getImage1())) {
                            // The viewer list gets the host-prefixed URL, while ImageUtil receives
                            // the raw stored path.
                            imgLists.add("https://oss.shop.example" + data.getImage1());
                            ImageUtil.loadErrorImageView(data.getImage1(), image1);
                        }
                        if (!TextUtils.isEmpty(data.getImage2())) {
                            imgLists.add("https://oss.shop.example" + data.getImage2());
                            ImageUtil.loadErrorImageView(data.getImage2(), image2);
                        }
                        if (!TextUtils.isEmpty(data.getImage3())) {
                            imgLists.add("https://oss.shop.example" + data.getImage3());
                            ImageUtil.loadErrorImageView(data.getImage3(), image3);
                        }
                        // A fourth image reveals the second row. Images 5 and 6 only toggle their
                        // own view inside it.
                        if (!TextUtils.isEmpty(data.getImage4())) {
                            imgLists.add("https://oss.shop.example" + data.getImage4());
                            llImg2.setVisibility(View.VISIBLE);
                            image4.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage4(), image4);
                        }
                        if (!TextUtils.isEmpty(data.getImage5())) {
                            imgLists.add("https://oss.shop.example" + data.getImage5());
                            image5.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage5(), image5);
                        }
                        if (!TextUtils.isEmpty(data.getImage6())) {
                            imgLists.add("https://oss.shop.example" + data.getImage6());
                            image6.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage6(), image6);
                        }
                        // A seventh image reveals the third row in the same way.
                        if (!TextUtils.isEmpty(data.getImage7())) {
                            imgLists.add("https://oss.shop.example" + data.getImage7());
                            llImg3.setVisibility(View.VISIBLE);
                            image7.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage7(), image7);
                        }
                        if (!TextUtils.isEmpty(data.getImage8())) {
                            imgLists.add("https://oss.shop.example" + data.getImage8());
                            image8.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage8(), image8);
                        }
                        if (!TextUtils.isEmpty(data.getImage9())) {
                            imgLists.add("https://oss.shop.example" + data.getImage9());
                            image9.setVisibility(View.VISIBLE);
                            ImageUtil.loadErrorImageView(data.getImage9(), image9);
                        }
                        // Title is name and goods number joined by a hyphen.
                        tvName.setText(data.getName() + "-" + data.getGoodsNo());
                        //标签
                        if (data.getTagList().size() > 0) {
                            // Tags are set only for a non-empty list; an empty list leaves rvTag
                            // and its adapter as they were.
                            tagAdapter.setNewData(data.getTagList());
                            rvTag.setVisibility(View.VISIBLE);
                        }
                        // Category is shown as first level "/" second level.
                        tvLabelName.setText("分类：" + data.getLabelNameOne() + "/" + data.getLabelNameTwo());
                        tvNo.setText(data.getGoodsNo() + "(货号)");
                        tvPrice.setText(data.getVipPrice() + "");
                        tvOldPrice.setText(data.getOldPrice() + "");
                        //尺寸
                        rvCkcc.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        // A new horizontal layout manager and adapter are created on each load, so
                        // no old size entries are carried into the new list.
                        ckccAdapter = new DetailsGoodsCKCCAdapter();
                        rvCkcc.setAdapter(ckccAdapter);
                        List<String> list = new ArrayList<>();

                        // The size range list is built only when the first spec has num > 0, and
                        // that check alone decides between the list and the no-data text. Example:
                        // spec "M" with num 10 and num1 20 gives the entry "M", two line breaks,
                        // then "10-20".
                        if (data.getGoodsAttributeSpecConsultList().size() > 0 && data.getGoodsAttributeSpecConsultList().get(0).getNum() > 0) {
                            for (int i = 0; i < data.getGoodsAttributeSpecConsultList().size(); i++) {
                                list.add(data.getGoodsAttributeSpecConsultList().get(i).getSpecName() + "\n\n" +
                                        data.getGoodsAttributeSpecConsultList().get(i).getNum() + "-" + data.getGoodsAttributeSpecConsultList().get(i).getNum1());
                            }
                            tvNoData.setVisibility(View.GONE);
                            llHasDate.setVisibility(View.VISIBLE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            llHasDate.setVisibility(View.GONE);
                        }
                        ckccAdapter.setNewData(list);
                        // Cleared so the status dialog offers only the options for the class just
                        // loaded.
                        stateList.clear();
                        //1新品 2特价 3清仓
                        if (data.getIsClass() == 1) {
                            // Class 1 sets the text and background but hides the badge. Classes 2
                            // and 3 show it.
                            tvIsClass.setText("新品");
                            tvIsClass.setBackgroundResource(R.drawable.shape_1_ff6060);
                            tvIsClass.setVisibility(View.GONE);
                            stateList.add("设为特价");
                            stateList.add("设为清仓");
                        } else if (data.getIsClass() == 2) {
                            tvIsClass.setText("特价");
                            tvIsClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
                            tvIsClass.setVisibility(View.VISIBLE);
                            stateList.add("设为新品");
                            stateList.add("设为清仓");
                        } else if (data.getIsClass() == 3) {
                            tvIsClass.setText("清仓");
                            tvIsClass.setBackgroundResource(R.drawable.shape_3_ed985f);
                            tvIsClass.setVisibility(View.VISIBLE);
                            stateList.add("设为新品");
                            stateList.add("设为特价");
                        }
                        //库存  0不限
                        if (data.getUnlimited() == 0) {
                            // Unlimited 0 means no stock limit, so the stock row is hidden; any
                            // other value shows the stock count.
                            llStock.setVisibility(View.GONE);
                            tvStock.setText("库存：不限");
                        } else {
                            llStock.setVisibility(View.VISIBLE);
                            tvStock.setText("库存：" + data.getStock());
                        }

                        // Each colour name is followed by four spaces, and substring drops only
                        // the final character. Example: "Red" and "Blue" give "颜色：Red    Blue"
                        // with three trailing spaces. This branch only runs on a non-empty list,
                        // so the length is at least 1.
                        StringBuffer buffer = new StringBuffer();
                        if (data.getAttributeList().size() > 0) {
                            for (int i = 0; i < data.getAttributeList().size(); i++) {
                                buffer.append(data.getAttributeList().get(i).getName() + "    ");
                            }
                            tvColor.setText("颜色：" + buffer.toString().substring(0, buffer.toString().length() - 1));
                        } else {
                            tvColor.setVisibility(View.GONE);
                        }

                        // Same joining as the colours, over the spec names. Unlike the colour
                        // line, it explicitly sets the view back to visible.
                        StringBuffer buffer1 = new StringBuffer();
                        if (data.getGoodsAttributeSpecConsultList().size() > 0) {
                            for (int i = 0; i < data.getGoodsAttributeSpecConsultList().size(); i++) {
                                buffer1.append(data.getGoodsAttributeSpecConsultList().get(i).getSpecName() + "    ");
                            }
                            tvSize.setText("尺寸：" + buffer1.toString().substring(0, buffer1.toString().length() - 1));
                            tvSize.setVisibility(View.VISIBLE);
                        } else {
                            tvSize.setVisibility(View.GONE);
                        }

                        //规格
                        if (data.getGoodsSpecAttributePriceList().size() > 0) {
                            // The spec price table gets a new vertical adapter only when specs
                            // exist. Otherwise the previous adapter and rows stay in rvSpec.
                            sprcAdapter = new BGoodsSprcAdapter();
                            rvSpec.setLayoutManager(new LinearLayoutManager(mContext));
                            rvSpec.setAdapter(sprcAdapter);
                            sprcAdapter.setNewData(data.getGoodsSpecAttributePriceList());
                        }

                        //视频
                        if (!TextUtils.isEmpty(data.getVideo())) {
                            // Glide's frame(0) option takes the video's first frame as a
                            // centre-cropped cover image.
                            llVideo.setVisibility(View.VISIBLE);
                            Glide.with(BGoodDetailsActivity.this).
                                    setDefaultRequestOptions(
                                            new RequestOptions()
                                                    .frame(0)
                                                    .centerCrop()
                                    )
                                    .load("https://oss.shop.example" + data.getVideo())
                                    .into(ivVideo);
                        } else {
                            llVideo.setVisibility(View.GONE);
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
     * All click targets share one handler. AntiShake.check filters repeated taps on the same view
     * id before any branch runs.
     */
    @OnClick({R.id.img_default_return, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5,
            R.id.image6, R.id.image7, R.id.image8, R.id.image9,
            R.id.tv_Add, R.id.txt_default_sub, R.id.ll_Collect, R.id.ll_share, R.id.ll_no_vip,
            R.id.video
    })
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            // Each grid slot opens the viewer at a fixed index, 0 for image1 up to 8 for image9.
            case R.id.image1:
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
            // Status change runs in several steps. BottomListDialog offers stateList, the chosen
            // label sets isClass, and ChangeStateDialog collects the VIP and old price. Those
            // prices are posted to setGoods and the detail is reloaded.
            case R.id.txt_default_sub:
                //修改状态
                new BottomListDialog(BGoodDetailsActivity.this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String label) {
                        // Labels are matched by exact text, so they must match the strings added
                        // to stateList in doGetInfo.
                        if (label.equals("设为新品")) {
                            isClass = 1;
                        } else if (label.equals("设为特价")) {
                            isClass = 2;
                        } else if (label.equals("设为清仓")) {
                            isClass = 3;
                        }
                        // The dialog gets the current detail along with the label. The prices it
                        // returns are passed on unchanged as "price" and "oldPrice".
                        ChangeStateDialog dialog = new ChangeStateDialog(BGoodDetailsActivity.this, R.style.SubmitDialog, label, data);
                        dialog.show();
                        dialog.setiDialogListenter(new ChangeStateDialog.IDialogListenter() {
                            @Override
                            public void onSuccess(String vipPrice, String oldPrice) {
                                showProgressDialog();
                                OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/fuzhuang/goods/setGoods")
                                        .tag(this)
                                        .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                        .params("goodsId", data.getId())
                                        .params("isClass", isClass)
                                        .params("price", vipPrice)
                                        .params("oldPrice", oldPrice)
                                        .execute(new JsonCallback<LjbResponse<Object>>() {
                                            @Override
                                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                                dissMissProgressDialog();
                                                ToastUtils.showShort("操作成功");
                                                // Reloading rebuilds stateList and the class badge
                                                // from the server's new class.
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
                }, stateList).show();

                break;
            //收藏
            case R.id.ll_Collect:
                // Adds a second time-based guard on top of AntiShake. Nothing happens unless
                // CommonUtil.isLogin returns true.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (CommonUtil.isLogin()) {
                    // The current isCollect value decides the request. Both callbacks update it
                    // only on success, so a failed request keeps the old state.
                    if (isCollect == 0) {
                        //发起收藏
                        doFollowY(id);
                    } else {
                        //取消收藏
                        doFollowN(id);
                    }
                }
                break;
            // Upgrade prompt. UpdateVipActivity opens with its title in "_title" only when
            // CommonUtil.isLogin returns true.
            case R.id.ll_no_vip:
                new BottomUpDataDialog(BGoodDetailsActivity.this, R.style.bottomDialog, new BottomUpDataDialog.Callback() {
                    @Override
                    public void onSelected() {
                        if (CommonUtil.isLogin()) {
                            //跳转普通采购商升级
                            Bundle bundle = new Bundle();
                            bundle.putString("_title", "升级普通采购商");
                            startActivity(UpdateVipActivity.class, bundle);
                        }
                    }
                }).show();

                break;
            //分享
            case R.id.ll_share:
                // The share dialog gets the goods id and true. It calls back either with a target
                // and image URL, or to save images.
                if (CommonUtil.isLogin()) {
                    new BottomShareDialog(this, R.style.bottomDialog, new BottomShareDialog.Callback() {
                        /**
                         * 1是朋友圈
                         * 0是微信
                         */
                        @Override
                        public void onSelected(String type, String imgUrl) {
                            // Only the exact type "wx" picks the chat scene; any other value
                            // shares to the timeline.
                            if (type.equals("wx")) {
                                shareData(imgUrl, data.getName(), data.getContent(), SendMessageToWX.Req.WXSceneSession);
                            } else {
                                shareData(imgUrl, data.getName(), data.getContent(), SendMessageToWX.Req.WXSceneTimeline);
                            }
                        }

                        @Override
                        public void onDownImg() {
                            // Storage write permission is requested first. Only on grant are the
                            // non-empty image URLs collected in slot order and passed to
                            // BitmapUtil.saveGildeImgList.
                            RxPermissions rxPermission = new RxPermissions(BGoodDetailsActivity.this);
                            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    List<String> list = new ArrayList<>();
                                    if (!TextUtils.isEmpty(data.getImage1()))
                                        list.add("https://oss.shop.example" + data.getImage1());
                                    if (!TextUtils.isEmpty(data.getImage2()))
                                        list.add("https://oss.shop.example" + data.getImage2());
                                    if (!TextUtils.isEmpty(data.getImage3()))
                                        list.add("https://oss.shop.example" + data.getImage3());
                                    if (!TextUtils.isEmpty(data.getImage4()))
                                        list.add("https://oss.shop.example" + data.getImage4());
                                    if (!TextUtils.isEmpty(data.getImage5()))
                                        list.add("https://oss.shop.example" + data.getImage5());
                                    if (!TextUtils.isEmpty(data.getImage6()))
                                        list.add("https://oss.shop.example" + data.getImage6());
                                    if (!TextUtils.isEmpty(data.getImage7()))
                                        list.add("https://oss.shop.example" + data.getImage7());
                                    if (!TextUtils.isEmpty(data.getImage8()))
                                        list.add("https://oss.shop.example" + data.getImage8());
                                    if (!TextUtils.isEmpty(data.getImage9()))
                                        list.add("https://oss.shop.example" + data.getImage9());
                                    BitmapUtil.saveGildeImgList(BGoodDetailsActivity.this, list);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });
                        }
                    }, id, true)
                            .show();
                }

                break;
            // Adding to the purchase list needs a login. Then it needs a cached level other than
            // 0, and a product that is neither sold out nor off shelf, in that order.
            case R.id.tv_Add:
                if (CommonUtil.isLogin()) {
                    // Reads the profile cached in the "UserInfo2" preference rather than the live
                    // response. A missing cache gives null and is treated like level 0.
                    HomeUserInfoBean info = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
                    if ((info==null || info.getLevelDesc() == 0)) {
                        new BottomUpDataDialog(BGoodDetailsActivity.this, R.style.bottomDialog, new BottomUpDataDialog.Callback() {
                            @Override
                            public void onSelected() {
                                Bundle bundle = new Bundle();
                                bundle.putString("_title", "升级普通采购商");
                                startActivity(UpdateVipActivity.class, bundle);
                            }
                        }).show();
                    } else {
                        // Sold out is checked before off shelf, matching the button text order in
                        // doGetInfo.
                        if (data.getIsNull() == 1) {
                            ToastUtils.showShort("已售馨");
                        } else {
                            if (data.getState() == 1) {
                                ToastUtils.showShort("已下架");
                            } else {
                                // AddGoodsDialog receives the goods id. Its callback returns the
                                // goods id, spec ids, quantities and session id, which are posted
                                // unchanged as the cart form.
                                addDetailsDialog = new AddGoodsDialog(BGoodDetailsActivity.this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                                    @Override
                                    public void onClicked(String goodsId, String specIds, String nums, String sessionId) {
                                        showProgressDialog();
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("goodsId", goodsId);
                                        httpParams.put("specIds", specIds);
                                        httpParams.put("nums", nums);
                                        httpParams.put("sessionId", sessionId);
                                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                                .tag(this)
                                                .params(httpParams)
                                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                                    @Override
                                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                                        dissMissProgressDialog();
                                                        ToastUtils.showShort("加入进货单成功!");
                                                        addDetailsDialog.dismissDialog();
                                                    }

                                                    @Override
                                                    public void onError(Response<LjbResponse<Object>> response) {
                                                        super.onError(response);
                                                        dissMissProgressDialog();
                                                        // A cart error is shown inside the still-open
                                                        // dialog, so the user can adjust and retry.
                                                        addDetailsDialog.toastShort(response.getException().getMessage());
                                                    }
                                                });
                                    }
                                }, id);
                                addDetailsDialog.show();
                            }

                        }
                    }
                }
                break;
            // Opens the video player starting at index 0 with type 1. It passes the same non-empty
            // image URL list and adds "_video_url" only when the product has a video path.
            case R.id.video:
                //视频查看
                List<String> list1 = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getImage1()))
                    list1.add("https://oss.shop.example" + data.getImage1());
                if (!TextUtils.isEmpty(data.getImage2()))
                    list1.add("https://oss.shop.example" + data.getImage2());
                if (!TextUtils.isEmpty(data.getImage3()))
                    list1.add("https://oss.shop.example" + data.getImage3());
                if (!TextUtils.isEmpty(data.getImage4()))
                    list1.add("https://oss.shop.example" + data.getImage4());
                if (!TextUtils.isEmpty(data.getImage5()))
                    list1.add("https://oss.shop.example" + data.getImage5());
                if (!TextUtils.isEmpty(data.getImage6()))
                    list1.add("https://oss.shop.example" + data.getImage6());
                if (!TextUtils.isEmpty(data.getImage7()))
                    list1.add("https://oss.shop.example" + data.getImage7());
                if (!TextUtils.isEmpty(data.getImage8()))
                    list1.add("https://oss.shop.example" + data.getImage8());
                if (!TextUtils.isEmpty(data.getImage9()))
                    list1.add("https://oss.shop.example" + data.getImage9());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("_banner_img", (Serializable) list1);
                bundle1.putInt("curIndex", 0);
                bundle1.putInt("type", 1);
                if (!TextUtils.isEmpty(data.getVideo()))
                    bundle1.putString("_video_url", "https://oss.shop.example" + data.getVideo());
                startActivity(VideoPlayActivity.class, bundle1);
                break;
        }
    }

    //取消收藏
    private void doFollowN(String goodsId) {
        // Removes the favourite with a POST. On success it posts event code 10 so other screens
        // can refresh, then resets the icon and isCollect to 0.
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("goodsId", goodsId);
        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/deleteSc")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        RxBus.getDefault().post(new MessageEvent<>(10));
                        ivIsExistCollection.setImageResource(R.mipmap.spxq_icon_like_nor);
                        isCollect = 0;
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // On failure only a toast is shown; the icon and isCollect keep their old
                        // values.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Bundles a copy of imgLists with the starting index and opens PhotoPlayActivity through
     * mContext.
     */
    private void playPhone(int position) {
        Bundle bundle = new Bundle();
        // A new ArrayList is built because putStringArrayList needs an ArrayList. This also keeps
        // later clears of imgLists out of the bundle.
        bundle.putStringArrayList("imgList", new ArrayList<>(imgLists));
        bundle.putInt("curIndex", position);
        Intent intent = new Intent();
        intent.setClass(mContext, PhotoPlayActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    //发起收藏
    private void doFollowY(String goodsId) {
        // Adds a favourite with a GET carrying the session id and goods id. On success it toasts,
        // posts event code 10, and sets the icon and isCollect to 1.
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("goodsId", goodsId);
        OkGo.<LjbResponse<Object>>get("https://api.shop.example/api/goods/savePurchase")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("收藏成功!");
                        RxBus.getDefault().post(new MessageEvent<>(10));
                        ivIsExistCollection.setImageResource(R.mipmap.spxq_icon_like_sel);
                        isCollect = 1;
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * scene：
     * WXSceneSession; //聊天界面
     * WXSceneTimeline; //点击分享到朋友圈时切换成朋友圈
     * WXSceneFavorite; //点击分享到收藏时切换成收藏
     */
    private void shareData(String url, String title, String description, int scene) {
        // Builds a WeChat web page message: the URL from the share dialog, with the product name
        // and content as title and description.
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is the app logo encoded as PNG at quality 100, and its bytes become
        // thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        // The request goes through the IWXAPI instance from WXpayUtils.getWXAPI; the scene
        // argument chooses chat or timeline.
        IWXAPI msgApi = WXpayUtils.getWXAPI();
        msgApi.sendReq(req);
    }

    /**
     * Appends the current millisecond time to the type, or returns the time alone when type is
     * null. Two calls in the same millisecond therefore return the same tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Only event code 100030 is handled here; it reloads the detail for the current id. All
        // other codes are ignored.
        if (event.getEventCode() == 100030) {
            //刷新商品详情
            doGetInfo(id);
        }
    }

}
