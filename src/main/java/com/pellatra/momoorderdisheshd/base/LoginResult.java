/*
 * Wraps a login reply as a result code, a message and a LoginData in Data, with public fields and
 * matching accessors. toString joins the three into one line, printing Data through LoginData's
 * inherited Object.toString.
 */
package com.pellatra.momoorderdisheshd.base;

public class LoginResult {

    public int ResultCode;
    public String Message;
    public LoginData Data;

    public LoginResult() {
    }

    public LoginResult(int resultCode, String message, LoginData data) {
        ResultCode = resultCode;
        Message = message;
        Data = data;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public LoginData getData() {
        return Data;
    }

    public void setData(LoginData Data) {
        this.Data = Data;
    }

    /**
     * A null Data prints as the word null, because string concatenation converts it rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                "ResultCode=" + ResultCode +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }
}
