/*
 * Holds order counts by status: waiting to pay, send, take and comment. It has only getters, so
 * the values are set by filling fields directly, as the Gson parsing in BaseFragment does.
 */
package com.seldevo.tianshan.bean.order.bean.vo;

/**
 * 各状态订单数量
 */
public class OrderCountVo {
    private int waitPayNum;
    private int waitSendNum;
    private int waitTakeNum;
    private int waitCommentNum;

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    public int getWaitTakeNum() {
        return waitTakeNum;
    }

    public int getWaitCommentNum() {
        return waitCommentNum;
    }
}
