/*
 * Binds notice rows with a title, content, time, an unread dot and a three-column grid of images.
 * Tapping an image cell marks an unread notice as read on the server through OkGo. It then opens
 * either order details or notice details, depending on the notice type. The click handler captures
 * the bound item, so each row's grid acts on its own notice.
 */
package com.calvebex.yilaiqueck.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.NoticeDetailsActivity;
import com.calvebex.yilaiqueck.activity.user.OrderDetailsActivity;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean.ListBean, BaseViewHolder> {

    public NoticeListAdapter() {
        super(R.layout.item_notice_list, new ArrayList<NoticeListBean.ListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.ListBean goods) {
        helper.addOnClickListener(R.id.ll);

        helper.setText(R.id.tv_title, goods.getName());
        helper.setText(R.id.tv_content, goods.getContent());
        helper.setText(R.id.tv_time, goods.getCreateTime());

        View view = helper.getView(R.id.view);
        // The dot shows for any isRead value other than 1.
        if (goods.getIsRead() == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        RecyclerView rv = helper.getView(R.id.rv);

        // A new grid layout and SingleImgAdapter are built on each bind, replacing those of a
        // recycled view.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        SingleImgAdapter adapter = new SingleImgAdapter();
        rv.setAdapter(adapter);

        // Type 0 notices keep their images in three separate fields, and empty or null ones are
        // skipped, so one set image gives a one-cell grid. Other types use the image list as
        // given.
        if (goods.getType() == 0) {
            List<String> data = new ArrayList<>();
            if (!TextUtils.isEmpty(goods.getImage1())) {
                data.add(goods.getImage1());
            }

            if (!TextUtils.isEmpty(goods.getImage2())) {
                data.add(goods.getImage2());
            }

            if (!TextUtils.isEmpty(goods.getImage3())) {
                data.add(goods.getImage3());
            }

            adapter.setNewData(data);
        } else {
            adapter.setNewData(goods.getImageList());
        }

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the cell's rl view act; other child views of the cell are
                // ignored.
                if (view.getId() == R.id.rl) {
                    // The read request is sent only when isRead is 0, with the stored session id
                    // and the notice id. Its result is only logged, and the navigation below does
                    // not wait for it.
                    if (goods.getIsRead() == 0) {
                        OkGo.<LjbResponse<Object>>get("https://shop.example/api/notice/read")
                                .tag(this)
                                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                                .params("noticeId", goods.getId())
                                .execute(new JsonCallback<LjbResponse<Object>>() {
                                    @Override
                                    public void onSuccess(Response<LjbResponse<Object>> response) {
                                        // A successful response body is turned back into JSON and
                                        // written through MyLogUtils.Log_e.
                                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                                    }

                                    @Override
                                    public void onError(Response<LjbResponse<Object>> response) {
                                        super.onError(response);
                                    }
                                });
                    }

                    // Type 1 opens OrderDetailsActivity with getIds as the "orderId" string. All
                    // other types open NoticeDetailsActivity with getId as "_id".
                    if (goods.getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", goods.getIds() + "");
                        Intent intent = new Intent();
                        intent.setClass(mContext, OrderDetailsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("_id", goods.getId() + "");
                        Intent intent = new Intent();
                        intent.setClass(mContext, NoticeDetailsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
}
