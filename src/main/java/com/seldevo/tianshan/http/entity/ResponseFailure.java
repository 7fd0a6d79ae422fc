package com.seldevo.tianshan.http.entity;

/**
 * Http 请求失败的响应结果
 */
public class ResponseFailure extends ResponseResult {
}
