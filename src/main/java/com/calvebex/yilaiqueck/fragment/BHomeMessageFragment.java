/*
 * Shows the message hub with unread badges for order and finance notices. Each onResume requests
 * both unread counts with the stored sessionId and shows a badge only when its count is above
 * zero. The three tab clicks open the order notice list, the finance notice list or the chat
 * screen, after a repeat-click guard.
 */
package com.calvebex.yilaiqueck.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.base.StatedFragment;
import com.calvebex.yilaiqueck.bus.MessageEvent;
import com.calvebex.yilaiqueck.data.BNoticeNumBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

//B端首页-消息
public class BHomeMessageFragment extends StatedFragment {

    @BindView(R.id.tv_notReadNumsOrder)
    TextView tvNotReadNumsOrder;
    @BindView(R.id.tv_notReadNumsMoney)
    TextView tvNotReadNumsMoney;

    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("B首页消息列表");
        return R.layout.b_home_message;
    }


    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched on every resume, so the badges match the server each time the screen
        // comes back into view.
        OkGo.<LjbResponse<BNoticeNumBean>>get("https://store.example/api/notice/adminNotReadNum")
                .params("sessionId", SharePreUtil.getStringData("sessionId"))
                .execute(new JsonCallback<LjbResponse<BNoticeNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BNoticeNumBean>> response) {
                        MyLogUtils.Log_e(new Gson().toJson(response.body()));
                        // Each badge is handled on its own: a count of 3 shows "3", while 0 or
                        // less hides the view with GONE so it takes no space.
                        if (response.body().getData().getNotReadNumsOrder() > 0) {
                            tvNotReadNumsOrder.setVisibility(View.VISIBLE);
                            tvNotReadNumsOrder.setText("" + response.body().getData().getNotReadNumsOrder());
                        } else {
                            tvNotReadNumsOrder.setVisibility(View.GONE);
                        }

                        if (response.body().getData().getNotReadNumsMoney() > 0) {
                            tvNotReadNumsMoney.setVisibility(View.VISIBLE);
                            tvNotReadNumsMoney.setText("" + response.body().getData().getNotReadNumsMoney());
                        } else {
                            tvNotReadNumsMoney.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<LjbResponse<BNoticeNumBean>> response) {
                        super.onError(response);
                        // On failure neither badge is changed, so both keep their previous state.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void initEvent(MessageEvent messageEvent) {

    }

    //============控件点击事件============
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3})
    public void onClick(View view) {
        // Returns at once, ignoring the click, when AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_tab1://订单提醒
                // The second argument picks the notice list: 0 for tab 1 and 1 for tab 2.
                BossNoticeListActivity.toBossNoticeListActivity(getActivity(), 0);
                break;
            case R.id.ll_tab2://财务提醒
                BossNoticeListActivity.toBossNoticeListActivity(getActivity(), 1);
                break;
            case R.id.ll_tab3://客服消息
                ImActivity.toImActivity(getActivity());
                break;
        }
    }
}
