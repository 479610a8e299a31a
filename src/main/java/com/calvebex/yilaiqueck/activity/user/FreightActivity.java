/*
 * Shows one list of freight options, fetched once when the screen opens. initView sets the title,
 * attaches a FreightAdapter with an empty view, and then calls getData. getData issues a GET and
 * hands the response's data list to the adapter. A failed request shows the exception's message,
 * and the back arrow just finishes.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.FreightAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.FreightBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.util.List;

/**
 * 快递运费时效: every delivery option with its fee and estimated days.
 */
public class FreightActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initView before getData runs, so the request callback always finds it set.
     */
    private FreightAdapter adapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("快递运费时效页面");
        return R.layout.activity_freight;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("快递运费时效");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FreightAdapter();
        // The empty view is installed before any data arrives, so it shows while loading and also
        // when the server returns an empty list.
        adapter.setEmptyView(getEmptyView(mRecyclerView));
        mRecyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Tagged with this activity so OkGo requests can be found by tag; no paging parameters are
        // sent, so one call returns the whole list.
        OkGo.<LjbResponse<List<FreightBean>>>get("https://api.shop.example/api/freight/list")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<FreightBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<FreightBean>>> response) {
                        // setNewData replaces any rows already shown rather than appending to
                        // them.
                        adapter.setNewData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<FreightBean>>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        // Only the return arrow is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }
}
