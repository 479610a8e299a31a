/*
 * Loads a product's detail from the server, shows its image, title, price and class badge, and
 * lets the user set quantities per spec under each attribute tag before submitting. listHashMap,
 * keyed by attribute name, is the state every path shares: the load fills it, tag clicks and bus
 * events update it, doAttr turns it into the summary text and total, and submit joins its positive
 * quantities into comma-separated strings for the callback. The bus subscription is made in the
 * constructor, disposed in onStop and made again in onStart if it was disposed.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.lzy.okgo.request.GetRequest;
import com.calvebex.yilaiqueck.MyApplication;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.CartGoodsColorAdapter;
import com.calvebex.yilaiqueck.adapter.CartGoodsPriceAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.IActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.bus.RxSubscriptions;
import com.calvebex.yilaiqueck.data.CartAddGoodsBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CartAddGoodsDialog extends Dialog implements IActivity {

    private Callback mCallback;
    private ImageView ivCancel, ivImg;
    private TextView tvTitle, tvSubmit, tvPrice, tvClass, tvNum, tvMoney, tvKey;
    private RecyclerView rvColor, rvPrice;
    private CartGoodsColorAdapter tagAdapter;
    private CartGoodsPriceAdapter priceAdapter;

    /**
     * Subscription to MessageEvent on the RxBus; onStart checks it so a live subscription is not
     * registered twice.
     */
    private Disposable mSubscription;
    private int strAllGoodNum;
    /**
     * Position of the tag last clicked, 0 until a click; event 100050 edits the spec list of this
     * tag.
     */
    private int tagImdex;

    /**
     * Product detail from the last successful load, null until then; the tag click and
     * doPriceAdapter both read it.
     */
    private CartAddGoodsBean bean;

    /**
     * Tags with the same attribute name share one entry, so only the last such tag's spec list is
     * kept.
     */
    private HashMap<String, List<CartAddGoodsBean.PricelistList>> listHashMap = new HashMap<>();

    public CartAddGoodsDialog(Context context, int theme, Callback callback, String id, String goodsId) {
        super(context, theme);
        this.mCallback = callback;

        setContentView(R.layout.dialog_bottom_add_goods);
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

        tagAdapter = new CartGoodsColorAdapter();
        rvColor.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance(), RecyclerView.HORIZONTAL, false));
        rvColor.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }

                tagImdex = position;
                tagAdapter.setPosition(position);

                // The tag's spec list is put back under its attribute name, then that list is
                // shown in the price view.
                listHashMap.put(tagAdapter.getData().get(position).getAttributeName(), tagAdapter.getData().get(position).getSpecCart());
                doPriceAdapter(bean.getGoods().get(position).getAttributeName(), listHashMap);
            }
        });

        priceAdapter = new CartGoodsPriceAdapter();
        rvPrice.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        rvPrice.setAdapter(priceAdapter);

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

                // The three buffers are filled in the same pass, so the nth cId, quantity and
                // specId all belong to the same spec.
                StringBuffer idBuff = new StringBuffer();
                StringBuffer aIdBuff = new StringBuffer();
                StringBuffer numBuff = new StringBuffer();

                // HashMap key order is unspecified, so attributes appear in the joined strings in
                // no fixed tag order.
                for (String SpecCart : listHashMap.keySet()) {
                    for (int i = 0; i < listHashMap.get(SpecCart).size(); i++) {

                        // Only specs with a quantity above 0 are sent.
                        if (listHashMap.get(SpecCart).get(i).getNum() > 0){
                            idBuff.append(listHashMap.get(SpecCart).get(i).getcId()+",");
                            numBuff.append(listHashMap.get(SpecCart).get(i).getNum()+",");
                            aIdBuff.append(listHashMap.get(SpecCart).get(i).getSpecId()+",");
                        }
                    }
                }

                // Both buffers stay empty together when no spec has a positive quantity, which
                // also keeps the trim below from running on an empty string.
                if (TextUtils.isEmpty(idBuff.toString()) && TextUtils.isEmpty(numBuff.toString())) {
                    ToastUtils.showShort("你还没有选择商品");
                    return;
                }

                // The trim drops the final comma, e.g. "12,15," becomes "12,15". Arguments go in
                // this order: goodsId, cIds, quantities, specIds, session id.
                // Dismissed first, so onStop runs before the save starts.
                dismiss();
                mCallback.onClicked(goodsId,idBuff.toString().substring(0, idBuff.toString().length() - 1),numBuff.toString().substring(0, numBuff.toString().length() - 1),aIdBuff.toString().substring(0, aIdBuff.toString().length() - 1), SharePreUtil.getStringData("sessionId"));
            }
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    private void getDetails(String id) {

        // The request is tagged with this dialog, so onStop cancels it if it has not finished.
        GetRequest<LjbResponse<CartAddGoodsBean>> response = OkGo.<LjbResponse<CartAddGoodsBean>>get("https://shop.example/api/goods/cart/detail").tag(this)
                .params("id", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"));

        response.execute(new JsonCallback<LjbResponse<CartAddGoodsBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<CartAddGoodsBean>> response) {
                bean = response.body().getData();
                ImageUtil.loadErrorImageView(bean.getImage(), ivImg);
                tvTitle.setText(bean.getName());
                tvPrice.setText("¥" + bean.getPrice());

                // Class values 1, 2 and 3 choose the badge text and background; any other value
                // leaves the badge as the layout sets it.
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

                // For clearance items every spec starts with its quantity set to its full stock,
                // so the whole stock is preselected.
                if (bean.getIsClass() == 3){
                    for (int i = 0; i < bean.getGoods().size(); i++) {
                        for (int j = 0; j < bean.getGoods().get(i).getSpecCart().size(); j++) {
                            bean.getGoods().get(i).getSpecCart().get(j).setNum(bean.getGoods().get(i).getSpecCart().get(j).getStock());
                        }
                    }
                }

                // 标签适配器

                for (int i = 0; i < bean.getGoods().size(); i++) {
                    // The map is filled with every tag's list before the first summary is built.
                    listHashMap.put(bean.getGoods().get(i).getAttributeName(),bean.getGoods().get(i).getSpecCart());
                }

                tagAdapter.setNewData(bean.getGoods());

                // The first tag's list is shown first, matching tagImdex 0; with no tags the price
                // list keeps its previous data.
                if (bean.getGoods().size() > 0) {
                    doPriceAdapter(bean.getGoods().get(0).getAttributeName(), listHashMap);
                }

                // Refreshes the summary so the preset clearance quantities show at once.
                doAttr();
            }

            @Override
            public void onError(Response<LjbResponse<CartAddGoodsBean>> response) {
                super.onError(response);
                // The exception's message is handed to ApiOnSuccessMsg.onError after the base
                // handling.
                String errorMsg = response.getException().getMessage();
                ApiOnSuccessMsg.onError(errorMsg);
            }
        });
    }

    public interface Callback {
        void onClicked(String shopId,String duplicateId,String spec,String attrid,String tagName);
    }

    //适配器数据渲染操作
    private void doPriceAdapter(String SpecCart, HashMap<String, List<CartAddGoodsBean.PricelistList>> listHashMap) {

        // Stays null when no key equals SpecCart, and that null is then passed to the adapter.
        List<CartAddGoodsBean.PricelistList> list = null;
        //遍历map的key
        for (String value : listHashMap.keySet()) {
            if (value.equals(SpecCart)) {
                //根据标签名获取数据
                list = listHashMap.get(value);
                break;
            }
        }
        //清空之前list的数据，并填充新数据
        priceAdapter.setClass(bean.getIsClass());

        priceAdapter.setNewData(list);

        priceAdapter.notifyDataSetChanged();
    }

    /**
     * 接收事件
     */
    @Override
    public void initEvent(MessageEvent event) {

        // Codes 100032 and 100033 only recompute the summary; 100050 first changes one quantity.
        switch (event.getEventCode()) {

            case 100032:
                doAttr();
                break;
            case 100033:
                doAttr();
                break;
            case 100050:

                // The payload is "quantity@index"; e.g. "4@2" sets the third spec of the current
                // tag to quantity 4.
                String[] findTxtList = event.getData().toString().split("@");

                // An index at or past the end of the current tag's list returns early, so an
                // out-of-range event cannot throw on the get below.
                if (listHashMap.get(tagAdapter.getData().get(tagImdex).getAttributeName()).size() <= Integer.parseInt(findTxtList[1])) {
                    return;
                }

                listHashMap.get(tagAdapter.getData().get(tagImdex).getAttributeName()).get(Integer.parseInt(findTxtList[1])).setNum(Integer.parseInt(findTxtList[0]));

                MyLogUtils.Log_e(new Gson().toJson(listHashMap));
                doAttr();

                break;
        }
    }

    //设置购物车设置商品属性
    private void doAttr() {
        // Builds one group per attribute with a positive spec, e.g. Red with S=2 and M=1 gives
        // "\nRed:S/2件  M/1件  " and adds 3 to the total.
        StringBuffer buff = new StringBuffer();
        int all = 0;
        //遍历map的key
        for (String SpecCart : listHashMap.keySet()) {
            for (int i = 0; i < listHashMap.get(SpecCart).size(); i++) {

                if (listHashMap.get(SpecCart).get(i).getNum() > 0) {

                    // The header "\nName:" is written only the first time an attribute has a
                    // positive spec; later specs are appended after it.
                    if (!buff.toString().contains("\n" + SpecCart + ":")) {
                        buff.append("\n" + SpecCart + ":" + listHashMap.get(SpecCart).get(i).getSpecName() + "/" + listHashMap.get(SpecCart).get(i).getNum() + "件" + "  ");
                    } else {
                        buff.append(listHashMap.get(SpecCart).get(i).getSpecName() + "/" + listHashMap.get(SpecCart).get(i).getNum() + "件" + "  ");
                    }

                    all += listHashMap.get(SpecCart).get(i).getNum();
                }
            }
        }

        tvKey.setText(buff.toString());
        // Sum of all positive quantities across attributes, 0 when none.
        tvNum.setText("" + all);
    }

    public void registerRxBus() {
        // Each call makes a new subscription and replaces mSubscription; every received event goes
        // to initEvent.
        mSubscription = RxBus.getDefault()
                .toObservable(MessageEvent.class)
                .subscribe(event -> {
                    //处理接收的事件
                    initEvent(event);
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-subscribes after onStop disposed the subscription, so a dialog shown again still gets
        // events; the constructor's subscription is kept on the first start.
        if (mSubscription == null || mSubscription.isDisposed()) {
            registerRxBus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing here stops initEvent from updating views while the dialog is not shown.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        // This cancels this dialog's tagged requests, including the detail load if it has not
        // finished.
        OkGo.getInstance().cancelTag(this);
    }
}
