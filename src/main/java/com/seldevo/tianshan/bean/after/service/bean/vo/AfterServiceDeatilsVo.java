/*
 * Declares AfterServiceDeatilsVo in the after-service package; the class has no members.
 */
package com.seldevo.tianshan.bean.after.service.bean.vo;

public class AfterServiceDeatilsVo {
}
