/*
 * Wraps the group entry reply as a result code, a message and a BaseUrlBean in Data;
 * MyBaseHttpUtils fills it with Gson and treats ResultCode 0 as success.
 */
package com.pellatra.momoorderdisheshd.base;

public class GroupExtra {
    /**
     * Defaults to 0 when the JSON omits it, which the caller reads as success.
     */
    public int ResultCode;
    public String Message;
    public BaseUrlBean Data;

    public GroupExtra() {
    }

    public GroupExtra(int resultCode, String message, BaseUrlBean data) {
        ResultCode = resultCode;
        Message = message;
        Data = data;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public BaseUrlBean getData() {
        return Data;
    }

    public void setData(BaseUrlBean data) {
        Data = data;
    }
}
