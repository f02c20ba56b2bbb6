/*
 * A Runnable whose run method returns immediately without doing anything.
 */
package com.pellatra.momoorderdisheshd.signalr;

public class ConnectThead implements Runnable {

    private static final String TAG = "ConnectThead";

    @Override
    public void run() {

    }
}
