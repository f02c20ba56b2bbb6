/*
 * Wraps a result envelope: an int ResultCode, a Message and a list of ZiZhuModel entries, with
 * public fields as well as accessors.
 */
package com.pellatra.momoorderdisheshd.model;

import java.util.List;

public class ZiZhuExtra {
    public int ResultCode;
    public String Message;
    /**
     * getData hands back this same list, so changes made through it change the list held here;
     * Data is null until set.
     */
    public List<ZiZhuModel> Data;

    public ZiZhuExtra() {
    }

    public ZiZhuExtra(int resultCode, String message, List<ZiZhuModel> data) {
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

    public List<ZiZhuModel> getData() {
        return Data;
    }

    public void setData(List<ZiZhuModel> data) {
        Data = data;
    }
}
