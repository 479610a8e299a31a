/*
 * A dialog that loads the account list from a remote endpoint and lets the user pick one account,
 * returning its real name and account id through the listener. Loading starts in onCreate and
 * fills the adapter asynchronously. A text watcher on the name field narrows the shown rows by
 * substring over the loaded list. Confirm takes the flagged row from the adapter's current data.
 * Taps on a row pass through AntiShake.check before they can change the selection, and the
 * listener must be set before any button is used.
 */
package com.calvebex.yilaiqueck.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.R;
import com.calvebex.yilaiqueck.adapter.ChooseUserAdapter;
import com.calvebex.yilaiqueck.api.ApiOnSuccessMsg;
import com.calvebex.yilaiqueck.data.AccountListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.AntiShake;
import com.calvebex.yilaiqueck.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserDialog extends Dialog {
    private Context context;

    private IDialogListenter iDialogListenter;
    private RecyclerView rv;
    /**
     * Holds the unfiltered server list once loaded. Until then it is an empty list, so typing
     * early filters nothing in.
     */
    private List<AccountListBean> peopleList = new ArrayList<>();
    /**
     * Scratch list for the filtered view, cleared and rebuilt on each non-empty edit.
     */
    private List<AccountListBean> searchList = new ArrayList<>();
    private ChooseUserAdapter JUAdapter;
    private EditText etName;
    private String name;

    public ChooseUserDialog(@NonNull Context context, int themeResId, String name) {
        super(context, themeResId);
        this.context = context;
        this.name = name;
    }

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_user);
        rv = findViewById(R.id.rv);
        etName = findViewById(R.id.et_name);
        // Set before the watcher is added, so this initial text does not filter the list. When
        // loading finishes, the full list is shown regardless of it.
        etName.setText(name);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);
        rv.setLayoutManager(new LinearLayoutManager(context));
        JUAdapter = new ChooseUserAdapter();
        rv.setAdapter(JUAdapter);
        JUAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check reports true for this view id, the tap is ignored and the
                // selection stays as it was.
                if(AntiShake.check(view.getId()))
                    return;
                // Only the name view selects. The position refers to whatever list the adapter
                // holds, filtered or full.
                if(view.getId() == R.id.tv_name){
                    JUAdapter.setPosition(position);
                }
            }
        });

        // Runs asynchronously; the list stays empty until the success callback fires.
        getPeople();

        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onFail();
                dismiss();
            }
        });
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty defaults are replaced only if a flagged row is found.
                boolean canGo = false;
                String name = "";
                String accountId = "";
                // There is no break, so if more than one row is flagged, the last flagged row
                // wins.
                for (int i = 0;i<JUAdapter.getData().size();i++){
                    if (JUAdapter.getData().get(i).isChoose()){
                        canGo = true;
                        name = JUAdapter.getData().get(i).getRealName();
                        accountId = JUAdapter.getData().get(i).getAccountId();
                    }
                }
                // Without a choice the user sees a toast and the dialog stays open.
                if(!canGo) {
                    ToastUtils.showShort("请选择客户");
                    return;
                }
                iDialogListenter.onSuccess(name, accountId);
                dismiss();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A case-sensitive String.contains match on the real name: typing "An" keeps
                // "Anna" but not "anna". An empty field restores every loaded account.
                if (s.length() > 0) {
                    searchList.clear();
                    for (int i = 0; i < peopleList.size(); i++) {
                        if (peopleList.get(i).getRealName().contains(s.toString())) {
                            searchList.add(peopleList.get(i));
                        }
                    }
                    JUAdapter.replaceData(searchList);
                } else {
                    JUAdapter.replaceData(peopleList);
                }
            }
        });
    }

    private void getPeople() {
        // Unlike the return-user variant, this request sends no query parameters. The tag lets
        // OkGo cancel it by this dialog.
        OkGo.<LjbResponse<List<AccountListBean>>>get("https://api.example/api/fuzhuang/account/accountList")
                .tag(this)
                .execute(new JsonCallback<LjbResponse<List<AccountListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<AccountListBean>>> response) {
                        // The field is pointed at the server's list, which the filter then uses as
                        // its source.
                        peopleList = response.body().getData();
                        JUAdapter.replaceData(peopleList);
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<AccountListBean>>> response) {
                        super.onError(response);
                        // The exception message is forwarded for display after the base callback
                        // has handled the error.
                        ApiOnSuccessMsg.onError(response.getException().getMessage());
                    }
                });
    }

    /**
     * Result callback: onSuccess gets the real name and account id of the chosen row.
     */
    public interface IDialogListenter {
        void onSuccess(String name, String accountId);

        void onFail();
    }
}
