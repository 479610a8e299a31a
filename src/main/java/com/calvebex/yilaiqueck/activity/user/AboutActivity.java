/*
 * Shows a screen whose title comes from the "agreement" string extra of the launching intent, and
 * the return icon closes it.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @OnClick({R.id.img_default_return})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.img_default_return:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // With no "agreement" extra, getStringExtra returns null and the title shows empty text.
        txtDefaultTitle.setText(getIntent().getStringExtra("agreement"));
    }

}
