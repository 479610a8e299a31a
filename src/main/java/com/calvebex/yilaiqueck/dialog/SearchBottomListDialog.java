/*
 * A bottom-sheet filter dialog with three tag grids and two range selectors, which reports the
 * user's choices through a single callback. The constructor wires the views, starts three GET
 * requests and sets both ranges to preset 1. Tapping a top-level tag reloads the second-level grid
 * through getTabItemList. doPrice and doNum record each range's mode in strMoney and strStock,
 * either a chip number or "-1" for typed bounds, and restyle the chips to match. Confirming checks
 * any typed ranges, dismisses the dialog, packs the chosen tags, modes and raw field texts into a
 * SearchConditionBean and passes it to Callback.onSelected. onStop cancels requests that are still
 * pending.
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog keeps no selection state of its own beyond strMoney, strStock and strIsClass. The tag
 * choices are read back from the adapters' isChoose() flags when the user confirms.
 */
public class SearchBottomListDialog extends Dialog {

    /**
     * Called once for each confirm that passes validation, after dismiss(). It is never checked
     * for null, so callers must pass a real listener.
     */
    private Callback mCallback;

    private TextView tvCancel;
    private EditText etLowestMoney, etHighestMoney, etLowestStock, etHighestStock;
    private TextView tvSure;
    /**
     * Sent unchanged as the isClass query parameter on all three requests. It is separate from
     * strIsClass, which is derived from the title.
     */
    private String isClass;
    /**
     * strMoney and strStock hold "1", "2" or "3" for a preset chip and "-1" when a custom field
     * has text. They are written only by doPrice and doNum. strIsClass is fixed in the constructor
     * from the title.
     */
    private String strMoney, strStock, strIsClass;

    private TextView tvTitle;
    private ImageView ivClose;
    /**
     * Wraps the second-level grid. Its visibility also decides whether a second-level selection is
     * reported on confirm.
     */
    private LinearLayout llTwoTag;

    private RecyclerView rvTag;
    private BottomTagListAdapter tagAdapter;
    /**
     * tagList and the other list fields are rebuilt from scratch on each successful response, with
     * a synthetic "全部" entry (id -1) at index 0.
     */
    private List<HomeTagListBean> tagList;

    private RecyclerView rvAttributes;
    private BottomTagListAdapter attributesAdapter;
    private List<HomeTagListBean> attributesList;

    private RecyclerView rvTwoTag;
    private BottomTagListAdapter tagTwoAdapter;
    private List<HomeTagListBean> tagTwoList;
    /**
     * Incremented by getTabItemList for every request and compared inside that request's
     * onSuccess.
     */
    private int tabItemRequestId;

    private TextView tvPrice1, tvPrice2, tvPrice3;
    private TextView tvNum1, tvNum2, tvNum3;

    public SearchBottomListDialog(final Context context, int theme, String title, final Callback callback, final String isClass) {
        super(context, theme);
        this.mCallback = callback;
        this.isClass = isClass;
        setContentView(R.layout.dialog_search_bottom_list);

        tvCancel = findViewById(R.id.tv_cancel);
        etLowestMoney = findViewById(R.id.et_lowestMoney);
        etHighestMoney = findViewById(R.id.et_highestMoney);
        etLowestStock = findViewById(R.id.et_lowestStock);
        etHighestStock = findViewById(R.id.et_highestStock);
        tvSure = findViewById(R.id.tv_sure);

        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        llTwoTag = findViewById(R.id.ll_two_tag);

        tvPrice1 = findViewById(R.id.tv_price1);
        tvPrice2 = findViewById(R.id.tv_price2);
        tvPrice3 = findViewById(R.id.tv_price3);
        tvNum1 = findViewById(R.id.tv_num1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvNum3 = findViewById(R.id.tv_num3);

        tvTitle.setText(title);
        // The checks run in order, so a title containing both keywords maps to "2". Any other
        // title maps to "1". title must not be null, because contains() is called on it.
        if (title.contains("特价")) {
            strIsClass = "2";
        } else if (title.contains("清仓")) {
            strIsClass = "3";
        } else {
            strIsClass = "1";
        }

        rvTag = findViewById(R.id.rv_tag);
        // Each of the three grids uses four columns.
        rvTag.setLayoutManager(new GridLayoutManager(context, 4));
        tagAdapter = new BottomTagListAdapter();
        rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {        //判断是否多次点击
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        // The tapped position is recorded and a reload of the second-level list
                        // starts right away. Taps are debounced per view id by AntiShake first.
                        tagAdapter.setPosition(position);
                        //获取标签下所有分类列表
                        getTabItemList(((HomeTagListBean) adapter.getData().get(position)).getId());
                        break;
                }
            }
        });

        rvAttributes = findViewById(R.id.rv_attributes);
        rvAttributes.setLayoutManager(new GridLayoutManager(context, 4));
        attributesAdapter = new BottomTagListAdapter();
        rvAttributes.setAdapter(attributesAdapter);
        attributesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {        //判断是否多次点击
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        // An attribute tap only records the selection in the adapter; no request
                        // follows. Its name is read on confirm.
                        attributesAdapter.setPosition(position);
                        break;
                }
            }
        });

        rvTwoTag = findViewById(R.id.rv_tag_two);
        rvTwoTag.setLayoutManager(new GridLayoutManager(context, 4));
        tagTwoAdapter = new BottomTagListAdapter();
        rvTwoTag.setAdapter(tagTwoAdapter);
        tagTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {        //判断是否多次点击
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_name:
                        // Only selection happens here. On confirm this grid is read only while
                        // llTwoTag is visible.
                        tagTwoAdapter.setPosition(position);
                        break;
                }
            }
        });

        // Both modes start at "1" so that strMoney and strStock are non-null before the confirm
        // handler calls equals() on them. These calls also highlight the first chip in each row.
        doPrice(1);
        doNum(1);

        etLowestMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text in either price field switches to custom mode "-1", which greys all
                // three chips. Emptying a field returns to preset 1 even if the other field still
                // holds text. For example, with highest "50", clearing a lowest of "10" gives
                // strMoney "1".
                if (s.toString().length() > 0) {
                    doPrice(-1);
                } else {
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
                // Same rule as the lowest-price field: text means custom mode "-1", empty means
                // preset 1.
                if (s.toString().length() > 0) {
                    doPrice(-1);
                } else {
                    doPrice(1);
                }
            }
        });
        etLowestStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stock fields follow the same rule through doNum.
                if (s.toString().length() > 0) {
                    doNum(-1);
                } else {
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
                // Same rule as the lowest-stock field, so whichever stock field changed last
                // decides the mode.
                if (s.toString().length() > 0) {
                    doNum(-1);
                } else {
                    doNum(1);
                }
            }
        });

        // A chip tap changes the mode but leaves the text fields untouched. Their text is still
        // copied into the bean on confirm.
        tvPrice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPrice(1);
            }
        });
        tvPrice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPrice(2);
            }
        });
        tvPrice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPrice(3);
            }
        });
        tvNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doNum(1);
            }
        });
        tvNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doNum(2);
            }
        });
        tvNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doNum(3);
            }
        });

        // The three requests run at once and their replies can arrive in any order.
        // getTabItemList(0) fills the second-level grid with series 0 before any top tag has been
        // tapped.
        getTabList();
        getTabItemList(0);
        getAttributes();


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leads to onStop, which cancels any requests still pending.
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bounds are checked only in custom mode. Both trimmed fields must be non-empty
                // and parse as doubles, and lowest must not exceed highest; equal bounds pass. For
                // example, "5" to "3" shows the toast and leaves the dialog open.
                if (strMoney.equals("-1")) {
                    if (TextUtils.isEmpty(etLowestMoney.getText().toString().trim()) || TextUtils.isEmpty(etHighestMoney.getText().toString().trim())) {
                        ToastUtils.showShort("价格区间输入有误");
                        return;
                    } else {
                        try {
                            if (Double.parseDouble(etLowestMoney.getText().toString()) > Double.parseDouble(etHighestMoney.getText().toString())) {
                                ToastUtils.showShort("价格区间输入有误");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("价格区间输入有误");
                            return;
                        }
                    }
                }

                // Same validation for stock. The values are parsed as doubles, so "2.5" passes as
                // a stock bound.
                if (strStock.equals("-1")) {
                    if (TextUtils.isEmpty(etLowestStock.getText().toString().trim()) || TextUtils.isEmpty(etHighestStock.getText().toString().trim())) {
                        ToastUtils.showShort("库存数量输入有误");
                        return;
                    } else {
                        try {
                            if (Double.parseDouble(etLowestStock.getText().toString()) > Double.parseDouble(etHighestStock.getText().toString())) {
                                ToastUtils.showShort("库存数量输入有误");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("库存数量输入有误");
                            return;
                        }
                    }
                }

                // The dialog is dismissed before the bean is built. The adapters keep their data,
                // so the reads below still work.
                dismiss();

                SearchConditionBean searchConditionBean = new SearchConditionBean();
                // The loop does not stop at the first match, so the last chosen item wins.
                // Choosing "全部" yields "-1". With nothing chosen, labelId1 is left unset.
                for (int i = 0; i < tagAdapter.getData().size(); i++) {
                    if (tagAdapter.getData().get(i).isChoose()) {
                        searchConditionBean.setLabelId1("" + tagAdapter.getData().get(i).getId());
                    }
                }
                // The second-level choice is reported only when the latest tab-item reply held
                // data, because an empty reply hides this container.
                if (llTwoTag.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < tagTwoAdapter.getData().size(); i++) {
                        if (tagTwoAdapter.getData().get(i).isChoose()) {
                            searchConditionBean.setLabelId2("" + tagTwoAdapter.getData().get(i).getId());
                        }
                    }
                }
                for (int i = 0; i < attributesAdapter.getData().size(); i++) {
                    if (attributesAdapter.getData().get(i).isChoose()) {
                        // Attributes are reported by name rather than id, so choosing the
                        // synthetic entry sends "全部".
                        searchConditionBean.setAttributeName("" + attributesAdapter.getData().get(i).getName());
                    }
                }
                searchConditionBean.setMoney(strMoney);
                searchConditionBean.setStock(strStock);
                searchConditionBean.setIsClass(strIsClass);
                // The raw texts are sent whatever the mode, so a preset range can arrive with
                // leftover typed bounds.
                searchConditionBean.setHighestMoney(etHighestMoney.getText().toString());
                searchConditionBean.setLowestMoney(etLowestMoney.getText().toString());
                searchConditionBean.setHighestStock(etHighestStock.getText().toString());
                searchConditionBean.setLowestStock(etLowestStock.getText().toString());
                // Runs after dismiss(), once per confirm that passes validation.
                mCallback.onSelected(searchConditionBean);
            }
        });

        // No decor padding, full width and bottom gravity make the dialog span the screen width at
        // the bottom edge. Tapping outside or pressing back closes it.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
    }

    /**
     * Stores i as the stock mode and restyles the three chips. 1 to 3 highlight the matching chip
     * in white on dark and grey the rest. -1 greys all three. Any other value changes the mode
     * without restyling.
     */
    private void doNum(int i) {
        strStock = "" + i;
        switch (i) {
            case 1:
                tvNum1.setTextColor(Color.parseColor("#ffffff"));
                tvNum1.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvNum2.setTextColor(Color.parseColor("#333333"));
                tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvNum3.setTextColor(Color.parseColor("#333333"));
                tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case 2:
                tvNum2.setTextColor(Color.parseColor("#ffffff"));
                tvNum2.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvNum1.setTextColor(Color.parseColor("#333333"));
                tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvNum3.setTextColor(Color.parseColor("#333333"));
                tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case 3:
                tvNum3.setTextColor(Color.parseColor("#ffffff"));
                tvNum3.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvNum2.setTextColor(Color.parseColor("#333333"));
                tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvNum1.setTextColor(Color.parseColor("#333333"));
                tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case -1:
                tvNum3.setTextColor(Color.parseColor("#333333"));
                tvNum3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvNum2.setTextColor(Color.parseColor("#333333"));
                tvNum2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvNum1.setTextColor(Color.parseColor("#333333"));
                tvNum1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
        }
    }

    /**
     * Mirrors doNum for the price chips and strMoney, with the same values and styling.
     */
    private void doPrice(int i) {
        strMoney = "" + i;
        switch (i) {
            case 1:
                tvPrice1.setTextColor(Color.parseColor("#ffffff"));
                tvPrice1.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvPrice3.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case 2:
                tvPrice2.setTextColor(Color.parseColor("#ffffff"));
                tvPrice2.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvPrice1.setTextColor(Color.parseColor("#333333"));
                tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvPrice3.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case 3:
                tvPrice3.setTextColor(Color.parseColor("#ffffff"));
                tvPrice3.setBackgroundResource(R.drawable.solid_333333_50_bg);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvPrice1.setTextColor(Color.parseColor("#333333"));
                tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
            case -1:
                tvPrice3.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice2.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                tvPrice1.setTextColor(Color.parseColor("#333333"));
                tvPrice1.setBackgroundResource(R.drawable.solid_e9e9e9_50_bg);
                break;
        }
    }

    /**
     * 获取标签下的二级分类列表
     */
    private void getTabItemList(int id) {
        // series is the id of the tapped top tag, or -1 when its "全部" entry is tapped. Each tap
        // starts a new request, and only the latest request's response replaces the second-level list.
        final int requestId = ++tabItemRequestId;
        // tag(this) ties the request to this dialog so that cancelTag in onStop can find it.
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/fuzhuang/tag/recommendList")
                .tag(this)
                .params("series", id)
                .params("isClass", isClass)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        // A reply from an older request is ignored, so a slow response to an
                        // earlier tap cannot overwrite the list for a later tap.
                        if (requestId != tabItemRequestId) {
                            return;
                        }
                        // A non-empty reply gets the "全部" entry prepended and the container shown.
                        // An empty reply clears the grid and hides the container.
                        if (response.body().getData().size() > 0) {
                            tagTwoList = new ArrayList<HomeTagListBean>();
                            HomeTagListBean homeTagListBean = new HomeTagListBean();
                            homeTagListBean.setName("全部");
                            homeTagListBean.setId(-1);
                            tagTwoList.add(homeTagListBean);
                            tagTwoList.addAll(response.body().getData());

                            tagTwoAdapter.setNewData(tagTwoList);
                            llTwoTag.setVisibility(View.VISIBLE);
                        } else {
                            tagTwoAdapter.setNewData(null);
                            llTwoTag.setVisibility(View.GONE);
                        }
                        // Position 0 is applied in both branches. In the non-empty case this is
                        // the "全部" entry, so each reload resets the second-level choice.
                        tagTwoAdapter.setPosition(0);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // Errors only show the exception message. The grid keeps whatever it held
                        // before.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * 获取所有属性
     */
    private void getAttributes() {
        // The request sends only isClass. On success the whole attribute grid is replaced, with
        // "全部" first.
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/fuzhuang/goods/getAttributes")
                .tag(this)
                .params("isClass", isClass)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        /** 标签-属性 */
                        attributesList = new ArrayList<HomeTagListBean>();
                        HomeTagListBean homeTagListBean = new HomeTagListBean();
                        homeTagListBean.setName("全部");
                        homeTagListBean.setId(-1);
                        attributesList.add(homeTagListBean);
                        attributesList.addAll(response.body().getData());
                        // Setting new data replaces any earlier selection, since the list objects
                        // are freshly built.
                        attributesAdapter.setNewData(attributesList);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * 获取标签列表
     */
    private void getTabList() {
        // The top-level tag request. Its items' ids are later sent as series by getTabItemList
        // when a tag is tapped.
        OkGo.<LjbResponse<List<HomeTagListBean>>>get("https://shop.example/api/goods/goodsLabel")
                .tag(this)
                .params("state", 0)
                .params("isClass", isClass)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        /** 标签栏 */
                        tagList = new ArrayList<HomeTagListBean>();
                        HomeTagListBean homeTagListBean = new HomeTagListBean();
                        homeTagListBean.setName("全部");
                        homeTagListBean.setId(-1);
                        tagList.add(homeTagListBean);
                        tagList.addAll(response.body().getData());
                        // The "全部" entry at index 0 carries id -1. Tapping it calls
                        // getTabItemList(-1).
                        tagAdapter.setNewData(tagList);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // Errors leave the top-level grid empty or unchanged, with only a toast
                        // shown.
                        ToastUtils.showShort(response.getException().getMessage());
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels only the pending OkGo requests tagged with this dialog.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The host implements this to receive the filter once the user confirms.
     */
    public interface Callback {
        void onSelected(SearchConditionBean searchConditionBean);
    }
}
