/*
 * Shows a fixed screen: initView sets the title, and tapping the back arrow closes the screen.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

/**
 * 智能设备
 */
public class EquipmentActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @Override
    protected int getLayoutId() {
        // Logs the page name as a side effect of supplying the layout id.
        MyLogUtils.Log_e("智能设备");
        return R.layout.activity_equipment;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("智能设备");
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }
}
