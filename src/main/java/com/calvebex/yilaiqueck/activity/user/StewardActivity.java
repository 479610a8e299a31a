/*
 * Shows a fixed page titled "管家服务", logs that name when the layout is requested, and closes when
 * the return image is tapped.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

public class StewardActivity extends BaseActivity {
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;


    @Override
    protected int getLayoutId() {
        MyLogUtils.Log_e("管家服务");
        return R.layout.activity_steward;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("管家服务");
    }

    /**
     * Only the return image is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.img_default_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }
}
