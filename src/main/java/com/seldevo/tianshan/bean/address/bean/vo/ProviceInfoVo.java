/*
 * Declares ProviceInfoVo in the address package; the class has no members.
 */
package com.seldevo.tianshan.bean.address.bean.vo;

public class ProviceInfoVo {
}
