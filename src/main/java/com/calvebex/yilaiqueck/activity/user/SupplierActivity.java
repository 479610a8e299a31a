/*
 * Shows a supplier dashboard: a title, an amount read from cached user info, counters of goods by
 * status, a pending-distribution count, a sales total and three tabbed SupplierListFragment lists.
 * initView builds the pager and fills the amount once. onResume calls getNum each time, and getNum
 * fires three independent GET requests whose callbacks write their numbers into the bound
 * TextViews. A single click handler, wired to ten views, finishes the screen, opens other
 * activities or shows and hides the llShow panel.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.businessgoodsnumBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;

public class SupplierActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_shelves)
    TextView tvShelves;
    @BindView(R.id.tv_notShelves)
    TextView tvNotShelves;
    @BindView(R.id.tv_takedown)
    TextView tvTakedown;
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    //更多
    @BindView(R.id.ll_show)
    RelativeLayout llShow;

    /**
     * Tab titles, matched by position to the fragments added in initViewPager, so both lists must
     * stay the same length and order.
     */
    private String[] listTitle = {"已上架", "待上架", "已下架"};
    /**
     * Filled once in initViewPager; another call to it would append three more fragments after the
     * first three.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected void initView() {
        MyLogUtils.Log_e("供应商页面");
        txtDefaultTitle.setText("供应商");
        initViewPager();
        // Selects the first tab after setViewPager has attached the pager and its fragments.
        tabLayout.setCurrentTab(0);

        // Parses the JSON string cached under "UserInfo2" with Gson and shows the business
        // account's amount; concatenating with "" turns the amount into a String, so setText takes
        // the text overload.
        HomeUserInfoBean mHomeUserInfoBean = new Gson().fromJson(SharePreUtil.getStringData("UserInfo2"), HomeUserInfoBean.class);
        tvCount.setText("" + mHomeUserInfoBean.getAccountUserBusiness().getAmount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the counters refresh after a child screen
        // such as the add-goods page closes.
        getNum();
    }

    private void initViewPager() {
        // Positions and arguments are not in step: tab 1 gets getInstance(2) and tab 2 gets
        // getInstance(1), so the argument, not the position, decides which list each fragment
        // loads.
        fragments.add(SupplierListFragment.getInstance(0));
        fragments.add(SupplierListFragment.getInstance(2));
        fragments.add(SupplierListFragment.getInstance(1));
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }

    @OnClick({R.id.img_default_return, R.id.tv_add, R.id.tv_msg, R.id.txt_default_img, R.id.tv_set, R.id.tv_help, R.id.ll_show, R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onViewClicked(View view) {
        // A click is dropped when AntiShake.check reports true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // One Bundle is shared by every branch; only the ll_2 and tv_add branches put anything in
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_1:
                startActivity(SellZhanbiActivity.class, null);
                break;
            case R.id.ll_2:
                // Passes whatever tvNum shows at click time: the layout's own text if the second
                // request in getNum has not answered yet, otherwise the last count it received.
                bundle.putString("_num", tvNum.getText().toString());
                startActivity(DaiPeiHuoAztivity.class, bundle);
                break;
            case R.id.ll_3:
                startActivity(MyGoinActivity.class, null);
                break;
            // Tapping the open panel itself hides it without navigating.
            case R.id.ll_show:
                llShow.setVisibility(View.GONE);
                break;
            // The four panel entries (tv_add, tv_help, tv_msg, tv_set) each start their screen and
            // then hide the panel, so it is closed when the user comes back.
            case R.id.tv_add:
                bundle.putString("title", "新增商品");
                startActivity(SupplierAddGoodsActivity.class, bundle);
                llShow.setVisibility(View.GONE);
                break;
            case R.id.tv_help:
                startActivity(SCommonQuestionActivity.class, null);
                llShow.setVisibility(View.GONE);
                break;
            case R.id.tv_msg:
                startActivity(SupplierNoticeListActivity.class, null);
                llShow.setVisibility(View.GONE);
                break;
            case R.id.tv_set:
                startActivity(SupplierAddAddressActivity.class, null);
                llShow.setVisibility(View.GONE);
                break;
            // Toggles the panel: a VISIBLE panel becomes GONE and any other state becomes VISIBLE.
            case R.id.txt_default_img:
                if (llShow.getVisibility() == View.VISIBLE) {
                    llShow.setVisibility(View.GONE);
                } else {
                    llShow.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Sends three requests at once with no ordering between them; each callback writes only its
     * own views, so the order the answers arrive in does not matter.
     */
    private void getNum() {
        HttpParams params = new HttpParams();
        params.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Each request is tagged with this activity so OkGo can group it for cancellation by tag.
        OkGo.<LjbResponse<businessgoodsnumBean>>get("https://api.example/api/fuzhuang/business/goods/num")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<businessgoodsnumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<businessgoodsnumBean>> response) {
                        // All three status counters come from one response body.
                        tvShelves.setText("" + response.body().getData().getShelves());
                        tvNotShelves.setText("" + response.body().getData().getNotShelves());
                        tvTakedown.setText("" + response.body().getData().getTakedown());
                    }

                    @Override
                    public void onError(Response<LjbResponse<businessgoodsnumBean>> response) {
                        // After the base callback handles the error, the exception message is
                        // shown as a short toast.
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                });

        HttpParams params1 = new HttpParams();   //代配货
        params1.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        params1.put("sessionId", SharePreUtil.getStringData("sessionId"));
        // Unlike the other two requests, this one filters with state 0.
        params1.put("state", 0);
        OkGo.<LjbResponse<businessgoodsnumBean>>get("https://api.example/api/account/user/business/order/goods/num")
                .tag(this)
                .params(params1)
                .execute(new JsonCallback<LjbResponse<businessgoodsnumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<businessgoodsnumBean>> response) {
                        tvNum.setText("" + response.body().getData().getNum());

                    }

                    @Override
                    public void onError(Response<LjbResponse<businessgoodsnumBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                });

        // This request sends only accountUserBusinessId, without sessionId, and logs the params
        // before sending.
        HttpParams params2 = new HttpParams();
        params2.put("accountUserBusinessId", SharePreUtil.getStringData("accountUserBusinessId"));
        MyLogUtils.Log_e(params2.toString());
        OkGo.<LjbResponse<businessgoodsnumBean>>get("https://api.example/api/account/user/business/goods/order/reatal/get")
                .tag(this)
                .params(params2)
                .execute(new JsonCallback<LjbResponse<businessgoodsnumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<businessgoodsnumBean>> response) {
                        // Builds the text from money and count, for example money 120.5 and num 3
                        // give "120.5(3件)".
                        tvPrice.setText(response.body().getData().getMoney() + "(" + response.body().getData().getNum() + "件)");
                    }

                    @Override
                    public void onError(Response<LjbResponse<businessgoodsnumBean>> response) {
                        super.onError(response);
                        ToastUtils.showShort(response.getException().getMessage());
                    }

                });
    }
}
