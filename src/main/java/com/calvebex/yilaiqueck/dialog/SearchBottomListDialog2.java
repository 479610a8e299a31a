/*
 * Builds a bottom-anchored filter dialog for a product search, seeded from the SearchConditionBean
 * passed in. It offers three tag grids (first-level labels, second-level labels, attributes),
 * preset or custom price and stock ranges, and a four-way class choice. The constructor binds
 * views, restores the earlier selections, wires listeners and starts two requests; the first-level
 * response starts a third request for the second-level grid, and tapping a first-level tag repeats
 * it. The price, stock and class choices are held as string codes in strMoney, strStock and
 * strIsClass, which doPrice, doNum and doClass set while restyling their buttons. On confirm the
 * typed ranges are checked, the dialog closes and a new SearchConditionBean goes to the Callback;
 * stopping the dialog cancels every request tagged with it.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller supplies a theme, a title, a callback and the current search conditions. The shown
 * code only reads that bean to restore the earlier state and hands back a newly built one.
 */
public class SearchBottomListDialog2 extends Dialog {

    private RecyclerView rvTag,rvTwoTag,rvAttributes;
    private TextView tvCancel,tvSure,tvTitle;
    private ImageView ivClose;
    private SearchBottomListDialog2.Callback mCallback;
    private EditText etLowestMoney,etHighestMoney,etLowestStock,etHighestStock;
    private BottomTagListAdapter tagAdapter;
    private BottomTagListAdapter tagTwoAdapter;
    private BottomTagListAdapter attributesAdapter;
    /**
     * Current price and stock choices as string codes: "0" to "3" for the preset buttons
     * tvPrice0..3 and tvNum0..3, "-1" for a custom range typed into the two EditTexts. They are
     * passed into the result bean unchanged.
     */
    private String strMoney,strStock;
    /**
     * Class choice: "-1" for tvClass0, "1" to "3" for tvClass1..3. The value "-1" is left out of
     * the result bean.
     */
    private String strIsClass = "-1";
    /**
     * Stays true until the user taps a first-level tag. While it is true, a second-level response
     * preselects resBean's labelId2; after a tap, each new second-level list starts on its leading
     * entry.
     */
    private boolean TabItem = true;
    /**
     * Conditions the dialog was opened with. They are read to restore the earlier state and are
     * not written here.
     */
    private SearchConditionBean resBean;
    private TextView tvPrice0,tvPrice1,tvPrice2,tvPrice3;
    private TextView tvNum0,tvNum1,tvNum2,tvNum3;
    private TextView tvClass0,tvClass1,tvClass2,tvClass3;
    /**
     * Each list is rebuilt per response with a leading entry of id -1 prepended, so index 0 is the
     * catch-all choice in every grid.
     */
    private List<HomeTagListBean> tagList;
    private List<HomeTagListBean> tagTwoList;
    private List<HomeTagListBean> attributesList;

    /**
     * Shown only when the latest second-level response had items; the confirm handler reads
     * labelId2 only while this row is visible.
     */
    private LinearLayout llTwoTag;

    /**
     * All three requests use tag(this), so this cancels any that are still in flight when the
     * dialog stops and keeps their callbacks from touching the views after dismiss.
     */
    @Override
    protected void onStop() {
        super.onStop();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * setContentView must run before every findViewById below. resBean must not be null. Its money
     * and stock values, when neither empty nor "-1", and its isClass and labelId1 must be integer
     * strings, because they go through Integer.parseInt. labelId2 must also parse until the first
     * second-level list arrives.
     */
    public SearchBottomListDialog2(Context context, int themeResId, String title, Callback callback, SearchConditionBean resBean) {
        super(context, themeResId);
        this.mCallback = callback;
        this.resBean = resBean;
        MyLogUtils.Log_e("搜索bean" + new Gson().toJson(resBean));
        setContentView(R.layout.dialog_search_bottom_list2);

        tvCancel = findViewById(R.id.tv_cancel);
        etLowestMoney = findViewById(R.id.et_lowestMoney);
        etHighestMoney = findViewById(R.id.et_highestMoney);
        etLowestStock = findViewById(R.id.et_lowestStock);
        etHighestStock = findViewById(R.id.et_highestStock);
        tvSure = findViewById(R.id.tv_sure);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        llTwoTag = findViewById(R.id.ll_two_tag);
        tvPrice0 = findViewById(R.id.tv_price0);
        tvPrice1 = findViewById(R.id.tv_price1);
        tvPrice2 = findViewById(R.id.tv_price2);
        tvPrice3 = findViewById(R.id.tv_price3);
        tvNum0 = findViewById(R.id.tv_num0);
        tvNum1 = findViewById(R.id.tv_num1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvNum3 = findViewById(R.id.tv_num3);
        tvClass0 = findViewById(R.id.tv_class0);
        tvClass1 = findViewById(R.id.tv_class1);
        tvClass2 = findViewById(R.id.tv_class2);
        tvClass3 = findViewById(R.id.tv_class3);
        tvTitle.setText(title);
        rvTag = findViewById(R.id.rv_tag);
        // All three grids use the same four-column layout.
        rvTag.setLayoutManager(new GridLayoutManager(context,4));
        tagAdapter = new BottomTagListAdapter();
        rvTag.setAdapter(tagAdapter);
        // Tapping a first-level tag marks it in the adapter. It then clears TabItem before
        // reloading the second-level grid for that tag's id, so the reload does not reapply the
        // opening labelId2. Tapping the leading entry passes id -1.
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(AntiShake.check(view.getId())) {     //判断是否多次点击
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    tagAdapter.setPosition(position);
                    TabItem = false;
                    getTabItemList(((HomeTagListBean)adapter.getData().get(position)).getId());
                }
            }
         });

        rvAttributes = findViewById(R.id.rv_attributes);
        rvAttributes.setLayoutManager(new GridLayoutManager(context,4));
        attributesAdapter = new BottomTagListAdapter();
        rvAttributes.setAdapter(attributesAdapter);
        // Attribute and second-level taps only move the adapter's selection; nothing is fetched
        // until confirm reads the choose flags.
        attributesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(AntiShake.check(view.getId())) {     //判断是否多次点击
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    attributesAdapter.setPosition(position);
                }
            }
        });
        rvTwoTag = findViewById(R.id.rv_tag_two);
        rvTwoTag.setLayoutManager(new GridLayoutManager(context,4));
        tagTwoAdapter = new BottomTagListAdapter();
        rvTwoTag.setAdapter(tagTwoAdapter);
        tagTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(AntiShake.check(view.getId())) {     //判断是否多次点击
                    return;
                }
                if (view.getId() == R.id.tv_name) {
                    tagTwoAdapter.setPosition(position);
                }
            }
        });

        // Restores the price choice. "-1" refills the two custom fields and clears every preset
        // highlight; any other non-empty value selects that preset; an empty value falls back to
        // preset 0. These setText calls run before the TextWatchers are added further down, so
        // they do not trigger doPrice themselves.
        if(!TextUtils.isEmpty(resBean.getMoney())) {
            if(resBean.getMoney().equals("-1")) {
                etLowestMoney.setText(resBean.getLowestMoney());
                etHighestMoney.setText(resBean.getHighestMoney());
                doPrice(-1);
            }else {
                strMoney = resBean.getMoney();
                doPrice(Integer.parseInt(strMoney));
            }
        }else {
            strMoney = "0";
            doPrice(Integer.parseInt("0"));
        }

        // Restores stock the same way as price, with the same codes and the same fallback to
        // preset 0.
        if(!TextUtils.isEmpty(resBean.getStock())) {
            if(resBean.getStock().equals("-1")) {
                etLowestStock.setText(resBean.getLowestStock());
                etHighestStock.setText(resBean.getHighestStock());
                doNum(-1);
            }else {
                strStock = resBean.getStock();
                doNum(Integer.parseInt(strStock));
            }
        }else {
            strStock = "0";
            doNum(Integer.parseInt("0"));
        }

        // An empty class falls back to "-1", which makes doClass highlight tvClass0.
        if(!TextUtils.isEmpty(resBean.getIsClass())) {
            strIsClass = resBean.getIsClass();
        }else {
            strIsClass = "-1";
        }

        doClass(Integer.parseInt(strIsClass));

        // From here on, typing into either price field switches to custom mode ("-1") and clears
        // the preset highlights. Emptying either field selects preset 1, whatever the other field
        // holds. For example, typing "5" in the lowest field sets strMoney to "-1"; deleting it
        // again sets "1" and highlights tvPrice1.
        etLowestMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0) {
                    doPrice(-1);
                }else {
                    doPrice(1);
                }
            }
        });

        etHighestMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0) {
                    doPrice(-1);
                }else {
                    doPrice(1);
                }
            }
        });

        // The stock fields follow the same rule through doNum: any text gives "-1", and an emptied
        // field gives preset 1.
        etLowestStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0) {
                    doNum(-1);
                }else {
                    doNum(1);
                }
            }
        });

        etHighestStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > 0) {
                    doNum(-1);
                }else {
                    doNum(1);
                }
            }
        });

        // Preset buttons map directly to codes 0 to 3 and override a typed range. Any typed text
        // stays in the fields and is still copied into the result bean.
        tvPrice0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPrice(0);
            }
        });

        tvPrice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPrice(1);
            }
        });

        tvPrice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPrice(2);
            }
        });

        tvPrice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPrice(3);
            }
        });

        tvNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNum(0);
            }
        });

        tvNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNum(1);
            }
        });

        tvNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNum(2);
            }
        });

        tvNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNum(3);
            }
        });

        // tvClass0 maps to -1, not 0, so choosing it leaves isClass out of the result.
        tvClass0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClass(-1);
            }
        });

        tvClass1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClass(1);
            }
        });

        tvClass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClass(2);
            }
        });

        tvClass3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClass(3);
            }
        });

        // Both requests start together. getTabList then starts the second-level request once the
        // first-level list arrives.
        getTabList();
        getAttributes();

        // Cancel and the close icon only dismiss; the callback is not called.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm validates any custom ranges, then closes the dialog and reports the selections.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom price needs both fields filled and lowest not above highest. For
                // example, lowest "50" and highest "20" gives 50.0 > 20.0, so a toast shows and
                // the dialog stays open. Text that Double.parseDouble rejects, such as "abc",
                // lands in the catch and shows the same toast.
                if(strMoney.equals("-1")) {
                    try {
                        if(TextUtils.isEmpty(etLowestMoney.getText().toString().trim()) ||
                                TextUtils.isEmpty(etHighestMoney.getText().toString().trim()) ||
                                Double.parseDouble(etLowestMoney.getText().toString())>Double.parseDouble(etHighestMoney.getText().toString())) {
                            ToastUtils.showShort("价格区间输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("价格区间输入有误");
                        return;
                    }
                }
                // The stock range gets the same check, with its own toast message.
                if(strStock.equals("-1")) {
                    try {
                        if(TextUtils.isEmpty(etLowestStock.getText().toString().trim()) ||
                                TextUtils.isEmpty(etHighestStock.getText().toString().trim()) ||
                                Double.parseDouble(etLowestStock.getText().toString())>Double.parseDouble(etHighestStock.getText().toString())) {
                            ToastUtils.showShort("库存数量输入有误");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("库存数量输入有误");
                        return;
                    }
                }
                // Dismissing here stops the dialog and cancels any pending requests. The adapters
                // keep their data, so the loops below still read the current selections.
                dismiss();
                SearchConditionBean bean = new SearchConditionBean();
                // The id is stored as a string. If several items report isChoose, the last one
                // wins; if none does, labelId1 and title stay unset.
                for (int i = 0; i < tagAdapter.getData().size(); i++) {
                    if(tagAdapter.getData().get(i).isChoose()){
                        bean.setLabelId1(tagAdapter.getData().get(i).getId()+"");
                        bean.setTitle(tagAdapter.getData().get(i).getName());
                    }
                }
                // The second-level id is read only while its row is shown, so a first-level tag
                // with no sub-tags gives no labelId2.
                if(llTwoTag.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < tagTwoAdapter.getData().size(); i++) {
                        if(tagTwoAdapter.getData().get(i).isChoose()){
                            bean.setLabelId2(tagTwoAdapter.getData().get(i).getId()+"");
                        }
                    }
                }
                // Attributes are passed back by name, which is also how getAttributes matches them
                // when the dialog reopens.
                for (int i = 0; i < attributesAdapter.getData().size(); i++) {
                    if(attributesAdapter.getData().get(i).isChoose()){
                        bean.setAttributeName(attributesAdapter.getData().get(i).getName()+"");
                    }
                }
                bean.setMoney(strMoney);
                bean.setStock(strStock);
                // Class "-1" is omitted so that the bean's isClass stays unset.
                if(!strIsClass.equals("-1")) {
                    bean.setIsClass(strIsClass);
                }

                // The raw field text is copied even when a preset is chosen. Reopening with such a
                // bean restores only the preset, because its money or stock is not "-1" and the
                // constructor then skips the fields.
                bean.setHighestMoney(etHighestMoney.getText().toString());
                bean.setLowestMoney(etLowestMoney.getText().toString());
                bean.setHighestStock(etHighestStock.getText().toString());
                bean.setLowestStock(etLowestStock.getText().toString());

                //回调
                mCallback.onSelected(bean);
            }
        });

        // Zero decor padding, MATCH_PARENT width and bottom gravity together make the dialog span
        // the full screen width along the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    /**
     * Stores the code, then gives the matching button the selected style (white text on the
     * solid_333333 drawable) and the other three the plain style. Only -1, 1, 2 and 3 restyle the
     * buttons; any other value, such as 0, is stored but leaves them unchanged.
     */
    private void doClass(int i) {
        strIsClass = i+"";
        if(i==1) {
            tvClass1.setTextColor(Color.parseColor("#ffffff"));
            tvClass1.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvClass0.setTextColor(Color.parseColor("#333333"));
            tvClass0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass2.setTextColor(Color.parseColor("#333333"));
            tvClass2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass3.setTextColor(Color.parseColor("#333333"));
            tvClass3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==2) {
            tvClass2.setTextColor(Color.parseColor("#ffffff"));
            tvClass2.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvClass0.setTextColor(Color.parseColor("#333333"));
            tvClass0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass1.setTextColor(Color.parseColor("#333333"));
            tvClass1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass3.setTextColor(Color.parseColor("#333333"));
            tvClass3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==3) {
            tvClass3.setTextColor(Color.parseColor("#ffffff"));
            tvClass3.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvClass0.setTextColor(Color.parseColor("#333333"));
            tvClass0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass2.setTextColor(Color.parseColor("#333333"));
            tvClass2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass1.setTextColor(Color.parseColor("#333333"));
            tvClass1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==-1) {
            tvClass0.setTextColor(Color.parseColor("#ffffff"));
            tvClass0.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvClass1.setTextColor(Color.parseColor("#333333"));
            tvClass1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass2.setTextColor(Color.parseColor("#333333"));
            tvClass2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvClass3.setTextColor(Color.parseColor("#333333"));
            tvClass3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }
    }

    /**
     * Stores the stock code. Codes 0 to 3 highlight tvNum0..3, and -1 un-highlights all four to
     * show that the typed range applies. Other values are stored without restyling.
     */
    private void doNum(int i) {
        strStock = i+"";
        if(i==0) {
            tvNum0.setTextColor(Color.parseColor("#ffffff"));
            tvNum0.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvNum1.setTextColor(Color.parseColor("#333333"));
            tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum2.setTextColor(Color.parseColor("#333333"));
            tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum3.setTextColor(Color.parseColor("#333333"));
            tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==1) {
            tvNum0.setTextColor(Color.parseColor("#333333"));
            tvNum0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvNum1.setTextColor(Color.parseColor("#ffffff"));
            tvNum1.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvNum2.setTextColor(Color.parseColor("#333333"));
            tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum3.setTextColor(Color.parseColor("#333333"));
            tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==2) {
            tvNum0.setTextColor(Color.parseColor("#333333"));
            tvNum0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvNum2.setTextColor(Color.parseColor("#ffffff"));
            tvNum2.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvNum1.setTextColor(Color.parseColor("#333333"));
            tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum3.setTextColor(Color.parseColor("#333333"));
            tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==3) {
            tvNum0.setTextColor(Color.parseColor("#333333"));
            tvNum0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvNum3.setTextColor(Color.parseColor("#ffffff"));
            tvNum3.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvNum2.setTextColor(Color.parseColor("#333333"));
            tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum1.setTextColor(Color.parseColor("#333333"));
            tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if (i==-1) {
            tvNum0.setTextColor(Color.parseColor("#333333"));
            tvNum0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvNum3.setTextColor(Color.parseColor("#333333"));
            tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum2.setTextColor(Color.parseColor("#333333"));
            tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvNum1.setTextColor(Color.parseColor("#333333"));
            tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }
    }

    /**
     * Stores the price code with the same scheme as doNum: 0 to 3 highlight the matching tvPrice
     * button, and -1 clears all four highlights for a custom range. Other values change only
     * strMoney.
     */
    private void doPrice(int i) {
        strMoney = i+"";
        if(i == 0) {
            tvPrice0.setTextColor(Color.parseColor("#ffffff"));
            tvPrice0.setBackgroundResource(R.drawable.solid_333333_50_bg);

            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if(i == 1) {
            tvPrice0.setTextColor(Color.parseColor("#333333"));
            tvPrice0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvPrice1.setTextColor(Color.parseColor("#ffffff"));
            tvPrice1.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if(i == 2) {
            tvPrice0.setTextColor(Color.parseColor("#333333"));
            tvPrice0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvPrice2.setTextColor(Color.parseColor("#ffffff"));
            tvPrice2.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if(i == 3) {
            tvPrice0.setTextColor(Color.parseColor("#333333"));
            tvPrice0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvPrice3.setTextColor(Color.parseColor("#ffffff"));
            tvPrice3.setBackgroundResource(R.drawable.solid_333333_50_bg);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }else if(i == -1) {
            tvPrice0.setTextColor(Color.parseColor("#333333"));
            tvPrice0.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);

            tvPrice3.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
        }
    }

    /**
     * Loads the second-level tags for the given first-level id. With no results the grid is
     * cleared and its row hidden. Otherwise an id -1 entry is prepended and the row is shown.
     * getTabList calls this with resBean's labelId1, and first-level taps call it with the tapped
     * id.
     */
    private void getTabItemList(int id) {
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/fuzhuang/tag/recommendList")
                .tag(this)
                .params("series", id)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e("二级分类"+new Gson().toJson(response.body().getData()));
                        if(response.body().getData().size() > 0) {
                            tagTwoList = new ArrayList<>();
                            HomeTagListBean bean = new HomeTagListBean();
                            bean.setName("全部");
                            bean.setId(-1);
                            tagTwoList.add(bean);
                            tagTwoList.addAll(response.body().getData());

                            int x = 0;
                            // Only the opening load tries to match resBean's labelId2, and a
                            // stored "-1" matches the prepended entry at index 0. When nothing
                            // matches, or after a tap, x stays 0.
                            if(TabItem) {
                                for (int i = 0; i < tagTwoList.size(); i++) {
                                    if(tagTwoList.get(i).getId()==Integer.parseInt(resBean.getLabelId2())) {
                                        tagTwoList.get(i).setChoose(true);
                                        x = i;
                                        break;
                                    }
                                }
                            }
                            // The data is set before setPosition(x) so that the index refers to
                            // the new list.
                            tagTwoAdapter.setNewData(tagTwoList);
                            tagTwoAdapter.setPosition(x);
                            llTwoTag.setVisibility(View.VISIBLE);
                        }else {
                            tagTwoAdapter.setNewData(null);
                            llTwoTag.setVisibility(View.GONE);
                        }
                    }
                    // Apart from what JsonCallback does, a failure shows the exception message as
                    // a toast, and this method changes no grid data.
                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches attribute options with state 0 and prepends the id -1 entry. It preselects the item
     * whose name equals resBean's attributeName and falls back to index 0 when that name is empty
     * or unmatched. Names are compared rather than ids because the confirm handler returns only
     * the name.
     */
    private void getAttributes() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/fuzhuang/goods/getAttributes")
                .tag(this)
                .params("state", 0)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        attributesList = new ArrayList<>();
                        HomeTagListBean bean = new HomeTagListBean();
                        bean.setName("全部");
                        bean.setId(-1);
                        attributesList.add(bean);
                        attributesList.addAll(response.body().getData());
                        int x = 0;
                        attributesAdapter.setNewData(attributesList);
                        if(!TextUtils.isEmpty(resBean.getAttributeName())) {
                            for (int i = 0; i < attributesList.size(); i++) {
                                if(attributesList.get(i).getName().equals(resBean.getAttributeName())) {
                                    attributesList.get(i).setChoose(true);
                                    x = i;
                                    break;
                                }
                            }
                        }
                        attributesAdapter.setPosition(x);
                    }
                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches the first-level labels, prepends the id -1 entry and preselects the label whose id
     * equals resBean's labelId1, or index 0 if none matches. It then loads the second-level grid
     * for that same labelId1. TabItem is still true at that point, because no first-level tag
     * could be tapped before this list arrived.
     */
    private void getTabList() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/goods/goodsLabel")
                .tag(this)
                .params("state", 0)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        tagList = new ArrayList<>();
                        HomeTagListBean bean = new HomeTagListBean();
                        bean.setName("全部");
                        bean.setId(-1);
                        tagList.add(bean);
                        tagList.addAll(response.body().getData());

                        int x = 0;
                        for (int i = 0; i < tagList.size(); i++) {
                            if(tagList.get(i).getId()==Integer.parseInt(resBean.getLabelId1())) {
                                tagList.get(i).setChoose(true);
                                x = i;
                                break;
                            }
                        }
                        tagAdapter.setNewData(tagList);
                        tagAdapter.setPosition(x);
                        getTabItemList(Integer.parseInt(resBean.getLabelId1()));
                    }
                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Receives a newly built SearchConditionBean only from a valid confirm. Cancel, the close icon
     * and back all dismiss without calling it.
     */
    public interface Callback {
        void onSelected(SearchConditionBean searchConditionBean);
    }
}
