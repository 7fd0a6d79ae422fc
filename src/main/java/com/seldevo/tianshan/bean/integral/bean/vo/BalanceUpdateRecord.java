/*
 * Declares BalanceUpdateRecord in the integral package; the class has no members.
 */
package com.seldevo.tianshan.bean.integral.bean.vo;

public class BalanceUpdateRecord {
}
