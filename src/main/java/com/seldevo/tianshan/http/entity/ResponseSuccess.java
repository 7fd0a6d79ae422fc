package com.seldevo.tianshan.http.entity;

/**
 * Http 请求成功的响应结果
 */
public class ResponseSuccess extends ResponseResult {
}
