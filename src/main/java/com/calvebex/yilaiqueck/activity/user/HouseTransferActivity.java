/*
 * Shows a static sublet screen: initView sets the title text, and the bound back button finishes
 * the activity. It makes no requests and keeps no state beyond the bound title view.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;
import com.calvebex.yilaiqueck.utils.MyLogUtils;

public class HouseTransferActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @OnClick({R.id.img_default_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // The page-name log is written from getLayoutId rather than initView, so it appears
        // whenever the layout id is requested.
        MyLogUtils.Log_e("转租页面");
        return R.layout.activity_house_transfer;
    }

    @Override
    protected void initView() {
        txtDefaultTitle.setText("转租");
    }
}
