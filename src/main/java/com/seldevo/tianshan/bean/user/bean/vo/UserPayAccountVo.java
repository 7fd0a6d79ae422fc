/*
 * Declares UserPayAccountVo in the user package; the class has no members.
 */
package com.seldevo.tianshan.bean.user.bean.vo;

public class UserPayAccountVo {
}
