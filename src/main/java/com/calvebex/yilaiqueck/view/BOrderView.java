package com.calvebex.yilaiqueck.view;

import com.lzy.okgo.model.HttpParams;
import com.calvebex.yilaiqueck.data.BOrderInfoBean;
import com.calvebex.yilaiqueck.data.BOrderListBean;
import com.calvebex.yilaiqueck.data.ExpressBean;
import com.calvebex.yilaiqueck.data.PayBean;

import java.util.List;

/**
 * Contracts of the merchant's order screens (list and details): the presenter makes the requests
 * and every result reaches the View.
 */
public class BOrderView {
    public interface View {
        void onErrorData(String msg);
        void getOrderInfo(BOrderInfoBean bean);
        void getOrderList(List<BOrderListBean.ListBean> list);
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
    }
}
