/*
 * Shows the user's saved addresses and lets them delete, edit, add or set a default address, or
 * pick one and hand it back to the calling screen. The activity creates an AddressPresenter, which
 * owns an AddressModelImpl that sends the network requests. Results come back through the
 * AddressView.View callbacks on this activity. The list is reloaded in onStart, on
 * pull-to-refresh, on a tap of the empty view and after each delete. The positions field carries
 * the tapped row from the default-toggle click to onSetDefault.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.AddressAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.AddressListBean;
import com.calvebex.yilaiqueck.dialog.BaseTitleDialog;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter, the refresh layout and the presenter all call back into this one object through the
 * interfaces it implements.
 */
public class AddressListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener ,AddressView.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private AddressAdapter addressAdapter;
    private LinearLayout noDataView;
    private AddressPresenter presenter;
    /**
     * Intent extra read once in initView; only the value checked in onItemClick makes a row tap
     * return that row to the caller.
     */
    private String type;
    /**
     * Row index saved when the default toggle is tapped and read back in onSetDefault once the
     * request succeeds; the delete path captures its position in the listener instead.
     */
    private int positions;

    @Override
    protected int getLayoutId() { return R.layout.activity_address_list; }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("地址列表页面");
        // Created before initData so that every listener registered there finds the presenter
        // already set.
        presenter = new AddressPresenter(this);
        txtDefaultTitle.setText("地址管理");
        type = getIntent().getStringExtra("type");
        initData();
    }

    private void getDataList() {
        presenter.getAddressList();
    }

    /**
     * Runs each time the activity becomes visible again, including after AddAddressActivity
     * closes, so added or edited addresses appear without any result being passed back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //请求数据
        getDataList();
    }
    
    private void initData() {
        // 设置下拉圆圈上的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(27, 181, 93));
        // 设置下拉刷新监听
        swipeLayout.setOnRefreshListener(this);
        // The adapter starts empty; rows arrive only through getAddressList, which replaces the
        // whole list.
        List<AddressListBean.ListBean> list = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new AddressAdapter(R.layout.item_address_list, list);
        addressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        addressAdapter.setOnItemClickListener(this);
        // Load-more is wired here, but getAddressList calls loadMoreEnd after every load, so the
        // list is handled as one page.
        addressAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // The empty view is built here but attached only in getAddressList, so it is not shown
        // before the first response arrives.
        noDataView = getEmptyView(mRecyclerView);
        noDataView.setOnClickListener(v -> {
            //请求数据
            getDataList();
        });
        mRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                //防抖
                if (AntiShake.check(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.tv_del) {
                    // Delete asks for confirmation first; only onSuccess sends the request, with
                    // the tapped row's id as ids.
                    BaseTitleDialog dialog = new BaseTitleDialog(AddressListActivity.this,
                            R.style.SubmitDialog, "你确定要删除吗?");
                    dialog.show();
                    dialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            // The progress dialog is dismissed either by getAddressList after the
                            // reload that onDelAddress triggers, or by onErrorData.
                            showProgressDialog();
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                            httpParams.put("ids", ((AddressListBean.ListBean)adapter.getData().get(position)).getId());
                            presenter.delAddress(httpParams);
                            dialog.dismiss();
                        }

                        @Override
                        public void onFail() {
                            dialog.dismiss();
                        }
                    });
                } else if (view.getId() == R.id.tv_edt) {
                    // Edit passes the row bean under the Serializable extra ListBean; the add
                    // button puts null under the same key.
                    Intent intent = new Intent(mContext.getApplicationContext(), AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListBean", ((AddressListBean.ListBean)adapter.getData().get(position)));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);


                } else if (view.getId() == R.id.iv_cb) {
                    showProgressDialog();
                    // Saved so that onSetDefault, which receives no arguments, knows which row to
                    // mark once the server accepts the change.
                    positions = position;
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
                    httpParams.put("addressId", addressAdapter.getData().get(position).getId());
                    presenter.setDefault(httpParams);
                }
            }
        });
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps act only in pick mode: the tapped bean goes back under _bean with result code
        // 1001 and the screen closes. In any other mode a tap does nothing.
        if (!TextUtils.isEmpty(type) && type.equals("选择")) {
            positions = position;
            Bundle bundle = new Bundle();
            bundle.putSerializable("_bean", (Serializable) addressAdapter.getData().get(position));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick({R.id.img_default_return, R.id.tv_add})
    public void onClick(View view) {
        //防抖
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(mContext.getApplicationContext(), AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // A null ListBean marks the add case, whereas the edit path puts the row bean
                // under the same key.
                bundle.putSerializable("ListBean", null);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onErrorData(String error) {
        ToastUtils.showShort(error);
        dissMissProgressDialog();
        // swipeLayout is null once the bindings have been cleared, so a late response must not
        // touch it.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
    @Override
    public void onAddAddress() {
    }

    @Override
    public void getAddressList(List<AddressListBean.ListBean> addressListBeans) {
        dissMissProgressDialog();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // replaceData swaps in the whole list, so a refresh never duplicates rows, and an empty
        // result shows noDataView.
        addressAdapter.setEmptyView(noDataView);
        addressAdapter.replaceData(addressListBeans);
        addressAdapter.loadMoreEnd(false);
    }

    @Override
    public void onEditAddress() {
    }

    @Override
    public void onSetDefault() {
        dissMissProgressDialog();
        addressAdapter.changeDefault();
        addressAdapter.getData().get(positions).setIsChoice(1);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelAddress() {
        ToastUtils.showShort("成功删除!");
        getDataList();
    }
}
