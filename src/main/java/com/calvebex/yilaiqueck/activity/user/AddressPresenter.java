/*
 * Links the address screen to the network layer. Calls from the view are passed straight to an
 * AddressModelImpl it creates with itself as listener, and the model's results are passed straight
 * back to the view. It holds no state beyond these two references and adds no logic of its own.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.data.AddressListBean;

import java.util.List;

public class AddressPresenter implements AddressView.Presenter, AddressModelImpl.IListener {
    private AddressModelImpl model;
    private AddressView.View view;

    public AddressPresenter(AddressView.View view) {
        this.view = view;
        // Passing this completes the loop: model results arrive in the IListener methods below.
        this.model = new AddressModelImpl(this);
    }

    @Override
    public void onErrorData(String error) {
        view.onErrorData(error);
    }

    @Override
    public void onAddAddress() {
        view.onAddAddress();
    }

    @Override
    public void getAddressList(List<AddressListBean.ListBean> listBeans) {
        view.getAddressList(listBeans);
    }

    @Override
    public void onEditAddress() {
        view.onEditAddress();
    }

    @Override
    public void onSetDefault() {
        view.onSetDefault();
    }

    @Override
    public void onDelAddress() {
        view.onDelAddress();
    }

    /**
     * Cancels every request the model has tagged, for example when the screen is closing.
     */
    @Override
    public void cancelTag() { model.cancelTag(); }

    @Override
    public void addAddress(HttpParams httpParams) { model.addAddress(httpParams); }

    @Override
    public void getAddressList() {
        model.getAddressList();
    }

    @Override
    public void editAddress(HttpParams httpParams) { model.editAddress(httpParams); }

    @Override
    public void setDefault(HttpParams httpParams) { model.setDefault(httpParams); }

    @Override
    public void delAddress(HttpParams httpParams) { model.delAddress(httpParams); }

}
