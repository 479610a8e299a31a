/*
 * Lets the user mark one or more sizes in a four-column grid and returns the whole list along with
 * the chosen names. initView shows the list passed in as sizeColor; when that is missing or empty,
 * it fetches the sizes for _labelId from the server. addSize appends entries typed in a bottom
 * dialog. tv_add copies every item, joins the chosen names and finishes with result code 1; with
 * nothing chosen it only shows a toast and stays open.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.BottomMoreTagList2Adapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeTagListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.dialog.BottomEditDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the goods sizes of a second-level category (the size twin of ChooseColorActivity). The
 * result comes back with code 1 and the extras "sizeName" (chosen names joined by commas) and
 * "listSize".
 */
public class ChooseSizeActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    /**
     * Holds every size shown, chosen or not; tv_add reads its data and addSize replaces it.
     */
    private BottomMoreTagList2Adapter mSizeAdapter;
    /**
     * The _type extra; it is only compared against the edit label in onClick, so a null value
     * simply skips the confirmation dialog.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_size;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("尺寸");
        type = getIntent().getStringExtra("_type");
        rvSize.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSizeAdapter = new BottomMoreTagList2Adapter();
        rvSize.setAdapter(mSizeAdapter);
        // Only taps on tv_name inside a cell reach the adapter, and the position passed to
        // setPosition is that cell's adapter index.
        mSizeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_name) {
                mSizeAdapter.setPosition(position);
            }
        });
        // The sizes already set come back as "sizeColor"; with none yet they are fetched for the
        // category.
        List<HomeTagListBean> sizeList = (List<HomeTagListBean>) getIntent().getSerializableExtra("sizeColor");
        if (sizeList != null && sizeList.size() > 0) {
            mSizeAdapter.setNewData(sizeList);
        } else {
            getSize(getIntent().getStringExtra("_labelId"));
        }
    }

    @OnClick({R.id.img_default_return, R.id.tv_add, R.id.tv_add_size})
    public void onClick(View view) {
        // Returns early whenever AntiShake.check returns true for this view's id.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                // Fresh beans are built with only choose, id, sId, name and url copied, so any
                // other fields of the items keep their defaults in the result.
                List<HomeTagListBean> sizes = new ArrayList<>();
                StringBuffer names = new StringBuffer();
                for (HomeTagListBean item : mSizeAdapter.getData()) {
                    HomeTagListBean bean = new HomeTagListBean();
                    bean.setChoose(item.isChoose());
                    bean.setId(item.getId());
                    bean.setsId(item.getsId());
                    bean.setName(item.getName());
                    bean.setUrl(item.getUrl());
                    sizes.add(bean);
                    if (item.isChoose()) {
                        names.append(item.getName()).append(",");
                    }
                }
                // names stays empty only when no item is chosen, since each chosen item adds at
                // least a comma.
                if (TextUtils.isEmpty(names.toString())) {
                    ToastUtils.showShort("请选择尺寸！");
                    return;
                }
                Intent intent = new Intent();
                // Drops the trailing comma: chosen S and M build "S,M," which becomes "S,M".
                intent.putExtra("sizeName", names.substring(0, names.length() - 1));
                // listSize carries every item, not just the chosen ones, each with its choose
                // flag.
                intent.putExtra("listSize", (Serializable) sizes);
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_add_size:
                // In edit mode a new size means the stock must be set up again, so it asks first.
                if ("编辑商品".equals(type)) {
                    BaseTitleDialog dialog = new BaseTitleDialog(this, R.style.SubmitDialog, "新添尺寸需要重新配置商品库存");
                    dialog.show();
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            addSize();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                } else {
                    addSize();
                }
                break;
        }
    }

    /**
     * Appends a typed size, unsaved (id -1, sId 0), and selects it.
     */
    private void addSize() {
        new BottomEditDialog(this, R.style.bottomDialog, name -> {
            // Copies the current items into a new list, appends to that list and hands it to
            // setNewData.
            List<HomeTagListBean> sizes = new ArrayList<>(mSizeAdapter.getData());
            HomeTagListBean bean = new HomeTagListBean();
            bean.setName(name);
            bean.setId(-1);
            bean.setsId(0);
            sizes.add(bean);
            mSizeAdapter.setNewData(sizes);
            // The new item's index is the old count: with three sizes shown it lands at 3, and
            // that position is passed to setPosition.
            mSizeAdapter.setPosition(sizes.size() - 1);
        }, "尺寸").show();
    }

    private void getSize(String labelId) {
        // The request is tagged with this activity and sends labelId, which is null when _labelId
        // was not passed.
        OkGo.<LjbResponse<List<HomeTagListBean>>>post("https://shop.example/api/fuzhuang/goods/selectSpec")
                .tag(this)
                .params("labelId", labelId)
                .execute(new JsonCallback<LjbResponse<List<HomeTagListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        // Replaces the grid with the server's list, so sizes typed with addSize
                        // before the reply arrives are lost.
                        mSizeAdapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<HomeTagListBean>>> response) {
                        super.onError(response);
                        // Shows the failure through ApiOnSuccessMsg.onError using the exception's
                        // message; the grid keeps whatever it had.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
