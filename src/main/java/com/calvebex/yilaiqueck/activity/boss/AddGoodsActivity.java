/*
 * Lets a seller create a goods listing or edit one, and submits the whole form to the server in
 * one request. Dialogs, pickers and three child screens write their choices into this activity's
 * fields and labels. Images and an optional video are uploaded as soon as they are picked, so only
 * server results are submitted. Picking colours or sizes rebuilds a zeroed per-colour stock grid.
 * A category must be chosen before sizes or attributes, and both colours and sizes before stock.
 * doSubmit copies the adapter's images into fixed slots, checks required fields only when
 * publishing, and posts to the save or update endpoint.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.GoodsImageCloseAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.AddStockBean;
import com.calvebex.yilaiqueck.data.BGoodsDetailsBean;
import com.calvebex.yilaiqueck.data.HomeSPSXBean;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.ReferSizeBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomBQDialog;
import com.calvebex.yilaiqueck.dialog.BottomCKCCDialog;
import com.calvebex.yilaiqueck.dialog.BottomCKDialog;
import com.calvebex.yilaiqueck.dialog.BottomFLDialog;
import com.calvebex.yilaiqueck.dialog.BottomListDialog;
import com.calvebex.yilaiqueck.dialog.BottomSPSXDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.StringUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in fields set by click handlers, dialog callbacks and onActivityResult, and
 * doSubmit reads it all at once. Several checks read the label TextViews rather than the fields,
 * so each field and its label must be changed together.
 */
public class AddGoodsActivity extends EventActivity {
    @BindView(R.id.tv_Attr)//商品属性
    TextView tvAttr;
    @BindView(R.id.et_Name)//商品标题
    EditText etName;
    @BindView(R.id.tv_Size)//商品尺码
    TextView tvSize;
    @BindView(R.id.tv_Tag)//商品标签
    TextView tvTag;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_content)//商品详情
    EditText etContent;
    @BindView(R.id.et_Price)//商品批发价格
    EditText etPrice;
    @BindView(R.id.et_OldPrice)//商品零售价格
    EditText etOldPrice;
    @BindView(R.id.et_Weight)//商品重量
    EditText etWeight;
    @BindView(R.id.tv_labelId)//商品分类
    TextView tvLabelId;
    @BindView(R.id.tv_ViewSize)//商品颜色
    TextView tvViewSize;
    @BindView(R.id.tv_Inventory)//单个尺码库存
    TextView tvInventory;
    @BindView(R.id.textTotalInventory)//总库存
    TextView tvTotalInventory;
    @BindView(R.id.iv_unlimited)//库存不限开关
    ImageView ivUnlimited;
    @BindView(R.id.tv_storehouseId)//仓库选择
    TextView tvStorehouseId;
    @BindView(R.id.iv_reduce)//自动降价
    ImageView ivReduce;
    @BindView(R.id.iv_recommend)//推荐到首页
    ImageView ivRecommend;
    @BindView(R.id.iv_Warn)//库存预警
    ImageView ivWarn;
    @BindView(R.id.tv_ReferSize)//参考尺码
    TextView tvReferSize;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;


    /**
     * First and second category levels returned by BottomFLDialog, handed back to it so it reopens
     * with the earlier choice.
     */
    private List<HomeTagListBean> list1 = new ArrayList<>();
    private List<HomeTagListBean> list2 = new ArrayList<>();
    /**
     * Warehouse list as last returned by BottomCKDialog, passed back so the dialog keeps its
     * previous selection.
     */
    private List<HomeTagListBean> ckList = new ArrayList<>();
    /**
     * Tag list as last returned by BottomBQDialog, passed back together with TagIds to restore the
     * selection.
     */
    private List<HomeTagListBean> bqList = new ArrayList<>();
    /**
     * Colour entries returned by ChooseColorActivity; only entries whose isChoose is true count as
     * picked colours.
     */
    private List<HomeTagListBean> colorList = new ArrayList<>();
    /**
     * Size entries returned by ChooseSizeActivity, sent back to it on the next visit.
     */
    private List<HomeTagListBean> sizeList = new ArrayList<>();
    /**
     * Attribute groups with their selection, passed back into BottomSPSXDialog so earlier choices
     * show again.
     */
    private List<HomeSPSXBean> spsxList = new ArrayList<>();
    /**
     * -1 means no category chosen yet; the attribute and size buttons refuse to open while
     * labelId2 is still -1. Both ids are sent as they are, so a saved draft can carry -1.
     */
    private int labelId1 = -1;
    private int labelId2 = -1;
    /**
     * -1 means no warehouse chosen; doSubmit leaves the parameter out in that case.
     */
    private int storehouseId = -1;
    /**
     * Attribute value ids from BottomSPSXDialog, sent only when non-empty.
     */
    private String attributeValueIds;
    /**
     * Comma-joined names of the picked colours, built in onActivityResult.
     */
    private String attributeNames;
    /**
     * Comma-joined size names from ChooseSizeActivity; split on commas to build the refer-size
     * list and the stock grid.
     */
    private String specNames;
    /**
     * Comma-joined image URLs of the picked colours, in the same order as attributeNames, with the
     * literal text null for a colour without an image.
     */
    private String imageUrls;
    private String TagIds;
    private String title;
    /**
     * Stock detail string returned by AddStockActivity; setZKC sets it back to null whenever the
     * grid is rebuilt.
     */
    private String stocks;
    /**
     * Total stock as text, starting at "0"; with unlimited at 1, publishing is refused while it is
     * still "0".
     */
    private String much = "0";
    /**
     * Value taken from the video upload response; set back to null when the video is removed, and
     * sent only when non-empty.
     */
    private String video;
    /**
     * image and image1 both hold the first picture, and image2 to image9 hold the next ones in
     * adapter order or "" when there are fewer pictures.
     */
    private String image;
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String image5;
    private String image6;
    private String image7;
    private String image8;
    private String image9;
    private String imageHeight;
    private String imageWidth;
    private String imageSize;
    /**
     * Each switch flag below is sent to the server as 0 or 1.
     */
    private int reduce = 0;//降价
    private int recommend = 1;//首页
    private int Warn = 0;//预警
    /**
     * At 1 the total label shows much with its unit and publishing needs stock; at 0 the label
     * shows the unlimited text and the stock check is skipped.
     */
    private int unlimited = 1;//库存不限
    /**
     * Set to 0 by the publish button and to 2 by the save button before doSubmit; only 0 turns on
     * the field checks.
     */
    private int state = -1;//商品状态
    /**
     * "1", "2" and "3" follow the three choices of the class dialog in order; "3" forces unlimited
     * back to 1.
     */
    private String isClass = "1";//新品/特价/清仓
    /**
     * Its data list is the single record of uploaded images: the close button removes entries,
     * iv_add counts free slots from it, and doSubmit reads results and sizes from it.
     */
    private GoodsImageCloseAdapter imageAdapter;
    /**
     * doSubmit reads it only for the goods id, and only when the title shows that the screen is
     * editing.
     */
    private BGoodsDetailsBean data;
    /**
     * One entry per picked colour, each holding every size with a count; handed to
     * AddStockActivity and replaced by its result.
     */
    private List<AddStockBean> addStockList = new ArrayList<>();
    /**
     * Values from the refer-size dialog, each sent only when non-empty.
     */
    private String nums;
    private String nums1;
    /**
     * One entry per size name, rebuilt when sizes change and cleared when the category changes.
     */
    private List<ReferSizeBean> referSizeList = new ArrayList<>();

    /**
     * Position in the current upload batch; set to 0 before each batch and advanced by every
     * upload response.
     */
    private int index = 0;
    /**
     * Nine matches the image1 to image9 slots that doSubmit fills.
     */
    private int maxImgNum = 9;//图片上传最大数量
    /**
     * Upload results of the current batch only; cleared before each batch and merged into the
     * adapter when the batch ends.
     */
    private List<UploadFileBean> imgList = new ArrayList<>();
    /**
     * Main-thread handler that runs the delayed next upload; onDestroy clears its queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private List<Integer> etNum = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("B发布商品页面");
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initView() {
        // The title extra is also the mode switch: doSubmit compares it with the edit heading to
        // choose the update endpoint and to add goodsId.
        title = getIntent().getStringExtra("title");
        // The goods being edited, as EditGoodsActivity takes them; null when adding.
        data = (BGoodsDetailsBean) getIntent().getSerializableExtra("data");
        txtDefaultTitle.setText(title);
        imageAdapter = new GoodsImageCloseAdapter();
        // Three columns, so the nine allowed images fill at most three rows.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        // Removing an item straight from the adapter data frees a slot, because iv_add counts free
        // slots from that same list.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Shows the starting total of "0" with its unit, since unlimited starts at 1.
        tvTotalInventory.setText(much + "件");
    }

    @OnClick({R.id.img_default_return, R.id.ll_TagIds, R.id.ll_Attr, R.id.ll_Size,
            R.id.ll_Classify, R.id.tv_add, R.id.tv_keep, R.id.ll_ColorSize,
            R.id.iv_reduce, R.id.iv_recommend, R.id.iv_Warn, R.id.iv_add, R.id.ll_Inventory,
            R.id.ll_Warehouse, R.id.ll_ReferSize, R.id.ll_class,
            R.id.iv_unlimited, R.id.iv_add_video, R.id.iv_close
    })
    public void onClick(View view) {
        // One ButterKnife handler serves every bound button and routes by view id.
        switch (view.getId()) {
            case R.id.img_default_return://返回
                AddGoodsActivity.this.finish();
                break;
            case R.id.iv_add_video://添加视频
                chooseVideo();
                break;
            case R.id.iv_add://添加图片
                // Free slots are the cap minus the current count; with 7 images the picker allows
                // 2 more, and with 9 it shows a toast and stops.
                if (maxImgNum - imageAdapter.getData().size() == 0) {
                    ToastUtils.showShort("最多上传" + maxImgNum + "张");
                    return;
                }
                // Snapshot of the images already shown, taken before picking, so the upload can
                // place them ahead of the new ones.
                List<UploadFileBean> uploadList = new ArrayList<>();
                for (int i = 0; i < imageAdapter.getData().size(); i++) {
                    uploadList.add(imageAdapter.getData().get(i));
                }
                chooseImg(maxImgNum - imageAdapter.getData().size(), uploadList);
                break;
            case R.id.ll_class://新品/特价
                List<String> classList = new ArrayList<>();
                classList.add("新品");
                classList.add("特价");
                classList.add("清仓");
                new BottomListDialog(AddGoodsActivity.this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String strTime) {
                        tvClass.setText(strTime);

                        // Maps the chosen text back to the class code by comparing it with the
                        // three labels.
                        if (strTime.equals("新品")) {
                            isClass = "1";
                        } else if (strTime.equals("特价")) {
                            isClass = "2";
                        } else {
                            isClass = "3";
                        }
                        // Clearance goods must have counted stock, so this forces unlimited back
                        // to 1 and restores the total label.
                        if (tvClass.getText().toString().equals("清仓")) {//取消库存无限的选择
                            ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                            unlimited = 1;
                            tvTotalInventory.setText(much + "件");
                        }
                    }
                }, classList).show();
                break;
            case R.id.iv_unlimited://库存不限
                // While clearance is chosen the switch cannot turn unlimited off: it sets 1 again,
                // shows a toast and shakes the stock row.
                if (tvClass.getText().toString().equals("清仓")) {
                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                    unlimited = 1;
                    tvTotalInventory.setText(much + "件");

                    ToastUtils.showShort("清仓商品必须设置库存");
                    ToastUtils.shake(tvInventory);
                    return;
                }
                MyLogUtils.Log_e(unlimited + "");
                // Each tap flips the flag: 1 becomes 0 and shows the unlimited text, 0 becomes 1
                // and shows much again.
                if (unlimited == 1) {
                    ivUnlimited.setImageResource(R.mipmap.btn_nor);
                    unlimited = 0;
                    tvTotalInventory.setText("不限");
                } else {
                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                    unlimited = 1;
                    tvTotalInventory.setText(much + "件");
                }
                break;
            case R.id.ll_ReferSize://参考尺码
                // Refer sizes are built from the size names, so the dialog needs sizes first and
                // receives the list rebuilt in onActivityResult.
                if (TextUtils.isEmpty(tvSize.getText().toString())) {
                    ToastUtils.showShort("请先添加尺寸");
                    ToastUtils.shake(tvSize);
                    return;
                }
                new BottomCKCCDialog(AddGoodsActivity.this, R.style.bottomDialog, new BottomCKCCDialog.Callback() {
                    @Override
                    public void onSelected(String num1, String num2, String name, List<ReferSizeBean> list) {
                        nums = num1;
                        nums1 = num2;
                        tvReferSize.setText(name);
                        referSizeList = list;
                    }
                }, referSizeList).show();
                break;
            case R.id.ll_Warehouse://仓库选择
                // The previous list and id go back into the dialog so the current warehouse stays
                // marked.
                new BottomCKDialog(AddGoodsActivity.this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> list) {
                        tvStorehouseId.setText(name);
                        storehouseId = id;
                        ckList = list;
                    }
                }, ckList, storehouseId, null).show();
                break;
            case R.id.iv_Warn://库存预警
                // Each tap flips the warning flag between 0 and 1 and swaps the icon; the two
                // flags below work the same way, except that recommend starts at 1.
                if (Warn == 1) {
                    ivWarn.setImageResource(R.mipmap.btn_sel_1);
                    Warn = 0;
                } else {
                    ivWarn.setImageResource(R.mipmap.btn_nor);
                    Warn = 1;
                }
                break;
            case R.id.iv_reduce://自动降价
                if (reduce == 1) {
                    ivReduce.setImageResource(R.mipmap.btn_sel_1);
                    reduce = 0;
                } else {
                    ivReduce.setImageResource(R.mipmap.btn_nor);
                    reduce = 1;
                }
                break;
            case R.id.iv_recommend://推荐到首页
                if (recommend == 1) {
                    ivRecommend.setImageResource(R.mipmap.btn_nor);
                    recommend = 0;
                } else {
                    ivRecommend.setImageResource(R.mipmap.btn_sel_1);
                    recommend = 1;
                }
                break;
            case R.id.iv_close://移除视频
                // Only the confirm path clears the stored video value and hides the preview;
                // cancel keeps both.
                BaseTitleDialog dialog = new BaseTitleDialog(AddGoodsActivity.this, R.style.SubmitDialog, "是否移除当前视频?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        video = null;
                        rlVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ll_TagIds://商品标签
                // The callback returns the display text, the id string and the list state, which
                // is passed in again next time with the ids.
                new BottomBQDialog(AddGoodsActivity.this, R.style.bottomDialog, new BottomBQDialog.Callback() {
                    @Override
                    public void onSelected(String tagName, String ids, List<HomeTagListBean> list) {
                        tvTag.setText(tagName);
                        TagIds = ids;
                        bqList = list;
                    }
                }, bqList, TagIds).show();
                break;
            case R.id.ll_Attr://商品属性标签
                // Attributes are fetched per second-level category, so labelId2 must be set first.
                if (labelId2 == -1) {
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                // Fetches the attribute groups for labelId2; tag(this) ties the request to this
                // activity so it can be matched by tag.
                OkGo.<LjbResponse<List<HomeSPSXBean>>>post("https://shop.example/api/fuzhuang/goods/getGoodsAttribute")
                        .tag(this)
                        .params("labelId", labelId2)
                        .execute(new JsonCallback<LjbResponse<List<HomeSPSXBean>>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));

                                // Keeps only the groups that have at least one value; when none
                                // are left the dialog is not opened and a toast says the category
                                // has no attribute values.
                                List<HomeSPSXBean> tempList = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    if (response.body().getData().get(i).getList().size() > 0) {
                                        tempList.add(response.body().getData().get(i));
                                    }
                                }
                                if (tempList.size() > 0) {
                                    new BottomSPSXDialog(AddGoodsActivity.this, R.style.bottomDialog,
                                            new BottomSPSXDialog.Callback() {
                                                @Override
                                                public void onSelected(String name, String ids, List<HomeSPSXBean> list) {
                                                    tvAttr.setText(name);
                                                    attributeValueIds = ids;
                                                    spsxList = list;
                                                    MyLogUtils.Log_e("商品属性：" + attributeValueIds);
                                                }
                                            }, tempList, spsxList).show();
                                } else {
                                    ToastUtils.showShort("该分类没有属性值");
                                    ToastUtils.shake(tvLabelId);
                                }
                            }

                            @Override
                            public void onError(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                super.onError(response);
                                // Passes the exception message of the failed request to the shared
                                // error handler.
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                break;
            case R.id.ll_Classify://分类标签
                new BottomFLDialog(AddGoodsActivity.this, R.style.bottomDialog, new BottomFLDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id1, int id2, List<HomeTagListBean> list11, List<HomeTagListBean> list22) {
                        // When a category is already shown and either level id differs, the change
                        // waits for confirmation. Confirming clears sizes, the stock grid, the
                        // total, the stock label and refer sizes, which all depend on the
                        // category. Cancel keeps the old category and everything with it. A first
                        // choice, or the same ids again, applies at once.
                        if ((!TextUtils.isEmpty(tvLabelId.getText().toString()) && labelId1 != id1) ||
                                (!TextUtils.isEmpty(tvLabelId.getText().toString()) && labelId2 != id2)) {
                            BaseTitleDialog dialog = new BaseTitleDialog(AddGoodsActivity.this, R.style.SubmitDialog, "检测到新的分类,需要重新设置尺寸,库存,参考尺码等属性?");
                            dialog.show();
                            dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                                @Override
                                public void onSuccess() {
                                    tvSize.setText(null);
                                    sizeList.clear();
                                    addStockList.clear();
                                    much = "0";
                                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                                    unlimited = 1;
                                    tvTotalInventory.setText(much + "件");
                                    tvInventory.setText(null);
                                    tvReferSize.setText(null);
                                    referSizeList.clear();
                                    tvLabelId.setText(name);
                                    labelId1 = id1;
                                    labelId2 = id2;
                                    list1 = list11;
                                    list2 = list22;
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else {
                            tvLabelId.setText(name);
                            labelId1 = id1;
                            labelId2 = id2;
                            list1 = list11;
                            list2 = list22;

                        }
                    }
                }, list1, list2, labelId1, labelId2, null).show();
                break;
            case R.id.ll_ColorSize://颜色
                // Sends the current colour list so the chooser shows the earlier picks; the result
                // comes back under request code 100.
                Bundle bundle = new Bundle();
                bundle.putSerializable("listColor", (Serializable) colorList);
                bundle.putString("_type", txtDefaultTitle.getText().toString());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(AddGoodsActivity.this, ChooseColorActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_Size://尺码
                if (labelId2 == -1) {
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                // The size chooser needs the second-level category id as a string; its result
                // comes back under request code 102.
                Bundle bundle2 = new Bundle();
                bundle2.putString("_labelId", labelId2 + "");
                bundle2.putSerializable("sizeColor", (Serializable) sizeList);
                bundle2.putString("_type", txtDefaultTitle.getText().toString());
                Intent intent2 = new Intent();
                intent2.putExtras(bundle2);
                intent2.setClass(AddGoodsActivity.this, ChooseSizeActivity.class);
                startActivityForResult(intent2, 102);
                break;
            case R.id.ll_Inventory://颜色对应尺码库存
                // The stock editor needs the grid that setZKC builds from both colours and sizes,
                // so both labels must be set; the result comes back under request code 101.
                if (TextUtils.isEmpty(tvViewSize.getText().toString())) {
                    ToastUtils.showShort("请先添加颜色");
                    ToastUtils.shake(tvViewSize);
                    return;
                }
                if (TextUtils.isEmpty(tvSize.getText().toString())) {
                    ToastUtils.showShort("请先添加尺寸");
                    ToastUtils.shake(tvSize);
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("_colorSize", (Serializable) addStockList);
                Intent intent3 = new Intent();
                intent3.putExtras(bundle3);
                intent3.setClass(AddGoodsActivity.this, AddStockActivity.class);
                startActivityForResult(intent3, 101);
                break;
            case R.id.tv_add://发布
                // Publish sets state 0, which turns on every field check; save sets state 2 and
                // checks only the images.
                state = 0;
                doSubmit();
                break;
            case R.id.tv_keep://保存
                state = 2;
                doSubmit();
                break;
            default:
                break;
        }
    }

    //选择视频
    private void chooseVideo() {
        // Video picker limited to one file; the picked file is checked for size and then uploaded
        // in onResult.
        PictureSelector.create(AddGoodsActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .imageSpanCount(4)// 每行显示个数
                .maxSelectNum(1)
                .isSingleDirectReturn(true)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(90)// 压缩质量
                .synOrAsy(false)//同步true或异步false 压缩
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // Size is measured in KB: 30 * 1024 = 30720 KB, or 30 MB. A larger file is
                        // refused before the progress dialog opens.
                        if (list.size() > 0) {
                            // 大小按KB计算，上限30M
                            if (classFileSizeUtil.getFileOrFilesSize(list.get(0).getRealPath(), classFileSizeUtil.SIZETYPE_KB) > 30 * 1024) {
                                ToastUtils.showShort("上传文件不能大于30M");
                                dissMissProgressDialog();
                                return;
                            }
                            showProgressDialog("视频上传中...");
                            //上传视频
                            updataVidoo(list.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //选择商品图片
    private void chooseImg(int num, List<UploadFileBean> list) {
        // maxSelectNum is the number of free slots, so the picker cannot push the total over nine.
        PictureSelector.create(AddGoodsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .imageSpanCount(4)// 每行显示个数
                .maxSelectNum(num)
                .isSingleDirectReturn(true)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(90)// 压缩质量
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        if (result.size() > 0) {
                            showProgressDialog("图片批量上传中...");

                            List<String> tempList = new ArrayList<>();
                            String fileUrl = null;
                            // Path choice per item: the compressed path when present, else the
                            // Android Q copy path, else the real path. For example, an empty
                            // compressed path and a set Q path give the Q path, and both empty
                            // give the real path.
                            for (int i = 0; i < result.size(); i++) {
                                if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    fileUrl = result.get(i).getCompressPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getCompressPath()) && !TextUtils.isEmpty(result.get(i).getAndroidQToPath())) {
                                    fileUrl = result.get(i).getAndroidQToPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getAndroidQToPath()) && TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    fileUrl = result.get(i).getRealPath();
                                }
                                // 大小按KB计算，上限10M
                                if (classFileSizeUtil.getFileOrFilesSize(fileUrl, classFileSizeUtil.SIZETYPE_KB) > 10 * 1024) {
                                    ToastUtils.showShort("上传文件不能大于10M");
                                } else {
                                    tempList.add(fileUrl);
                                }
                            }
                            // Batch state is reset before uploading; when every file was skipped
                            // the progress dialog closes and nothing is sent.
                            index = 0;
                            imgList.clear();
                            if (tempList.size() == 0) {
                                dissMissProgressDialog();
                                return;
                            } else {
                                updataImg(tempList, list);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads the single file at imgs[index] per call; each success stores the result and
     * schedules the next call 300 ms later until index reaches the batch size. With three files
     * the calls run at index 0, 1 and 2, and after the third success index is 3, which ends the
     * batch.
     */
    private void updataImg(List<String> imgs, List<UploadFileBean> list) {
        MyLogUtils.Log_e("上传第" + index + "次");
        HttpParams params = new HttpParams();
        params.put("file", new File(imgs.get(index)));
        OkGo.<LjbResponse<UploadFileBean>>post("https://shop.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        boolean isEnd;
                        index++;
                        isEnd = index == imgs.size();
                        if (isEnd) {
                            // The last result is stored before the dialog closes, so the merge
                            // below sees the whole batch.
                            imgList.add(response.body().getData());
                            dissMissProgressDialog();
                        } else {
                            imgList.add(response.body().getData());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updataImg(imgs, list);
                                }
                            }, 300);
                        }
                        // The new adapter list is the snapshot taken before picking followed by
                        // this batch in upload order; setNewData replaces the list.
                        if (isEnd) {
                            List<UploadFileBean> tempList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                tempList.add(list.get(i));
                            }
                            for (int i = 0; i < imgList.size(); i++) {
                                tempList.add(imgList.get(i));
                            }
                            imageAdapter.setNewData(tempList);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // After a failure no next upload is scheduled and the batch is not merged,
                        // so files already uploaded in this batch do not reach the adapter.
                        index++;
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    /**
     * Uploads one video to its own endpoint; on success the preview shows the first frame of the
     * local file through Glide, and the server's video value is kept for submit.
     */
    private void updataVidoo(final String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        OkGo.<LjbResponse<UploadFileBean>>post("https://shop.example/api/file/fileUpload")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        dissMissProgressDialog();
                        rlVideo.setVisibility(View.VISIBLE);
                        Glide.with(AddGoodsActivity.this)
                                .setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                                .load(url)
                                .into(ivVideo);
                        video = response.body().getData().getVideo();
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    /**
     * Static helper that reads one frame from a local video file. It returns null when the data
     * source is rejected, and the retriever is released in every case.
     */
    public static Bitmap getLocalVideoBitmap(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(url);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    private void doSubmit() {
        // At least one image is needed for both publish and save.
        if (imageAdapter.getData().size() == 0) {
            ToastUtils.showShort("请上传商品图片");
            return;
        }
        // The branches for one to nine items copy adapter results into the slots; image and image1
        // both take the first result, and slots past the count become "".
        if (imageAdapter.getData().size() == 1) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = image3 = image4 = image5 = image6 = image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 2) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = image4 = image5 = image6 = image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 3) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = image5 = image6 = image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 4) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = image6 = image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 5) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 6) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 7) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = image9 = "";
        }
        if (imageAdapter.getData().size() == 8) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = imageAdapter.getData().get(7).getResult();
            image9 = "";
        }
        if (imageAdapter.getData().size() == 9) {
            image = image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = imageAdapter.getData().get(7).getResult();
            image9 = imageAdapter.getData().get(8).getResult();
        }
        // Also catches an upload that returned an empty result for the first image.
        if (TextUtils.isEmpty(image) || TextUtils.isEmpty(image1)) {
            ToastUtils.showShort("最少上传1张图片");
            return;
        }
        // Publish-only checks, run in order; the first failure shows a toast, shakes its field and
        // returns before the progress dialog opens.
        if (state == 0) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.showShort("请输入商品标题");
                ToastUtils.shake(etName);
                return;
            }
            if (TextUtils.isEmpty(tvLabelId.getText().toString().trim())) {
                ToastUtils.showShort("请添加分类");
                ToastUtils.shake(tvLabelId);
                return;
            }
            if (TextUtils.isEmpty(tvViewSize.getText().toString().trim())) {
                ToastUtils.showShort("请添加颜色尺寸");
                ToastUtils.shake(tvViewSize);
                return;
            }
            // && binds tighter than ||, so only counted stock (unlimited 1) is checked, and it
            // needs both a stock label and a total other than "0". With unlimited 1, a label set
            // and much "0", the check fails; with unlimited 0 it always passes.
            if (unlimited == 1 && TextUtils.isEmpty(tvInventory.getText().toString())
                    || unlimited == 1 && much.equals("0")) {
                ToastUtils.showShort("请添加商品库存");
                ToastUtils.shake(tvInventory);
                return;
            }
            // Price must be non-blank and must not be rejected by StringUtils.isZeroOrInvalid; the
            // retail price below is checked the same way.
            if (TextUtils.isEmpty(etPrice.getText().toString().trim()) || StringUtils.isZeroOrInvalid(etPrice.getText().toString())) {
                ToastUtils.showShort("请输入批发价");
                ToastUtils.shake(etPrice);
                return;
            }
            if (TextUtils.isEmpty(etOldPrice.getText().toString().trim()) || StringUtils.isZeroOrInvalid(etOldPrice.getText().toString())) {
                ToastUtils.showShort("请输入零售价");
                ToastUtils.shake(etOldPrice);
                return;
            }
        }
        // The dialog opens only after all checks pass, and both request callbacks close it.
        showProgressDialog("发布中...");

        String api;
        HttpParams params = new HttpParams();
        // Edit mode adds the goods id and uses the update endpoint; every other title uses the
        // save endpoint.
        if (title.equals("编辑商品")) {
            params.put("goodsId", data.getId());
            api = "https://shop.example/api/fuzhuang/goods/updateGoods";
        } else {
            api = "https://shop.example/api/fuzhuang/goods/saveGoods";
        }
        // Session id comes from shared preferences.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("name", etName.getText().toString());
        if (storehouseId != -1) {
            params.put("storehouseId", storehouseId);
        }
        params.put("isClass", isClass);
        // Category ids are sent unconditionally, so a draft saved without a category sends -1.
        params.put("labelId1", labelId1);
        params.put("labelId2", labelId2);
        params.put("image", image);
        params.put("image1", image1);
        params.put("image2", image2);
        params.put("image3", image3);
        params.put("image4", image4);
        params.put("image5", image5);
        params.put("image6", image6);
        params.put("image7", image7);
        params.put("image8", image8);
        params.put("image9", image9);
        // Optional values are added only when non-empty; name and prices are sent as typed,
        // without trimming.
        if (!TextUtils.isEmpty(video)) {
            params.put("video", video);
        }
        if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
            params.put("content", etContent.getText().toString());
        }
        params.put("price", etPrice.getText().toString());
        params.put("oldPrice", etOldPrice.getText().toString());
        if (!TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            params.put("weight", etWeight.getText().toString());
        }
        params.put("unlimited", unlimited);
        params.put("stock", much);
        params.put("warn", Warn);
        params.put("reduce", reduce);
        params.put("recommend", recommend);
        params.put("state", state);
        if (!TextUtils.isEmpty(attributeValueIds)) {
            params.put("attributeValueIds", attributeValueIds);
        }
        if (!TextUtils.isEmpty(TagIds)) {
            params.put("TagIds", TagIds);
        }
        // Colour and size names are sent even while still null.
        params.put("attributeNames", attributeNames);
        params.put("specNames", specNames);
        // Each null placeholder is replaced by the first image, so "u1,null" becomes u1 followed
        // by the first image's URL.
        if (!TextUtils.isEmpty(imageUrls)) {
            if (imageUrls.contains("null")) {
                params.put("images", imageUrls.replace("null", image));
            } else {
                params.put("images", imageUrls);
            }
        }
        params.put("stocks", stocks);
        // Image height, width and size come from the first adapter item only.
        params.put("imageHeight", imageAdapter.getData().get(0).getHeight());
        params.put("imageWidth", imageAdapter.getData().get(0).getWidth());
        params.put("imageSize", imageAdapter.getData().get(0).getSize());
        if (!TextUtils.isEmpty(nums)) {
            params.put("nums", nums);
        }
        if (!TextUtils.isEmpty(nums1)) {
            params.put("nums1", nums1);
        }
        // 日志中不输出sessionId
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("sessionId");
        MyLogUtils.Log_e("发布商品：" + new Gson().toJson(logParams));
        MyLogUtils.Log_e("自动降价" + reduce + "荐到首页" + recommend + "库存预警" + Warn);
        OkGo.<LjbResponse<Object>>post(api)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("操作成功");
                        dissMissProgressDialog();
                        // On success a MessageEvent with code 100030 is posted on RxBus before the
                        // screen closes.
                        RxBus.getDefault().post(new MessageEvent<>(100030));
                        AddGoodsActivity.this.finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed uploads so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. For colours, each picked entry adds its name and its URL,
        // or null, followed by a comma, and the final character is then removed. Red with u1 plus
        // blue without an image gives "red,blue" and "u1,null".
        if (resultCode == 1 && requestCode == 100) {
            StringBuffer colorName = new StringBuffer();
            StringBuffer colorUrls = new StringBuffer();
            colorList = (List<HomeTagListBean>) data.getSerializableExtra("listColor");
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    colorName.append(colorList.get(i).getName() + ",");
                    if (TextUtils.isEmpty(colorList.get(i).getUrl())) {
                        colorUrls.append("null,");
                    } else {
                        colorUrls.append(colorList.get(i).getUrl() + ",");
                    }
                }
            }
            tvViewSize.setText(colorName.toString().substring(0, colorName.toString().length() - 1));
            attributeNames = colorName.toString().substring(0, colorName.toString().length() - 1);
            imageUrls = colorUrls.toString().substring(0, colorUrls.toString().length() - 1);
            // Changing colours rebuilds the stock grid with zero counts and resets much, stocks and
            // the inventory label.
            setZKC();
        } else if (resultCode == 1 && requestCode == 102) {
            // The refer-size list is rebuilt with one entry per size name, so refer sizes chosen
            // earlier are dropped.
            specNames = data.getStringExtra("sizeName");
            sizeList = (List<HomeTagListBean>) data.getSerializableExtra("listSize");
            referSizeList.clear();
            tvSize.setText(specNames);
            for (int i = 0; i < specNames.split(",").length; i++) {
                ReferSizeBean referSizeBean = new ReferSizeBean();
                referSizeBean.setName(specNames.split(",")[i]);
                referSizeList.add(referSizeBean);
            }
            setZKC();
        } else if (resultCode == 1 && requestCode == 101) {
            // The stock result replaces the detail string, the label, the grid and the total; the
            // total label then follows the unlimited flag.
            stocks = data.getStringExtra("stocks");
            tvInventory.setText(data.getStringExtra("stocksName"));
            addStockList = (List<AddStockBean>) data.getSerializableExtra("list");
            much = data.getStringExtra("much");
            if (unlimited == 1) {
                tvTotalInventory.setText(much + "件");
            } else {
                tvTotalInventory.setText("不限");
            }
        }
    }

    //整理控库存数据
    private void setZKC() {
        // Rebuilds only when both the colour and the size labels have text. The grid holds each
        // picked colour crossed with each size at count 0. Two colours and "S,M,L" give two
        // entries with three sizes each. Totals and stock details are reset along with it.
        if (!TextUtils.isEmpty(tvViewSize.getText().toString()) && !TextUtils.isEmpty(tvSize.getText().toString())) {
            MyLogUtils.Log_e("colorList>>" + new Gson().toJson(colorList));
            MyLogUtils.Log_e("specNames>>" + specNames);
            addStockList.clear();
            much = "0";
            stocks = null;
            tvInventory.setText(null);
            // In unlimited mode the label keeps its unlimited text; only counted mode shows the
            // reset total.
            if (unlimited == 1) {
                tvTotalInventory.setText(much + "件");
            }
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    AddStockBean addStockBean = new AddStockBean();
                    addStockBean.setColorName(colorList.get(i).getName());
                    addStockBean.setImgUrl(colorList.get(i).getUrl());
                    List<AddStockBean.SizeBean> sizelist = new ArrayList<>();
                    for (int j = 0; j < specNames.split(",").length; j++) {
                        AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                        sizeBean.setName(specNames.split(",")[j]);
                        sizeBean.setNum(0);
                        sizelist.add(sizeBean);
                        addStockBean.setSize(sizelist);
                    }
                    addStockList.add(addStockBean);
                }
            }
        }
    }

    /**
     * No event codes are handled here, so every bus event that reaches this screen is ignored.
     */
    @Override
    public void initEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEventCode()) {

        }
    }


}
