/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package com.pellatra.momoorderdisheshd.Implementation;

/**
 * 自定义异常
 */

public class CloseException extends RuntimeException {
    public CloseException(String message)
    {
        super(message);
    }
}
