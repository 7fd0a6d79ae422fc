/*
 * Declares CouponsInfoVo in the coupons package; the class has no members.
 */
package com.seldevo.tianshan.bean.coupons.bean.vo;

public class CouponsInfoVo {
}
