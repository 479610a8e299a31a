/*
 * Lets a supplier fill in a goods form and submit it as a new listing or as an edit of an existing
 * one. onClick routes each tap to a bottom dialog, to a child screen started for a result, or to a
 * PictureSelector picker. Dialog callbacks and onActivityResult store the choices in fields.
 * Images and videos are uploaded as soon as they are picked, and only the server paths that come
 * back are kept. Once both colours and sizes are picked, setZKC rebuilds the stock grid and clears
 * earlier counts. doSubmit then validates the form, copies the image paths into fixed slots and
 * posts everything to the save or the update endpoint, chosen by the title passed in.
 */
package com.calvebex.yilaiqueck.activity.user;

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
import com.calvebex.yilaiqueck.activity.boss.AddStockActivity;
import com.calvebex.yilaiqueck.activity.boss.ChooseColorActivity;
import com.calvebex.yilaiqueck.activity.boss.ChooseSizeActivity;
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
 * The fields carry the form state between taps. The list fields are handed back into the dialogs
 * and child screens when they are opened again, and each callback replaces them with the list it
 * returns.
 */
public class SupplierAddGoodsActivity extends EventActivity {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_labelId)
    TextView tvLabelId;//商品分类
    @BindView(R.id.tv_Attr)
    TextView tvAttr;//商品属性
    @BindView(R.id.tv_ReferSize)
    TextView tvReferSize;//参考尺寸
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;//添加存货
    @BindView(R.id.tv_ViewSize)
    TextView tvViewSize;//添加颜色
    @BindView(R.id.tv_Size)
    TextView tvSize;//添加尺寸
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_Name)
    EditText etName;
    @BindView(R.id.et_Price)
    EditText etPrice;
    @BindView(R.id.et_OldPrice)
    EditText etOldPrice;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    private GoodsImageCloseAdapter imageAdapter;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;//加入推荐
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;//允许删减
    @BindView(R.id.iv_Warn)
    ImageView ivWarn;//库存提醒
    @BindView(R.id.iv_unlimited)
    ImageView ivUnlimited;//不限
    @BindView(R.id.tv_storehouseId)
    TextView tvStorehouseId;//仓库名称
    @BindView(R.id.textTotalInventory)
    TextView tvTotalInventory;//库存
    @BindView(R.id.tv_Tag)
    TextView tvTag;//标签
    @BindView(R.id.tv_class)
    TextView tvClass;//新品特价
    @BindView(R.id.et_Weight)
    EditText etWeight;//重量
    @BindView(R.id.tv_keep)
    TextView tvKeep;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    /**
     * First- and second-level category lists returned by the category dialog. They are passed back
     * to it on the next open, together with labelId1 and labelId2.
     */
    private List<HomeTagListBean> list1=new ArrayList<>();
    private List<HomeTagListBean> list2=new ArrayList<>();
    private List<HomeTagListBean> ckList=new ArrayList<>();
    private List<HomeTagListBean> bqList=new ArrayList<>();
    private List<HomeTagListBean> colorList=new ArrayList<>();
    private List<HomeTagListBean> sizeList=new ArrayList<>();
    private List<HomeSPSXBean> spsxList=new ArrayList<>();
    /**
     * -1 means no category has been picked yet. While labelId2 is -1, the size and attribute
     * pickers refuse to open.
     */
    private int labelId1=-1;
    private int labelId2=-1;
    /**
     * -1 until a warehouse is picked in the warehouse dialog; the value is handed back to that
     * dialog on each open.
     */
    private int storehouseId=-1;
    /**
     * reduce, recommend and Warn are 0/1 flags flipped by their icons in onClick.
     */
    private int reduce = 0;
    private int recommend = 1;
    private int Warn = 0;
    /**
     * 1 means stock is counted: the total shows as "<much>件" and state-0 submits require stock. 0
     * means unlimited and shows "不限".
     */
    private int unlimited = 1;
    /**
     * Set by the button that triggers doSubmit: 0 runs the full required-field checks, 2 checks
     * only the images. The value itself is also sent to the server.
     */
    private int state=-1;
    /**
     * "1", "2" or "3" for the new, special-price and clearance options picked in the ll_class
     * dialog.
     */
    private String isClass = "1";
    /**
     * much is the total stock count as a string. It starts at "0", is replaced by
     * AddStockActivity's result, and is reset to "0" by setZKC and by a confirmed category change.
     */
    private String attributeValueIds,stocks,imageHeight,imageSize,imageWidth,much="0",TagIds;
    /**
     * attributeNames and specNames are the comma-joined colour and size names. imageUrls holds the
     * colour image URLs, with the text "null" for colours that have none. video is the server path
     * of the uploaded video. image to image9 are filled only inside doSubmit.
     */
    private String attributeNames,specNames,imageUrls,video,image,image1,image2,image3,image4,image5,image6,image7,image8,image9;
    private List<AddStockBean> addStockList=new ArrayList<>();
    private List<ReferSizeBean> referSizeList=new ArrayList<>();
    private String title;
    private BGoodsDetailsBean data;
    /**
     * Position in the current upload batch of the next file updataImg will send; chooseImg resets
     * it to 0 before each batch.
     */
    private int index = 0;
    /**
     * Values returned by the reference-size dialog; doSubmit sends each one only when it is
     * non-empty.
     */
    private String nums,nums1;
    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("供应商发布商品页面");
        return R.layout.activity_supplier_add_goods;
    }


    @Override
    protected void initView() {
        // With tv_add hidden, the form is sent through tv_keep, which is relabelled as the submit
        // button and sends state 2.
        tvAdd.setVisibility(View.GONE);
        tvKeep.setText("提交");
        // doSubmit compares this title with the edit-goods title to choose between update and
        // save, so a caller must always supply it.
        title=getIntent().getStringExtra("title");
        // The goods being edited, as EditGoodsActivity takes them; null when adding.
        data=(BGoodsDetailsBean) getIntent().getSerializableExtra("data");
        txtDefaultTitle.setText(title);
        imageAdapter = new GoodsImageCloseAdapter();
        // Three-column grid of uploaded images. Its adapter data is the single source doSubmit
        // reads the image paths from.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing an item changes only the adapter's list. Because doSubmit builds the
                // image slots from that list, the removed picture is left out of the next submit.
                if (view.getId() == R.id.iv_close) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }else if (view.getId()==R.id.img){
                    // Each stored result is a relative server path, so the media host is prefixed
                    // to build full URLs. The viewer then opens at the tapped position.
                    List<String> img=new ArrayList<>();
                    for (int i=0; i<imageAdapter.getData().size(); i++){
                        img.add("https://media-cdn.example"+imageAdapter.getData().get(i).getResult());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgList", new ArrayList<>(img));
                    bundle.putInt("curIndex",position);
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoPlayActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        // Shows the initial total of 0 items, since unlimited starts at 1 (counted).
        tvTotalInventory.setText(much+"件");
    }

    @OnClick({R.id.img_default_return, R.id.ll_Classify, R.id.iv_Warn,
            R.id.ll_Attr,R.id.iv_reduce,R.id.iv_recommend,R.id.iv_unlimited,
            R.id.ll_Warehouse, R.id.tv_add,
            R.id.ll_ColorSize,R.id.tv_keep,
            R.id.ll_Inventory,R.id.ll_Size,
            R.id.ll_ReferSize,R.id.iv_add,
            R.id.iv_close,R.id.ll_TagIds,
            R.id.iv_add_video,R.id.ll_class,
    })
    public void onClick(View view) {
        // Each case either opens a picker whose callback writes the matching fields, toggles a
        // flag, or triggers doSubmit with a state.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_Classify://商品分类
                // The current lists and ids are passed in so the dialog can show the earlier
                // choice. The callback gets the new name, both ids and both lists.
                new BottomFLDialog(this, R.style.bottomDialog, new BottomFLDialog.Callback() {
                    @Override
                    public void onSelected(String name, int id1, int id2, List<HomeTagListBean> lis1,
                                           List<HomeTagListBean> lis2) {
                        // The confirm dialog appears only when a category is already shown and
                        // either level differs. For example, going from 3/7 to 3/8 asks first,
                        // while the first pick goes straight to the else branch. Sizes, stock and
                        // reference sizes are tied to the category, so confirming clears them; the
                        // colours are kept. Cancelling leaves everything unchanged.
                        if (!TextUtils.isEmpty(tvLabelId.getText().toString())&&labelId1!=id1||
                                !TextUtils.isEmpty(tvLabelId.getText().toString())&&labelId2!=id2){
                            BaseTitleDialog dialog = new BaseTitleDialog(SupplierAddGoodsActivity.this, R.style.SubmitDialog,"检测到新的分类,需要重新设置尺寸,库存,参考尺码等属性?");
                            dialog.show();
                            dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                                @Override
                                public void onSuccess() {
                                    tvSize.setText(null);
                                    sizeList.clear();
                                    addStockList.clear();
                                    much="0";
                                    // Returns to counted stock with a zero total, so the cleared
                                    // stock must be entered again before a state-0 submit.
                                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                                    unlimited = 1;
                                    tvTotalInventory.setText(much+"件");
                                    tvInventory.setText(null);
                                    tvReferSize.setText(null);
                                    referSizeList.clear();
                                    tvLabelId.setText(name);
                                    labelId1 = id1;
                                    labelId2 = id2;
                                    list1=lis1;
                                    list2=lis2;
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }else {
                            tvLabelId.setText(name);
                            labelId1 = id1;
                            labelId2 = id2;
                            list1=lis1;
                            list2=lis2;
                        }

                    }
                }, list1,list2, labelId1,labelId2,null).show();
                break;
            case R.id.ll_Warehouse://仓库
                new BottomCKDialog(this, R.style.bottomDialog, new BottomCKDialog.Callback() {
                    @Override
                    public void onSelected(String name,int id, List<HomeTagListBean> list) {
                        tvStorehouseId.setText(name);
                        storehouseId=id;
                        ckList = list;
                    }
                }, ckList,storehouseId,null).show();
                break;
            case R.id.iv_add://添加图片
                // maxImgNum caps the grid at 9. The free slots become the picker's selection
                // limit: with 7 images shown, at most 2 more can be chosen.
                if (maxImgNum - imageAdapter.getData().size() == 0) {
                    ToastUtils.showShort("最多上传"+maxImgNum+"张");
                    return;
                }
                // This copy of the current images is what updataImg places ahead of the new
                // uploads when the batch finishes.
                List<UploadFileBean> dataList=new ArrayList<>();
                for (int i=0;i<imageAdapter.getData().size();i++){
                    dataList.add(imageAdapter.getData().get(i));
                }
                chooseImg(maxImgNum - imageAdapter.getData().size(),dataList);
                break;
            case R.id.iv_add_video:
                chooseVideo();
                break;
            case R.id.ll_Size://尺寸规格
                // The size screen needs the second-level category id, sent as "_labelId". Its
                // result returns under request code 102.
                if (labelId2==-1){
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("_labelId",""+labelId2);
                bundle2.putSerializable("sizeColor",(Serializable)sizeList);
                bundle2.putString("_type",txtDefaultTitle.getText().toString());
                Intent intent = new Intent();
                intent.putExtras(bundle2);
                intent.setClass(this, ChooseSizeActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_close:
                // Confirming clears video, so doSubmit omits the video parameter, and hides the
                // thumbnail container.
                BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog,"是否移除当前视频?");
                dialog.show();
                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        video=null;
                        rlVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ll_Attr://商品属性
                if (labelId2==-1){
                    ToastUtils.showShort("请先添加分类");
                    ToastUtils.shake(tvLabelId);
                    return;
                }
                // Fetches the attribute groups for the chosen second-level category. The request
                // is tagged with this activity.
                OkGo.<LjbResponse<List<HomeSPSXBean>>>post("https://shop-api.example/api/fuzhuang/goods/getGoodsAttribute")
                        .tag(this)
                        .params("labelId", labelId2)
                        .execute(new JsonCallback<LjbResponse<List<HomeSPSXBean>>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                                List<HomeSPSXBean> list=new ArrayList<>();
                                // Only groups that have at least one value are offered. If none
                                // remain, a toast says the category has no attributes and no
                                // dialog opens.
                                for (int i=0; i<response.body().getData().size(); i++){
                                    if (response.body().getData().get(i).getList().size()>0){
                                        list.add(response.body().getData().get(i));
                                    }
                                }
                                if (list.size()>0) {
                                    new BottomSPSXDialog(SupplierAddGoodsActivity.this, R.style.bottomDialog, new BottomSPSXDialog.Callback() {
                                        @Override
                                        public void onSelected(String name,String ide,List<HomeSPSXBean> list) {
                                            tvAttr.setText(name);
                                            attributeValueIds =ide;
                                            spsxList=list;
                                            MyLogUtils.Log_e("商品属性："+attributeValueIds);
                                        }
                                    }, list,spsxList).show();
                                }else {
                                    ToastUtils.showShort("该分类没有属性值");
                                    ToastUtils.shake(tvLabelId);
                                }
                            }

                            @Override
                            public void onError(Response<LjbResponse<List<HomeSPSXBean>>> response) {
                                super.onError(response);
                                // Network or parse failures are reported through ApiOnSuccessMsg
                                // using the exception message.
                                ApiOnSuccessMsg.onError(response.getException().getMessage());

                            }
                        });
                break;
            case R.id.ll_ReferSize://参考尺寸
                // Reference sizes come from referSizeList, which onActivityResult rebuilds from
                // the chosen sizes. Without sizes there is nothing to offer.
                if (TextUtils.isEmpty(tvSize.getText().toString())) {
                    ToastUtils.showShort("请先添加尺寸");
                    ToastUtils.shake(tvSize);
                    return;
                }
                new BottomCKCCDialog(this, R.style.bottomDialog, new BottomCKCCDialog.Callback() {
                    @Override
                    public void onSelected(String num0,String num,String sizeName,List<ReferSizeBean> list) {
                        // The first two callback values are kept for doSubmit, which sends them as
                        // nums and nums1.
                        nums=num0;
                        nums1=num;
                        tvReferSize.setText(sizeName);
                        referSizeList=list;
                    }
                }, referSizeList).show();
                break;
            case R.id.ll_Inventory://存货
                // AddStockActivity edits the colour × size grid that setZKC builds, so it needs
                // both colours and sizes first.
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
                Bundle bundle21 = new Bundle();
                // The grid is passed in and the edited one comes back under request code 101 with
                // the stock string, its display text and the total.
                bundle21.putSerializable("_colorSize",(Serializable)addStockList);
                Intent intent1 = new Intent();
                intent1.putExtras(bundle21);
                intent1.setClass(this, AddStockActivity.class);
                startActivityForResult(intent1, 101);
                break;
            case R.id.ll_ColorSize://添加颜色
                Bundle bundle1 = new Bundle();
                // The colour list carries each entry's chosen flag and image URL. The result
                // returns under request code 100.
                bundle1.putSerializable("listColor",(Serializable)colorList);
                bundle1.putString("_type",txtDefaultTitle.getText().toString());
                Intent intent2 = new Intent();
                intent2.putExtras(bundle1);
                intent2.setClass(this, ChooseColorActivity.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.iv_reduce://允许删减
                // For reduce, and for Warn below, the selected icon goes with 0 and the plain icon
                // with 1. recommend pairs them the other way round.
                if (reduce == 1) {
                    ivReduce.setImageResource(R.mipmap.btn_sel_1);
                    reduce = 0;
                } else {
                    ivReduce.setImageResource(R.mipmap.btn_nor);
                    reduce = 1;
                }
                break;
            case R.id.iv_recommend://加入推荐
                if (recommend == 1) {
                    ivRecommend.setImageResource(R.mipmap.btn_nor);
                    recommend = 0;
                } else {
                    ivRecommend.setImageResource(R.mipmap.btn_sel_1);
                    recommend = 1;
                }
                break;
            case R.id.iv_Warn://库存提醒
                if (Warn == 1) {
                    ivWarn.setImageResource(R.mipmap.btn_sel_1);
                    Warn = 0;
                } else {
                    ivWarn.setImageResource(R.mipmap.btn_nor);
                    Warn = 1;
                }
                break;
            case R.id.iv_unlimited://不限
                // In clearance mode stock must be counted. The toggle is refused, and counted mode
                // with the current total is restored.
                if (tvClass.getText().toString().equals("清仓")){
                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                    unlimited = 1;
                    tvTotalInventory.setText(much+"件");
                    ToastUtils.showShort("清仓商品必须设置库存");
                    ToastUtils.shake(tvInventory);
                    return;
                }
                MyLogUtils.Log_e(unlimited+"");
                // Flips between counted (1, shows "<much>件") and unlimited (0, shows "不限"). much
                // is kept, so switching back restores the same total.
                if (unlimited == 1) {
                    ivUnlimited.setImageResource(R.mipmap.btn_nor);
                    unlimited = 0;
                    tvTotalInventory.setText("不限");
                } else {
                    ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                    unlimited = 1;
                    tvTotalInventory.setText(much+"件");
                }
                break;
            case R.id.tv_keep:
                // State 2 makes doSubmit check only the images before sending.
                state=2;
                doSubmit();
                break;
            case R.id.ll_TagIds://标签
                // The dialog returns the display text, an id string and the list. TagIds and the
                // list are handed back on the next open.
                new BottomBQDialog(this, R.style.bottomDialog, new BottomBQDialog.Callback() {
                    @Override
                    public void onSelected(String str, String ids,List<HomeTagListBean> lis) {
                        tvTag.setText(str);
                        TagIds=ids;
                        bqList=lis;
                    }
                }, bqList,TagIds).show();
                break;
            case R.id.tv_add:
                // State 0 makes doSubmit require a name, category, colours, stock when counted,
                // and a valid price.
                state=0;
                doSubmit();
                break;
            case R.id.ll_class://清仓模式
                List<String> list=new ArrayList<>();
                list.add("新品");
                list.add("特价");
                list.add("清仓");
                new BottomListDialog(this, R.style.bottomDialog, new BottomListDialog.Callback() {
                    @Override
                    public void onTimeSelected(String str) {
                        tvClass.setText(str);
                        // The list offers only these three entries, so anything else here is
                        // clearance and maps to "3".
                        if (str.equals("新品")){
                            isClass="1";
                        }else  if (str.equals("特价")){
                            isClass="2";
                        }else {
                            isClass="3";
                        }
                        // Picking clearance forces counted stock, matching the refusal in the
                        // iv_unlimited case.
                        if (tvClass.getText().toString().equals("清仓")){
                            ivUnlimited.setImageResource(R.mipmap.btn_sel_1);
                            unlimited = 1;
                            tvTotalInventory.setText(much+"件");
                        }
                    }
                }, list).show();
                break;
            default:
                break;
        }
    }

    private void chooseVideo() {
        // Picks at most one video from the gallery or the camera. The crop and compression options
        // configure the picker.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)
                .maxSelectNum(1)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)        // 是否裁剪 true or false
                .compress(true)
                .compressQuality(90)
                .synOrAsy(false)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            // The size is measured in KB, so the limit is 30 × 1024 = 30720 KB,
                            // i.e. 30 MB. A larger file gets a toast and is not uploaded.
                            if (classFileSizeUtil.getFileOrFilesSize(result.get(0).getRealPath(), classFileSizeUtil.SIZETYPE_KB) > 30 * 1024) {
                                ToastUtils.showShort("上传文件不能大于30M");
                                dissMissProgressDialog();
                            } else {
                                // The progress dialog stays up until updataVidoo's success or
                                // error callback dismisses it.
                                showProgressDialog("视频上传中...");
                                updataVidoo(result.get(0).getRealPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }
    private void chooseImg(int num,List<UploadFileBean> list) {
        // num is the number of free grid slots, computed by the caller, so the grid cannot exceed
        // maxImgNum.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)
                .maxSelectNum(num)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)        // 是否裁剪 true or false
                .compress(true)
                .compressQuality(90)
                .compressFocusAlpha(false)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            showProgressDialog("图片批量上传中...");
                            String zsPath = "";
                            List<String> img=new ArrayList<>();
                            // For each pick, the compressed path is used if present, else the
                            // Android Q copy path, else the real path. For example, an empty
                            // compress path with a non-empty Q path selects the Q path, and the
                            // third test then does not apply.
                            for (int i = 0; i < result.size(); i++) {
                                if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    zsPath = result.get(i).getCompressPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getCompressPath()) && !TextUtils.isEmpty(result.get(i).getAndroidQToPath())) {
                                    zsPath = result.get(i).getAndroidQToPath();
                                }
                                if (TextUtils.isEmpty(result.get(i).getAndroidQToPath()) && TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                    zsPath = result.get(i).getRealPath();
                                }
                                // The limit is 10 × 1024 KB, i.e. 10 MB. Oversized files are
                                // skipped with a toast while the rest are still queued.
                                if (classFileSizeUtil.getFileOrFilesSize(zsPath, classFileSizeUtil.SIZETYPE_KB) > 10 * 1024) {
                                    ToastUtils.showShort("上传文件不能大于10M");
                                }else {
                                    img.add(zsPath);
                                }
                            }
                            // Resetting the index and the result list starts a fresh batch. If
                            // every file was skipped, the progress dialog is closed and nothing is
                            // uploaded.
                            index = 0;
                            imgList.clear();
                            if (img.size() == 0) {
                                dissMissProgressDialog();
                                return;
                            }
                            updataImg(img, list);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    private int maxImgNum = 9;
    private List<UploadFileBean> imgList = new ArrayList<>();
    /**
     * Uploads imgs one file per call, at position index, and chains the calls. Each success
     * appends the returned bean to imgList. The last one then replaces the adapter data with list
     * followed by imgList. For example, with 2 existing images and 3 picks, calls for index 0, 1
     * and 2 run, and after the third the grid holds 5 items.
     */
    private void updataImg(List<String> imgs, List<UploadFileBean> list) {

        MyLogUtils.Log_e("上传第"+index+"次");
        HttpParams params = new HttpParams();
        params.put("file", new File(imgs.get(index)));
        OkGo.<LjbResponse<UploadFileBean>>post("https://shop-api.example/api/file/fileUploadMap")
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                        // index is advanced before the comparison, so index == imgs.size() means
                        // the file just returned was the last one.
                        index++;
                        boolean isfinish = false;
                        if (index == imgs.size()) {
                            isfinish = true;
                            imgList.add(response.body().getData());
                            if (isfinish) {
                                dissMissProgressDialog();
                            }
                        } else {
                            imgList.add(response.body().getData());
                            // 每次图片上传成功之后  需要延迟300MS进行下次请求
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updataImg(imgs, list);
                                }
                            }, 300);
                        }
                        if (isfinish) {
                            List<UploadFileBean> dataList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                dataList.add(list.get(i));
                            }
                            for (int i = 0; i < imgList.size(); i++) {
                                dataList.add(imgList.get(i));
                            }
                            // setNewData replaces the whole list. Items removed from the grid
                            // while the batch was running come back, because list was copied
                            // before the upload started.
                            imageAdapter.setNewData(dataList);
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<UploadFileBean>> response) {
                        super.onError(response);
                        // The chain stops here: nothing further is scheduled, and the adapter
                        // keeps its earlier data even for files of this batch that already
                        // uploaded.
                        index++;
                        ToastUtils.showShort("文件上传失败："+response.getException().getMessage());
                        dissMissProgressDialog();
                    }
                });
    }

    /**
     * Uploads a single video. On success the thumbnail shows the first frame of the local file,
     * and the server path from the response is kept for doSubmit.
     */
    private void updataVidoo(String path) {
        HttpParams params = new HttpParams();
        params.put("file", new File(path));
        OkGo.<LjbResponse<UploadFileBean>>post("https://shop-api.example/api/file/fileUpload")
                .isMultipart(true)
                .params(params).execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
                dissMissProgressDialog();
                rlVideo.setVisibility(View.VISIBLE);
                Glide.with(SupplierAddGoodsActivity.this)
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .frame(0)
                                        .centerCrop()
                        )
                        .load(path)
                        .into(ivVideo);
                video = response.body().getData().getVideo();
            }

            @Override
            public void onError(Response<LjbResponse<UploadFileBean>> response) {
                super.onError(response);
                ToastUtils.showShort("文件上传失败："+response.getException().getMessage());
                dissMissProgressDialog();
            }
        });
    }

    /**
     * Bound to the main looper so the delayed upload steps run on the UI thread, where they touch
     * the adapter.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Returns a frame from a local video file, or null when the retriever rejects the path with
     * IllegalArgumentException. The retriever is always released in finally.
     */
    public static Bitmap getLocalVideoBitmap(String videoUrl) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(videoUrl);
                return media.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                media.release();
            }
            return null;
        } catch (Throwable t) {
            // Any other throwable, including one from release(), leaves this method unchanged
            // through sneakyThrow. The outer throw only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // release() may declare a checked exception; pass it on unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable as is, without
        // wrapping it.
        throw (T) t;
    }

    private List<Integer> etNum=new ArrayList<Integer>();
    /**
     * The steps run in order: check the images, fill the image slots, run the state-0 checks,
     * choose the endpoint, build the params and post. On success it posts a MessageEvent on RxBus
     * and closes the screen.
     */
    private void doSubmit() {
        if (imageAdapter.getData().size() == 0) {
            ToastUtils.showShort("请上传商品图片");
            return;
        }
        // image and image1 both hold the first picture, imageN holds the N-th, and unused slots
        // are "". With 3 images a, b, c: image = image1 = a, image2 = b, image3 = c, and image4 to
        // image9 are "".
        if (imageAdapter.getData().size() == 1) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = "";
            image3 = "";
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";

        }
        if (imageAdapter.getData().size() == 2) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = "";
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";

        }
        if (imageAdapter.getData().size() == 3) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = "";
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        }
        if (imageAdapter.getData().size() == 4) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = "";
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";
        }
        if (imageAdapter.getData().size() == 5) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = "";
            image7 = "";
            image8 = "";
            image9 = "";

        }
        if (imageAdapter.getData().size() == 6) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = "";
            image8 = "";
            image9 = "";

        }
        if (imageAdapter.getData().size() == 7) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = "";
            image9 = "";

        }
        if (imageAdapter.getData().size() == 8) {
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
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
            image = imageAdapter.getData().get(0).getResult();
            image1 = imageAdapter.getData().get(0).getResult();
            image2 = imageAdapter.getData().get(1).getResult();
            image3 = imageAdapter.getData().get(2).getResult();
            image4 = imageAdapter.getData().get(3).getResult();
            image5 = imageAdapter.getData().get(4).getResult();
            image6 = imageAdapter.getData().get(5).getResult();
            image7 = imageAdapter.getData().get(6).getResult();
            image8 = imageAdapter.getData().get(7).getResult();
            image9 = imageAdapter.getData().get(8).getResult();
        }
        // After the slots are filled, this is empty only when the first picture's stored result is
        // empty.
        if (TextUtils.isEmpty(image)||TextUtils.isEmpty(image1)) {
            ToastUtils.showShort("最少上传1张图片");
            return;
        }

        if (state==0) {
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
            // && binds tighter than ||, so this reads (counted and no stock text) or (counted and
            // total "0"). In unlimited mode the stock check is skipped.
            if (unlimited==1&&TextUtils.isEmpty(tvInventory.getText().toString())||
                    unlimited==1&&much.equals("0")){
                ToastUtils.showShort("请添加商品库存");
                ToastUtils.shake(tvInventory);
                return;
            }

            // An empty price, or one StringUtils.isZeroOrInvalid flags, is rejected.
            if (TextUtils.isEmpty(etPrice.getText().toString().trim())||StringUtils.isZeroOrInvalid(etPrice.getText().toString())) {
                ToastUtils.showShort("请输入批发价");
                ToastUtils.shake(etPrice);
                return;
            }

        }
        showProgressDialog("发布中...");
        String url;
        HttpParams params = new HttpParams();
        // Editing requires data, the goods passed in, because its id is sent as goodsId to the
        // update endpoint.
        if (title.equals("编辑商品")){
            url = "https://shop-api.example/api/fuzhuang/goods/updateGoods";
            params.put("goodsId",data.getId());
        }else {
            url = "https://shop-api.example/api/fuzhuang/goods/saveGoods";
        }

        // The session and the business account are read from shared preferences rather than from
        // the form.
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
        // video is omitted when no video was uploaded, or after it was removed through iv_close.
        if (!TextUtils.isEmpty(video))
            params.put("video", video);
        params.put("price", etPrice.getText().toString());
        params.put("unlimited", unlimited);
        params.put("stock", much);
        params.put("state", state);
        if (!TextUtils.isEmpty(attributeValueIds))
            params.put("attributeValueIds", attributeValueIds);
        params.put("attributeNames" , attributeNames);
        params.put("specNames" , specNames);
        // Colours without an image were recorded as "null"; each such marker is replaced with the
        // main image. For example, "u1,null" becomes "u1,<image>".
        if (!TextUtils.isEmpty(imageUrls)) {
            if (imageUrls.contains("null")) {
                params.put("images" , imageUrls.replace("null", image));
            } else {
                params.put("images" , imageUrls);
            }
        }
        params.put("stocks", stocks);
        // Height, width and size are taken from the first grid item only, the same picture used
        // for image and image1.
        params.put("imageHeight", imageAdapter.getData().get(0).getHeight());
        params.put("imageWidth", imageAdapter.getData().get(0).getWidth());
        params.put("imageSize", imageAdapter.getData().get(0).getSize());
        if (!TextUtils.isEmpty(nums))
            params.put("nums", nums);
        if (!TextUtils.isEmpty(nums1))
            params.put("nums1", nums1);
        OkGo.<LjbResponse<Object>>post(url+"")
                .tag(this)
                .params(params).execute(new JsonCallback<LjbResponse<Object>>() {
            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                ToastUtils.showShort("操作成功");
                dissMissProgressDialog();
                // Other screens listening on RxBus are notified before this one finishes.
                RxBus.getDefault().post(new MessageEvent(100030));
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
        // Drops any pending delayed upload step so the chain in updataImg does not continue after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screens report success with result code 1; any other code leaves the form
        // untouched.
        if (resultCode==1&&requestCode==100) {
            StringBuffer sb=new StringBuffer();
            StringBuffer sb1=new StringBuffer();
            colorList= (List<HomeTagListBean>) data.getSerializableExtra("listColor");
            // Names and URLs of the chosen colours are joined with a comma and the trailing comma
            // is cut off. For example, red with URL u1 and blue without one give "red,blue" and
            // "u1,null".
            for (int i=0; i<colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    sb.append(colorList.get(i).getName() + ",");
                    if (TextUtils.isEmpty(colorList.get(i).getUrl())){
                        sb1.append("null" + ",");
                    }else{
                        sb1.append(colorList.get(i).getUrl() + ",");
                    }
                }
            }
            tvViewSize.setText(sb.toString().substring(0, sb.toString().length() - 1));
            attributeNames = sb.toString().substring(0, sb.toString().length() - 1);
            imageUrls=sb1.toString().substring(0, sb1.toString().length() - 1);
            setZKC();
        }else if (resultCode==1&&requestCode==102){
            // The size names arrive comma-joined. referSizeList is rebuilt with one entry per
            // size, which drops any earlier reference-size choice.
            specNames=data.getStringExtra("sizeName");
            sizeList= (List<HomeTagListBean>) data.getSerializableExtra("listSize");
            referSizeList.clear();
            tvSize.setText(specNames);
            for (int i=0; i<specNames.split(",").length; i++){
                ReferSizeBean bean=new ReferSizeBean();
                bean.setName(specNames.split(",")[i]);
                referSizeList.add(bean);
            }
            setZKC();
        }else if (resultCode==1&&requestCode==101){
            // The stock result replaces the grid, its display text and the total. The total is
            // shown only in counted mode.
            stocks = data.getStringExtra("stocks");
            tvInventory.setText(data.getStringExtra("stocksName"));
            addStockList= (List<AddStockBean>) data.getSerializableExtra("list");
            much=data.getStringExtra("much");
            if (unlimited == 1) {
                tvTotalInventory.setText(much+"件");
            } else {
                tvTotalInventory.setText("不限");
            }
        }
    }
    /**
     * Runs after a colour or size result and acts only once both are set. It discards earlier
     * stock by setting much to "0", stocks to null and clearing the stock text, then builds one
     * AddStockBean per chosen colour with a 0-count SizeBean for each size. For example, 2 colours
     * × 3 sizes give 2 beans of 3 sizes each.
     */
    private void setZKC() {
        if (!TextUtils.isEmpty(tvViewSize.getText().toString()) && !TextUtils.isEmpty(tvSize.getText().toString())) {
           MyLogUtils.Log_e("colorList>>" + new Gson().toJson(colorList));
           MyLogUtils.Log_e("specNames>>" + specNames);
            addStockList.clear();
            much = "0";
            stocks = null;
            tvInventory.setText(null);
            if (unlimited == 1) {
                tvTotalInventory.setText(much+"件");
            }
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).isChoose()) {
                    AddStockBean bean = new AddStockBean();
                    bean.setColorName(colorList.get(i).getName());
                    bean.setImgUrl(colorList.get(i).getUrl());
                    List<AddStockBean.SizeBean> list = new ArrayList<>();
                    for (int j = 0; j < specNames.split(",").length; j++) {
                        AddStockBean.SizeBean sizeBean = new AddStockBean.SizeBean();
                        sizeBean.setName(specNames.split(",")[j]);
                        sizeBean.setNum(0);
                        list.add(sizeBean);
                        bean.setSize(list);
                    }
                    addStockList.add(bean);
                }
            }
        }
    }
    /**
     * The switch has no cases, so every event delivered to this screen is ignored.
     */
    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {

        }
    }
}
