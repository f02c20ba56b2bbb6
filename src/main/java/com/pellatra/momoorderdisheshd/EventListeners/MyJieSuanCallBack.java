/*
 * Callback whose invoke overloads and cancel all do nothing, so calling any of them has no effect.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import com.pellatra.momoorderdisheshd.Interfaces.Callback;

public class MyJieSuanCallBack implements Callback {
    @Override
    public void invoke(Object tag) {

    }

    @Override
    public void invoke() {
    }

    @Override
    public void invoke(Object... args) {

    }

    public void cancel() {
    }
}
