/*
 * Holds the integer codes compared against server replies: 200 success, 201 no more data for now,
 * 300 busy, 500 server error.
 */
package com.seldevo.tianshan.http;

public class StatusCode {
    /**
     * 访问请求成功
     */
    public static final int REQUEST_SUCCESS = 200;
    /**
     * 一段时间内，无更多数据
     */
    public static final int NOT_MORE_DATA = 201;
    /**
     * 服务器内部错误
     */
    public static final int SERVER_ERROR = 500;
    /**
     * 服务器繁忙
     */
    public static final int SERVER_BUSY = 300;
}
