/*
 * A bottom-sheet dialog that loads one goods item's detail by id and lets the user pick an
 * attribute (colour) to see that attribute's spec list. On submit it hands the chosen spec ids,
 * quantities, session id and shown price to a Callback. The detail response fills listHashMap,
 * which maps each attribute name to its spec list. The colour list, the price list, the quantity
 * summary and the submit handler all read from that map. The request starts in the constructor and
 * is tagged with this dialog, so onStop cancels it and also disposes the event-bus subscription
 * that refreshes the summary.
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
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;
import com.calvebex.yilaiqueck.widget.ImageUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SellCartAddGoodsDialog extends Dialog implements IActivity {

    private CartGoodsColorAdapter tagAdapter;
    private CartGoodsPriceAdapter priceAdapter;
    private ImageView ivCancel;
    private TextView tvTitle,tvSubmit,tvPrice,tvClass;
    private RecyclerView rvColor;
    private ImageView ivImg;
    private TextView tvNum,tvKey,tvMoney;
    /**
     * Null until the detail request succeeds. The colour click handler and doPriceAdapter read it,
     * and the colour list only has items once it has been filled from this bean.
     */
    private CartAddGoodsBean bean;
    /**
     * Maps an attribute name to that attribute's spec list. The lists are the same objects held in
     * bean and passed to priceAdapter. If two attributes share a name, the one stored last wins.
     */
    private HashMap<String, List<CartAddGoodsBean.PricelistList>> listHashMap = new HashMap<>();
    /**
     * The event-bus subscription. It is disposed in onStop and recreated in onStart when needed.
     */
    private Disposable mSubscription;
    private Callback mCallback;
    private RecyclerView rvPrice;
    private TextView tvChangeMoney;

    /**
     * Builds the views and starts the detail request for id. goodsId is used only to pass back
     * through mCallback on submit.
     */
    public SellCartAddGoodsDialog(Context context, int themeResId,Callback callback,String id,String goodsId) {
        super(context, themeResId);
        this.mCallback = callback;
        MyLogUtils.Log_e("id>>"+id+"   goodsId>>"+goodsId);
        setContentView(R.layout.dialog_bottom_sell_add_goods);

        // Subscribing here means the first onStart finds a live subscription and does not
        // subscribe a second time.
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

        tagAdapter = new CartGoodsColorAdapter();
        rvColor.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        rvColor.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    default:
                        break;
                }

                // Marks the tapped colour and stores its spec list again under its attribute name.
                // It then shows that attribute's specs in the price list.
                tagAdapter.setPosition(position);
                listHashMap.put(((CartAddGoodsBean.ListBean) adapter.getData().get(position)).getAttributeName(),((CartAddGoodsBean.ListBean) adapter.getData().get(position)).getSpecCart());
                doPriceAdapter(bean.getGoods().get(position).getAttributeName(),listHashMap);
            }
        });

        priceAdapter = new CartGoodsPriceAdapter();
        rvPrice.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        rvPrice.setAdapter(priceAdapter);

        // Runs once per dialog instance; nothing else calls getDetails, so a request cancelled in
        // onStop is not sent again.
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

                StringBuffer sb = new StringBuffer();
                StringBuffer sbNum = new StringBuffer();
                StringBuffer sbSpecId = new StringBuffer();
                // Walks every attribute, not only the one on screen, so quantities set under
                // several colours are all submitted. The order follows HashMap iteration, not the
                // on-screen order.
                Iterator iterator = listHashMap.keySet().iterator();
                String key = null;
                while (iterator.hasNext() ) {
                    key = (String)iterator.next();
                    for (int i = 0; i < listHashMap.get(key).size(); i++) {
                        // Only specs with a positive quantity count. Example: specs 11 (num 2), 12
                        // (num 0) and 15 (num 1) give sb "11," then "11,15," and sbNum "2,1,". The
                        // trailing commas are cut before the callback, which yields "11,15" and
                        // "2,1".
                        if (listHashMap.get(key).get(i).getNum()>0){
                            sb.append(listHashMap.get(key).get(i).getSpecId()+",");
                            sbNum.append(listHashMap.get(key).get(i).getNum()+",");
                            sbSpecId.append(listHashMap.get(key).get(i).getSpecId()+",");
                        }
                    }
                }
                // sb and sbNum grow together, so both are empty exactly when nothing was picked.
                // This guard also keeps the substring calls below from being given a length of -1.
                if (TextUtils.isEmpty(sb.toString()) && TextUtils.isEmpty(sbNum.toString())){
                    ToastUtils.showShort("你还没有选择商品");
                    return;
                }
                // The price sent is the label's current text, which may have been replaced through
                // the price edit dialog.
                // Dismissed first: onStop cancels the requests tagged with this dialog.
                dismiss();
                // sbSpecId is built with the same ids as sb, so specIds and specIdList carry equal
                // strings.
                mCallback.onClicked(goodsId,sb.toString().substring(0,sb.toString().length()-1),sbNum.toString().substring(0,sbNum.toString().length()-1),sbSpecId.toString().substring(0,sbSpecId.toString().length()-1), SharePreUtil.getStringData("sessionId"),tvPrice.getText().toString());
            }
        });

        tvChangeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*修改价格*/
                BottomEditDialog dialog = new BottomEditDialog(context, R.style.bottomDialog, new BottomEditDialog.Callback() {
                    @Override
                    public void onTimeSelected(String format) {
                        MyLogUtils.Log_e("修改后的价格>>"+format);
                        tvPrice.setText(format);
                    }
                },"价格");
                dialog.show();
            }
        });

        // Drops the decor padding and stretches the window to full width, so the content sits
        // flush along the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);

        setCancelable(true);
    }

    /**
     * Fetches the cart detail for id, sending the stored session id.
     */
    private void getDetails(String id) {
        OkGo.<LjbResponse<CartAddGoodsBean>>get("https://api.store.example/api/fuzhuang/goods/cart/detail")
                .tag(this)
                .params("id",id)
                .params("sessionId",SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<CartAddGoodsBean>>(){
                    @Override
                    public void onSuccess(Response<LjbResponse<CartAddGoodsBean>> response) {
                        bean = response.body().getData();

                        MyLogUtils.Log_e("弹窗详情："+new Gson().toJson(bean));

                        ImageUtil.loadErrorImageView(bean.getImage(),ivImg);

                        tvTitle.setText(bean.getName());
                        tvPrice.setText(bean.getPrice());

                        // Sets the class badge. Value 1 sets text but hides it, while 2 and 3 show
                        // it with their own text and background. Any other value leaves the badge
                        // as laid out.
                        if (bean.getIsClass() == 1){
                            tvClass.setText("新品");
                            tvClass.setVisibility(View.GONE);
                            tvClass.setBackgroundResource(R.drawable.shape_1_ff6060);
                        }else if (bean.getIsClass() == 2){
                            tvClass.setText("特价");
                            tvClass.setVisibility(View.VISIBLE);
                            tvClass.setBackgroundResource(R.drawable.shape_2_54a1dc);
                        }else if (bean.getIsClass() == 3){
                            tvClass.setText("清仓");
                            tvClass.setVisibility(View.VISIBLE);
                            tvClass.setBackgroundResource(R.drawable.shape_3_ed985f);
                        }

                        // Fills the map before setNewData, so that doPriceAdapter and doAttr find
                        // every attribute.
                        for (int i = 0;i <bean.getGoods().size();i++){
                            listHashMap.put(bean.getGoods().get(i).getAttributeName(),bean.getGoods().get(i).getSpecCart());
                        }

                        tagAdapter.setNewData(bean.getGoods());

                        // Shows the first attribute's specs by default. With no goods, the price
                        // list keeps its earlier data.
                        if (bean.getGoods().size()>0){
                            doPriceAdapter(bean.getGoods().get(0).getAttributeName(),listHashMap);
                        }

                        doAttr();
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartAddGoodsBean>> response) {
                        super.onError(response);
                        // On failure only the exception message is reported. bean stays null and
                        // both lists stay empty.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    //进来点击 设置商品
    private void doPriceAdapter(String attributName,HashMap<String, List<CartAddGoodsBean.PricelistList>> listHashMap) {
        // Scans the keys for one equal to attributName. If none matches, list stays null and the
        // adapter is given null data. The bean's class value is handed to the adapter before the
        // data.
        Iterator iterator = listHashMap.keySet().iterator();
        String key = null;
        List<CartAddGoodsBean.PricelistList> list=null;
        while (iterator.hasNext() ) {
            key = (String)iterator.next();
            if (key.equals(attributName)){
                list = listHashMap.get(key);
                break;
            }
        }
        priceAdapter.setClass(bean.getIsClass());
        priceAdapter.setNewData(list);
        priceAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {
        // Both codes only recompute the quantity summary; all other event codes are ignored.
        switch (messageEvent.getEventCode()) {
            case 100032:
                doAttr();
                break;
            case 100033:
                doAttr();
                break;
        }
    }

    private void doAttr() {
        // Writes one line per attribute: "name:" followed by "specName/num件" for each spec with a
        // positive quantity, and sums those quantities. Example: red with S num 2 and M num 1
        // gives "red:S/2件  M/1件  " and a total of 3. An attribute with nothing picked still gets a
        // line holding just its name.
        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (String key : listHashMap.keySet()) {
            sb.append(key+":");
            for (int j = 0;j<listHashMap.get(key).size();j++){
                if (listHashMap.get(key).get(j).getNum()>0){
                    sb.append(listHashMap.get(key).get(j).getSpecName()+"/"+listHashMap.get(key).get(j).getNum()+"件  ");
                    i =  i+listHashMap.get(key).get(j).getNum();
                }
            }
            sb.append("\n");
        }
        tvKey.setText(sb.toString());
        tvNum.setText(i+"");
    }

    public void registerRxBus() {
        // Receives every MessageEvent on the default bus and routes it to initEvent. The
        // subscription is also added to RxSubscriptions.
        mSubscription = RxBus.getDefault()
                .toObservable(MessageEvent.class)
                .subscribe((s) -> {
                    initEvent(s);
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribes again only when the dialog is shown after onStop has disposed the
        // subscription.
        if (mSubscription == null || mSubscription.isDisposed()) {
            registerRxBus();
        }
    }

    /**
     * cancelTag stops only the pending OkGo requests tagged with this dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //请求
        OkGo.getInstance().cancelTag(this);
        // Disposing here stops summary refreshes while the dialog is not visible.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * Receives goodsId from the constructor, the comma-joined spec ids and quantities in matching
     * order, the session id and the price label text.
     */
    public interface Callback {
        void onClicked(String goodsId,String specIds, String nums, String specIdList, String sessionId, String price);
    }
}
