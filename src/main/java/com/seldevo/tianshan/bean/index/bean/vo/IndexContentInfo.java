/*
 * Declares IndexContentInfo in the index package; the class has no members.
 */
package com.seldevo.tianshan.bean.index.bean.vo;

public class IndexContentInfo {
}
