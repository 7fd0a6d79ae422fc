/*
 * Declares ShopCommentVo in the shop package; the class has no members.
 */
package com.seldevo.tianshan.bean.shop.bean.vo;

public class ShopCommentVo {
}
