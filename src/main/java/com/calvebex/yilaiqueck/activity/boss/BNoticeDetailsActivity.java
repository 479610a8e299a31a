/*
 * Shows one notice's title, time, content and images, fetched from adminDetail using the id in the
 * Intent extra "_id" and the stored sessionId. initView sets up a three-column image grid and its
 * tap handler, then calls getDetails. getDetails's success callback fills the text views and gives
 * the image paths to the adapter. Tapping a grid cell opens PhotoPlayActivity with every image as
 * a full URL and the index of the tapped cell.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.PhotoPlayActivity;
import com.calvebex.yilaiqueck.adapter.SingleImgAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家端消息明细页面
 */
public class BNoticeDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Read from the "_id" extra. When it is empty, initView returns before the adapter exists or
     * any request is made.
     */
    private String id;
    private SingleImgAdapter adapter;
    /**
     * The notice from the last successful request, set in onSuccess.
     */
    private NoticeListBean.ListBean bean;

    @Override
    protected int getLayoutId() {
        // Logs each time the base class asks for the layout.
        MyLogUtils.Log_e("商家端消息明细页面");
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("_id");
        // With no id the page stays at its layout defaults, and the adapter remains null.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        adapter = new SingleImgAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl) {
                    //查看大图
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Each adapter item is a path string, and a fixed host prefix turns it
                        // into the full URL that PhotoPlayActivity loads.
                        imgList.add("https://media.example" + adapter.getData().get(i));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                    // The list is built in adapter order, so the tapped position also indexes the
                    // matching URL in imgList.
                    bundle.putInt("curIndex", position);
                    Intent intent = new Intent();
                    intent.setClass(mContext, PhotoPlayActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        getDetails();
    }

    private void getDetails() {
        OkGo.<LjbResponse<NoticeListBean.ListBean>>get("https://shop.example/api/notice/adminDetail")
                .tag(this)
                .params("id", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<NoticeListBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeListBean.ListBean>> response) {
                        bean = response.body().getData();
                        txtDefaultTitle.setText(bean.getName());
                        tvTime.setText(bean.getCreateTime());
                        tvContent.setText(bean.getContent());
                        // Type 0 takes its images from three separate fields and skips the empty
                        // ones. For example, with image1 and image3 set and image2 empty, the grid
                        // shows two cells. Every other type uses getImageList as it is.
                        if (bean.getType() == 0) {
                            List<String> imgList = new ArrayList<>();
                            if (!TextUtils.isEmpty(bean.getImage1())) {
                                imgList.add(bean.getImage1());
                            }
                            if (!TextUtils.isEmpty(bean.getImage2())) {
                                imgList.add(bean.getImage2());
                            }
                            if (!TextUtils.isEmpty(bean.getImage3())) {
                                imgList.add(bean.getImage3());
                            }
                            adapter.setNewData(imgList);
                        } else {
                            adapter.setNewData(bean.getImageList());
                        }
                    }

                    // A failure only reaches the base callback, so the title, time, content and
                    // grid keep their layout defaults.
                    @Override
                    public void onError(Response<LjbResponse<NoticeListBean.ListBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }
}
