package com.seldevo.tianshan.http.entity;

/**
 * Http 请求完成的响应结果
 */
public class ResponseComplete extends ResponseResult {

}
