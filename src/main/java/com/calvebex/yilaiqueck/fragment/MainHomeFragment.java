/*
 * Home tab that combines a slide-in category panel, a three-page product tab strip and a row of
 * shortcut buttons. initView loads the category list into the panel's RecyclerView and builds the
 * tab pages. Picking a category hides the panel and opens a filtered list screen. Clicks and bus
 * events toggle the panel or open other screens, some only when logged in. On each resume with a
 * stored user id, it refreshes the user's profile and, if a client id is stored, sends that id to
 * the server with the session id.
 */
package com.calvebex.yilaiqueck.fragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.HistoryListActivity;
import com.calvebex.yilaiqueck.activity.user.MainTab1Fragment;
import com.calvebex.yilaiqueck.activity.user.MainTab2Activity;
import com.calvebex.yilaiqueck.activity.user.MainTab3Activity;
import com.calvebex.yilaiqueck.activity.user.MyDesireActivity;
import com.calvebex.yilaiqueck.activity.user.MyFollowShopActivity;
import com.calvebex.yilaiqueck.activity.user.QuickGetGoodsActivity;
import com.calvebex.yilaiqueck.activity.user.SearchActivity;
import com.calvebex.yilaiqueck.adapter.HomeClassifyAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.ClassifyBean;
import com.calvebex.yilaiqueck.data.HomeUserInfoBean;
import com.calvebex.yilaiqueck.data.SearchConditionBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends StatedFragment {
    @BindView(R.id.tran_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_show_left)
    LinearLayout lLeftShow;

    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    /**
     * Adapter for the category list; its selection callback is set once in initView.
     */
    private HomeClassifyAdapter classifyAdapter;

    /**
     * Tab titles, matched by position to the three pages added in initSegmentTab, so both must
     * keep the same length and order.
     */
    private String[] mTitles2 = {"全部商品", "特价", "清仓"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab selected after setup; 0 picks the first page.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("首页-第一栏目");
        return R.layout.fragment_mall_new_recommend;
    }

    @Override
    protected void initView() {
        //分类
        classifyAdapter = new HomeClassifyAdapter();
        classifyAdapter.setCallBackListener(new HomeClassifyAdapter.Callback() {
            @Override
            public void onSelected(String message) {
                // The panel closes before navigating, so it is hidden when the user comes back.
                lLeftShow.setVisibility(View.GONE);
                // The callback message packs three fields joined by "@": the title, then the two
                // label ids. For example, "Coats@5@17" gives title Coats, labelId1 5 and labelId2
                // 17.
                String[] split = message.split("@");
                SearchConditionBean searchConditionBean = new SearchConditionBean();
                searchConditionBean.setLabelId1(split[1]);
                searchConditionBean.setLabelId2(split[2]);
                searchConditionBean.setTitle(split[0]);
                MyDesireActivity.toMyDesireActivity(mContext, searchConditionBean);
            }
        });
        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        rvTab.setAdapter(classifyAdapter);

        //点击截走事件
        lLeftShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch that reaches the panel itself, so taps on
                // its empty areas do not fall through to the content behind it; child views still
                // get their own touches first.
                return true;
            }
        });
        // Category loading is asynchronous, so the tab pages are set up right away without waiting
        // for it.
        getClassify();
        initSegmentTab();
    }

    private void getClassify() {
        //商品分类
        GetRequest<LjbResponse<List<ClassifyBean>>> request = OkGo.<LjbResponse<List<ClassifyBean>>>get("https://api.mall.example/api/goods/goodsLabel")
                .tag(this);
        request.params("state", 0);

        request.execute(new JsonCallback<LjbResponse<List<ClassifyBean>>>() {
            @Override
            public void onSuccess(Response<LjbResponse<List<ClassifyBean>>> response) {

                MyLogUtils.Log_e("分类>" + new Gson().toJson(response.body().getData()));
                // The returned list replaces the adapter's contents rather than being appended.
                classifyAdapter.setNewData(response.body().getData());

            }

            @Override
            public void onError(Response<LjbResponse<List<ClassifyBean>>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    private void initSegmentTab() {
        // Three pages of the same fragment type differ only in the argument passed: -1 for the
        // first page, 2 and 3 for the next two.
        mFragments.add(MainTab1Fragment.getInstance(-1));
        mFragments.add(MainTab1Fragment.getInstance(2));
        mFragments.add(MainTab1Fragment.getInstance(3));
        // Casts the host context, so this fragment must be attached to a FragmentActivity; the tab
        // layout pairs each title with the fragment at the same index.
        tabLayout.setViewPager(viewPager, mTitles2, (FragmentActivity) mContext, mFragments);
        tabLayout.setCurrentTab(type);

    }

    @OnClick({R.id.iv_close_left, R.id.view_left, R.id.iv_show_left,
            R.id.ll_search, R.id.ll_my_follow, R.id.ll_history, R.id.ll_ksbh, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {
        // When AntiShake.check reports true for this id, the click is ignored entirely.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // ll_3 opens MainTab2Activity and ll_2 opens MainTab3Activity.
            case R.id.ll_3:
                startActivity(MainTab2Activity.class, null);
                break;
            case R.id.ll_2:
                startActivity(MainTab3Activity.class, null);
                break;
            // Both view_left and the close icon only hide the panel.
            case R.id.view_left:
            case R.id.iv_close_left:
                lLeftShow.setVisibility(View.GONE);
                break;
            case R.id.iv_show_left:
                // Toggles the panel: visible becomes gone, and gone or invisible becomes visible.
                if (lLeftShow.getVisibility() == View.VISIBLE) {
                    lLeftShow.setVisibility(View.GONE);
                } else {
                    lLeftShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.class, null);
                break;
            case R.id.ll_my_follow:
                // These three entries hide the panel first, then open their screen only when
                // CommonUtil.isLogin() returns true; otherwise the click just closes the panel.
                lLeftShow.setVisibility(View.GONE);
                if (CommonUtil.isLogin()) {
                    startActivity(MyFollowShopActivity.class, null);
                }
                break;
            case R.id.ll_history:
                lLeftShow.setVisibility(View.GONE);
                if (CommonUtil.isLogin()) {
                    startActivity(HistoryListActivity.class, null);
                }

                break;
            case R.id.ll_ksbh:
                lLeftShow.setVisibility(View.GONE);
                if (CommonUtil.isLogin()) {
                    startActivity(QuickGetGoodsActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Bus events are keyed by code; codes not listed are ignored.
        switch (event.getEventCode()) {
            case 13:
                // 切换左侧分类栏的显示
                if (lLeftShow.getVisibility() == View.VISIBLE) {
                    lLeftShow.setVisibility(View.GONE);
                } else {
                    lLeftShow.setVisibility(View.VISIBLE);
                }
                break;
            case 100045:
                // 上报推送 clientId
                if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")))
                    break;

                // Reached only with a stored user id; the event payload is cast to String and used
                // as the client id.
                String clientId = (String) event.getData();

                // Registers the client id for the current session.
                GetRequest<LjbResponse<Object>> request = OkGo.<LjbResponse<Object>>get("https://api.mall.example/api/account/setAccountClientId")//
                        .params("sessionId", SharePreUtil.getStringData("sessionId"))
                        .params("clientId", clientId);
                request.execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body()) + "个推注册成功");
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored user id, nothing is requested on resume.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")))
            return;
        // The profile refresh runs on every resume that has a user id, before and apart from the
        // client id check below.
        getInfo();

        // A client id is sent again only if one was stored earlier, using the same request as
        // event 100045.
        if (TextUtils.isEmpty(SharePreUtil.getStringData("clientId")))
            return;

        String clientId = SharePreUtil.getStringData("clientId");
        GetRequest<LjbResponse<Object>> request = OkGo.<LjbResponse<Object>>get("https://api.mall.example/api/account/setAccountClientId")//
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .params("clientId", clientId);
        request.execute(new JsonCallback<LjbResponse<Object>>() {
            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                MyLogUtils.Log_e(new Gson().toJson(response.body()) + "个推注册成功");
            }

            @Override
            public void onError(Response<LjbResponse<Object>> response) {
                // Failures here only run the base handling; no message is shown.
                super.onError(response);

            }
        });
    }

    private void getInfo() {
        // Looks up the profile by the stored user id.
        GetRequest<LjbResponse<HomeUserInfoBean>> request = OkGo.<LjbResponse<HomeUserInfoBean>>get("https://api.mall.example/api/account/user/getAccountUserInfo")//
                .tag(this)
                .params("accountId", SharePreUtil.getStringData("USER_ID"));
        request.execute(new JsonCallback<LjbResponse<HomeUserInfoBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<HomeUserInfoBean>> response) {

                MyLogUtils.Log_e("用户信息>" + new Gson().toJson(response.body().getData()));
                // Saves the returned profile through CommonUtil.saveUserInfo2; none of this
                // fragment's views are updated.
                CommonUtil.saveUserInfo2(response.body().getData());

            }

            @Override
            public void onError(Response<LjbResponse<HomeUserInfoBean>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }
}
