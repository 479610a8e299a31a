/*
 * Groups a shipment's trace records with its order's delivery details. The outer bean holds a
 * JsonObjectBean, whose traces list carries TracesBean entries of station text and time. It also
 * holds an OrderBean with deliver remark, deliver time, logistic code and company name. All values
 * are plain strings stored as given, with no parsing or reordering, so a reader walks
 * getJsonObject().getTraces() in list order.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;
import java.util.List;

public class LogisticBean implements Serializable {

    /**
     * Both references are null until set, so a chain such as getJsonObject().getTraces() needs a
     * null check at each step.
     */
    private JsonObjectBean jsonObject;
    private OrderBean order;

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class JsonObjectBean implements Serializable {
        private List<TracesBean> traces;

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }
    }

    public static class OrderBean implements Serializable {
        private String deliverRemark;
        private String deliverTime;
        /**
         * The same logisticCode name also appears on OrderInfoBean and OrderListBean.ListBean.
         * Nothing here keeps those copies in step.
         */
        private String logisticCode;
        private String logisticsCompanyName;

        public String getDeliverRemark() {
            return deliverRemark;
        }

        public void setDeliverRemark(String deliverRemark) {
            this.deliverRemark = deliverRemark;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }
    }

    public static class TracesBean implements Serializable {
        private String acceptStation;
        /**
         * Kept as text and never parsed here, so ordering traces by time means converting these
         * strings first.
         */
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
