/*
 * Declares StartInfoVo in the start package; the class has no members.
 */
package com.seldevo.tianshan.bean.start.bean.vo;

public class StartInfoVo {
}
