/*
 * Pairs a JieSuanModel with an int status so both travel together as one event object; the
 * constructor sets both and the setters replace either one.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import com.pellatra.momoorderdisheshd.model.JieSuanModel;

public class JieSuanEvent {
    private JieSuanModel jieSuanModel;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JieSuanEvent(int status, JieSuanModel jieSuanModel) {
        this.status = status;
        this.jieSuanModel = jieSuanModel;
    }

    public JieSuanModel getJieSuanModel() {
        return jieSuanModel;
    }

    public void setJieSuanModel(JieSuanModel jieSuanModel) {
        this.jieSuanModel = jieSuanModel;
    }
}
