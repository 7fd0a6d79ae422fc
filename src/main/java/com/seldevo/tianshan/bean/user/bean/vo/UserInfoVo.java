/*
 * Holds the logged-in user's id, name, member grade and avatar. BaseApplication.user keeps the
 * instance, and null there means nobody is logged in.
 */
package com.seldevo.tianshan.bean.user.bean.vo;

/**
 * 用户信息
 */
public class UserInfoVo {
    private String userId;
    private String userName;
    private int memberGrade;
    private String userAvatar;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getMemberGrade() {
        return memberGrade;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
