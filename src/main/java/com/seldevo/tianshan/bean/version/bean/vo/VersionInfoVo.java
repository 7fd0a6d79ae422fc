/*
 * Declares VersionInfoVo in the version package; the class has no members.
 */
package com.seldevo.tianshan.bean.version.bean.vo;

public class VersionInfoVo {
}
