/*
 * Shows a full-width panel pinned to the bottom of the screen with tags in a three-column grid,
 * and reports the chosen tags through Callback. The tags come from the caller's list when it has
 * entries; otherwise getLabel fetches them with a POST request and puts the response data into the
 * grid. The confirm button copies every tag with its chosen flag and joins the chosen names and
 * ids into comma-separated strings. It keeps the dialog open until at least one tag is chosen. The
 * request is tagged with the dialog, so onStop can cancel it while it is still pending.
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
import com.lzy.okgo.request.PostRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomMoreTagListAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomBQDialog extends Dialog {

    private ImageView ivCancel;
    private TextView tvSure;
    private RecyclerView rvTab;
    private BottomMoreTagListAdapter mTabAdapter;
    private BottomBQDialog.Callback mCallback;
    private TextView tvCancel;

    public BottomBQDialog(Context context, int theme, BottomBQDialog.Callback callback, List<HomeTagListBean> tagList,String order) {
        super(context, theme);
        mCallback = callback;
        setContentView(R.layout.dialog_bq_bottom_list);
        ivCancel = findViewById(R.id.iv_close);
        tvSure = findViewById(R.id.tv_sure);
        rvTab = findViewById(R.id.rv_tag);

        rvTab.setLayoutManager(new GridLayoutManager(context, 3));
        mTabAdapter = new BottomMoreTagListAdapter();
        rvTab.setAdapter(mTabAdapter);


        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click for which AntiShake.check returns true is dropped before any selection
                // change.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Only taps on the tag name change the selection. The adapter's isChoose flags,
                // which the confirm button reads later, are the only record of the choice.
                if (view.getId() == R.id.tv_name) {
                    mTabAdapter.setPosition(position);
                }
            }
        });
        // A list with entries is shown at once and no request is made. An empty list leaves the
        // grid blank until the getLabel response arrives.
        if (tagList.size()>0){
            mTabAdapter.setNewData(tagList);
        }else {
            getLabel();
        }


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The returned list holds new beans that copy the id, name and chosen flag of
                // every tag in adapter order, so the caller gets unchosen tags as well.
                List<HomeTagListBean> list = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                StringBuilder idbuilder = new StringBuilder();
                // For tags A (id 4, chosen), B (id 7) and C (id 9, chosen), this loop leaves
                // builder as "A,C," and idbuilder as "4,9,".
                for (int i = 0; i < mTabAdapter.getData().size(); i++) {
                    HomeTagListBean bean=new HomeTagListBean();
                    bean.setId(mTabAdapter.getData().get(i).getId());
                    bean.setName(mTabAdapter.getData().get(i).getName());
                    bean.setChoose(mTabAdapter.getData().get(i).isChoose());
                    list.add(bean);
                    if (mTabAdapter.getData().get(i).isChoose()) {
                        builder.append(mTabAdapter.getData().get(i).getName() + ",");
                        idbuilder.append(mTabAdapter.getData().get(i).getId() + ",");
                    }
                }
               // An empty builder means nothing is chosen. Returning here keeps the dialog open,
               // and it also makes sure the trim below always has a trailing comma to remove.
               if (TextUtils.isEmpty(builder.toString())){
                   ToastUtils.showShort("最少选择一项");
                   return;
               }

                dismiss();
                // Cutting the last character turns "A,C," into "A,C" and "4,9," into "4,9" before
                // they reach the caller.
                mCallback.onSelected(builder.toString().substring(0, builder.toString().length() - 1), idbuilder.toString().substring(0, idbuilder.toString().length() - 1),list);
            }
        });

        // Zero decor padding and a MATCH_PARENT width make the window span the screen from edge to
        // edge. BOTTOM gravity then anchors it to the lower edge.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }
    /**
     * The request carries the dialog as its OkGo tag, which is what lets cancelTag in onStop find
     * it. On success the response data replaces the grid contents. On failure the exception
     * message is passed to ApiOnSuccessMsg.onError.
     */
    private void getLabel() {
        PostRequest<LjbResponse<List<HomeTagListBean>>> post = OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/fuzhuang/goods/tagIds").tag(this);
        post.execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
            @Override
            public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                // The data is serialized to JSON only so it can be logged before it is shown.
                MyLogUtils.Log_e(new Gson().toJson(response.body().getData()));
                mTabAdapter.setNewData(response.body().getData());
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
        // This cancels only the pending OkGo request tagged in getLabel.
        OkGo.getInstance().cancelTag(this);
    }
    public interface Callback {
        /**
         * type receives the comma-joined chosen names and id the comma-joined chosen ids, both
         * without a trailing comma. tagList holds copies of all tags with their chosen flags.
         */
        void onSelected(String type,String id,List<HomeTagListBean> tagList);
    }
}
