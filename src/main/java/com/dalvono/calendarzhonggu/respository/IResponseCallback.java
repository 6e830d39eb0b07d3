/*
 * Callback pair reporting either a result of type T or an error message.
 */
package com.dalvono.calendarzhonggu.respository;

public interface IResponseCallback<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
