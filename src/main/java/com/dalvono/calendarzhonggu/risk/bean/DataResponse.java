/*
 * Generic serializable envelope for server replies: return code, message, token and payload.
 */
package com.dalvono.calendarzhonggu.risk.bean;

import java.io.Serializable;

public class DataResponse<T> implements Serializable {

    public static int SUCCESS = 1;

    public int retCode;
    public String retMsg;
    public String token;
    public T data;

}
