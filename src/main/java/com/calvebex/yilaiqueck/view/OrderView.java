/*
 * Each Presenter request has a View callback of the same name. The list and detail requests return
 * beans; cancel, confirm, remind and remove report only that they finished. getExpress and payment
 * have View callbacks but no Presenter request in this contract.
 */
package com.calvebex.yilaiqueck.view;

import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.OrderInfoBean;
import com.calvebex.yilaiqueck.data.OrderListBean;
import com.calvebex.yilaiqueck.data.PayBean;

import java.util.List;

/**
 * Contracts of the buyer's order screens (list and details): the presenter makes the requests and
 * every result reaches the View.
 */
public class OrderView {
    public interface View {
        void onErrorData(String msg);
        void getOrderInfo(OrderInfoBean bean);
        void getOrderList(List<OrderListBean.ListBean> list);
        void getExpress(ExpressBean bean);
        void payment(PayBean bean);
        void cancel();
        void confirm();
        void remind();
        void remove();
    }

    public interface Presenter {
        void getOrderInfo(HttpParams httpParams);
        void getOrderList(HttpParams httpParams);
        /**
         * Each of the four order actions takes its order parameters in HttpParams and answers
         * through the matching no-argument View callback.
         */
        void cancel(HttpParams httpParams);
        void confirm(HttpParams httpParams);
        void remind(HttpParams httpParams);
        void remove(HttpParams httpParams);
    }
}
