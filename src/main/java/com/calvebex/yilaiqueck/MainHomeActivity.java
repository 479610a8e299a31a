/*
 * Builds the buyer home screen from five bottom tab labels whose fragments live in
 * fl_main_content, plus a cart count badge. initView wires the tabs to showTab, opens tab 0 and
 * asks the server for the cart count. showTab adds a tab's fragment under the tag "tab"+index on
 * first use, then only shows or hides it, so each fragment keeps its state across switches. The
 * badge is fetched again whenever a CART_NUM event reaches initEvent.
 */
package com.calvebex.yilaiqueck;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.activity.user.CartFragment;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.api.ConfigCode;
import com.calvebex.yilaiqueck.base.EventActivity;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.CartNumBean;
import com.calvebex.yilaiqueck.fragment.DesireFragment;
import com.calvebex.yilaiqueck.fragment.HomeMsgFragment;
import com.calvebex.yilaiqueck.fragment.MainHomeFragment;
import com.calvebex.yilaiqueck.fragment.MyFragment;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

/**
 * The buyer's home: five bottom tabs whose fragments are added on first use and then shown or
 * hidden, and a cart count badge on the 进货单 tab.
 */
public class MainHomeActivity extends EventActivity {
    /**
     * Ordered home, desire, cart, message, my; newTab and the ids array in initView rely on the
     * same order.
     */
    private final TextView[] tabs = new TextView[5];
    private TextView tvCartNum;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("首页");
        return R.layout.activity_main_home;
    }

    @Override
    protected void initView() {
        int[] ids = {R.id.tv_tab_home, R.id.tv_tab_desire, R.id.tv_tab_cart, R.id.tv_tab_msg, R.id.tv_tab_my};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        tvCartNum = findViewById(R.id.tv_cart_num);
        // Must run after the loop above, since showTab recolours every entry in tabs.
        showTab(0);
        getGoodsNum();
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            // One transaction shows or adds the chosen fragment and hides every other one that
            // exists, so only one is visible after commit.
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.fl_main_content, newTab(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.blue_bg : R.color.black_333));
        }
        // Applied asynchronously; if state is already saved the change is lost instead of
        // throwing.
        ft.commitAllowingStateLoss();
    }

    /**
     * Maps a tab index to its fragment; any index outside 0 to 3 falls to MyFragment, which serves
     * tab 4.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new MainHomeFragment();
            case 1:
                return new DesireFragment();
            case 2:
                // The cart tab comes from CartFragment.getInstance rather than a constructor.
                return CartFragment.getInstance();
            case 3:
                return new HomeMsgFragment();
            default:
                return new MyFragment();
        }
    }

    @Override
    public void initEvent(MessageEvent event) {
        // Events with other codes are ignored here.
        if (event.getEventCode() == ConfigCode.CART_NUM) {
            getGoodsNum();
        }
    }

    /**
     * Asks only when logged in (USER_ID or sessionId stored), without opening the login screen.
     */
    private void getGoodsNum() {
        if (TextUtils.isEmpty(SharePreUtil.getStringData("USER_ID")) && TextUtils.isEmpty(SharePreUtil.getStringData("sessionId"))) {
            return;
        }
        HttpParams httpParams = new HttpParams();
        // accountId is read from USER_ID even when only sessionId passed the check above.
        httpParams.put("accountId", SharePreUtil.getStringData("USER_ID"));
        // Tagging with this activity lets OkGo cancel the request by that tag.
        OkGo.<LjbResponse<CartNumBean>>post("https://api.shop.example/api/goods/cart/goodsNum")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<CartNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CartNumBean>> response) {
                        // Assumes body and data are non-null; the count is the data's result
                        // value.
                        int num = response.body().getData().getResult();
                        // A count of 0 hides the badge; any other value, negative included, shows
                        // it.
                        tvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
                        // Concatenation turns the int into text; setText with a bare int would
                        // look it up as a string resource id.
                        tvCartNum.setText("" + num);
                    }

                    @Override
                    public void onError(Response<LjbResponse<CartNumBean>> response) {
                        super.onError(response);
                        // The badge is left as it was, and only the exception message is reported.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }
}
