/*
 * Shows the user's points and sign-in calendar and lets the user sign in for the day. initView
 * builds a seven-column grid of placeholder days, then getInfo fetches the score record and fills
 * in the score texts, the grid and the sign button's visibility. One onClick handler routes five
 * views by id. A successful sign request calls getInfo again so the screen shows the new state,
 * and the detail row opens SingListActivity. The signDayAdapter field is created once during setup
 * and reused by every refresh.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.SignDayAdapter;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.data.IndexExpBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.CommonUtil;
import com.calvebex.yilaiqueck.utils.MyLogUtils;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SignActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView mTxtDefaultTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Seven zero placeholders, one per grid column, so the calendar shows a full row before the
     * server data arrives.
     */
    private Integer[] dayList = new Integer[]{0 , 0, 0, 0, 0, 0, 0};
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_today_score)
    TextView tvTodayScore;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    private IndexExpBean indexExpBean;
    private int lookNum;
    private int seeNum;
    private int readVideoCount = 0;
    private String dateStr;
    private SignDayAdapter signDayAdapter;
    @Override
    protected void initView() {
        MyLogUtils.Log_e("签到页面");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        dateStr = formatter.format(Calendar.getInstance().getTime());
        mTxtDefaultTitle.setText("积分");
        // initData must run before getInfo, because the getInfo callback writes into
        // signDayAdapter and initData is what creates it.
        initData();
        getInfo();
    }

    /**
     * Fetches the score record with a GET tagged by this activity, then updates the score texts,
     * the calendar and the sign button from it. It also runs again after each successful sign-in.
     */
    private void getInfo() {
        OkGo.<LjbResponse<IndexExpBean>>get("https://app.example/api/user.Score/getInfo")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<IndexExpBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<IndexExpBean>> response) {
                        // The data is turned back into JSON only for the log line below.
                        String json = new Gson().toJson(response.body().getData());
                        MyLogUtils.Log_e(json);
                        indexExpBean = response.body().getData();
                        tvScore.setText(indexExpBean.getScore()+"");
                        tvTodayScore.setText(indexExpBean.getToday_score()+"");
                        List<Integer> calensdar = indexExpBean.getCalendar();
                        // Replaces the seven placeholders with the server's calendar list and
                        // passes the sign count alongside it; how they are drawn is up to
                        // SignDayAdapter.
                        signDayAdapter.replaceData(calensdar,indexExpBean.getSign_num());
                        // An is_sign of 1 hides the sign button; any other value, such as 0, shows
                        // it again.
                        if(indexExpBean.getIs_sign()==1){
                            tvSign.setVisibility(View.GONE);
                        }else {
                            tvSign.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<IndexExpBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));

        // The array is copied into an ArrayList so the adapter gets a resizable list, since
        // Arrays.asList on its own is fixed-size.
        List<Integer> dataList = new ArrayList<>(Arrays.asList(dayList));

        signDayAdapter = new SignDayAdapter(R.layout.item_sign_list, dataList);
        mRecyclerView.setAdapter(signDayAdapter);
        signDayAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }



    /**
     * One handler serves five views bound by ButterKnife, and the switch on the view id picks the
     * action. The share and video entries only show a toast.
     */
    @OnClick({R.id.img_default_return, R.id.tv_sign, R.id.tv_share,R.id.tv_video, R.id.ll_sign_detail})
    public void onClick(View view) {
        // Returns before any case when AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId()))   //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_share:
                ToastUtils.showShort("敬请期待");
                break;
            case R.id.tv_sign:
                // The extra CommonUtil.isFastClick guard applies only to the sign and detail
                // entries, the two that start a request or a new screen.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                OkGo.<LjbResponse<Object>>get("https://app.example/api/user.Score/sign")
                        .tag(this)
                        .execute(new JsonCallback<LjbResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LjbResponse<Object>> response) {
                                ToastUtils.showShort("签到成功!");
                                // Reloads the score record so the new totals show, and the sign
                                // button hides once is_sign comes back as 1.
                                getInfo();
                            }

                            @Override
                            public void onError(Response<LjbResponse<Object>> response) {
                                super.onError(response);
                            }
                        });
                break;
            case R.id.ll_sign_detail:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Opens the points detail list through the two-argument startActivity, passing
                // null as the second argument.
                startActivity(SingListActivity.class, null);
                break;
            case  R.id.tv_video:
                ToastUtils.showShort("敬请期待");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

}
