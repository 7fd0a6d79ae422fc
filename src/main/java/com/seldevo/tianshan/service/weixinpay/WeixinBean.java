/*
 * Declares WeixinBean in the weixinpay package; the class has no members.
 */
package com.seldevo.tianshan.service.weixinpay;

public class WeixinBean {
}
