/*
 * Holds a message and a status set once by the constructor; SignalScanPayR_Service posts one with
 * status 103 to request polling.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

/**
 * 通用事件：消息和状态码
 */
public class CommentEvent {
    private String msg;
    private int status;

    public CommentEvent(String msg, int status) {
        this.msg = msg;
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
