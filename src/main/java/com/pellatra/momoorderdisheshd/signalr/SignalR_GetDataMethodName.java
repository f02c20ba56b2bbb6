/*
 * Annotation discarded at compile time that holds method-name string constants.
 */
package com.pellatra.momoorderdisheshd.signalr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SignalR_GetDataMethodName {

    String ADD_QUEUE_TABLE = "AddQueueTable";
}
