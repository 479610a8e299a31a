/*
 * Sends the address requests with OkGo and reports each outcome to a single IListener, which is
 * the presenter. Every request is tagged with this instance, so cancelTag aborts whatever is still
 * in flight from it. Each method posts or gets one endpoint. On success it calls its one matching
 * listener method, and on failure it forwards the exception message to onErrorData. Callers supply
 * the parameters, except for the list request, which builds its own from the stored session id.
 */
package com.calvebex.yilaiqueck.activity.user;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.data.AddressListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.SharePreUtil;

import java.util.List;

public class AddressModelImpl implements AddressView.Model {

    /**
     * Receives every result; the callbacks call it directly, so it must be set in the constructor.
     */
    private AddressModelImpl.IListener iListener;

    public AddressModelImpl(AddressModelImpl.IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() { OkGo.getInstance().cancelTag(this); }

    @Override
    public void addAddress(HttpParams httpParams) {
        // The response body is not read; reaching onSuccess alone counts as saved.
        OkGo.<LjbResponse<Object>>post("https://backend.example/api/address/save")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.onAddAddress();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        // JsonCallback's own error handling runs first, then the exception message
                        // goes to the listener.
                        super.onError(response);
                        iListener.onErrorData(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void getAddressList() {
        // Always asks for page 1 with a page size of 30, and reads the session id from shared
        // preferences at call time.
        HttpParams httpParams = new HttpParams();
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        httpParams.put("pageNumber", 1);
        httpParams.put("pageSize", 30);
        OkGo.<LjbResponse<AddressListBean>>get("https://backend.example/api/address/page")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<AddressListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AddressListBean>> response) {
                        // Unwraps LjbResponse, then AddressListBean, and passes only the inner
                        // list to the listener.
                        iListener.getAddressList(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<LjbResponse<AddressListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void editAddress(HttpParams httpParams) {
        OkGo.<LjbResponse<Object>>post("https://backend.example/api/address/update")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.onEditAddress();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void setDefault(HttpParams httpParams) {
        // Only the addressId and sessionId chosen by the caller are sent; the local list update
        // happens in onSetDefault after success.
        OkGo.<LjbResponse<Object>>post("https://backend.example/api/address/change")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.onSetDefault();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void delAddress(HttpParams httpParams) {
        OkGo.<LjbResponse<Object>>post("https://backend.example/api/address/delete")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.onDelAddress();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(response.getException().getMessage());
                    }
                });
    }

    /**
     * One callback for each request outcome plus a shared error callback, matching
     * AddressView.View so that the presenter can forward each call unchanged.
     */
    public interface IListener {
        void onErrorData(String error);
        void onAddAddress();
        void getAddressList(List<AddressListBean.ListBean> listBeans);
        void onEditAddress();
        void onSetDefault();
        void onDelAddress();
    }

}
