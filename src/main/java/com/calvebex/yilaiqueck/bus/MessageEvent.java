package com.calvebex.yilaiqueck.bus;

/**
 * An event on the RxBus: a code the receivers switch on, and optional data.
 */
public class MessageEvent<T> {
    private int eventCode;
    private T data;

    public MessageEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public MessageEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
