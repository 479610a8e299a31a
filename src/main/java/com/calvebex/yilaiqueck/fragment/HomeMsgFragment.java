/*
 * Loads the index payload once when the view is set up and keeps it in data. A click on either
 * message row passes that payload's notice list, as a Serializable extra "_bean", to
 * NoticeListActivity. Until a response arrives, both rows ignore clicks.
 */
package com.calvebex.yilaiqueck.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.activity.user.NoticeListActivity;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.IndexindexBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

import java.io.Serializable;

public class HomeMsgFragment extends StatedFragment {
    /**
     * Null until the first successful response, and replaced by each later one.
     */
    private IndexindexBean data;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("首页-第四栏目");
        return R.layout.fragment_home_msg;
    }


    @Override
    protected void initView() {
       getSystemMsg();
    }


    private void getSystemMsg() {
        // The network is tried first, with a never-expiring cache entry used if the request fails,
        // so a cached payload can fill data offline.
        OkGo.<LjbResponse<IndexindexBean>>get("https://api.app.example/api/Index/index")
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<IndexindexBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<IndexindexBean>> response) {
                        data = response.body().getData();
                    }


                    @Override
                    public void onError(Response<LjbResponse<IndexindexBean>> response) {
                        super.onError(response);
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @OnClick({R.id.rl_system_msg,R.id.rl_user_msg})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Both rows open the same notice list.
        switch (view.getId()) {
            default:
                break;
            case R.id.rl_user_msg:
            case R.id.rl_system_msg:
                // notices are not loaded yet
                if (data == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException if the notice object is not Serializable.
                bundle.putSerializable("_bean", (Serializable) data.getNotice());
                startActivity(NoticeListActivity.class, bundle);
                break;
        }
    }

    /**
     * This fragment ignores all events.
     */
    @Override
    public void initEvent(MessageEvent messageEvent) {

    }
}
