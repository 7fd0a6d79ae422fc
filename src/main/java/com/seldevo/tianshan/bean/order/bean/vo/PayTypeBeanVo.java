/*
 * Declares PayTypeBeanVo in the order package; the class has no members.
 */
package com.seldevo.tianshan.bean.order.bean.vo;

public class PayTypeBeanVo {
}
