/*
 * Two dialog-click callbacks, each given the DialogInterface and an int; only OnClickOk declares
 * CloseException.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

import android.content.DialogInterface;

import com.pellatra.momoorderdisheshd.EventListeners.CloseException;

public interface AlertDilog_YesOrNo_Listener {
    void OnClickOk(DialogInterface dialogInterface, int i) throws CloseException;

    void OnClickNo(DialogInterface dialogInterface, int i);
}
