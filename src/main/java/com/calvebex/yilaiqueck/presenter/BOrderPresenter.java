/*
 * Sends the merchant's order detail and order list requests, each tagged with this presenter. Both
 * pass the caller's params through OrderPresenter.withSession, which adds the stored session id to
 * that same object. A success hands the data part of the answer to the matching View method, and a
 * failure hands the exception message to onErrorData.
 */
package com.calvebex.yilaiqueck.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.view.BOrderView;

/**
 * The merchant's order requests; each answer goes to the matching View callback, a failure to
 * onErrorData.
 */
public class BOrderPresenter implements BOrderView.Presenter {
    private static final String HOST = "https://api.shop.example";
    /**
     * Receives every result; a failure reaches it only through onErrorData.
     */
    private BOrderView.View view;

    public BOrderPresenter(BOrderView.View view) {
        this.view = view;
    }

    @Override
    public void getOrderInfo(HttpParams httpParams) {
        // Uses the detailTwo path, separate from the buyer's detail path in OrderPresenter.
        OkGo.<LjbResponse<BOrderInfoBean>>get(HOST + "/api/order/detailTwo")
                .tag(this)
                .params(OrderPresenter.withSession(httpParams))
                .execute(new JsonCallback<LjbResponse<BOrderInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BOrderInfoBean>> response) {
                        // Passes getData() as is, so the View gets whatever the envelope holds,
                        // null included.
                        view.getOrderInfo(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BOrderInfoBean>> response) {
                        super.onError(response);
                        view.onErrorData(response.getException().getMessage());
                    }
                });
    }

    /**
     * Sent with state "1".."4" (待付款/待配货/待发货/待收货) and paging.
     */
    @Override
    public void getOrderList(HttpParams httpParams) {
        OkGo.<LjbResponse<BOrderListBean>>get(HOST + "/api/order/pageTwo")
                .tag(this)
                .params(OrderPresenter.withSession(httpParams))
                .execute(new JsonCallback<LjbResponse<BOrderListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BOrderListBean>> response) {
                        // Only the list reaches the View; any paging data in the answer is
                        // dropped, so the caller must judge from the list size whether more pages
                        // exist.
                        view.getOrderList(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BOrderListBean>> response) {
                        super.onError(response);
                        // The View sees only the exception's message text, not the response code.
                        view.onErrorData(response.getException().getMessage());
                    }
                });
    }
}
