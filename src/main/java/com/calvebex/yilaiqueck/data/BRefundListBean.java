/*
 * Holds a list of refund entries. Each entry has images, amounts and text kept as Strings, plus a
 * nested OrderBean with buyer and delivery fields for the related order. Both nested types
 * implement Serializable along with the outer bean, so the graph can be serialized together when
 * the list implementation is serializable too. Values pass through setters and getters without
 * checks or conversion.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class BRefundListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * id and orderId have getters but no setters, so code using this class cannot assign them.
         * They stay 0 unless filled by a mechanism that writes fields directly, such as Java
         * deserialization of a previously written instance.
         */
        private int id;
        private int orderId;

        private String createTime;
        private String image1;
        private String image2;
        private String image3;
        private String money;
        private String no;
        /**
         * order starts null, so calling getOrder().getNick() on an entry without a nested order
         * throws NullPointerException.
         */
        private OrderBean order;
        private String reason;
        private String refundNum;
        private String stateName;

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * Order details attached to a refund entry. It shares field names such as addressName, nick
     * and freight with BOrderInfoBean but is a separate class, so values must be copied one by one
     * between them.
     */
    public static class OrderBean implements Serializable {

        private String addressName;
        private String addressPhone;
        private String freight;
        private String nick;
        private String phone;

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getAddressPhone() {
            return addressPhone;
        }

        public void setAddressPhone(String addressPhone) {
            this.addressPhone = addressPhone;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
