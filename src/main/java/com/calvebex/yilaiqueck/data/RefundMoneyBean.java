/*
 * Holds a paymentList of PaymentListBean records together with two string values named seven and
 * thirty. Each record carries creation time, money, name, nick, phone and an int payType. Nothing
 * here sums the records, so seven and thirty are not derived from paymentList and may differ from
 * any total computed over it.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class RefundMoneyBean implements Serializable {

    /**
     * Null until set, and returned without copying.
     */
    private List<PaymentListBean> paymentList;
    private String seven;
    private String thirty;

    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    public String getSeven() {
        return seven;
    }

    public void setSeven(String seven) {
        this.seven = seven;
    }

    public String getThirty() {
        return thirty;
    }

    public void setThirty(String thirty) {
        this.thirty = thirty;
    }

    public static class PaymentListBean implements Serializable {
        private String createTime;
        private String money;
        private String name;
        private String nick;
        /**
         * payType is an int here but a string in PaymentsPageBean.ListBean, so values from the two
         * sources need converting before comparison, such as int 1 against "1".
         */
        private int payType;
        private String phone;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
