/*
 * Shows one notice. initView reads the id and stops if it is missing; otherwise it sets up a
 * three-column image grid and fetches the detail. The response fills the title, time and text, and
 * the notice type decides where the images come from. Tapping an image builds full URLs for every
 * image in the adapter and opens PhotoPlayActivity at the tapped position.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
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
import com.calvebex.yilaiqueck.adapter.SingleImgAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.NoticeListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice detail for the notice id in the "_id" extra (from the notice lists and from a push).
 * Images open PhotoPlayActivity.
 */
public class NoticeDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Notice id from the intent; when it is null or empty, no request is made and the views stay
     * unfilled.
     */
    private String id;
    private SingleImgAdapter adapter;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("消息明细页面");
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("_id");
        // Returning here also skips creating the adapter and calling getDetails.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        adapter = new SingleImgAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.rl) {
                ArrayList<String> imgList = new ArrayList<>();
                // Rebuilt on every tap from the adapter's current data, with each path given the
                // same media host prefix, so the viewer always gets the whole set in grid order.
                for (String img : adapter.getData()) {
                    imgList.add("https://media.example" + img);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", imgList);
                // The adapter position serves directly as the start index, because imgList keeps
                // adapter order one-to-one.
                bundle.putInt("curIndex", position);
                startActivity(PhotoPlayActivity.class, bundle);
            }
        });
        getDetails();
    }

    private void getDetails() {
        OkGo.<LjbResponse<NoticeListBean.ListBean>>get("https://api.shop.example/api/notice/detail")
                .tag(this)
                .params("id", id)
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<NoticeListBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeListBean.ListBean>> response) {
                        NoticeListBean.ListBean bean = response.body().getData();
                        // The title bar shows the notice's own name, not a fixed heading.
                        txtDefaultTitle.setText(bean.getName());
                        tvTime.setText(bean.getCreateTime());
                        tvContent.setText(bean.getContent());
                        // Type 0 (system notice) carries image1..3; other types send imageList.
                        if (bean.getType() == 0) {
                            List<String> imgList = new ArrayList<>();
                            // Example: image1 "a.jpg", image2 empty and image3 "c.jpg" give
                            // ["a.jpg", "c.jpg"], so the grid shows two cells and tapping the
                            // second opens the viewer at index 1.
                            for (String img : new String[]{bean.getImage1(), bean.getImage2(), bean.getImage3()}) {
                                if (!TextUtils.isEmpty(img)) {
                                    imgList.add(img);
                                }
                            }
                            adapter.setNewData(imgList);
                        } else {
                            // imageList is passed to the adapter as received; on this path no
                            // empty entries are filtered out.
                            adapter.setNewData(bean.getImageList());
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<NoticeListBean.ListBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        // Only the return arrow is wired to this handler.
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }
}
