/*
 * Shows a paged list of goods found by a keyword or a second-level label passed in through the
 * intent, and opens either a goods detail screen or an image and video viewer for a tapped row.
 * initView reads the extras, wires the adapter and loads page 1. The adapter's load-more callback
 * advances the shared pageIndex field and calls getList again. getList's callback either replaces
 * or appends rows and tells the adapter whether more pages exist. A failed later page rolls
 * pageIndex back, so the same page is requested on the next scroll.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SearchDetailsAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeGoodsListBean;
import com.calvebex.yilaiqueck.dialog.AddGoodsDialog;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tab_rv)
    RecyclerView rvTab;

    private SearchDetailsAdapter indexAdapter;
    private LinearLayout noDataView;
    private AddGoodsDialog addDetailsDialog;
    /**
     * Current page number, starting at 1. It is incremented before each load-more request and
     * decremented again when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Second-level label filter from the intent. When it is set to anything other than "-1",
     * getList sends it in place of the keyword.
     */
    private String labelId2 = "";
    private String etMsg = "";
    private String title = "";

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("搜索详情页面");
        return R.layout.activity_search_details;
    }

    @Override
    protected void initView() {
        // Extras are read once here and any of them may be null. The TextUtils.isEmpty checks
        // below and in getList treat null the same as an empty string.
        labelId2 = getIntent().getStringExtra("_labelId2");
        etMsg = getIntent().getStringExtra("_etMsg");
        title = getIntent().getStringExtra("_title");
        // With no title extra, the header falls back to the "all" label.
        if (TextUtils.isEmpty(title)) {
            txtDefaultTitle.setText("全部");
        } else {
            txtDefaultTitle.setText(title);
        }

        rvTab.setLayoutManager(new GridLayoutManager(mContext, 1));
        indexAdapter = new SearchDetailsAdapter();
        noDataView = getEmptyView(rvTab);
        // Row taps arrive as child clicks, so onItemClick receives the tapped child view and
        // branches on its id rather than on the row.
        indexAdapter.setOnItemChildClickListener(this::onItemClick);
        rvTab.setAdapter(indexAdapter);
        indexAdapter.setEmptyView(noDataView);
        indexAdapter.setOnLoadMoreListener(this, rvTab);
        // Resetting to the first page makes the initial load replace the adapter contents instead
        // of appending to them.
        pageIndex = 1;
        getList(pageIndex, etMsg);
    }

    /**
     * The pageIndex parameter shadows the field. The callbacks below read this captured value to
     * choose between replacing and appending, while onError changes the field itself.
     */
    private void getList(int pageIndex, String key) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        // Each request asks for 20 items per page for the stored user id, and type is always "1".
        params.put("accountId", SharePreUtil.getStringData("USER_ID"));
        params.put("type", "1");
        //条件筛选
        if (!TextUtils.isEmpty(labelId2) && !labelId2.equals("-1")) {
            params.put("labelId2", labelId2);
        } else if (!TextUtils.isEmpty(key)) {
            params.put("keyword", key);
        }
        String url = "https://api.example/api/goods/searchGoodsPages";
        OkGo.<LjbResponse<HomeGoodsListBean>>get(url)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsListBean>> response) {
                        dissMissProgressDialog();
                        tvNoData.setVisibility(View.GONE);
                        rvTab.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, which also clears rows from an earlier load;
                        // later pages append.
                        if (pageIndex == 1) {
                            indexAdapter.setNewData(response.body().getData().getList());
                        } else {
                            indexAdapter.addData(response.body().getData().getList());
                        }
                        // A short page marks the end. With 20 per page, a reply of 13 items calls
                        // loadMoreEnd(true), which hides the footer, while exactly 20 items leaves
                        // loading enabled for the next page.
                        if (response.body().getData().getList().isEmpty() || response.body().getData().getList().size() < 20) {
                            indexAdapter.loadMoreEnd(true);
                        } else {
                            indexAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsListBean>> response) {
                        super.onError(response);
                        dissMissProgressDialog();
                        // Only a failed load-more is rolled back. If page 3 fails, the field
                        // returns to 2 and the footer shows a failure, so the next load-more asks
                        // for page 3 again. A failed first page only closes the progress dialog.
                        if (pageIndex > 1) {
                            SearchDetailsActivity.this.pageIndex--;
                            indexAdapter.loadMoreFail();
                        }
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });

    }

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        if (view.getId() == R.id.img_default_return) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row container opens the detail screen, passing the goods id converted to a string
        // under "_id".
        if (view.getId() == R.id.rl) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", "" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getId());
            startActivity(BGoodDetailsActivity.class, bundle);
        } else if (view.getId() == R.id.iv_thumb) {
            // Collects up to nine images in field order, skipping empty ones and prefixing each
            // path with the media host. An item with only image1 and image3 set yields a
            // two-element list.
            List<String> listPhoto = new ArrayList<>();
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage1())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage1());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage2())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage2());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage3())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage3());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage4())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage4());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage5())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage5());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage6())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage6());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage7())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage7());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage8())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage8());
            }
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage9())) {
                listPhoto.add("https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getImage9());
            }
            Bundle bundle = new Bundle();
            // The list is passed as Serializable, which ArrayList satisfies, and the viewer starts
            // at index 0 with type 1.
            bundle.putSerializable("_banner_img", (Serializable) listPhoto);
            bundle.putInt("curIndex", 0);
            bundle.putInt("type", 1);
            // The video URL is added only when the item has one, so otherwise the viewer gets no
            // "_video_url" key.
            if (!TextUtils.isEmpty(((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getVideo())) {
                bundle.putString("_video_url", "https://media.example" + ((HomeGoodsListBean.ListBean) adapter.getData().get(position)).getVideo());
            }
            startActivity(VideoPlayActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, and onError in getList undoes this if the
        // request fails.
        pageIndex++;
        getList(pageIndex, etMsg);

    }

    public static List ListMethod(List<String> list) {
        List l = new ArrayList(list.size());
        list.forEach(i -> {
            if (!l.contains(i)) {
                l.add(i);
            }
        });
        return l;
    }
}
