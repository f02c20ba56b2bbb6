/*
 * Three invoke overloads cover varargs, one typed value and no arguments. CallbackAdapter lets
 * implementers override only the one they use.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 回调接口
 */

public interface Callback<T> {
    /**
     * 用于调用方法传递多个参数带返回值的回调
     *
     * @param params 调用方法传递的参数
     */
    void invoke(Object... params);

    /**
     * 用于调用方法传递一个参数带返回值的回调
     *
     * @param t 调用方法传递的返回值参数
     */
    void invoke(T t);

    /**
     * 用于调用方法不带返回值的回调
     */
    void invoke();

    /**
     * A single argument assignable to T resolves to invoke(T), not to the varargs overload.
     */
    class CallbackAdapter<T> implements Callback<T> {

        @Override
        public void invoke(Object... params) {
        }

        @Override
        public void invoke(T t) {
        }

        @Override
        public void invoke() {
        }
    }
}
