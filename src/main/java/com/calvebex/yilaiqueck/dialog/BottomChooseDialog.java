/*
 * Shows a full-width list of strings at the bottom of the screen, one string per row, plus a
 * cancel button. Tapping a row closes the dialog and passes that row's string to
 * Callback.onSelected. The inner adapter binds each string to tv_title and registers ll as a
 * clickable child, and that registration is what routes row taps to the dialog's item-child
 * listener.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.utils.AntiShake;

import java.util.List;

public class BottomChooseDialog extends Dialog {

    private Callback mCallback;
    private RecyclerView rv;
    private mAdapter adapter;
    private TextView tvCancel;

    public BottomChooseDialog(Context context, int theme, BottomChooseDialog.Callback callback,List<String> lists) {
        super(context, theme);
        mCallback = callback;
        setContentView(R.layout.dialog_bottom_choose_list);
        rv=findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter=new mAdapter();
        rv.setAdapter(adapter);
        // The rows appear in the same order as the caller's strings.
        adapter.replaceData(lists);

        tvCancel=findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Every child click that passes AntiShake closes the dialog, but only clicks on ll
                // report a value.
                dismiss();
                if(view.getId()==R.id.ll){
                    // adapter here is the listener's parameter, so getData().get(position) is the
                    // tapped row's string. Calling toString on a String returns the same text.
                    mCallback.onSelected(adapter.getData().get(position).toString());

                }
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);

    }


    public interface Callback {
        void onSelected(String val);
    }
    public class mAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public mAdapter() {
            super(R.layout.item_choose_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Without this registration, taps on ll would never reach the item-child listener set
            // in the dialog.
            helper.addOnClickListener(R.id.ll);
            helper.setText(R.id.tv_title,item);

        }
    }

}
