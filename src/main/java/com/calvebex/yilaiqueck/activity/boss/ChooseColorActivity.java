/*
 * Lets the user pick product colors, attach one uploaded image to each chosen color, add new color
 * names and return the result to the caller. The color list comes from the launching intent, or
 * from a server request when that list is empty. Both paths end in saveUpdateImg, which rebuilds
 * the image tiles from the adapter's choose flags. Tapping a tile opens a single-image picker,
 * uploads the compressed file and stores the returned URL on the matching color, then rebuilds the
 * tiles. The add button packs chosen names, image names and URLs into result code 1 and finishes.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calvebex.yilaiqueck.adapter.BottomMoreTagList2Adapter;
import com.calvebex.yilaiqueck.adapter.UpdateColorImgAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.UpdateColorImgBean;
import com.calvebex.yilaiqueck.data.UploadFileBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.GlideEngine;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.utils.classFileSizeUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseColorActivity extends BaseActivity {
  @BindView(R.id.txt_default_title)
  TextView txtDefaultTitle;
  @BindView(R.id.rv_color)
  RecyclerView rvColor;
  /**
   * Its data list is the working copy whose choose flags and URLs the rest of the activity reads
   * and edits.
   */
  private BottomMoreTagList2Adapter mColorAdapter;
  private UpdateColorImgAdapter mImgAdapter;
  /**
   * Maps a chosen color name to its image URL, which stays null until an upload succeeds. Because
   * it is keyed by name, two colors with the same name share one tile.
   */
  private Map<String, String> updateImg = new HashMap<>();
  private List<HomeTagListBean> colorList = new ArrayList<>();
  /**
   * Set only when a color is added on the edit-goods path, where it adds the isAdd extra to the
   * result.
   */
  private boolean isAdd = false;
  /**
   * Names chosen at return time (colorNew) and at start (colorOld); both lists are only logged.
   */
  private List<String> colorNew = new ArrayList<>();
  private List<String> colorOld = new ArrayList<>();
  private String type;
  @BindView(R.id.rv_img)
  RecyclerView rvImg;

  @Override
  protected int getLayoutId() {
    MyLogUtils.Log_e("选择颜色页面");
    return R.layout.activity_choose_color;
  }

  @Override
  protected void initView() {
    txtDefaultTitle.setText("颜色/尺寸");
    // Decides in onClick whether adding a color first needs the restock confirmation dialog.
    type = getIntent().getStringExtra("_type");
    MyLogUtils.Log_e("类型：" + type);
    // 颜色
    rvColor.setLayoutManager(new GridLayoutManager(mContext, 4));
    mColorAdapter = new BottomMoreTagList2Adapter();
    rvColor.setAdapter(mColorAdapter);
    mColorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_name) {
          mColorAdapter.setPosition(position);
          // Rebuilds the tiles after the adapter handles the tapped index, so newly chosen colors
          // gain a tile and dropped ones lose theirs.
          saveUpdateImg();
        }
      }
    });
    // 底部图片
    mImgAdapter = new UpdateColorImgAdapter();
    rvImg.setLayoutManager(new GridLayoutManager(mContext, 4));
    rvImg.setAdapter(mImgAdapter);
    mImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_img) {
          // Passes the tile's color name along so the uploaded URL can later be matched back to
          // that color.
          chooseImg(mImgAdapter.getData().get(position).getName());
        }
      }
    });
    colorList = (List<HomeTagListBean>) getIntent().getSerializableExtra("listColor");
    // Names already chosen on arrival are recorded before the list is shown. An empty list means
    // nothing was passed in, so the colors are fetched instead.
    if (colorList.size() > 0) {// 商品颜色已选取
      for (int i = 0; i < colorList.size(); i++) {
        if (colorList.get(i).isChoose()) {
          colorOld.add(colorList.get(i).getName());
        }
      }
      mColorAdapter.setNewData(colorList);
      saveUpdateImg();
    } else {
      getColor();
    }
  }

  private void chooseImg(String name) {
    // Single-select gallery with a camera button. Output is compressed at quality 90 and cropping
    // is turned off.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
        .selectionMode(PictureConfig.SINGLE)// 单选或多选PictureConfig.MULTIPLE : PictureConfig.SINGLE
        .isSingleDirectReturn(true)//单选 开启单选模式  selectionMode为SINGLE时有效
        .isCamera(true)// 是否显示拍照按钮 true or false
        .isZoomAnim(true) // 图片列表点击 缩放效果
        .enableCrop(false)// 是否裁剪
        .compress(true)// 是否压缩
        .compressQuality(90)// 图片压缩后输出质量
        .compressFocusAlpha(false)// 是否开启压缩后的图片支持透明度
        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> result) {// 结果回调
            // Only the first pick is used: the picker is in single mode. An empty
            // compressed path leaves everything as it was.
            if (result.size() > 0) {
              String path = result.get(0).getCompressPath();
              if (TextUtils.isEmpty(path)) return;
              // The size is measured in KB, so any file over 10240 KB (10 MB) is refused before an
              // upload starts.
              if (classFileSizeUtil.getFileOrFilesSize(path, classFileSizeUtil.SIZETYPE_KB) > 10240) {
                ToastUtils.showShort("上传文件不能大于1024M");
                return;
              }
              updataImg(path, name);
            }
          }

          @Override
          public void onCancel() {// 取消
          }
        });
  }

  /**
   * Sends the file as a multipart field named file; the result string in the response becomes the
   * color's image URL.
   */
  private void updataImg(String imgSrc, String name) {
    HttpParams params = new HttpParams();
    params.put("file", new File(imgSrc));
    OkGo.<LjbResponse<UploadFileBean>>post("https://shop.example/api/file/fileUploadMap")
        .isMultipart(true)
        .params(params)
        .execute(new JsonCallback<LjbResponse<UploadFileBean>>() {
          @Override
          public void onSuccess(Response<LjbResponse<UploadFileBean>> response) {
            MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
            // Only the first color whose name matches gets the URL. If no color matches, nothing
            // is updated, but the tiles are still rebuilt.
            for (int i = 0; i < mColorAdapter.getData().size(); i++) {
              if (mColorAdapter.getData().get(i).getName().equals(name)) {// 添加图片
                mColorAdapter.getData().get(i).setUrl(response.body().getData().getResult());
                break;
              }
            }
            saveUpdateImg();
          }

          @Override
          public void onError(Response<LjbResponse<UploadFileBean>> response) {
            super.onError(response);
            // On failure no URL is stored, so the tile keeps whatever image it had.
            ToastUtils.showShort("文件上传失败：" + response.getException().getMessage());
          }
        });
  }

  /**
   * First syncs the map with the adapter: each chosen color is put, overwriting any stored URL
   * with the adapter's own (possibly null), and each unchosen color is removed. It then makes one
   * tile per map entry, so tile order follows HashMap iteration rather than the color list. For
   * example, chosen red with URL a and chosen blue with no URL give two tiles, and blue's tile has
   * no image.
   */
  private void saveUpdateImg() {
    for (int i = 0; i < mColorAdapter.getData().size(); i++) {
      if (mColorAdapter.getData().get(i).isChoose()) {
        updateImg.put(mColorAdapter.getData().get(i).getName(), mColorAdapter.getData().get(i).getUrl());
      } else {
        updateImg.remove(mColorAdapter.getData().get(i).getName());
      }
    }
    List<UpdateColorImgBean> imgBeans = new ArrayList<>();
    for (String name : updateImg.keySet()) {
      String url = updateImg.get(name);
      UpdateColorImgBean imgBean = new UpdateColorImgBean();
      imgBean.setName(name);
      imgBean.setUrl(url);
      imgBeans.add(imgBean);
    }
    mImgAdapter.setNewData(imgBeans);
  }

  @OnClick({R.id.img_default_return, R.id.tv_add, R.id.tv_add_color})
  public void onClick(View view) {
    // A click for which AntiShake.check returns true is dropped before any branch runs.
    if (AntiShake.check(view.getId())) return;
    switch (view.getId()) {
      case R.id.img_default_return:// 返回
        finish();
        break;
      case R.id.tv_add:// 添加
        // Copies every color into a new bean, so the list returned to the caller does not share
        // objects with the adapter.
        List<HomeTagListBean> colorBeanBottom = new ArrayList<>();
        StringBuffer color = new StringBuffer();
        for (int i = 0;i < mColorAdapter.getData().size();i++){
          HomeTagListBean homeTagListBean = new HomeTagListBean();
          homeTagListBean.setChoose(mColorAdapter.getData().get(i).isChoose());
          homeTagListBean.setId(mColorAdapter.getData().get(i).getId());
          homeTagListBean.setName(mColorAdapter.getData().get(i).getName());
          homeTagListBean.setUrl(mColorAdapter.getData().get(i).getUrl());
          colorBeanBottom.add(homeTagListBean);
          if (mColorAdapter.getData().get(i).isChoose()) {//获取 顶部选中的标签
            color.append(mColorAdapter.getData().get(i).getName()+",");
          }
        }
        // An empty name buffer means no color is chosen, so the screen stays open.
        if(TextUtils.isEmpty(color.toString())){
          ToastUtils.showShort("请选择颜色！");
          return;
        }
        StringBuffer img_list_bb = new StringBuffer("");//用于获取 底部图片设置颜色的 url
        StringBuffer img_list_ss = new StringBuffer("");//用于获取 底部图片设置颜色的 name
        // Collection stops at the first tile with no URL, so later tiles are left out even if they
        // have images. For example, tiles red:a, blue:none, green:c yield url "a," and colorName
        // "red,".
        for (int i = 0; i < mImgAdapter.getData().size(); i++) {
          if (TextUtils.isEmpty(mImgAdapter.getData().get(i).getUrl())) {
            break;
          }
          img_list_bb.append(mImgAdapter.getData().get(i).getUrl()+",");
          img_list_ss.append(mImgAdapter.getData().get(i).getName()+",");
        }

        Bundle bundle = new Bundle();
        // A buffer longer than two characters loses its trailing comma, so "a,c," becomes "a,c".
        // Otherwise the extra is stored as null.
        if(img_list_ss.length()>2){
          bundle.putString("colorName",img_list_ss.toString().substring(0, img_list_ss.toString().length() - 1));
        }else{
          bundle.putString("colorName",null);
        }
        if(img_list_bb.length()>2){
          bundle.putString("url",img_list_bb.toString().substring(0, img_list_bb.toString().length() - 1));
        }else{
          bundle.putString("url",null);
        }
        bundle.putSerializable("listColor",(Serializable) colorBeanBottom);
        //获取选中的颜色
        for (int i=0;i<colorBeanBottom.size();i++){
          if(colorBeanBottom.get(i).isChoose()){
            colorNew.add(colorBeanBottom.get(i).getName());
          }
        }
        MyLogUtils.Log_e("新的："+colorNew);
        MyLogUtils.Log_e("旧的："+colorOld);
        if (isAdd) {
          bundle.putString("isAdd", "1");
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller receives result code 1 with these extras. isAdd is present as "1" only after
        // a color was added on the edit path.
        setResult(1, intent);
        finish();
        break;
      case R.id.tv_add_color:// 添加颜色
        // When editing an existing product, a confirmation that new colors need restocking comes
        // first. Only its onSuccess opens the name dialog.
        if (type.equals("编辑商品")) {
          BaseTitleDialog loseDialog = new BaseTitleDialog(this, R.style.SubmitDialog, "新添颜色需要重新配置商品库存");
          loseDialog.show();
          loseDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
            @Override
            public void onSuccess() {
              BottomEditDialog addColor = new BottomEditDialog(ChooseColorActivity.this, R.style.bottomDialog, new BottomEditDialog.Callback() {
                @Override
                public void onTimeSelected(String colorName) {
                  isAdd = true;
                  // Builds a fresh list holding the old colors plus one unchosen bean with id -1
                  // and sId 0. The new last index goes to setPosition before the tiles are
                  // rebuilt.
                  List<HomeTagListBean> colorBeans = new ArrayList<>();
                  colorBeans.addAll(mColorAdapter.getData());
                  HomeTagListBean tagListBean = new HomeTagListBean();
                  tagListBean.setChoose(false);
                  tagListBean.setName(colorName);
                  tagListBean.setId(-1);
                  tagListBean.setsId(0);
                  colorBeans.add(tagListBean);
                  MyLogUtils.Log_e(new Gson().toJson(mColorAdapter.getData()));
                  mColorAdapter.setNewData(colorBeans);
                  mColorAdapter.setPosition(colorBeans.size() - 1);
                  saveUpdateImg();
                }
              }, "颜色");
              addColor.show();
            }

            @Override
            public void onFail() {
            }
          });
        } else {
          // Outside edit mode the name dialog opens directly and isAdd stays false.
          BottomEditDialog addColor = new BottomEditDialog(ChooseColorActivity.this, R.style.bottomDialog, new BottomEditDialog.Callback() {
            @Override
            public void onTimeSelected(String colorName) {
              List<HomeTagListBean> colorBeans = new ArrayList<>();
              colorBeans.addAll(mColorAdapter.getData());
              HomeTagListBean tagListBean = new HomeTagListBean();
              tagListBean.setChoose(false);
              tagListBean.setName(colorName);
              tagListBean.setId(-1);
              tagListBean.setsId(0);
              colorBeans.add(tagListBean);
              MyLogUtils.Log_e(new Gson().toJson(mColorAdapter.getData()));
              mColorAdapter.setNewData(colorBeans);
              mColorAdapter.setPosition(colorBeans.size() - 1);
              saveUpdateImg();
            }
          }, "颜色");
          addColor.show();
        }
        break;
    }
  }

  private void getColor() {
    // Tagged with the activity so that OkGo requests can be cancelled by that tag.
    OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/fuzhuang/goods/selectAttribute")
        .tag(this)
        .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
          @Override
          public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
            mColorAdapter.setNewData(response.body().getData());
            // Once the server list arrives, index 0 goes to the adapter, and the tiles then follow
            // its choose flags.
            mColorAdapter.setPosition(0);
            saveUpdateImg();
          }

          @Override
          public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
            super.onError(response);
            // The error message goes to ApiOnSuccessMsg and the color list is left as it was.
            ApiOnSuccessMsg.onError(response.getException().getMessage());
          }
        });
  }
}
