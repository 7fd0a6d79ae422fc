/*
 * Declares HotWordVo in the hot package; the class has no members.
 */
package com.seldevo.tianshan.bean.hot.bean.vo;

public class HotWordVo {
}
