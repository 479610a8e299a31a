/*
 * Presents a two-level tag picker as a bottom sheet: a three-column grid of first-level tags above
 * a grid of their children. If both preset lists are non-empty, they are shown with the given ids
 * highlighted. Otherwise getLabel fetches the first-level tags and getSecond loads the children of
 * the first one. Tapping a first-level tag reloads the second grid through getSecond, and
 * secondParentId lets it drop responses for an earlier tap. On confirm the dialog closes, copies
 * both grids, takes the ids and names of the chosen items and passes everything to the Callback.
 * onStop cancels the requests tagged with this dialog.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomTagListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomFLDialog extends Dialog {

    private Callback mCallback;
    private TextView tvCancel;
    private ImageView ivCancel;
    private TextView tvSure;
    private RecyclerView rvTab;
    private RecyclerView rvTwoTab;
    private BottomTagListAdapter mTabAdapter;
    private BottomTagListAdapter mTabTwoAdapter;
    /**
     * Ids of the current first- and second-level choices. A first-level tap resets labelId2 to 0,
     * and confirm overwrites both from items whose isChoose is true.
     */
    private int labelId1, labelId2;
    /**
     * Display names that confirm joins with a slash for the callback; each is set only by
     * getLabel, a second-level tap or a chosen item found on confirm.
     */
    private String labelIdName1, labelIdName2;
    /**
     * When this equals choose, fetched first-level tags are preceded by a synthetic 全部 entry with
     * id -1.
     */
    private String type;
    /**
     * first-level id of the latest second-level request
     */
    private int secondParentId;

    public BottomFLDialog(Context context, int styleId, Callback callback, List<HomeTagListBean> lis1,
                          List<HomeTagListBean> lis2, int label1, int label2, String type) {
        super(context, styleId);
        this.mCallback = callback;
        this.type = type;
        setContentView(R.layout.dialog_fl_bottom_list);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        rvTab = (RecyclerView) findViewById(R.id.rv_tag);

        rvTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabAdapter = new BottomTagListAdapter();
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A first-level tap replaces the whole second-level list. labelId2 is cleared
                // until a second-level item is tapped or found chosen on confirm.
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                    labelId2 = 0;
                    labelIdName2 = null;
                    getSecond((mTabAdapter.getData().get(position)).getId());
                }
            }
        });
        rvTwoTab = (RecyclerView) findViewById(R.id.rv_tag_two);
        rvTwoTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabTwoAdapter = new BottomTagListAdapter();
        rvTwoTab.setAdapter(mTabTwoAdapter);
        mTabTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    mTabTwoAdapter.setPosition(position);
                    // Recorded at once, but confirm replaces it with whichever second-level item
                    // reports isChoose.
                    labelId2 = ((HomeTagListBean) adapter.getData().get(position)).getId();
                    labelIdName2 = ((HomeTagListBean) adapter.getData().get(position)).getName();
                }
            }
        });
        // Presets are used only when both lists are non-empty. If either is empty, both grids come
        // from the network, and label1 and label2 are ignored.
        if (lis1.size() > 0 && lis2.size() > 0) {
            mTabAdapter.setNewData(lis1);
            // labelId1 takes label1 even when no item has that id; the loop then highlights
            // nothing.
            labelId1 = label1;
            for (int i = 0; i < lis1.size(); i++) {
                if (label1 == lis1.get(i).getId()) {
                    mTabAdapter.setPosition(i);
                    break;
                }
            }
            mTabTwoAdapter.setNewData(lis2);
            labelId2 = label2;
            for (int i = 0; i < lis2.size(); i++) {
                if (label2 == lis2.get(i).getId()) {
                    mTabTwoAdapter.setPosition(i);
                    break;
                }
            }
        } else {
            getLabel();
        }

        ivCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // dismiss triggers onStop, which cancels this dialog's pending OkGo requests before the
            // callback runs. Requests started by the callback itself are not affected.
            dismiss();
            // Each item is copied into a new bean with its id, name and choose flag, so the
            // callback gets lists separate from the adapters' item objects.
            List<HomeTagListBean> list = new ArrayList<>();
            List<HomeTagListBean> list2 = new ArrayList<>();
            for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                HomeTagListBean tagListBean = new HomeTagListBean();
                tagListBean.setId(((mTabAdapter.getData().get(i))).getId());
                tagListBean.setName(((mTabAdapter.getData().get(i))).getName());
                tagListBean.setChoose(((mTabAdapter.getData().get(i)).isChoose()));
                list.add(tagListBean);
                // If several items report isChoose, the last one wins. If none does, labelId1 and
                // labelIdName1 keep their earlier values.
                if ((mTabAdapter.getData().get(i)).isChoose()) {
                    labelId1 = ((mTabAdapter.getData().get(i))).getId();
                    labelIdName1 = ((mTabAdapter.getData().get(i))).getName();
                }
            }
            for (int i = 0; i < mTabTwoAdapter.getData().size(); i++) {
                HomeTagListBean tagListBean = new HomeTagListBean();
                tagListBean.setId(((mTabTwoAdapter.getData().get(i))).getId());
                tagListBean.setName(((mTabTwoAdapter.getData().get(i))).getName());
                tagListBean.setChoose(((mTabTwoAdapter.getData().get(i)).isChoose()));
                list2.add(tagListBean);
                if ((mTabTwoAdapter.getData().get(i)).isChoose()) {
                    labelId2 = ((mTabTwoAdapter.getData().get(i))).getId();
                    labelIdName2 = ((mTabTwoAdapter.getData().get(i))).getName();
                }
            }
            MyLogUtils.Log_e("分类名称：" + labelIdName1 + "/" + labelIdName2 + "   labelId1:" + labelId1 + "   labelId2:" + labelId2);
            // The label text is name1/name2; for example, chosen tags named Tops and Shirts give
            // Tops/Shirts.
            mCallback.onSelected(labelIdName1 + "/" + labelIdName2, labelId1, labelId2, list, list2);
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }

    /**
     * Loads the first-level tags, shows them, records the first one as the current choice and
     * starts loading that tag's children.
     */
    private void getLabel() {
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/fuzhuang/goods/label")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // With type choose, the synthetic 全部 entry with id -1 comes first. It
                        // becomes the initial choice, so getSecond(-1) loads its children.
                        if (!TextUtils.isEmpty(type) && type.equals("choose")) {
                            List<HomeTagListBean> list = new ArrayList<>();
                            HomeTagListBean tagListBean = new HomeTagListBean();
                            tagListBean.setName("全部");
                            tagListBean.setId(-1);
                            list.add(tagListBean);
                            list.addAll(response.body().getData());
                            mTabAdapter.setNewData(list);
                            labelId1 = list.get(0).getId();
                            labelIdName1 = list.get(0).getName();
                            getSecond(list.get(0).getId());
                        } else {
                            // Otherwise the server's first tag is the initial choice.
                            mTabAdapter.setNewData(response.body().getData());
                            labelId1 = response.body().getData().get(0).getId();
                            labelIdName1 = response.body().getData().get(0).getName();
                            getSecond(response.body().getData().get(0).getId());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // Failures are reported with the exception message, and both grids keep
                        // their current data.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches the children of first-level id and replaces the second-level grid with them, unless
     * a later request was made for another id.
     */
    private void getSecond(int id) {
        // Written before the request is sent, so any earlier request still pending finds a
        // different value when its response returns.
        secondParentId = id;
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/fuzhuang/goods/second")
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                        // Example: tapping id 3 and then id 5 leaves secondParentId at 5, so the
                        // id-3 response is discarded even if it arrives last.
                        if (id != secondParentId) {
                            return;
                        }
                        mTabTwoAdapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only requests tagged with this dialog are cancelled.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * labelName is the joined name text and the ids belong to the chosen tags. list and list2 are
     * the copied grids, each item keeping its choose flag.
     */
    public interface Callback {
        void onSelected(String labelName, int labelId1, int labelId2, List<HomeTagListBean> list, List<HomeTagListBean> list2);
    }

}
