package com.calvebex.yilaiqueck.http;

import java.io.Serializable;

/**
 * The envelope of every answer: code 1 ok, 2 session gone, other codes carry msg.
 */
public class LjbResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
