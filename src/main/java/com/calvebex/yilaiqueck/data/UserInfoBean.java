/*
 * Holds a user's id, mobile number, session id and state as strings, with plain accessors.
 */
package com.calvebex.yilaiqueck.data;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String id;
    private String mobile;
    /**
     * sessionId is kept as plain text in a Serializable object, so serializing the bean writes it
     * out along with the other fields.
     */
    private String sessionId;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
