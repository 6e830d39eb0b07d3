/*
 * Adapts RxJava 2 Observer callbacks into two abstract hooks, onSuccess for each emitted item and
 * onFailure for an error message, then sorts the error into an ExceptionReason for the overridable
 * onException. Subscription and completion events are ignored.
 */
package com.dalvono.calendarzhonggu.respository;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxDefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        // onFailure runs first with the throwable's message, which may be null; the classification
        // follows.
        onFailure(e.getMessage());
        // Checks run in order and the first match wins; Retrofit's HttpException means a non-2xx
        // reply.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof RuntimeException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 返回全部数据
     *
     * @param response
     */
    protected abstract void onSuccess(T response);

    /**
     * 返回错误信息
     *
     * @param msg
     */
    protected abstract void onFailure(String msg);

    /**
     * 返回错误类型
     *
     * @param reason
     */
    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:

                break;

            case CONNECT_TIMEOUT:

                break;

            case BAD_NETWORK:

                break;

            case PARSE_ERROR:

                break;

            case UNKNOWN_ERROR:

                break;

            default:

        }
    }

    /**
     * 请求网络失败原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
