/*
 * Shows a bottom-sheet dialog where a shopper picks quantities per color and size for one goods
 * item before adding it to the cart. The constructor wires the views and requests the item's
 * details. The response fills bean, seeds each size entry's cart count, and builds listHashMap,
 * which maps each color name to its size list. Tapping a color swaps the size list shown, while
 * size rows report count changes over RxBus (code 100050) into that map, and doAttr rebuilds the
 * summary from it. Submit turns the positive counts into comma-joined spec ids and counts and
 * hands them to the Callback.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.calvebex.yilaiqueck.adapter.GoodsPriceAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.IActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.bus.RxSubscriptions;
import com.calvebex.yilaiqueck.data.AddGoodsBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description:加入购物车
 */

public class AddGoodsDialog extends Dialog implements IActivity {

    /**
     * Subscription to RxBus MessageEvents; created in the constructor, disposed in onStop and
     * created again in onStart.
     */
    private Disposable mSubscription;
    private Callback mCallback;
    private ImageView ivCancel, ivImg;
    private TextView tvTitle, tvSubmit, tvPrice, tvClass, tvNum, tvKey, tvMoney;
    private RecyclerView rvColor, rvPrice;
    private GoodsColorAdapter tagAdapter;
    private GoodsPriceAdapter priceAdapter;
    /**
     * Shared state read by submit, doAttr and the size-count events. It is keyed by color name, so
     * two colors with the same name share one entry and the later list wins when getDetails fills
     * it.
     */
    private HashMap<String, List<AddGoodsBean.PricelistList>> listHashMap = new HashMap<>();
    /**
     * Starts at 0, matching the first color shown after the response; event 100050 writes into
     * this color's size list.
     */
    private int tagImdex;  //颜色下标
    private String lookImg;  //查看的颜色ImageUrl
    private String lookImgColor;  //查看的颜色名称
    /**
     * Built only for clearance goods (class 3) and stays null otherwise; doAttr reads it only for
     * class 3.
     */
    private String strAllGood; //清仓商品所有的尺码列表
    /**
     * Summed from every size's stock when the details response is handled.
     */
    private int strAllGoodNum; //清仓商品所有件数
    /**
     * Detail model; it stays null until the request succeeds, and the color click, doPriceAdapter
     * and doAttr all read it.
     */
    private AddGoodsBean bean;

    public AddGoodsDialog(Context context, int themeResId, Callback callback, final String id) {
        super(context, themeResId);
        mCallback = callback;
        MyLogUtils.Log_e("进入购物车弹窗");
        setContentView(R.layout.dialog_bottom_add_goods);
        // Subscribes here as well as in onStart; onStart only subscribes again when this
        // subscription is missing or disposed.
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

        //颜色适配器
        tagAdapter = new GoodsColorAdapter();
        // Colors scroll horizontally; the size list below uses a vertical layout.
        rvColor.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        rvColor.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShake.check flags are dropped before any state changes.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // A color with an empty image keeps the previous preview, and also the image and
                // name that the preview click opens.
                if (!TextUtils.isEmpty(bean.getList().get(position).getImage())) {
                    ImageUtil.loadErrorImageView(bean.getList().get(position).getImage(), ivImg);
                    lookImg = bean.getList().get(position).getImage();
                    lookImgColor = bean.getList().get(position).getName();
                }

                tagAdapter.setPosition(position);
                tagImdex = position;
                // Puts the tapped color's size list back under its name and shows that list;
                // tagImdex now points later 100050 events at this color.
                listHashMap.put(tagAdapter.getData().get(position).getName(), tagAdapter.getData().get(position).getPricelist());
                doPriceAdapter(bean.getList().get(position).getName(), listHashMap);
            }
        });
        //尺码适配器
        priceAdapter = new GoodsPriceAdapter();
        rvPrice.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        rvPrice.setAdapter(priceAdapter);

        // The request is asynchronous; until it succeeds bean is null and both lists are empty.
        getDetails(id);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer buffer1 = new StringBuffer();
                StringBuffer buffer2 = new StringBuffer();

                // Collects every size entry with a positive cart count across all colors. HashMap
                // key order sets the sequence, but both buffers follow it, so ids and counts stay
                // paired. Example: spec 101 with count 2 and spec 105 with count 1 give "101," +
                // "105," and "2," + "1,".
                for (String key : listHashMap.keySet()) {
                    for (int i = 0; i < listHashMap.get(key).size(); i++) {
                        if (listHashMap.get(key).get(i).getCartNum() > 0) {
                            buffer2.append(listHashMap.get(key).get(i).getSpecId() + ",");
                            buffer1.append(listHashMap.get(key).get(i).getCartNum() + ",");
                        }
                    }
                }
                // With nothing selected, including before the details arrive when the map is
                // empty, a toast is shown instead of calling back.
                if (TextUtils.isEmpty(buffer2.toString()) && TextUtils.isEmpty(buffer1.toString())) {
                    ToastUtils.showShort("你还没有选择商品");
                    return;
                }
                // This dialog receives its own event 11 as well, but initEvent has no case for it.
                RxBus.getDefault().post(new MessageEvent(11));
                // Trailing commas are cut, so the example becomes "101,105" and "2,1". The spec
                // ids go in the type argument and the counts in quantity.
                mCallback.onClicked(id, buffer2.toString().substring(0, buffer2.toString().length() - 1), buffer1.toString().substring(0, buffer1.toString().length() - 1), SharePreUtil.getStringData("sessionId"));
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the viewer with a single URL, made by joining a fixed host prefix to the
                // relative lookImg path, and passes the color name with it.
                List<String> aa = new ArrayList<>();
                aa.add("https://images.example" + lookImg);
                Bundle anim = new Bundle();
                anim.putStringArrayList("imgList", new ArrayList<>(aa));
                anim.putInt("curIndex", -1);
                anim.putString("colorName", lookImgColor);
                Intent intent = new Intent();
                intent.setClass(context, PhotoPlayActivity.class);
                intent.putExtras(anim);
                context.startActivity(intent);
            }
        });

        Window window = getWindow();
        // Removing the decor padding and setting the width to MATCH_PARENT lets the dialog span
        // the full screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        getWindow().setGravity(Gravity.BOTTOM);   //dialog显示在底部
        setCancelable(true);
    }

    public interface Callback {
        /**
         * Called only from submit, with comma-joined spec ids and matching counts in the same
         * order.
         */
        void onClicked(String objectId, String type, String quantity, String sessionId);
    }

    private void getDetails(final String id) {
        // Tagged with this dialog, so onStop cancels only this tag's pending requests.
        OkGo.<LjbResponse<AddGoodsBean>>get("https://api.example/api/goods/goodsDetail")
                .tag(this)
                .params("goodsId", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<AddGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AddGoodsBean>> response) {
                        // bean is kept even when the item is off shelf or sold out; the dialog is
                        // dismissed, but the views below are still filled.
                        bean = response.body().getData();
                        //state 1 已下架
                        if (bean.getState() == 1) {
                            dismiss();
                            ToastUtils.showShort("商品已下架");
                        } else if (bean.getIsNull() == 1) {
                            dismiss();
                            ToastUtils.showShort("商品已售罄");
                        }
                        // Assumes at least one color; index 0 is also the color tagImdex starts
                        // on.
                        ImageUtil.loadErrorImageView(bean.getList().get(0).getImage(), ivImg);
                        lookImg = bean.getList().get(0).getImage();
                        lookImgColor = bean.getList().get(0).getName();
                        tvTitle.setText(bean.getName());
                        tvPrice.setText("¥" + bean.getVipPrice());
                        // Class 1 sets the new-item text but hides the label; classes 2 and 3 show
                        // their labels; any other value leaves the label as the layout defines it.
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
                        //清仓默认库存
                        if (bean.getIsClass() == 3) {
                            for (int i = 0; i < bean.getList().size(); i++) {
                                for (int j = 0; j < bean.getList().get(i).getPricelist().size(); j++) {
                                    bean.getList().get(i).getPricelist().get(j).setCartNum(bean.getList().get(i).getPricelist().get(j).getStock());
                                }
                            }
                        } else {
                            for (int i = 0; i < bean.getList().size(); i++) {
                                for (int j = 0; j < bean.getList().get(i).getPricelist().size(); j++) {
                                    bean.getList().get(i).getPricelist().get(j).setCartNum(bean.getList().get(i).getPricelist().get(j).getNum());
                                }
                            }
                        }

                        for (int i = 0; i < bean.getList().size(); i++) {
                            listHashMap.put(bean.getList().get(i).getName(), bean.getList().get(i).getPricelist());
                        }
                        //清仓逻辑
                        //第一步：属性+对应的尺码+库存 。
                        if (bean.getList().size() > 0 && bean.getIsClass() == 3) {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < bean.getList().size(); i++) {
                                buffer.append(bean.getList().get(i).getName() + ":");
                                for (int j = 0; j < bean.getList().get(i).getPricelist().size(); j++) {
                                    buffer.append(bean.getList().get(i).getPricelist().get(j).getSpecname() + "/" + bean.getList().get(i).getPricelist().get(j).getStock() + "件");
                                    strAllGoodNum = strAllGoodNum + bean.getList().get(i).getPricelist().get(j).getStock();
                                }
                                buffer.append("\n");
                            }
                            strAllGood = buffer.toString().substring(0, buffer.toString().length() - 1);
                        }

                        tagAdapter.setNewData(bean.getList());
                        MyLogUtils.Log_e(new Gson().toJson(listHashMap));
                        // Starts the size list on the first color, in line with tagImdex being 0.
                        doPriceAdapter(bean.getList().get(0).getName(), listHashMap);

                        // Sold-out and off-shelf both make submit grey and non-clickable; when
                        // both hold, the off-shelf text is set last and is the one shown.
                        if (bean.getIsNull() == 1) {
                            tvSubmit.setText("已售馨");
                            tvSubmit.setTextColor(Color.parseColor("#333333"));
                            tvSubmit.setClickable(false);
                            tvSubmit.setBackgroundColor(Color.parseColor("#f3f3f3"));
                        }
                        if (bean.getState() == 1) {
                            tvSubmit.setText("已下架");
                            tvSubmit.setTextColor(Color.parseColor("#333333"));
                            tvSubmit.setClickable(false);
                            tvSubmit.setBackgroundColor(Color.parseColor("#f3f3f3"));
                        }
                        // Summary from the server num values. The doAttr call right after rewrites
                        // tvNum and tvKey from the cart counts, which for non-clearance goods were
                        // seeded from those same values.
                        int num = 0;
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            for (int j = 0; j < bean.getList().get(i).getPricelist().size(); j++) {
                                if (bean.getList().get(i).getPricelist().get(j).getNum() > 0) {
                                    num = num + bean.getList().get(i).getPricelist().get(j).getNum();
                                    if (!buffer.toString().contains(bean.getList().get(i).getName() + ":")) {
                                        buffer.append("\n" + bean.getList().get(i).getName() + ":" + bean.getList().get(i).getPricelist().get(j).getSpecname() + "/" + bean.getList().get(i).getPricelist().get(j).getNum() + "件  ");
                                    } else {
                                        buffer.append(bean.getList().get(i).getPricelist().get(j).getSpecname() + "/" + bean.getList().get(i).getPricelist().get(j).getNum() + "件  ");
                                    }
                                }
                            }
                        }
                        tvNum.setText(num + "");
                        tvKey.setText(buffer.toString());
                        doAttr();
                    }

                    @Override
                    public void onError(Response<LjbResponse<AddGoodsBean>> response) {
                        super.onError(response);
                        // Only the exception message is passed on.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Scans for the key equal to attributId; if none matches, pricelistList stays null and is
     * handed to the adapter as is. The class code is given to the adapter before the data.
     */
    private void doPriceAdapter(String attributId, HashMap<String, List<AddGoodsBean.PricelistList>> listHashMap) {
        List<AddGoodsBean.PricelistList> pricelistList = null;
        for (String key : listHashMap.keySet()) {
            if (key.equals(attributId)) {
                pricelistList = listHashMap.get(key);
            }
        }
        priceAdapter.setClass(bean.getIsClass());
        priceAdapter.setNewData(pricelistList);
        priceAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent(MessageEvent event) {
        switch (event.getEventCode()) {
            // Codes 100032 and 100033 only refresh the summary.
            case 100032:
                doAttr();
                break;
            case 100033:
                doAttr();
                break;
            case 100050:
                //数据格式：件数@尺码下标
                String data = event.getData().toString();
                String[] split = data.split("@");
                if (listHashMap.get(tagAdapter.getData().get(tagImdex).getName()).size() <= Integer.parseInt(split[1])) {
                    return;
                }
                listHashMap.get(tagAdapter.getData().get(tagImdex).getName()).get(Integer.parseInt(split[1])).setCartNum(Integer.parseInt(split[0]));
                MyLogUtils.Log_e(new Gson().toJson(listHashMap));
                doAttr();
                break;
        }
    }

    /**
     * The contains check starts a new line the first time a color appears, so each color with
     * selections gives one line; Red with S=2 and L=1 gives "\nRed:S/2件  L/1件  " and num 3. Color
     * order follows HashMap iteration. This reads bean, so it depends on the details response
     * having arrived.
     */
    private void doAttr() {
        int num = 0;
        StringBuffer buffer = new StringBuffer();

        for (String key : listHashMap.keySet()) {
            for (int i = 0; i < listHashMap.get(key).size(); i++) {
                if (listHashMap.get(key).get(i).getCartNum() > 0) {
                    if (!buffer.toString().contains("\n" + key + ":")) {
                        buffer.append("\n" + key + ":" + listHashMap.get(key).get(i).getSpecname() + "/" + listHashMap.get(key).get(i).getCartNum() + "件  ");
                    } else {
                        buffer.append(listHashMap.get(key).get(i).getSpecname() + "/" + listHashMap.get(key).get(i).getCartNum() + "件  ");
                    }
                    num = num + listHashMap.get(key).get(i).getCartNum();
                }
            }
        }
        //清仓逻辑
        //第二步： 选中后 要显示颜色/尺码/件数
        if (bean.getIsClass() == 3) {
            tvKey.setText(strAllGood);
            tvNum.setText(strAllGoodNum + "");
        } else {
            tvKey.setText(buffer.toString());
            tvNum.setText(num + "");
        }

    }

    public void registerRxBus() {
        // Receives every MessageEvent posted on the bus, not only this dialog's, and routes each
        // one to initEvent.
        mSubscription = RxBus.getDefault()
                .toObservable(MessageEvent.class)  //要接收的事件类型
                .subscribe(new Consumer<MessageEvent>() {
                    @Override
                    public void accept(final MessageEvent s) throws Exception {
                        initEvent(s);
                    }
                });
        RxSubscriptions.add(mSubscription);   //将订阅者加入管理站
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Prevents a second subscription while the constructor's one is still live.
        if (mSubscription == null || mSubscription.isDisposed()) {
            registerRxBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After disposal, count events are not handled while stopped; onStart subscribes again.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        // Cancels this dialog's OkGo requests, so the detail request does not write into views
        // after the dialog stops.
        OkGo.getInstance().cancelTag(this);
    }

    public void toastShort(String msg) {
        ToastUtils.showShort(msg);
    }

    public void dismissDialog() {
        dismiss();
    }

}
