/*
 * Sends the buyer's order requests: detail and list by GET, and four actions, cancel, confirm,
 * remind and remove, by POST through act. Each request first passes through withSession, which
 * writes the stored session id into the caller's params, and each is tagged with this presenter.
 * Detail and list successes hand their data to the matching View method; an action's success calls
 * the matching no-argument View callback. Any failure hands the exception message to onErrorData.
 */
package com.calvebex.yilaiqueck.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.calvebex.yilaiqueck.data.OrderInfoBean;
import com.calvebex.yilaiqueck.data.OrderListBean;
import com.calvebex.yilaiqueck.http.JsonCallback;
import com.calvebex.yilaiqueck.http.LjbResponse;
import com.calvebex.yilaiqueck.utils.SharePreUtil;
import com.calvebex.yilaiqueck.view.OrderView;

import java.util.List;

/**
 * The buyer's order requests. Every request carries the session; each answer goes to the matching
 * View callback, a failure to onErrorData.
 */
public class OrderPresenter implements OrderView.Presenter {
    private static final String HOST = "https://api.shop.example";
    /**
     * Receives every result and error; it is held for the presenter's whole life.
     */
    private OrderView.View view;

    public OrderPresenter(OrderView.View view) {
        this.view = view;
    }

    @Override
    public void getOrderInfo(HttpParams httpParams) {
        OkGo.<LjbResponse<OrderInfoBean>>get(HOST + "/api/order/detail")
                .tag(this)
                .params(withSession(httpParams))
                .execute(new JsonCallback<LjbResponse<OrderInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<OrderInfoBean>> response) {
                        // Hands over the data part of the envelope as is, null included.
                        view.getOrderInfo(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<OrderInfoBean>> response) {
                        super.onError(response);
                        view.onErrorData(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void getOrderList(HttpParams httpParams) {
        OkGo.<LjbResponse<OrderListBean>>get(HOST + "/api/order/page")
                .tag(this)
                .params(withSession(httpParams))
                .execute(new JsonCallback<LjbResponse<OrderListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<OrderListBean>> response) {
                        // Only the list reaches the View; paging data in the answer is dropped.
                        view.getOrderList(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<LjbResponse<OrderListBean>> response) {
                        super.onError(response);
                        view.onErrorData(response.getException().getMessage());
                    }
                });
    }

    /**
     * Sent with orderNo and state 6.
     */
    @Override
    public void cancel(HttpParams httpParams) {
        // Reuses act; the View's cancel method is called with no data once the post succeeds.
        act("/api/order/updateOrderState", httpParams, view::cancel);
    }

    @Override
    public void confirm(HttpParams httpParams) {
        act("/api/order/confirmOrder", httpParams, view::confirm);
    }

    @Override
    public void remind(HttpParams httpParams) {
        act("/api/order/remindOrder", httpParams, view::remind);
    }

    @Override
    public void remove(HttpParams httpParams) {
        act("/api/order/deleteOrder", httpParams, view::remove);
    }

    /**
     * Every action posts to HOST plus path and, on success, runs done; the answer's body is not
     * read, so the View learns only that the call succeeded.
     */
    private void act(String path, HttpParams httpParams, Runnable done) {
        OkGo.<LjbResponse<Object>>post(HOST + path)
                .tag(this)
                .params(withSession(httpParams))
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        done.run();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // Errors from all four actions reach the same onErrorData, so the View
                        // cannot tell which action failed.
                        view.onErrorData(response.getException().getMessage());
                    }
                });
    }

    /**
     * Some screens send only order_id; the server needs to know whose order it is.
     */
    static HttpParams withSession(HttpParams httpParams) {
        // Writes into the passed object itself and returns that same object, so the caller's
        // params now carry sessionId too.
        httpParams.put("sessionId", SharePreUtil.getStringData("sessionId"));
        return httpParams;
    }

}
