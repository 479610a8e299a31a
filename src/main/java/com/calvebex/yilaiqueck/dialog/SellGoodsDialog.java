/*
 * A bottom-sheet dialog for picking quantities of one product's specs before submitting them. The
 * constructor binds views, sets up the color and price lists, and starts a detail request for the
 * given goods id. When the details arrive they fill the header and a map from each color-list
 * item's name to its price rows, and the first item's rows are shown. Tapping a color shows that
 * item's rows, and bus events rebuild the picked-items summary from the map. Submit joins every
 * row with a positive cart count into comma lists and passes them, with the session id and shown
 * price, to the Callback.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.adapter.GoodsColorAdapter;
import com.calvebex.yilaiqueck.adapter.SellGoodsPriceAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.IActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.bus.RxSubscriptions;
import com.calvebex.yilaiqueck.data.AddGoodsBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SellGoodsDialog extends Dialog implements IActivity {

    private ImageView ivCancel;
    private TextView tvTitle;
    private TextView tvSubmit;
    private TextView tvPrice;
    private TextView tvClass;
    private ImageView ivImg;
    private RecyclerView rvColor;
    private TextView tvNum;
    private TextView tvMoney;
    private TextView tvKey;
    private TextView tvChangeMoney;
    private RecyclerView rvPrice;

    private GoodsColorAdapter tagAdapter;
    private SellGoodsPriceAdapter priceAdapter;
    private AddGoodsBean bean;

    /**
     * Keyed by each color-list item's name and holding its price rows; items that share a name
     * keep only the last list put. Submit and doAttr read the cart counts from these lists.
     */
    private HashMap<String, List<AddGoodsBean.PricelistList>> listHashMap = new HashMap<>();
    private String strAllGood;
    /**
     * Filled only for isClass 3, as a sum of stock across every price row, starting from the
     * field's default of 0.
     */
    private int strAllGoodNum;
    private Callback mCallback;
    private Disposable mSubscription;
    /**
     * Relative path of the image now shown in ivImg, kept so a tap on the image can open it full
     * screen.
     */
    private String lookImg;

    public interface Callback {
        /**
         * specs and cart are comma lists of the same length, where the n-th cart count belongs to
         * the n-th spec id.
         */
        void onClicked(String goodsId, String specs, String cart, String sessionId, String price);
    }

    public SellGoodsDialog(Context context, int themeResId,Callback callback, String id) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_bottom_sell_goods);
        // Subscribed here, so events are handled even before onStart; onStart subscribes again
        // only once this subscription has been disposed.
        registerRxBus();
        ivCancel = findViewById(R.id.iv_cancel);
        tvTitle = findViewById(R.id.tv_Title);
        tvSubmit = findViewById(R.id.tv_Submit);
        tvPrice = findViewById(R.id.tv_price);
        tvClass = findViewById(R.id.tv_class);
        ivImg = findViewById(R.id.iv_img);
        rvColor = findViewById(R.id.rv_color);
        tvNum = findViewById(R.id.tv_num);
        tvMoney = findViewById(R.id.tv_money);
        tvKey = findViewById(R.id.tv_key);
        rvPrice = findViewById(R.id.rv_pricelist);
        tvChangeMoney = findViewById(R.id.tv_change_money);



        tagAdapter = new GoodsColorAdapter();
        rvColor.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        rvColor.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
                // The image and lookImg change only when the tapped item has an image, so an item
                // without one keeps the previous picture.
                if (!TextUtils.isEmpty(bean.getList().get(position).getImage())) {
                    ImageUtil.loadErrorImageView(bean.getList().get(position).getImage(), ivImg);
                    lookImg = bean.getList().get(position).getImage();
                }
                tagAdapter.setPosition(position);

                // Puts the tapped item's rows under its name again before showing them, so
                // doPriceAdapter is sure to find that key.
                listHashMap.put(((AddGoodsBean.ListBean) adapter.getData().get(position)).getName(), ((AddGoodsBean.ListBean) adapter.getData().get(position)).getPricelist());
                doPriceAdapter(bean.getList().get(position).getName(), listHashMap);
            }
        });

        priceAdapter = new SellGoodsPriceAdapter();
        rvPrice.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        rvPrice.setAdapter(priceAdapter);


        getDetails(id);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StringBuffer sbSegId = new StringBuffer();
                StringBuffer sbCart = new StringBuffer();

                // Both buffers are filled in the same pass, so spec ids and cart counts stay in
                // step; their order follows the HashMap's key order, not the color list.
                for (String key : listHashMap.keySet()) {

                    for (int j = 0; j < listHashMap.get(key).size(); j++) {
                        if (listHashMap.get(key).get(j).getCartNum() > 0) {
                            sbSegId.append(listHashMap.get(key).get(j).getSpecId() + ",");
                            sbCart.append(listHashMap.get(key).get(j).getCartNum() + ",");
                        }
                    }


                }
                // Nothing was appended when no row has a positive cart count, so the dialog stays
                // open and shows a toast.
                if(TextUtils.isEmpty(sbSegId.toString())&&TextUtils.isEmpty(sbCart.toString())){
                    ToastUtils.showShort("你还没有选择商品");
                    return;
                }

                // Dismissed first, then the selection is handed to the caller.
                dismiss();
                // The substring calls drop the trailing comma: rows with spec ids 11 and 12 and
                // cart counts 2 and 1 give "11,12" and "2,1". The price sent is the shown text,
                // which tvChangeMoney may have replaced.
                mCallback.onClicked(id,sbSegId.toString().substring(0,sbSegId.toString().length()-1),sbCart.toString().substring(0,sbCart.toString().length()-1), SharePreUtil.getStringData("sessionId"),tvPrice.getText().toString());
            }
        });

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imgList = new ArrayList<>();
                // lookImg is a relative path, so a fixed host is prepended before it is handed to
                // the viewer activity.
                imgList.add("https://img.example" + lookImg);

                Bundle mBundle = new Bundle();
                mBundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                mBundle.putInt("curIndex", -1);

                Intent mIntent = new Intent();
                mIntent.setClass(context, PhotoPlayActivity.class);
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
            }
        });


        tvChangeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount typed into the edit dialog only replaces the shown price text, and
                // submit sends that text as the price.
                new BottomEditDialog(context, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String money) {
                        MyLogUtils.Log_e("修改后的价格>>"+money);
                        tvPrice.setText(money);
                    }
                }, "价格").show();

            }
        });

        // Drops the decor padding and makes the window full width at the bottom of the screen,
        // giving the sheet layout.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }


    private void getDetails(String id) {
        // Tagged with this dialog so the cancelTag call in onStop drops a request still in flight.
        OkGo.<LjbResponse<AddGoodsBean>>get("https://api.example/api/goods/orderGoodsDetail").tag(this)
                .params("goodsId", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<AddGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AddGoodsBean>> response) {

                        bean = response.body().getData();
                        MyLogUtils.Log_e("弹窗详情：" + new Gson().toJson(bean));
                        // An empty list returns before any view is filled, so bean is set but the
                        // title, price, map and lists stay empty.
                        if (bean.getList().size() == 0) {
                            return;
                        }
                        ImageUtil.loadErrorImageView(bean.getList().get(0).getImage(), ivImg);
                        lookImg=bean.getList().get(0).getImage();
                        tvTitle.setText(bean.getName());
                        tvPrice.setText(bean.getPrice());
                        if (bean.getIsClass() == 1) {
                            tvClass.setText("新品");
                            tvClass.setVisibility(View.GONE);
                            tvClass.setBackgroundResource(R.drawable.shape_1_ff6060);
                        } else if (bean.getIsClass() == 2) {
                            tvClass.setText("特价");
                            tvClass.setVisibility(View.VISIBLE);
                            tvClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
                        } else if (bean.getIsClass() == 3) {
                            tvClass.setText("清仓");
                            tvClass.setVisibility(View.VISIBLE);
                            tvClass.setBackgroundResource(R.drawable.shape_3_ed985f);
                        }
                        //获取商品属性集合
                        for (int i = 0; i < bean.getList().size(); i++) {
                            listHashMap.put(bean.getList().get(i).getName(), bean.getList().get(i).getPricelist());
                        }

                        // Builds one line per color item in the form name:spec/stock件 for each
                        // row, while summing stock. Red with S stock 3 and M stock 2, then blue
                        // with S stock 1, gives "red:S/3件M/2件\nblue:S/1件" and a total of 6; the
                        // substring drops the last newline.
                        if (bean.getList().size() > 0 && bean.getIsClass() == 3){
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < bean.getList().size(); i++) {
                                sb.append(bean.getList().get(i).getName()+":");
                                for (int j = 0; j < bean.getList().get(i).getPricelist().size(); j++) {
                                    sb.append(bean.getList().get(i).getPricelist().get(j).getSpecname()+"/"+bean.getList().get(i).getPricelist().get(j).getStock()+"件");
                                    strAllGoodNum=strAllGoodNum+bean.getList().get(i).getPricelist().get(j).getStock();
                                }
                                sb.append("\n");
                            }
                            strAllGood=sb.toString().substring(0,sb.toString().length()-1);
                        }

                        tagAdapter.setNewData(bean.getList());

                        // The first item's rows are shown by default, in line with the first image
                        // loaded above.
                        doPriceAdapter(bean.getList().get(0).getName(),
                                listHashMap);

                        MyLogUtils.Log_e(new Gson().toJson(bean));

                    }

                    @Override
                    public void onError(Response<LjbResponse<AddGoodsBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    /*更新属性加减adapter*/
    private void doPriceAdapter(String attributId, HashMap<String, List<AddGoodsBean.PricelistList>> listHashMap) {
        // Finds the key equal to attributId by a linear scan; with no match pricelist stays null
        // and the adapter gets null. Reads bean, so it must run only after the details have
        // loaded.
        Iterator<String> iterator = listHashMap.keySet().iterator();
        List<AddGoodsBean.PricelistList> pricelist = null;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.equals(attributId)) {
                pricelist = listHashMap.get(key);
                break;
            }
        }
        // The class value is passed to the adapter together with each new row list.
        priceAdapter.setClass(bean.getIsClass());
        priceAdapter.setNewData(pricelist);
        priceAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Both event codes trigger the same summary rebuild, and any other code is ignored.
        switch (event.getEventCode()) {
            case 100032:
                doAttr();
                break;
            case 100033:
                doAttr();
                break;
        }
    }

    /**
     * Writes one line per map key listing only rows with a positive cart count, and totals those
     * counts into tvNum. A key with no picked rows still gets its name and an empty line; red with
     * S ×2 and blue with M ×1 gives a total of 3.
     */
    private void doAttr() {
        StringBuffer sb = new StringBuffer();
        int CartNum = 0;
        for (String key : listHashMap.keySet()) {
            sb.append(key + ":");
            for (int j = 0; j < listHashMap.get(key).size(); j++) {
                if (listHashMap.get(key).get(j).getCartNum() > 0) {
                    sb.append(listHashMap.get(key).get(j).getSpecname() + "/" + listHashMap.get(key).get(j).getCartNum() + "件  ");
                    CartNum += listHashMap.get(key).get(j).getCartNum();
                }
            }
            sb.append("\n");
        }
        tvKey.setText(sb.toString());
        tvNum.setText(CartNum + "");

    }

    public void registerRxBus() {
        // Listens to every MessageEvent on the shared bus and forwards it to initEvent; the
        // subscription is also added to RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(MessageEvent.class)
                .subscribe(messageEvent -> {
                    initEvent(messageEvent);
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribes again only when the earlier subscription is missing or was disposed by
        // onStop, so a reopened dialog still gets events.
        if (mSubscription == null || mSubscription.isDisposed()) {
            registerRxBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        // Stopping the dialog ends both the bus subscription and any pending detail request tagged
        // with it.
        OkGo.getInstance().cancelTag(this);
    }
}
