/*
 * Groups the three contracts of the address screen. View receives the results, while Presenter and
 * Model declare the same request methods so that the presenter can forward each call one-to-one to
 * the model.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.data.AddressListBean;

import java.util.List;

/**
 * Acts only as a namespace for the nested interfaces; nothing creates it.
 */
public class AddressView {
    public interface View {
        void onErrorData(String errorMsg);
        void onAddAddress();
        void getAddressList(List<AddressListBean.ListBean> listBeans);
        void onEditAddress();
        void onSetDefault();
        void onDelAddress();
    }

    public interface Presenter {
        void cancelTag();
        void addAddress(HttpParams httpParams);
        void getAddressList();
        void editAddress(HttpParams httpParams);
        void setDefault(HttpParams httpParams);
        void delAddress(HttpParams httpParams);
    }

    public interface Model {
        void cancelTag();
        void addAddress(HttpParams httpParams);
        void getAddressList();
        void editAddress(HttpParams httpParams);
        void setDefault(HttpParams httpParams);
        void delAddress(HttpParams httpParams);
    }
}
