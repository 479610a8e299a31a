/*
 * Runs the user search screen: a keyword box, a wrapping list of past searches and a three-column
 * grid of category labels, and opens SearchDetailsActivity through doIntent from each of them.
 * Past searches live in SharePreUtil under "searchKey" as one comma-joined string with the newest
 * term first. The search button, the keyboard search key and a tap on a history chip each put
 * their term at the front of that string, and setHistory rebuilds the chips from it. The fields
 * title, labelId2 and isClassfly carry the chosen query into doIntent, so they must be set before
 * it is called; doIntent then resets isClassfly and clears the box, which makes the text watcher
 * reload history. Categories come from one GET request made in initView, while onItemClick handles
 * taps on goods rows by adding to the cart, previewing images or opening the details page.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.HistoryAdapter;
import com.calvebex.yilaiqueck.adapter.MainTab1GoodsAdapter;
import com.calvebex.yilaiqueck.adapter.SearchClassifyAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.bus.RxBus;
import com.calvebex.yilaiqueck.data.ClassifyBean;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.KeyboardUtils;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 *
 */
public class SearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.history_rv)
    RecyclerView rvHistory;
    @BindView(R.id.rv_Classify)
    RecyclerView rvClassify;
    /**
     * Shows the chips without repeats; setHistory and the clear-history dialog each replace its
     * whole data set.
     */
    private HistoryAdapter historyAdapter;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_text_search)
    TextView tvTextSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    private SearchClassifyAdapter classifyAdapter;
    private MainTab1GoodsAdapter indexAdapter;
    //分页页码
    private int pageIndex = 1;
    private LinearLayout noDataView;

    /**
     * Working copy of the stored history, newest first and possibly with repeats; setHistory
     * refills it and a confirmed clear empties it.
     */
    List<String> historyList = new ArrayList<>();

    @OnClick({R.id.tv_search, R.id.img_default_return, R.id.iv_delete})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id the tap is dropped, so a rapid second
        // tap does not start a second search or open a second dialog.
        if (AntiShake.check(view.getId())) { return; }
        switch (view.getId()) {
            case R.id.img_default_return: //退出搜索
                finish();
                break;
            case R.id.tv_search: //搜索
                // The text is trimmed, so a box holding only spaces counts as empty and nothing is
                // saved or launched.
                title = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    break;
                }

                //保存搜索历史记录
                String value = title + "," + SharePreUtil.getStringData("searchKey");
                // Puts the new term at the front of the stored string: with "bag," stored,
                // searching "shoes" stores "shoes,bag,". Repeats are kept in storage and removed
                // only when displayed.
                SharePreUtil.saveStringData("searchKey", "" + value);

                MyLogUtils.Log_e("保存>" + SharePreUtil.getStringData("searchKey"));

                // isClassfly is already false here, because the category path resets it inside its
                // own doIntent call, so only the keyword is sent.
                doIntent();

                break;
            case R.id.iv_delete: //删除

                // Clearing waits for the confirmation callback; onFail does nothing, so a cancel
                // leaves the history as it was.
                final BaseTitleDialog dialog = new BaseTitleDialog(this,R.style.SubmitDialog,"是否清空历史搜索记录?");
                dialog.show();

                dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        // Empties the in-memory list, hides the delete icon and heading, and
                        // stores an empty string so the next setHistory finds no saved terms.
                        historyList.clear();

                        ivDelete.setVisibility(View.GONE);
                        tvTextSearch.setVisibility(View.GONE);
                        historyAdapter.replaceData(historyList);

                        SharePreUtil.saveStringData("searchKey","");
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;
        }
    }


    /**
     * Second-level category id from the last category tap; it is sent only while isClassfly is
     * true.
     */
    private String labelId2 = "";
    /**
     * Query text, passed to the details screen as both _etMsg and _title; it is null when the 全部
     * category was tapped.
     */
    private String title = "";
    /**
     * Reads title, labelId2 and isClassfly, so callers set those first. It then resets isClassfly
     * so that later keyword or history searches do not reuse the category id. It also clears the
     * box, which fires afterTextChanged and reloads history with the term just saved.
     */
    private void doIntent (){
        Bundle bundle = new Bundle();
        if (isClassfly) {
            bundle.putString("_labelId2", labelId2);
        }
        bundle.putString("_etMsg", title);
        bundle.putString("_title", title);
        startActivity(SearchDetailsActivity.class, bundle);

        isClassfly = false;
        etKey.setText(null);
    }

    /**
     * Set only by a category tap, right before doIntent, which clears it again.
     */
    private boolean isClassfly = false;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("用户端搜索页面");
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        //历史
        historyAdapter = new HistoryAdapter();
        // Chips flow left to right and wrap onto new rows, so terms of any length fit without a
        // fixed column count.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置项目对齐方式
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //设置内容对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvHistory.setLayoutManager(flexboxLayoutManager);
        rvHistory.setAdapter(historyAdapter);

        // Loads saved history before anything is typed, so the chips show as soon as the screen
        // opens.
        setHistory();

        //分类
        classifyAdapter = new SearchClassifyAdapter();
        rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvClassify.setAdapter(classifyAdapter);
        // One request each time the screen is created; the grid stays empty until the request
        // succeeds.
        getClassify();
        classifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //防止多次点击
                if (AntiShake.check(view.getId())) { return; }
                // Only taps on the item's ll child act; taps on other child views are ignored.
                if (view.getId() == R.id.ll) {
                    //分类ID
                    labelId2 = classifyAdapter.getData().get(position).getId();
                    // The 全部 entry that getClassify adds has id "-1", so this search sends
                    // labelId2 "-1" with a null title instead of the word itself.
                    if (classifyAdapter.getData().get(position).getName().equals("全部")) {
                        title = null;
                    } else {
                        title = classifyAdapter.getData().get(position).getName();
                    }
                    isClassfly = true;
                    doIntent();
                }
            }
        });

        //历史适配器点击事件
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageIndex = 1;
                // The tapped text comes from the chip list, which has no repeats. Saving it again
                // puts the term at the front of the stored string, and its older copy stays in
                // storage, hidden when the list is shown.
                title = (String) adapter.getData().get(position);

                //保存搜索历史记录
                String value = title + "," + SharePreUtil.getStringData("searchKey");
                SharePreUtil.saveStringData("searchKey", "" + value);

                MyLogUtils.Log_e("保存>" + SharePreUtil.getStringData("searchKey"));

                doIntent();
            }
        });

        //搜索输入变化
        etKey.addTextChangedListener (new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText(null) in doIntent, and reads the
                // stored history again each time.
                pageIndex = 1;
                setHistory();

                // The search button shows only while the box has text; an empty box shows tvNoData
                // instead. The history block stays visible in both cases.
                if (s.toString().length() > 0) {
                    tvSearch.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        //搜索完成键
        etKey.setOnEditorActionListener (new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Follows the same steps as the search button; other editor actions skip this
                // block.
                if (i == EditorInfo.IME_ACTION_SEARCH) {      //软键盘搜索键
                    pageIndex = 1;
                    title = etKey.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        return true;
                    }

                    //保存搜索历史记录
                    String value = title + "," + SharePreUtil.getStringData("searchKey");
                    SharePreUtil.saveStringData("searchKey", "" + value);

                    MyLogUtils.Log_e("保存>" + SharePreUtil.getStringData("searchKey"));

                    doIntent();
                }
                // Returning true marks every editor action as handled, including actions other
                // than search.
                return true;
            }
        });

        //弹出软键盘
        KeyboardUtils.showSoftInputFromWindow(this, etKey);
    }

    //设置搜索历史记录
    private void setHistory() {
        // Rebuilt from storage on each call, so the list always matches the saved string.
        historyList.clear();
        if (!TextUtils.isEmpty(SharePreUtil.getStringData("searchKey"))) {
            // String.split drops trailing empty strings, so the trailing comma that each save
            // leaves adds no blank chip: "shoes,bag," gives [shoes, bag]. A term that itself
            // contains a comma comes back as separate chips.
            for (int i = 0; i < SharePreUtil.getStringData("searchKey").split(",").length; i++) {
                historyList.add(SharePreUtil.getStringData("searchKey").split(",")[i]);
            }
        }

        // Only the 11 newest stored entries are used. Repeats are removed afterwards, so fewer
        // than 11 chips show when the first 11 contain repeats: a,b,a,… keeps a and b for those
        // three.
        if (historyList.size() > 11) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 11; i++) {
                list.add(historyList.get(i));
            }

            if (list.size() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                tvTextSearch.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
                tvTextSearch.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
            }

            historyAdapter.replaceData(ListMethod(list));
        } else {
            if (historyList.size() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                tvTextSearch.setVisibility(View.VISIBLE);
                rvHistory.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
                tvTextSearch.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
            }

            historyAdapter.replaceData(ListMethod(historyList));
        }
    }

    //去重方法
    public static List ListMethod(List<String> list){
        List newList=new ArrayList(list.size());
        list.forEach(i -> {
            if(!newList.contains(i)){
                newList.add(i);
            }
        });
        return newList;
    }

    //分类全部接口
    private void getClassify() {
        HttpParams params = new HttpParams();
        params.put("state", 0);
        OkGo.<LjbResponse<List<ClassifyBean>>>get("https://api.shop.example/api/goods/goodsLabel")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<List<ClassifyBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<ClassifyBean>>> response) {
                        // Flattens the second-level labels of every first-level group into one
                        // list, led by a 全部 entry with id "-1": groups with 2 and 3 labels give 6
                        // grid cells.
                        List<ClassifyBean.LabelTwoBean> labelTwo = new ArrayList<>();
                        ClassifyBean.LabelTwoBean twoBean = new ClassifyBean.LabelTwoBean();
                        twoBean.setId("-1");
                        twoBean.setName("全部");
                        labelTwo.add(twoBean);
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            for (int j = 0; j < response.body().getData().get(i).getLabelTwo().size(); j++) {
                                labelTwo.add(response.body().getData().get(i).getLabelTwo().get(j));
                            }
                        }

                        MyLogUtils.Log_e("分类>" + new Gson().toJson(labelTwo));
                        // setNewData replaces the grid's whole contents with this list.
                        classifyAdapter.setNewData(labelTwo);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<ClassifyBean>>> response) {
                        super.onError(response);
                        // Passes the exception message to ApiOnSuccessMsg.onError after the base
                        // callback has handled the error.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * 上拉加载回调
     */
    @Override
    public void onLoadMoreRequested() {
    }


    /**
     * Handles taps on goods rows whose data items are HomeGoodsListBean.ListBean, choosing a
     * branch by the id of the tapped view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.rl) {
            // Adding to the cart happens only for a logged-in user; for anyone else this branch
            // does nothing.
            if (CommonUtil.isLogin()) {
                // The dialog receives the goods id as a string. Its callback returns the chosen
                // spec ids, quantities and session id, which are posted as form parameters.
                new AddGoodsDialog(this, R.style.bottomDialog, new AddGoodsDialog.Callback() {
                    @Override
                    public void onClicked(String goodId, String specIds, String nums, String sessionId) {
                        HttpParams params = new HttpParams();
                        params.put("goodsId", goodId);
                        params.put("specIds", specIds);
                        params.put("nums", nums);
                        params.put("sessionId", sessionId);
                        // Inside the anonymous Callback, this refers to that callback object, so
                        // it is the callback, not the activity, that tags the request.
                        OkGo.<LjbResponse<Object>>post("https://api.shop.example/api/goods/cart/saveGoodsCart")
                                .tag(this)
                                .params(params)
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        dissMissProgressDialog();

                                        ToastUtils.showShort("加入进货单成功!");

                                        // Announces the cart change on RxBus with event code
                                        // 100037 for any subscriber.
                                        RxBus.getDefault().post(new MessageEvent<>(100037));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                        dissMissProgressDialog();
                                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                                    }
                                });
                    }
                }, ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId() + "").show();
            }
        } else if (view.getId() == R.id.iv_thumb) {                     //预览

            // Collects each of the nine image fields that is not empty, adds the image host in
            // front, and keeps their order, so an item with only images 1 and 3 gives a two-item
            // list.
            List<String> tempList = new ArrayList<>();
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage1())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage1());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage2())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage2());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage3())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage3());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage4())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage4());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage5())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage5());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage6())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage6());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage7())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage7());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage8())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage8());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage9())) {
                tempList.add("https://img.shop.example" + ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getImage9());
            }

            Bundle bundle = new Bundle();
            // The cast works because the list is an ArrayList, which is Serializable. The preview
            // opens at the first image.
            bundle.putSerializable("_banner_img", (Serializable) tempList);
            bundle.putInt("curIndex", 0);
            bundle.putInt("type",1);
            startActivity(VideoPlayActivity.class, bundle);

        } else if (view.getId() == R.id.ll_right) {

            // Opens the goods details page, keyed by the item id as a string.
            Bundle bundle = new Bundle();
            bundle.putString("_id", ((HomeGoodsListBean.ListBean)adapter.getData().get(position)).getId() + "");
            startActivity(BGoodDetailsActivity.class, bundle);
        }
    }
}
