/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

public class CloseException extends RuntimeException
{
    public CloseException(String detailMessage)
    {
        super(detailMessage);
    }
}
