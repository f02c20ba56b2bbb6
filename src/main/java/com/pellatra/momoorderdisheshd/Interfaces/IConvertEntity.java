/*
 * Single convert method returning an untyped Object, so callers must cast the result.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

public interface IConvertEntity {

    Object convert();
}
