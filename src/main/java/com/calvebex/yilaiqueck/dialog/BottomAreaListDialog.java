/*
 * Lets the user pick a province, city and district from three linked scroll wheels filled from the
 * backend, then reports the three names and ids. Loading runs as a chain: getSheng fills the
 * province wheel and asks for the first province's cities, getShi fills the cities and asks for
 * the first city's districts, and getQu fills the districts. Scrolling a wheel restarts the chain
 * from that level. The three AreaShengBean fields hold the latest lists, and each wheel's selected
 * index points into them. Every request is tagged with this dialog so that onStop can cancel them.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.AreaShengBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;

import java.util.ArrayList;
import java.util.List;

public class BottomAreaListDialog extends Dialog {
    private Callback mCallback;
    private LoopView shengLoop, shiLoop, quLoop;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * 省
     */
    private AreaShengBean shengData;
    /**
     * 市
     */
    private AreaShengBean shiData;
    /**
     * 区
     */
    private AreaShengBean quData;
    /**
     * parentId of the latest city and district requests
     */
    private int shiParentId, quParentId;


    public interface Callback {
        void onSelected(String sheng, String shi, String qu, int ProvinceCode, int CityCode, int AreaCode);
    }

    /**
     * The requests start during construction, before the dialog is shown, and each response fills
     * its wheel whenever it arrives.
     */
    public BottomAreaListDialog(Context context, int themeResId, Callback callback) {
        super(context, themeResId);
        mCallback = callback;
        setContentView(R.layout.dialog_bottom_area_list);
        shengLoop = (LoopView) findViewById(R.id.sheng);
        shiLoop = (LoopView) findViewById(R.id.shi);
        quLoop = (LoopView) findViewById(R.id.qu);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);

        //初始化数据
        getSheng();
        //滚动监听器
        shengLoop.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Picking a province reloads only its cities. The districts follow once that
                // response arrives, because getShi then asks for the first city's districts.
                getShi(shengData.getList().get(index).getId());
            }
        });
        shiLoop.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // The index points into shiData, the list last shown on the city wheel; a city
                // change reloads only the districts.
                getQu(shiData.getList().get(index).getId());
            }
        });


        tvCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomAreaListDialog.this.dismiss();
                    }
                }
        );
        tvSure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm does nothing until all three levels have loaded at least once,
                        // and the dialog stays open.
                        if (shengData == null || shiData == null || quData == null) {
                            return;
                        }
                        BottomAreaListDialog.this.dismiss();
                        // Each name and id is read from the stored list at that wheel's selected
                        // index, in the order province, city, district, names first and then ids.
                        mCallback.onSelected(shengData.getList().get(shengLoop.getSelectedItem()).getName(), shiData.getList().get(shiLoop.getSelectedItem()).getName(), quData.getList().get(quLoop.getSelectedItem()).getName(),
                                shengData.getList().get(shengLoop.getSelectedItem()).getId(), shiData.getList().get(shiLoop.getSelectedItem()).getId(), quData.getList().get(quLoop.getSelectedItem()).getId());

                    }
                }
        );
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
    }

    private void getSheng() {
        PostRequest<LjbResponse<AreaShengBean>> request = OkGo.<LjbResponse<AreaShengBean>>post("https://backend.example/api/area/getByShengList")
                .tag(this);
        request.execute(new JsonCallback<LjbResponse<AreaShengBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<AreaShengBean>> response) {
                shengData = response.body().getData();
                List<String> ds = new ArrayList<>();
                for (int i = 0; i < shengData.getList().size(); i++) {
                    ds.add(shengData.getList().get(i).getName());
                }
                setStyle(shengLoop, ds);
                // Expects a non-empty list, since the first province's id seeds the city request.
                getShi(shengData.getList().get(0).getId());
            }

            @Override
            public void onError(Response<LjbResponse<AreaShengBean>> response) {
                super.onError(response);
                // The error message goes to ApiOnSuccessMsg.onError. The wheel keeps its previous
                // items and its data field is left as it was, so after a failed first load,
                // confirm stays blocked.
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    private void getShi(int id) {
        PostRequest<LjbResponse<AreaShengBean>> request = OkGo.<LjbResponse<AreaShengBean>>post("https://backend.example/api/area/getByShiList")
                .tag(this);
        request.params("parentId", id);
        // Set before the request runs. If the user scrolls again before this reply arrives, the
        // earlier reply sees a different shiParentId and is dropped; for example, requests for 11
        // and then 12 leave only the list for 12.
        shiParentId = id;
        request.execute(new JsonCallback<LjbResponse<AreaShengBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<AreaShengBean>> response) {
                // The callback keeps the id it was sent with, so it can compare that id with the
                // field and ignore a stale reply.
                if (id != shiParentId) {
                    return;
                }
                shiData = response.body().getData();
                List<String> ds = new ArrayList<>();
                for (int i = 0; i < shiData.getList().size(); i++) {
                    ds.add(shiData.getList().get(i).getName());
                }
                setStyle(shiLoop, ds);
                //默认第一
                getQu(shiData.getList().get(0).getId());
            }

            @Override
            public void onError(Response<LjbResponse<AreaShengBean>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }

    private void getQu(int id) {
        PostRequest<LjbResponse<AreaShengBean>> request = OkGo.<LjbResponse<AreaShengBean>>post("https://backend.example/api/area/getByQuList")
                .tag(this);
        request.params("parentId", id);
        quParentId = id;
        request.execute(new JsonCallback<LjbResponse<AreaShengBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<AreaShengBean>> response) {
                // This is the same stale-reply check as in the city request, made against
                // quParentId.
                if (id != quParentId) {
                    return;
                }
                quData = response.body().getData();
                List<String> ds = new ArrayList<>();
                for (int i = 0; i < quData.getList().size(); i++) {
                    ds.add(quData.getList().get(i).getName());
                }
                setStyle(quLoop, ds);

            }

            @Override
            public void onError(Response<LjbResponse<AreaShengBean>> response) {
                super.onError(response);
                ApiOnSuccessMsg.onError(response.getException().getMessage());
            }
        });
    }


    /**
     * Runs on every load. setInitPosition(0) returns the wheel to its first item, which matches
     * the first entry used to seed the next level's request.
     */
    private void setStyle(LoopView loopView, List<String> ds) {
        loopView.setTextSize(16);
        //设置原始数据
        loopView.setItems(ds);
        //设置字体颜色、滚轮分割线的色值
        loopView.setCenterTextColor(Color.parseColor("#5762ae"));
        loopView.setDividerColor(Color.parseColor("#f3f3f7"));
        //设置取消循环滚动
        loopView.setNotLoop();
        loopView.setInitPosition(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancelTag stops the pending OkGo requests tagged with this dialog.
        // This way no late response refills the wheels after the dialog has stopped.
        OkGo.getInstance().cancelTag(this);
    }
}
