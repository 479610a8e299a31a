/*
 * Loads a saved product passed in the intent into an editing form, lets the user change it, and
 * submits the whole form in one POST. When the title extra is not the edit title, the same screen
 * starts blank and submits to the save endpoint instead of the update one. Pickers and child
 * activities write into shared fields: comma-joined strings (stocks, nums, nums1, specNames,
 * attributeNames, imageUrls, TagIds, attributeValueIds) and the selection lists handed back to
 * them. Color and size results both pass through setZKC, which rebuilds the stock grid and
 * reference sizes from them. doSubmit then reads the image adapter and those joined strings.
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
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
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
import com.calvebex.yilaiqueck.utils.AntiShake;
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

public class EditGoodsActivity extends EventActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_keep)
    TextView tvKeep;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_Name)
    EditText etName;
    @BindView(R.id.tv_labelId)
    TextView tvLabelId;
    @BindView(R.id.tv_ViewSize)
    TextView tvViewSize;
    @BindView(R.id.tv_Size)
    TextView tvSize;
    @BindView(R.id.textTotalInventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;
    @BindView(R.id.et_Price)
    EditText etPrice;
    @BindView(R.id.et_OldPrice)
    EditText etOldPrice;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.iv_unlimited)
    ImageView ivUnlimited;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_storehouseId)
    TextView tvStorehouseId;
    @BindView(R.id.et_Weight)
    EditText etWeight;
    @BindView(R.id.tv_ReferSize)
    TextView tvReferSize;
    @BindView(R.id.tv_Attr)
    TextView tvAttr;
    @BindView(R.id.tv_Tag)
    TextView tvTag;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.iv_Warn)
    ImageView ivWarn;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    /**
     * First-level and second-level category lists with their choose flags. getLabel and getSecond
     * fill them, and the category dialog gets them and replaces them with its result lists.
     */
    private List<HomeTagListBean> list1 = new ArrayList<>();
    private List<HomeTagListBean> list2 = new ArrayList<>();
    /**
     * Warehouse list kept between openings of the warehouse dialog, so the dialog reopens with its
     * last state.
     */
    private List<HomeTagListBean> ckList = new ArrayList<>();
    /**
     * Tag selection returned by the tag dialog and handed back to it with TagIds on the next
     * opening.
     */
    private List<HomeTagListBean> bqList = new ArrayList<>();
    /**
     * Every color offered to the color picker; entries with isChoose true are the chosen ones. In
     * edit mode it starts with the saved colors, and getColor later merges them into the server's
     * full color list.
     */
    private List<HomeTagListBean> colorList = new ArrayList<>();
    /**
     * Every size offered to the size picker, chosen ones flagged, built and merged the same way as
     * colorList.
     */
    private List<HomeTagListBean> sizeList = new ArrayList<>();
    /**
     * Attribute groups last chosen in the attribute dialog, passed back to it so earlier picks
     * stay marked.
     */
    private List<HomeSPSXBean> spsxList = new ArrayList<>();

    /**
     * -1 means no category has been chosen yet; the size and attribute actions refuse to open
     * while labelId2 is -1.
     */
    private int labelId1 = -1;
    private int labelId2 = -1;
    /**
     * -1 until a warehouse is picked or loaded from the saved goods.
     */
    private int storehouseId = -1;
    /**
     * Toggle flags flipped by their icons in onClick. unlimited 1 means stock is counted and the
     * total shows much, 0 means unlimited stock.
     */
    private int reduce = 0;
    private int recommend = 1;
    private int Warn = 0;
    private int unlimited = 1;
    /**
     * Goods class as sent to the server: "1", "2" or "3", matching the three option strings of the
     * class dialog in order.
     */
    private String isClass = "1";
    /**
     * Total stock as a string, the sum of all color and size counts. While stock is counted, a
     * value of "0" blocks submission.
     */
    private String much = "0";
    /**
     * Server path of the uploaded video. When it is empty, doSubmit leaves the video parameter
     * out.
     */
    private String video="";

    /**
     * Stock grid with one AddStockBean per chosen color, each holding one SizeBean per size with
     * its count. It is passed to AddStockActivity and rebuilt by setZKC.
     */
    private List<AddStockBean> addStockList = new ArrayList<>();
    /**
     * Reference size rows, one per size name, each with a min and max. The reference size dialog
     * edits them and setZKC rebuilds them.
     */
    private List<ReferSizeBean> referSizeList = new ArrayList<>();
    private GoodsImageCloseAdapter imageAdapter;
    /**
     * Position in the current image upload batch; updataImg uploads lists.get(index) and advances
     * it.
     */
    private int index = 0;
    /**
     * Cap of nine images, matching the image1 to image9 parameters sent by doSubmit.
     */
    private int maxImgNum = 9;
    /**
     * Upload results of the current image batch only. chooseImg clears it before each batch, and
     * updataImg appends one result per successful upload.
     */
    private List<UploadFileBean> imgList = new ArrayList<>();

    /**
     * Main-thread handler used to space out sequential image uploads; onDestroy drops anything
     * still queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Per-color stock values gathered from the saved stock rows during prefill.
     */
    private List<Integer> etNum = new ArrayList<>();

    /**
     * image is the cover and always takes image1's value at submit. stocks holds the per-size
     * counts joined color by color. nums and nums1 hold the reference minimums and maximums,
     * joined in size order.
     */
    private String image1, image2, image3, image4, image5, image6, image7, image8, image9, imageHeight, imageWidth, imageSize, nums, nums1, stocks;
    private String attributeValueIds, TagIds, attributeNames, specNames, image, imageUrls;
    /**
     * Saved goods from the intent; it is only assigned when the screen opens in edit mode.
     */
    private BGoodsDetailsBean data;
    private String title;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("B编辑商品页面");
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initView() {
        tvAdd.setVisibility(View.GONE);
        tvKeep.setText("提交");
        title = getIntent().getStringExtra("title");
        txtDefaultTitle.setText(title);
        imageAdapter = new GoodsImageCloseAdapter();
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        // A close tap removes that image from the adapter. An image tap opens the photo viewer on
        // all images, with each stored relative path prefixed by the media base address and the
        // tapped position as the start index.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.img) {
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        imgList.add("https://media.example" + imageAdapter.getData().get(i).getResult());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                    bundle.putInt("curIndex", position);
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoPlayActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        // much is still "0" here, so the total reads zero items until the prefill or a stock
        // result replaces it.
        tvTotalInventory.setText(much + "件");

        // Edit mode depends on an exact match with the title extra; any other title leaves every
        // field at its default and data null.
        if (title.equals("编辑商品")) {
            data = (BGoodsDetailsBean) getIntent().getSerializableExtra("data");
            MyLogUtils.Log_e("回显商品：" + new Gson().toJson(data));
            MyLogUtils.Log_e("自动降价" + data.getReduce() + "荐到首页" + data.getRecommend() + "库存预警" + data.getWarn());
            // Class 1 and 2 get the first two labels, and any other value shows the third.
            if (data.getIsClass() == 1) {
                tvClass.setText("新品");
            } else if (data.getIsClass() == 2) {
                tvClass.setText("特价");
            } else {
                tvClass.setText("清仓");
            }
            isClass = data.getIsClass() + "";
            image = data.getImage();
            image1 = data.getImage1();
            image2 = data.getImage2();
            image3 = data.getImage3();
            image4 = data.getImage4();
            image5 = data.getImage5();
            image6 = data.getImage6();
            image7 = data.getImage7();
            image8 = data.getImage8();
            image9 = data.getImage9();
            // Gathers the nine saved image slots and keeps only non-empty ones, in slot order. For
            // example, slots 1, 2 and 4 filled gives three adapter items, which doSubmit later
            // sends as image1 to image3.
            List<String> strings = new ArrayList<>();
            strings.add(image1);
            strings.add(image2);
            strings.add(image3);
            strings.add(image4);
            strings.add(image5);
            strings.add(image6);
            strings.add(image7);
            strings.add(image8);
            strings.add(image9);
            List<UploadFileBean> imgList = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    UploadFileBean bean = new UploadFileBean();
                    bean.setResult(strings.get(i));
                    imgList.add(bean);
                }
            }
            imageAdapter.setNewData(imgList);
            etName.setText(data.getName());
            storehouseId = data.getStorehouseId();
            tvStorehouseId.setText(data.getStorehouseName());
            isClass = data.getIsClass() + "";
            labelId1 = data.getLabelId1();
            labelId2 = data.getLabelId2();
            tvLabelId.setText(data.getLabelNameOne() + "/" + data.getLabelNameTwo());

            // The video preview loads frame 0 of the remote video with centerCrop; the video
            // section stays hidden when there is no saved video.
            if (!TextUtils.isEmpty(data.getVideo())){
                video=data.getVideo();
                rlVideo.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                        .load("https://media.example" + video)
                        .into(ivVideo);
            }

            etContent.setText(data.getContent());
            etPrice.setText(data.getPrice() + "");
            etOldPrice.setText(data.getOldPrice() + "");
            etWeight.setText(data.getWeight() + "");
            // unlimited 0 shows the unselected icon and the unlimited text; any other value shows
            // the selected icon and a counted total.
            unlimited = data.getUnlimited();
            if (unlimited == 0) {
                ivUnlimited.setImageResource(R.mipmap.btn_nor);
                tvTotalInventory.setText("不限");
            } else {
                tvTotalInventory.setText(much + "件");
                ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
            }
            // The Warn and reduce icons show unselected for 1 and selected otherwise, while
            // recommend shows selected for 1; the click handlers below keep the same mapping.
            Warn = data.getWarn();
            if (Warn == 1) {
                ivWarn.setImageResource(R.mipmap.btn_nor);
            } else {
                ivWarn.setImageResource(R.mipmap.btn_sel_1);
            }
            reduce = data.getReduce();
            if (reduce == 1) {
                ivReduce.setImageResource(R.mipmap.btn_nor);
            } else {
                ivReduce.setImageResource(R.mipmap.btn_sel_1);
            }
            recommend = data.getRecommend();
            if (recommend == 1) {
                ivRecommend.setImageResource(R.mipmap.btn_sel_1);
            } else {
                ivRecommend.setImageResource(R.mipmap.btn_nor);
            }

            imageHeight = data.getImageHeight();
            imageWidth = data.getImageWidth();
            imageSize = data.getImageSize();
            //参考尺寸
            if (data.getGoodsAttributeSpecConsultList().size() > 0) {
                StringBuilder nums = new StringBuilder();
                StringBuilder nums1 = new StringBuilder();
                StringBuffer name = new StringBuffer();
                List<ReferSizeBean> beans = new ArrayList<>();
                for (int i = 0; i < data.getGoodsAttributeSpecConsultList().size(); i++) {
                    nums.append(data.getGoodsAttributeSpecConsultList().get(i).getNum() + ",");
                    nums1.append(data.getGoodsAttributeSpecConsultList().get(i).getNum1() + ",");
                    name.append(data.getGoodsAttributeSpecConsultList().get(i).getSpecName() + ":"
                            + data.getGoodsAttributeSpecConsultList().get(i).getNum() + "-"
                            + data.getGoodsAttributeSpecConsultList().get(i).getNum1() + "  ");

                    ReferSizeBean bean = new ReferSizeBean();
                    bean.setName(data.getGoodsAttributeSpecConsultList().get(i).getSpecName());
                    bean.setMinNum(data.getGoodsAttributeSpecConsultList().get(i).getNum() + "");
                    bean.setMaxNum(data.getGoodsAttributeSpecConsultList().get(i).getNum1() + "");

                    beans.add(bean);
                }
                this.nums = nums.toString().substring(0, nums.toString().length() - 1);
                this.nums1 = nums1.toString().substring(0, nums1.toString().length() - 1);
                tvReferSize.setText(name);
                referSizeList = beans;
            }
            //商品标签
            if (data.getTagList().size() > 0) {
                StringBuilder tagName = new StringBuilder();
                StringBuilder tagId = new StringBuilder();
                for (int i = 0; i < data.getTagList().size(); i++) {
                    tagName.append(data.getTagList().get(i).getName() + ",");
                    tagId.append(data.getTagList().get(i).getId() + ",");
                }
                tvTag.setText(tagName.toString().substring(0, tagName.toString().length() - 1));
                TagIds = tagId.toString().substring(0, tagId.toString().length() - 1);
            }
            //商品属性
            if (data.getGoodsAttributeList().size() > 0) {
                StringBuilder attributeName = new StringBuilder();
                StringBuilder attributeId = new StringBuilder();
                for (int i = 0; i < data.getGoodsAttributeList().size(); i++) {
                    attributeName.append(data.getGoodsAttributeList().get(i).getName() + ",");
                    attributeId.append(data.getGoodsAttributeList().get(i).getId() + ",");
                }
                tvAttr.setText(attributeName.toString().substring(0, attributeName.toString().length() - 1));
                attributeValueIds = attributeId.toString().substring(0, attributeId.toString().length() - 1);

                MyLogUtils.Log_e("回显商品属性：" + attributeValueIds);
            }
            //尺寸
            if (data.getSpecList().size() > 0) {
                StringBuilder nums = new StringBuilder();
                for (int i = 0; i < data.getSpecList().size(); i++) {
                    nums.append(data.getSpecList().get(i).getName() + ",");
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setChoose(true);
                    bean.setId(data.getSpecList().get(i).getId());
                    bean.setName(data.getSpecList().get(i).getName());
                    sizeList.add(bean);
                }
                specNames = nums.toString().substring(0, nums.toString().length() - 1);
            }
            //颜色尺寸库存
            MyLogUtils.Log_e(new Gson().toJson(data.getGoodsStockList()));
            // Rebuilds the stock grid from the saved rows, color by color and size by size. For
            // example, Red S 3, M 2 and Blue S 1 give stocks "3,2,1", much 6, and the text
            // "Red:S/3,M/2,\nBlue:S/1,", where the final substring removes only the last newline.
            if (data.getGoodsStockList().size() > 0) {
                List<AddStockBean> list = new ArrayList<>();
                StringBuffer nums = new StringBuffer();
                StringBuffer names = new StringBuffer();
                StringBuffer images = new StringBuffer();
                StringBuffer colors = new StringBuffer();
                // This local much shadows the field for the whole block; the sum reaches the field
                // only at the assignment below.
                int much = 0;
                for (int i = 0; i < data.getGoodsStockList().size(); i++) {
                    AddStockBean bean = new AddStockBean();
                    bean.setColorName(data.getGoodsStockList().get(i).getAttributeName());
                    bean.setImgUrl(data.getGoodsStockList().get(i).getImage());
                    List<AddStockBean.SizeBean> sizeBeans = new ArrayList<>();
                    names.append(data.getGoodsStockList().get(i).getAttributeName() + ":");
                    images.append(data.getGoodsStockList().get(i).getImage() + ",");
                    colors.append(data.getGoodsStockList().get(i).getAttributeName() + ",");

                    HomeTagListBean bean1 = new HomeTagListBean();
                    bean1.setChoose(true);
                    bean1.setName(data.getGoodsStockList().get(i).getAttributeName());
                    bean1.setUrl(data.getGoodsStockList().get(i).getImage());
                    colorList.add(bean1);

                    for (int j = 0; j < data.getGoodsStockList().get(i).getGoodsSpecStock().size(); j++) {
                        AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                        sizeBean.setNum(data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getStock());
                        sizeBean.setName(data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getSpecName());
                        sizeBeans.add(sizeBean);
                        nums.append(data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getStock() + ",");
                        names.append(data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getSpecName() + "/" + data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getStock() + ",");
                        much += data.getGoodsStockList().get(i).getGoodsSpecStock().get(j).getStock();
                    }
                    bean.setSize(sizeBeans);
                    list.add(bean);
                    names.append("\n");
                    etNum.add(data.getGoodsStockList().get(i).getStock());
                }
                // stocks keeps the color-major order that setZKC also produces, so counts line up
                // with attributeNames and specNames.
                stocks = nums.toString().substring(0, nums.length() - 1);
                tvInventory.setText(names.toString().substring(0, names.length() - 1));
                addStockList = list;

                MyLogUtils.Log_e("编辑addStockList" + new Gson().toJson(addStockList));

                this.much = much + "";
                // attributeNames and imageUrls hold one entry per saved color in the same order,
                // which keeps each color aligned with its image.
                attributeNames = colors.toString().substring(0, colors.length() - 1);
                imageUrls = images.toString().substring(0, images.length() - 1);
                tvViewSize.setText(attributeNames);
                tvSize.setText(specNames);
            }
            // Outside the block much again means the field, which now holds the summed stock, so
            // this overwrites the total text set earlier from "0".
            if (data.getUnlimited() == 0) {
                tvTotalInventory.setText("不限");
            } else {
                tvTotalInventory.setText(much + "件");
            }
        }
        // getSpec sends labelId2 as a string, so before any category is set it sends "-1".
        getColor();
        getSpec(labelId2 + "");
        getLabel();
    }

    @OnClick({R.id.img_default_return, R.id.ll_Classify, R.id.ll_ColorSize, R.id.ll_Size, R.id.tv_keep, R.id.iv_unlimited, R.id.iv_add_video,
            R.id.iv_recommend, R.id.iv_Warn, R.id.ll_Inventory, R.id.ll_Warehouse, R.id.iv_reduce, R.id.tv_add,
            R.id.ll_class, R.id.ll_ReferSize, R.id.iv_add, R.id.iv_close, R.id.ll_Attr, R.id.ll_TagIds})
    public void onClick(View view) {
        // AntiShake.check returning true drops the tap, which ignores fast repeated taps on the
        // same view.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.img_default_return:
                finish();
                break;
            //类别
            case R.id.ll_class:
                // The option order matters: the callback maps the picked string to isClass 1, 2 or
                // 3 by matching these same strings.
                List<String> strings = new ArrayList<>();
                strings.add("新品");
                strings.add("特价");
                strings.add("清仓");
                new BottomListDialog(this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String name) {
                        tvClass.setText(name);
                        if (name.equals("新品")) {
                            isClass = "1";
                        } else if (name.equals("特价")) {
                            isClass = "2";
                        } else {
                            isClass = "3";
                        }
                        // Picking the third class forces counted stock, because that class may not
                        // have unlimited stock.
                        if (tvClass.getText().toString().equals("清仓")) {
                            ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                            unlimited = 1;
                            tvTotalInventory.setText(much + "件");
                        }
                    }
                }, strings).show();
                break;
            //分类
            case R.id.ll_Classify:
                // If a category is already shown and the new pick differs at either level, a
                // confirm dialog asks first. Confirming clears sizes, stock and reference sizes
                // before the new category is applied, and cancelling keeps everything. With no
                // category shown yet, the pick is applied at once.
                BottomFLDialog flDialog = new BottomFLDialog(this, R.style.bottomDialog, new BottomFLDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id1, int id2, List<HomeTagListBean> resultList1, List<HomeTagListBean> resultList2) {
                        // && binds tighter than ||, so the test reads (label shown and id1
                        // changed) or (label shown and id2 changed).
                        if (!TextUtils.isEmpty(tvLabelId.getText().toString()) && labelId1 != id1 || !TextUtils.isEmpty(tvLabelId.getText().toString()) && labelId2 != id2) {
                            BaseTitleDialog titleDialog = new BaseTitleDialog(EditGoodsActivity.this, R.style.SubmitDialog, "检测到新的分类,需要重新设置尺寸,库存,参考尺码等属性?");
                            titleDialog.show();
                            titleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                                @Override
                                public void onSuccess() {
                                    tvSize.setText(null);
                                    sizeList.clear();
                                    addStockList.clear();
                                    much = "0";
                                    // Stock goes back to a counted zero, so submitting stays
                                    // blocked until stock is entered again.
                                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                                    unlimited = 1;
                                    tvTotalInventory.setText(much + "件");
                                    tvInventory.setText(null);
                                    tvReferSize.setText(null);
                                    referSizeList.clear();

                                    tvLabelId.setText(name);
                                    labelId1 = id1;
                                    labelId2 = id2;
                                    list1 = resultList1;
                                    list2 = resultList2;
                                }

                                @Override
                                public void onFail() {

                                }
                            });

                        } else {
                            tvLabelId.setText(name);
                            labelId1 = id1;
                            labelId2 = id2;
                            list1 = resultList1;
                            list2 = resultList2;

                        }
                    }
                }, list1, list2, labelId1, labelId2, null);

                MyLogUtils.Log_e("list1>>" + new Gson().toJson(list1));
                MyLogUtils.Log_e("list2>>" + new Gson().toJson(list2));
                MyLogUtils.Log_e("labelId1>>" + labelId1);
                MyLogUtils.Log_e("labelId2>>" + labelId2);
                flDialog.show();
                break;
            //颜色
            case R.id.ll_ColorSize:
                // ChooseColorActivity gets every color with its choose flags plus the screen
                // title. It answers with result code 1 and an updated listColor, which
                // onActivityResult handles under request 100.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("listColor", (Serializable) colorList);
                MyLogUtils.Log_e(new Gson().toJson(colorList));
                bundle1.putString("_type", txtDefaultTitle.getText().toString());
                Intent intent = new Intent();
                intent.putExtras(bundle1);
                intent.setClass(this, ChooseColorActivity.class);
                startActivityForResult(intent, 100);
                break;
            //尺寸
            case R.id.ll_Size:
                // Sizes depend on the second-level category, so the picker stays closed until
                // labelId2 is set. Its result comes back under request 102.
                if (labelId2 == -1) {
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("_labelId", labelId2 + "");
                bundle2.putSerializable("sizeColor", (Serializable) sizeList);
                bundle2.putString("_type", txtDefaultTitle.getText().toString());
                intent = new Intent();
                intent.putExtras(bundle2);
                intent.setClass(this, ChooseSizeActivity.class);
                startActivityForResult(intent, 102);
                break;
            //库存
            case R.id.ll_Inventory:
                // The stock editor needs both colors and sizes to build its grid; it gets
                // addStockList and answers under request 101.
                if (TextUtils.isEmpty(tvViewSize.getText().toString())) {
                    ToastUtils.showShort("请先添加颜色");
                    ToastUtils.shake(tvViewSize);
                    return;
                } else if (TextUtils.isEmpty(tvSize.getText().toString())) {
                    ToastUtils.showShort("请先添加尺寸");
                    ToastUtils.shake(tvSize);
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("_colorSize", (Serializable) addStockList);
                intent = new Intent();
                intent.putExtras(bundle3);
                intent.setClass(this, AddStockActivity.class);
                startActivityForResult(intent, 101);
                break;
            //参考尺码
            case R.id.ll_ReferSize:
                // Reference sizes are per size name, so at least one size must be chosen first.
                if (TextUtils.isEmpty(tvSize.getText().toString())) {
                    ToastUtils.showShort("请先添加尺寸");
                    ToastUtils.shake(tvSize);
                    return;
                }
                // The dialog returns comma-joined minimums and maximums, which replace nums and
                // nums1 directly, along with the rows used to reopen it.
                new BottomCKCCDialog(this, R.style.bottomDialog, new BottomCKCCDialog.Callback() {
                    @Override
                    public void onSelected(String min, String max, String resultStr, List<ReferSizeBean> resultList) {
                        nums = min;
                        nums1 = max;
                        tvReferSize.setText(resultStr);
                        referSizeList = resultList;
                    }
                }, referSizeList).show();
                break;
            //商品仓库
            case R.id.ll_Warehouse:
                // The dialog gets the last warehouse list and the current id and returns the new
                // name, id and list.
                new BottomCKDialog(this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id, List<HomeTagListBean> ckList) {
                        tvStorehouseId.setText(name);
                        storehouseId = id;
                        EditGoodsActivity.this.ckList = ckList;
                    }
                }, ckList, storehouseId, null).show();
                break;
            //商品属性
            case R.id.ll_Attr:
                if (labelId2 == -1) {
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                // Fetches the attribute groups for the second-level category and keeps only groups
                // with at least one value. If none remain, a toast says the category has no
                // attributes and no dialog opens.
                OkGo.<LjbResponse<List<HomeSPSXBean>>>post("https://api.example/api/fuzhuang/goods/getGoodsAttribute")
                        .tag(this)
                        .params("labelId", labelId2)
                        .execute(new JsonCallback<LjbResponse<List<HomeSPSXBean>>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                                List<HomeSPSXBean> list = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    if (response.body().getData().get(i).getList().size() > 0) {
                                        list.add(response.body().getData().get(i));
                                    }
                                }
                                if (list.size() > 0) {
                                    new BottomSPSXDialog(EditGoodsActivity.this, R.style.bottomDialog, new BottomSPSXDialog.Callback() {
                                        @Override
                                        public void onSelected(String name, String ids, List<HomeSPSXBean> resultList) {
                                            tvAttr.setText(name);
                                            attributeValueIds = ids;
                                            spsxList = resultList;
                                            MyLogUtils.Log_e("商品属性：" + attributeValueIds);
                                        }
                                    }, list, spsxList).show();
                                } else {
                                    ToastUtils.showShort("该分类没有属性值");
                                    ToastUtils.shake(tvLabelId);
                                }
                            }

                            @Override
                            public void onError(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                // On failure the server's exception message is passed to
                                // ApiOnSuccessMsg.onError and no dialog appears.
                                super.onError(response);
                                ApiOnSuccessMsg.onError(response.getException().getMessage());
                            }
                        });
                break;
            //商品标签
            case R.id.ll_TagIds:
                // The tag dialog gets the last selection list and the current ids and returns
                // joined names, joined ids and the list.
                new BottomBQDialog(this, R.style.bottomDialog, new BottomBQDialog.Callback() {
                    @Override
                    public void onSelected(String tagName, String idName, List<HomeTagListBean> resultList) {
                        tvTag.setText(tagName);
                        TagIds = idName;
                        bqList = resultList;
                    }
                }, bqList, TagIds).show();
                break;
            //无限库存
            case R.id.iv_unlimited:
                // With the third class, unlimited stock cannot be turned on; the tap resets to
                // counted stock and warns instead of toggling.
                if (tvClass.getText().toString().equals("清仓")) {
                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                    unlimited = 1;
                    tvTotalInventory.setText(much + "件");
                    ToastUtils.showShort("清仓商品必须设置库存");
                    ToastUtils.shake(tvInventory);
                    return;
                }
                MyLogUtils.Log_e(unlimited + "");
                // Toggles between counted stock (1, showing much) and unlimited (0, showing the
                // unlimited text).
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
            //减价
            case R.id.iv_reduce:
                // Each toggle flips the flag and its icon together, keeping the icon mapping used
                // in the prefill.
                if (reduce == 1) {
                    ivReduce.setImageResource(R.mipmap.btn_sel_1);
                    reduce = 0;
                } else {
                    ivReduce.setImageResource(R.mipmap.btn_nor);
                    reduce = 1;
                }
                break;
            //推荐
            case R.id.iv_recommend:
                if (recommend == 1) {
                    ivRecommend.setImageResource(R.mipmap.btn_nor);
                    recommend = 0;
                } else {
                    ivRecommend.setImageResource(R.mipmap.btn_sel_1);
                    recommend = 1;
                }
                break;
            //预警
            case R.id.iv_Warn:
                if (Warn == 1) {
                    ivWarn.setImageResource(R.mipmap.btn_sel_1);
                    Warn = 0;
                } else {
                    ivWarn.setImageResource(R.mipmap.btn_nor);
                    Warn = 1;
                }
                break;
            //删除当前视频
            case R.id.iv_close:
                // Confirming only clears the stored server path and hides the preview. With video
                // empty, doSubmit leaves out the video parameter.
                BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "是否移除当前视频?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        video="";
                        rlVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            //选择图片
            case R.id.iv_add:
                // The picker limit is the number of free slots. For example, with 6 images present
                // the user may pick 3, and the current items are copied so the upload can append
                // after them.
                if (maxImgNum - imageAdapter.getData().size() == 0) {
                    ToastUtils.showShort("最多上传9张");
                    return;
                }
                List<UploadFileBean> adapterImg = new ArrayList<>();
                for (int i1 = 0; i1 < imageAdapter.getData().size(); i1++) {
                    adapterImg.add(imageAdapter.getData().get(i1));
                }
                chooseImg(maxImgNum - imageAdapter.getData().size(), adapterImg);
                break;

            //选择视频
            case R.id.iv_add_video:
                // The chosen video is size-checked, uploaded, and its server path stored in video.
                chooseVideo();
                break;
            //提交
            case R.id.tv_add:
                doSubmit();
                break;
            //保存
            case R.id.tv_keep:
                doSubmit();
                break;
            default:
                break;

        }
    }


    private void chooseVideo() {
        // Opens the gallery for videos with one selection at most. Only the first result is used,
        // and it is rejected when larger than 1024 * 30 KB, which is 30 MB.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .isSingleDirectReturn(true)//单选
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)//开启图片选择缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // getFileOrFilesSize is asked for kilobytes, so 30720 KB is the
                            // cut-off.
                            if (classFileSizeUtil.getFileOrFilesSize(result.get(0).getRealPath(), classFileSizeUtil.SIZETYPE_KB) > 1024 * 30) {
                                ToastUtils.showShort("上传文件不能大于30M");
                                dissMissProgressDialog();
                                return;
                            }
                            showProgressDialog("视频上传中...");
                            updataVidoo(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //自定义选择图片
    private void chooseImg(int sumNum, List<UploadFileBean> adapterImg) {
        // Opens the gallery for up to sumNum images with compression on. Files within the size
        // limit are uploaded one by one through updataImg, and the adapter list is replaced when
        // the batch finishes.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)
                .maxSelectNum(sumNum)
                .isSingleDirectReturn(true)//单选
                .isCamera(true)//显示拍照按钮
                .isZoomAnim(true)//开启图片选择缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            showProgressDialog("图片批量上传中...");
                            List<String> imgList = new ArrayList<>();
                            String path = null;
                            // For each pick, the compressed path wins, then the Android Q copy
                            // when there is no compressed path, then the real path when both are
                            // empty.
                            for (int i = 0; i < result.size(); i++) {
                                if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    path = result.get(i).getCompressPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getCompressPath())
                                        && !TextUtils.isEmpty(result.get(i).getAndroidQToPath())) {
                                    path = result.get(i).getAndroidQToPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getAndroidQToPath())
                                        && TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    path = result.get(i).getRealPath();
                                }
                                // Files over 10240 KB, which is 10 MB, get a toast and are
                                // skipped; the rest of the batch still uploads.
                                if (classFileSizeUtil.getFileOrFilesSize(path, classFileSizeUtil.SIZETYPE_KB) > 1024 * 10) {
                                    ToastUtils.showShort("上传文件不能大于10M");
                                } else {
                                    imgList.add(path);
                                }
                            }
                            // The upload chain reads index and appends to imgList, so both must be
                            // reset before the first upload of a new batch.
                            index = 0;
                            EditGoodsActivity.this.imgList.clear();
                            MyLogUtils.Log_e("上传图片长度>" + imgList.size());
                            // If every file was too large, no upload starts and the progress
                            // dialog is dismissed here.
                            if (imgList.size() == 0) {
                                dissMissProgressDialog();
                                return;
                            }
                            updataImg(imgList, adapterImg);
                        }
                    }

                    @Override
                    public void onCancel() { //取消
                    }
                });
    }

    private void updataImg(List<String> lists, List<UploadFileBean> adapterImg) {
        // Uploads lists.get(index) as multipart and, after each success, schedules the next file
        // 300 ms later on the handler. Only after the last file does the adapter get the earlier
        // items followed by every batch result. For example, 2 existing and 3 new files upload at
        // index 0, 1 and 2, and the adapter then shows 5 items.
        MyLogUtils.Log_e("上传第" + (index) + "次");
        HttpParams params = new HttpParams();
        params.put("file", new File(lists.get(index)));
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        dissMissProgressDialog();
                        index++;
                        boolean isSuccess;
                        // index has already been advanced, so equality with the batch size means
                        // this response was for the last file.
                        if (index == lists.size()) {
                            imgList.add(response.body().getData());
                            isSuccess = true;
                            dissMissProgressDialog();
                        } else {
                            imgList.add(response.body().getData());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updataImg(lists, adapterImg);
                                }
                            }, 300);
                            isSuccess = false;
                        }
                        if (isSuccess) {
                            List<UploadFileBean> imgListBean = new ArrayList<>();
                            for (int i = 0; i < adapterImg.size(); i++) {
                                imgListBean.add(adapterImg.get(i));
                            }
                            for (int i = 0; i < imgList.size(); i++) {
                                imgListBean.add(imgList.get(i));
                            }
                            imageAdapter.setNewData(imgListBean);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // An error advances index but schedules no further upload, and the adapter
                        // keeps its earlier items.
                        index++;
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    //视频上传
    private void updataVidoo(String url) {
        // Uploads the video file as multipart. On success the preview is drawn from the local
        // file, while video takes the path returned by the server.
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        OkGo.<LjbResponse<UploadFileBean>>post("https://api.example/api/file/fileUpload")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        dissMissProgressDialog();
                        rlVideo.setVisibility(View.VISIBLE);
                        Glide.with(EditGoodsActivity.this)
                                .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                                .load(url)
                                .into(ivVideo);
                        video=response.body().getData().getVideo();
                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    //获取视频第一帧.
    public static Bitmap getLocalVideoBitmap(String videoUrl) {
        // Returns the frame that MediaMetadataRetriever.getFrameAtTime picks for the given source,
        // or null when setDataSource rejects it with IllegalArgumentException. The retriever is
        // released in either case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl);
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
        // Copies the adapter images in order into image1 to image9 and sets empty strings for the
        // slots not used, so old values never leak in. The cover image always equals image1.
        if (imageAdapter.getData().size() == 0) {
            ToastUtils.showShort("请上传商品图片");
            return;
        } else if (imageAdapter.getData().size() == 1) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = "";
            image3 = "";
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 2) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = "";
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 3) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 4) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 5) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 6) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = "";
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 7) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = "";
            image9 = "";
        } else if (imageAdapter.getData().size() == 8) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = imageAdapter.getData().get(7).getResult();
            image9 = "";
        } else if (imageAdapter.getData().size() == 9) {
            image1 = imageAdapter.getData().get(0).getResult();
            this.image = image1;
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = imageAdapter.getData().get(7).getResult();
            image9 = imageAdapter.getData().get(8).getResult();
        }
        // An adapter item can carry an empty result, so the first slot is checked again after
        // copying.
        if (TextUtils.isEmpty(image) || TextUtils.isEmpty(image1)) {
            ToastUtils.showShort("最少上传1张图片");
            return;
        }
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
        // This reads as (counted stock and no stock text) or (counted stock and a total of "0"),
        // so with unlimited stock the stock check is skipped.
        if (unlimited == 1 && TextUtils.isEmpty(tvInventory.getText().toString()) || unlimited == 1 && much.equals("0")) {
            ToastUtils.showShort("请添加商品库存");
            ToastUtils.shake(tvInventory);
            return;
        }
        // The price must be non-empty and pass StringUtils.isZeroOrInvalid; a zero or unparsable
        // entry stops submission.
        if (TextUtils.isEmpty(etPrice.getText().toString().trim()) || StringUtils.isZeroOrInvalid(etPrice.getText().toString())) {
            ToastUtils.showShort("请输入批发价");
            ToastUtils.shake(etPrice);
            return;
        }
        showProgressDialog("发布中...");
        HttpParams params = new HttpParams();
        String url;
        // Only the update endpoint gets goodsId from the saved goods; any other title posts a new
        // product.
        if (title.equals("编辑商品")) {
            params.put("goodsId", data.getId());
            url = "https://api.example/api/fuzhuang/goods/updateGoods";
        } else {
            url = "https://api.example/api/fuzhuang/goods/saveGoods";
        }
        // Session id and business account id come from SharePreUtil storage and go out with every
        // submit.
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        params.put("name", etName.getText().toString());
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("isClass", isClass);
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
        if (!TextUtils.isEmpty(video)){
            params.put("video",video);
        }
        params.put("price", etPrice.getText().toString());
        params.put("unlimited", unlimited);
        // stock is sent as much in both stock modes; unlimited tells the server which mode
        // applies.
        params.put("stock", much);
        if (!TextUtils.isEmpty(attributeValueIds)) {
            params.put("attributeValueIds", attributeValueIds);
        }
        params.put("attributeNames", attributeNames);
        params.put("specNames", specNames);
        if (!TextUtils.isEmpty(imageUrls)) {
            // Colors without an image were stored as the text "null" to keep positions aligned,
            // and here each placeholder becomes the cover image. For example, "a.jpg,null" with
            // cover c.jpg is sent as "a.jpg,c.jpg".
            if (imageUrls.contains("null")) {
                params.put("images", imageUrls.replace("null", image));
            } else {
                params.put("images", imageUrls);
            }
        }
        params.put("stocks", stocks);
        // Height, width and size are read from the first adapter item, the one that also supplies
        // the cover.
        params.put("imageHeight", imageAdapter.getData().get(0).getHeight());
        params.put("imageWidth", imageAdapter.getData().get(0).getWidth());
        params.put("imageSize", imageAdapter.getData().get(0).getSize());
        if (!TextUtils.isEmpty(nums)) {
            params.put("nums", nums);
        }
        if (!TextUtils.isEmpty(nums1)) {
            params.put("nums1", nums1);
        }
        OkGo.<LjbResponse<Object>>post(url)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        ToastUtils.showShort("操作成功");
                        dissMissProgressDialog();
                        // After a successful save, a MessageEvent with code 100030 goes out on
                        // RxBus before the screen closes, so other subscribers can react to the
                        // change.
                        RxBus.getDefault().post(new MessageEvent<>(100030));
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any image upload still waiting in the 300 ms delay, so none starts after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Child activities report success with result code 1. Request 100 is colors, 102 is sizes
        // and 101 is the stock editor, and any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == 100) {
            StringBuffer names = new StringBuffer();
            StringBuffer images = new StringBuffer();
            // Only chosen colors are joined. A color without an image adds "null" so that
            // imageUrls keeps one entry per name for doSubmit to fill from the cover.
            colorList = (List<HomeTagListBean>) data.getSerializableExtra("listColor");
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    names.append(colorList.get(i).getName() + ",");
                    if (TextUtils.isEmpty(colorList.get(i).getUrl())) {
                        images.append("null,");
                    } else {
                        images.append(colorList.get(i).getUrl() + ",");
                    }
                }
            }
            tvViewSize.setText(names.toString().substring(0, names.toString().length() - 1));
            attributeNames = names.toString().substring(0, names.toString().length() - 1);
            imageUrls = images.toString().substring(0, images.toString().length() - 1);
            setZKC();
        } else if (resultCode == 1 && requestCode == 102) {
            // The size result replaces specNames and sizeList and resets referSizeList to one
            // name-only row per size. setZKC then gives each row its saved or default range.
            specNames = data.getStringExtra("sizeName");
            sizeList = (List<HomeTagListBean>) data.getSerializableExtra("listSize");
            MyLogUtils.Log_e("sizeList>>>" + new Gson().toJson(sizeList));
            referSizeList.clear();
            tvSize.setText(specNames);
            for (int i = 0; i < specNames.split(",").length; i++) {
                ReferSizeBean bean = new ReferSizeBean();
                bean.setName(specNames.split(",")[i]);
                referSizeList.add(bean);
            }

            setZKC();
        } else if (resultCode == 1 && requestCode == 101) {
            // The stock editor returns the joined counts, the display text, the grid and the new
            // total. The total text appears only while stock is counted.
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

    /**
     * Rebuilds the stock grid (addStockList, stocks, tvInventory) and the reference sizes from the
     * chosen colors in colorList and the sizes in specNames. Colors and sizes that are already in
     * the saved goods keep their saved stock and ranges. Anything new starts at stock 0 and range
     * 70-250. Both the color text and the size text must be non-empty, or nothing changes. much
     * and the shown total are set to the sum of the rebuilt grid.
     */
    private void setZKC() {
        if (!TextUtils.isEmpty(tvViewSize.getText().toString()) && !TextUtils.isEmpty(tvSize.getText().toString())) {
            //尺寸颜色和库存
            StringBuffer buffer = new StringBuffer();
            addStockList.clear();
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    //判断新添加的颜色在不在数据库的颜色尺寸中
                    if (new Gson().toJson(data.getGoodsStockList()).contains("\"" + colorList.get(i).getName() + "\"")) {
                        for (int m = 0; m < data.getGoodsStockList().size(); m++) {
                            if (data.getGoodsStockList().get(m).getAttributeName().equals(colorList.get(i).getName())) {
                                AddStockBean bean = new AddStockBean();
                                bean.setColorName(data.getGoodsStockList().get(m).getAttributeName());
                                bean.setImgUrl(data.getGoodsStockList().get(m).getImage());
                                List<AddStockBean.SizeBean> sizeBeans = new ArrayList<>();
                                for (int j = 0; j < specNames.split(",").length; j++) {
                                    MyLogUtils.Log_e(new Gson().toJson(data.getGoodsStockList().get(m).getGoodsSpecStock()));
                                    MyLogUtils.Log_e("\"" + specNames.split(",")[j] + "\"");
                                    //判断新添加的尺寸在不在数据库的尺寸中
                                    if (new Gson().toJson(data.getGoodsStockList().get(m).getGoodsSpecStock()).contains("\"" + specNames.split(",")[j] + "\"")) {
                                        for (int k = 0; k < data.getGoodsStockList().get(m).getGoodsSpecStock().size(); k++) {
                                            if (specNames.split(",")[j].equals(data.getGoodsStockList().get(m).getGoodsSpecStock().get(k).getSpecName())) {
                                                AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                                                sizeBean.setName(data.getGoodsStockList().get(m).getGoodsSpecStock().get(k).getSpecName());
                                                sizeBean.setNum(data.getGoodsStockList().get(m).getGoodsSpecStock().get(k).getStock());
                                                sizeBeans.add(sizeBean);
                                                bean.setSize(sizeBeans);
                                                buffer.append(data.getGoodsStockList().get(m).getGoodsSpecStock().get(k).getStock() + ",");
                                            }
                                        }
                                    } else {
                                        AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                                        sizeBean.setName(specNames.split(",")[j]);
                                        sizeBean.setNum(0);
                                        sizeBeans.add(sizeBean);
                                        bean.setSize(sizeBeans);

                                        buffer.append("0,");
                                    }

                                }
                                addStockList.add(bean);
                            }
                        }

                    } else {
                        // A color not in the saved goods gets a zero count for every current size.
                        // For example, 2 sizes add "0,0," to buffer.
                        AddStockBean bean = new AddStockBean();
                        bean.setColorName(colorList.get(i).getName());
                        bean.setImgUrl(colorList.get(i).getUrl());
                        List<AddStockBean.SizeBean> sizeBeans = new ArrayList<>();
                        for (int j = 0; j < specNames.split(",").length; j++) {
                            AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                            sizeBean.setName(specNames.split(",")[j]);
                            sizeBean.setNum(0);
                            sizeBeans.add(sizeBean);
                            bean.setSize(sizeBeans);
                            buffer.append("0,");
                        }
                        addStockList.add(bean);
                    }
                }
            }

            // Recomputes the display text and total from the rebuilt grid. For example, one saved
            // color at S/3 plus a new color at S/0 gives much 3.
            StringBuffer names = new StringBuffer();
            int much = 0;
            for (int i = 0; i < addStockList.size(); i++) {
                names.append(addStockList.get(i).getColorName() + ":");
                for (int j = 0; j < addStockList.get(i).getSize().size(); j++) {
                    names.append(addStockList.get(i).getSize().get(j).getName() + "/" + addStockList.get(i).getSize().get(j).getNum() + ",");
                    much += addStockList.get(i).getSize().get(j).getNum();
                }
                names.append("\n");
            }
            tvInventory.setText(names.toString().substring(0, names.length() - 1));
            stocks = buffer.toString().substring(0, buffer.length() - 1);
            this.much = much + "";
            // With unlimited stock the total text keeps showing the unlimited label, although much
            // is still updated.
            if (unlimited == 1) {
                tvTotalInventory.setText(this.much + "件");
            }

            //参考尺寸
            StringBuilder nums = new StringBuilder();
            StringBuilder nums1 = new StringBuilder();
            StringBuffer name = new StringBuffer();
            List<ReferSizeBean> beans = new ArrayList<>();
            // Each reference row keeps its saved range when its name appears in the saved
            // reference list, and otherwise gets the fallback. For example, saved S 70-90 plus a
            // new XL give nums "70,70" and nums1 "90,250".
            for (int i = 0; i < referSizeList.size(); i++) {
                //判断新添加的尺寸在不在数据库的参考尺寸中
                if (new Gson().toJson(data.getGoodsAttributeSpecConsultList()).contains("\"" + referSizeList.get(i).getName() + "\"")) {
                    for (int j = 0; j < data.getGoodsAttributeSpecConsultList().size(); j++) {
                        if (data.getGoodsAttributeSpecConsultList().get(j).getSpecName().equals(referSizeList.get(i).getName())) {
                            nums.append(data.getGoodsAttributeSpecConsultList().get(j).getNum() + ",");
                            nums1.append(data.getGoodsAttributeSpecConsultList().get(j).getNum1() + ",");
                            name.append(data.getGoodsAttributeSpecConsultList().get(j).getSpecName() + ":"
                                    + data.getGoodsAttributeSpecConsultList().get(j).getNum() + "-"
                                    + data.getGoodsAttributeSpecConsultList().get(j).getNum1() + "  ");

                            ReferSizeBean bean = new ReferSizeBean();
                            bean.setName(data.getGoodsAttributeSpecConsultList().get(j).getSpecName());
                            bean.setMinNum(data.getGoodsAttributeSpecConsultList().get(j).getNum() + "");
                            bean.setMaxNum(data.getGoodsAttributeSpecConsultList().get(j).getNum1() + "");

                            beans.add(bean);
                        }
                    }
                } else {
                    nums.append("70,");
                    nums1.append("250,");
                    name.append(referSizeList.get(i).getName() + ":70-250  ");

                    ReferSizeBean bean = new ReferSizeBean();
                    bean.setName(referSizeList.get(i).getName());
                    bean.setMinNum("70");
                    bean.setMaxNum("250");
                    beans.add(bean);
                }
            }
            this.nums = nums.toString().substring(0, nums.toString().length() - 1);
            this.nums1 = nums1.toString().substring(0, nums1.toString().length() - 1);
            tvReferSize.setText(name);
            referSizeList = beans;
        }
    }

    private void getColor() {
        // Fetches all colors and marks each one already in colorList as chosen, copying its image.
        // A color not found in the server list is appended as a chosen entry, and the merged list
        // replaces colorList so the color picker opens with the current picks.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/selectAttribute")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        List<HomeTagListBean> colors = response.body().getData();
                        for (int i = 0; i < colorList.size(); i++) {
                            // The quoted-name substring test on the JSON decides whether to look
                            // for a match; the exact-name loop then marks every server entry with
                            // that name.
                            if (new Gson().toJson(colors).contains("\"" + colorList.get(i).getName() + "\"")) {
                                for (int j = 0; j < colors.size(); j++) {
                                    if (colorList.get(i).getName().equals(colors.get(j).getName())) {
                                        colors.get(j).setChoose(true);
                                        colors.get(j).setUrl(colorList.get(i).getUrl());
                                    }
                                }
                            } else {
                                HomeTagListBean bean = new HomeTagListBean();
                                bean.setChoose(true);
                                bean.setName(colorList.get(i).getName());
                                bean.setUrl(colorList.get(i).getUrl());
                                bean.setsId(colorList.get(i).getsId());
                                bean.setId(colorList.get(i).getId());
                                colors.add(bean);
                            }
                        }
                        colorList = colors;
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void getSpec(String labelId) {
        // Fetches the sizes for labelId and merges the current sizeList into them the same way
        // getColor merges colors, keeping custom sizes as chosen extras.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/selectSpec")
                .tag(this)
                .params("labelId", labelId)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        List<HomeTagListBean> colors = response.body().getData();
                        for (int i = 0; i < sizeList.size(); i++) {
                            if (new Gson().toJson(colors).contains("\"" + sizeList.get(i).getName() + "\"")) {
                                for (int j = 0; j < colors.size(); j++) {
                                    if (sizeList.get(i).getName().equals(colors.get(j).getName())) {
                                        colors.get(j).setChoose(true);
                                        colors.get(j).setUrl(sizeList.get(i).getUrl());
                                    }
                                }
                            } else {
                                HomeTagListBean bean = new HomeTagListBean();
                                bean.setChoose(true);
                                bean.setName(sizeList.get(i).getName());
                                bean.setUrl(sizeList.get(i).getUrl());
                                bean.setsId(sizeList.get(i).getsId());
                                bean.setId(sizeList.get(i).getId());
                                colors.add(bean);
                            }
                        }
                        sizeList = colors;
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void getLabel() {
        // Loads the first-level categories and marks the one equal to labelId1. It then requests
        // the second level for labelId1, so list2 always follows list1.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/label")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        list1 = response.body().getData();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if (labelId1 == response.body().getData().get(i).getId()) {
                                list1.get(i).setChoose(true);
                            }
                        }
                        getSecond(labelId1);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    private void getSecond(int labelId) {
        // Loads the second-level categories for the given first-level id and marks the one equal
        // to labelId2.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://api.example/api/fuzhuang/goods/second")
                .tag(this)
                .params("id", labelId)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        list2 = response.body().getData();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if (labelId2 == response.body().getData().get(i).getId()) {
                                list2.get(i).setChoose(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Reads the event code and takes no action for any event.
        event.getEventCode();
    }

}
