/*
 * Lists every remote endpoint the app calls, one enum constant per use, each wrapping a
 * RequestParameter built from an absolute https URL and, for all but one constant, a Class object.
 * That Class is String for most calls that change something or send a code, Long for the
 * server-time query, Integer for the available-coupon count, and a bean type for list and detail
 * queries. The constants are created once, in declaration order, when the enum is first
 * initialised. Each constant stores its RequestParameter in the public parameter field, which is
 * how the URL and Class are reached. Several constants share one URL, so the constant rather than
 * the URL is what tells two calls apart.
 */
package com.seldevo.tianshan.http.entity;

import com.seldevo.tianshan.bean.address.bean.vo.AddressInfoVo;
import com.seldevo.tianshan.bean.address.bean.vo.AreaInfoVo;
import com.seldevo.tianshan.bean.address.bean.vo.CityInfoVo;
import com.seldevo.tianshan.bean.address.bean.vo.ProviceInfoVo;
import com.seldevo.tianshan.bean.after.service.bean.vo.AfterServiceDeatilsVo;
import com.seldevo.tianshan.bean.after.service.bean.vo.ExitMoneyVo;
import com.seldevo.tianshan.bean.coupons.bean.vo.CouponsInfoVo;
import com.seldevo.tianshan.bean.hot.bean.vo.HotWordVo;
import com.seldevo.tianshan.bean.index.bean.vo.FlashShopTimeOutVo;
import com.seldevo.tianshan.bean.index.bean.vo.IndexContentInfo;
import com.seldevo.tianshan.bean.index.bean.vo.InformationVo;
import com.seldevo.tianshan.bean.integral.bean.vo.BalanceUpdateRecord;
import com.seldevo.tianshan.bean.integral.bean.vo.IntegralUpdateRecord;
import com.seldevo.tianshan.bean.order.bean.vo.ConfirmOrderInfo;
import com.seldevo.tianshan.bean.order.bean.vo.OrderCountVo;
import com.seldevo.tianshan.bean.order.bean.vo.OrderInfoVo;
import com.seldevo.tianshan.bean.order.bean.vo.PayTypeBeanVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopCommentVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopInfoVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopTypeVo;
import com.seldevo.tianshan.bean.start.bean.vo.StartInfoVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserCityVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserPayAccountVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserRechargeVo;
import com.seldevo.tianshan.bean.version.bean.vo.VersionInfoVo;
import com.seldevo.tianshan.service.weixinpay.WeixinBean;

/**
 * Every URL repeats the same scheme, host and port prefix as a literal, so moving to another
 * server means editing each constant. ordinal() and values() follow the order written here, so
 * inserting a constant in the middle shifts the ordinal of every constant after it. These groups
 * share a URL: order cancel list and detail, the three comment grades, the two customer-service
 * phone entries, the two WeChat pay entries, commodity list and search, and commodity details and
 * card show.
 */
public enum RequestAction {
    //=============================================公共接口=================================================
    /**
     * 获取首页内容
     */
    GET_INDEX_CONTENT(new RequestParameter("https://203.0.113.10:8387/shop/site/index/selectIndexContent.action",
            IndexContentInfo.class)),
    /**
     * 修改订单支付方式
     */
    GET_UPDATE_PAY_TYPE(new RequestParameter("https://203.0.113.10:8387/shop/site/order/updateOrderInfoPayType.action",
            String.class)),
    /**
     * 获取商品分类信息
     */
    GET_COMMODITY_CLASSIFY(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/shoptype/selectShopTypeList.action",
            ShopTypeVo.class)),
    /**
     * 获取商品详细信息
     */
    GET_COMMODITY_DETAILS(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/shopinfo/selectShopInfo.action",
            ShopInfoVo.class)),

    /**
     * 获取注册短信验证码
     */
    GET_REGISTER_ID_CODE(new RequestParameter("https://203.0.113.10:8387/shop/site/user/sendYzmForReg.action",
            String.class)),
    /**
     * 获取商品列表
     */
    GET_COMMODITY_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/shopinfo/selectShopInfoList.action",
            ShopInfoVo.class)),

    //=============================================用户接口=================================================
    /**
     * 用户登录接口
     */
    REQUEST_USER_LOGIN(new RequestParameter("https://203.0.113.10:8387/shop/site/user/userLogin.action",
            UserInfoVo.class)),

    /**
     * 用户找回密码获取验证码接口
     */
    GET_REGISTER_FINDPWD_ID_CODE(new RequestParameter("https://203.0.113.10:8387/shop/site/user/sendYzmForFindPwd.action",
            String.class)),
    /**
     * 用户找回密码修改密码接口
     */
    REQUEST_USER_FINDPWD_REGISTER(new RequestParameter("https://203.0.113.10:8387/shop/site/user/findUserPwd.action",
            String.class)),
    /**
     * 用户修改密码时修改密码接口
     */
    REQUEST_USER_UPDATE_REGISTER(new RequestParameter("https://203.0.113.10:8387/shop/site/user/updateUserPwd.action",
            String.class)),
    /**
     * 用户修改密码时获取验证码
     */
    GET_REGISTER_UPDATE_ID_CODE(new RequestParameter("https://203.0.113.10:8387/shop/site/user/sendYzmForUpdatePwd.action",
            String.class)),

    /**
     * 用户注册接口
     */
    REQUEST_USER_REGISTER(new RequestParameter("https://203.0.113.10:8387/shop/site/user/userRegist.action",
            String.class)),
    /**
     * 添加收货地址
     */
    INSERT_USER_DSPT(new RequestParameter("https://203.0.113.10:8387/shop/site/userdspt/insertUserDspt.action",
            String.class)),

    /**
     * 修改收货地址
     */
    UPDATE_USER_DSPT(new RequestParameter("https://203.0.113.10:8387/shop/site/userdspt/updateUserDspt.action",
            String.class)),
    /**
     * 删除收货地址
     */
    DELETE_USER_DSPT(new RequestParameter("https://203.0.113.10:8387/shop/site/userdspt/deleteUserDspt.action",
            String.class)),
    /**
     * 获取收货地址信息
     */
    SELECT_USER_DSPT_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/userdspt/selectUserDsptList.action",
            AddressInfoVo.class)),
    /**
     * 获取省列表
     */
    SELECT_PROVINCE_LIST(new RequestParameter("https://203.0.113.10:8387/shop/system/selectProvinceList.action",
            ProviceInfoVo.class)),
    /**
     * 获取市列表
     */
    SELECT_CITY_LIST(new RequestParameter("https://203.0.113.10:8387/shop/system/selectCityList.action",
            CityInfoVo.class)),
    /**
     * 获取区县列表
     */
    SELECT_AREA_LIST(new RequestParameter("https://203.0.113.10:8387/shop/system/selectAreaList.action",
            AreaInfoVo.class)),
    /**
     * 商品详情下订单信息确认
     */
    GET_ORDER_CONFIRM_INFO(new RequestParameter("https://203.0.113.10:8387/shop/site/order/confirmOrderInfo.action",
            ConfirmOrderInfo.class)),
    /**
     * 设置默认收货地址
     */
    SET_USERDSPT_DEFAULT(new RequestParameter("https://203.0.113.10:8387/shop/site/userdspt/updateUserDsptDefault.action",
            String.class)),
    /**
     * 添加商品收藏时
     */
    ADD_COMMODITY_COLLECT(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcollection/insertShopCollection.action",
            String.class)),
    /**
     * 删除商品收藏时
     */
    DEL_COMMODITY_COLLECT(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcollection/deleteShopCollection.action",
            String.class)),
    /**
     * 获取商品收藏列表时
     */
    GET_COMMODITY_COLLECT(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcollection/selectShopCollection.action",
            ShopInfoVo.class)),

    /**
     * 获取订单列表-待付款
     */
    GET_ORDER_LIST_WAIT_PAY(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoWaitPay.action",
            OrderInfoVo.class)),
    /**
     * 获取订单列表-待发货
     */

    GET_ORDER_LIST_WAIT_DELIVERY(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoWaitSend.action",
            OrderInfoVo.class)),
    /**
     * 获取订单列表 待收货
     */
    GET_ORDER_LIST_WAIT_RECEIVE(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoWaitTake.action",
            OrderInfoVo.class)),
    /**
     * 获取订单列表-待评论
     */
    GET_ORDER_LIST_WAIT_COMMENT(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoWaitComment.action",
            OrderInfoVo.class)),
    /**
     * 获取订单列表-已完成
     */
    GET_ORDER_LIST_COMPLETED(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoOver.action",
            OrderInfoVo.class)),
    /**
     * 获取启动页面信息
     */
    GET_LOADING_IMAGE(new RequestParameter("https://203.0.113.10:8387/shop/site/start/selectStartInfo.action",
            StartInfoVo.class)),
    /**
     * 获取我的优惠券列表
     */
    GET_MY_COUPONS_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/coupons/selectCouponsRecordInfoList.action",
            CouponsInfoVo.class)),
    /**
     * 获取可用优惠券列表
     */
    GET_KEYONG_COUPONS_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/coupons/selectUserUsdCouponsList.action",
            CouponsInfoVo.class)),
    /**
     * 取消订单（订单列表）
     */
    REQUEST_ORDER_CANCEL_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/order/turnOrderInfo.action",
            String.class)),
    /**
     * 取消订单（订单详情）
     */
    REQUEST_ORDER_CANCEL_DETAIL(new RequestParameter("https://203.0.113.10:8387/shop/site/order/turnOrderInfo.action",
            String.class)),
    /**
     * 获取用户订单个模块数量
     */
    GET_USER_ORDER_COUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderMarketNum.action",
            OrderCountVo.class)),
    /**
     * 获取服务器当前时间
     */
    GET_SERVER_CURRENT_TIME(new RequestParameter("https://203.0.113.10:8387/shop/site/order/getSystemCurrent.action",
            Long.class)),
    /**
     * 修改用户头像
     */
    REQUEST_MODIFY_USER_HEAD_IMG(new RequestParameter("https://203.0.113.10:8387/shop/site/user/updateUserAvatar.action",
            String.class)),
    /**
     * 提交订单
     */
    REQUEST_CONFIRM_ORDER(new RequestParameter("https://203.0.113.10:8387/shop/site/order/insertShopOrderInfo.action",
            OrderInfoVo.class)),
    /**
     * 获取订单详情
     */
    GET_ORDER_DETAIL(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfo.action",
            OrderInfoVo.class)),
    /**
     * 获取当前版本信息
     */
    GET_VERSION_INFO(new RequestParameter("https://203.0.113.10:8387/shop/site/version/selectVersionInfo.action",
            VersionInfoVo.class)),
    /**
     * 确认收货
     */
    REQUEST_CONFIRM_RECEIVE(new RequestParameter("https://203.0.113.10:8387/shop/site/order/takeOrderInfo.action",
            String.class)),
    /**
     * 优惠券广场
     */
    GET_COUPONS_SQUARE(new RequestParameter("https://203.0.113.10:8387/shop/site/coupons/selectCouponsInfoList.action",
            CouponsInfoVo.class)),
    /**
     * 领取优惠券
     */
    REQUEST_ADD_COUPONS(new RequestParameter("https://203.0.113.10:8387/shop/site/coupons/insertCouponsRecordInfo.action",
            String.class)),
    /**
     * 获取当前可用优惠券数量
     */
    GET_COUPONS_AVAILABLE_COUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/coupons/selectUserUsdCouponsCount.action",
            Integer.class)),
    /**
     * 获取积分记录
     */
    GET_USER_INTEGRAL_RECORD(new RequestParameter("https://203.0.113.10:8387/shop/site/integral/selectUserIntegralRecord.action",
            IntegralUpdateRecord.class)),

    /**
     * 获取余额记录
     */
    GET_USER_BALANCE_RECORD(new RequestParameter("https://203.0.113.10:8387/shop/site/integral/selectUserMoneyRecord.action",
            BalanceUpdateRecord.class)),
    /**
     * 获取商品评论（好评）
     */
    GET_COMMODITY_COMMENT_GOOD(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcomment/selectShopCommentList.action",
            ShopCommentVo.class)),
    /**
     * 获取商品评论（中评）
     */
    GET_COMMODITY_COMMENT_MEDIUM(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcomment/selectShopCommentList.action",
            ShopCommentVo.class)),
    /**
     * 获取商品评论（差评）
     */
    GET_COMMODITY_COMMENT_BAD(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcomment/selectShopCommentList.action",
            ShopCommentVo.class)),
    /**
     * 提交商品评论
     */
    SUBMIT_COMMODITY_COMMENT(new RequestParameter("https://203.0.113.10:8387/shop/site/shopcomment/insertShopComment.action",
            String.class)),
    /**
     *
     * 获取公告列表
     */
    GET_NOTICE_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/index/selectInformationList.action",
            InformationVo.class)),
    /**
     * 获取搜索热词
     */
    GET_SEARCH_HOT_WORDS(new RequestParameter("https://203.0.113.10:8387/shop/site/hot/selectHotWordList.action",
            HotWordVo.class)),
    /**
     * 搜索商品
     */
    GET_SEARCH_COMMODITY_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/shopinfo/selectShopInfoList.action",
            ShopInfoVo.class)),
    /**
     * 提交用户反馈
     */
    SUBMIT_USER_FEEDBACK(new RequestParameter("https://203.0.113.10:8387/shop/site/feedback/insertFeedBackInfo.action",
            String.class)),
    /**
     * 余额付款
     */
    GET_BALANCE_ACCOUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/order/insertOrderPayInfoForMoney.action",
            String.class)),
    /**
     * 忘记支付密码获取短信验证码
     */
    GET_PAY_UPDATE_ID_CODE_SMS(new RequestParameter("https://203.0.113.10:8387/shop/site/user/sendYzmForUpdatePayPwd.action",
            String.class)),
    /**
     * 未设置支付密码时获取短信验证码
     */
    GET_PAY_INSERT_ID_CODE_SMS(new RequestParameter("https://203.0.113.10:8387/shop/site/user/sendYzmForSetPayPwd.action",
            String.class)),
    /**
     * 未设置支付密码时设置支付密码 上传支付密码加短信
     */
    GET_PAY_INSERT_ID_CODE(new RequestParameter("https://203.0.113.10:8387/shop/site/user/updateUserInfoForpayPwd.action",
            String.class)),
    /**
     * 忘记支付密码修改支付密码
     */
    GET_PAY_UPDATE_ID_CODE(new RequestParameter("https://203.0.113.10:8387/shop/site/user/updateUserPayPwd.action",
            String.class)),
    /**
     * 确认充值
     */
    REQUEST_CONFIRM_MONEY(new RequestParameter("https://203.0.113.10:8387/shop/site/user/insertUserMoneyInInfo.action",
            UserRechargeVo.class)),
    /**
     * 查询是否已设置支付密码
     */
    IS_PAY_PASSWORD(new RequestParameter("https://203.0.113.10:8387/shop/site/user/selectUserPayPwdIsExist.action",
            String.class)),
    /**
     * 确认提现
     */
    WITHDRAW_DEPOSIT(new RequestParameter("https://203.0.113.10:8387/shop/site/user/insertUserMoneyOut.action",
            String.class)),
    /**
     * 账户管理（查询）
     */
    SELECT_ACCOUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/useraccount/selectUserAccountList.action",
            UserPayAccountVo.class)),
    /**
     * 账户管理（添加）
     */
    INSERT_ACCOUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/useraccount/insertUserAccount.action",
            String.class)),
    /**
     * 账户管理（删除）
     */
    DELETE_ACCOUNT(new RequestParameter("https://203.0.113.10:8387/shop/site/useraccount/delUserAccount.action",
            String.class)),
    /**
     * 获取客服电话
     */
    GET_SERVICE_PHONE_DIAL(new RequestParameter("https://203.0.113.10:8387/shop/site/about/selectKefuConfigInfo.action",
            String.class)),
    /**
     * Has the same URL and String type as GET_SERVICE_PHONE_DIAL just above but is a separate
     * constant, so equals and switch cases treat the two as different even though both target the
     * same endpoint.
     */
    GET_SERVICE_PHONE_DIAL_(new RequestParameter("https://203.0.113.10:8387/shop/site/about/selectKefuConfigInfo.action",
            String.class)),
    /**
     * 首页兑卡展示
     */
    GET_CARD_SHOW(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/shopinfo/selectShopInfo.action",
            ShopInfoVo.class)),
    /**
     * 售后退款 申请退款
     */
    GET_USER_BACK_MONEY(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/applyOrderServiceTuikuan.action",
            String.class)),
    /**
     * 售后退款 退款列表
     */
    GET_USER_EXIT_MONEY_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/selectUserTuikuanList.action",
            ExitMoneyVo.class)),
    /**
     * 售后退货 退货列表
     */
    GET_USER_EXIT_GOODS_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/selectUserTuihuoList.action",
            ExitMoneyVo.class)),
    /**
     * 售后换货 换货列表
     */
    GET_USER_EXCHANG_GOODS_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/selectUserHuanhuoList.action",
            ExitMoneyVo.class)),
    /**
     * 售后退货 申请退货
     */
    GET_EXIT_GOODS(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/applyOrderServiceTuihuo.action",
            String.class)),
    /**
     * 售后换货 申请换货
     */
    GET_EXCHANG_GOODS(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/applyOrderServiceHuanhuo.action",
            String.class)),
    /**
     * 售后订单列表
     */
    GET_AFTER_SERVICE_ORDER_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectOrderInfoListService.action")),
    /**
     * 售后详情
     */
    GET_AFTER_SERVICE_DETAILS(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/selectOrderServiceInfoForDetail.action",
            AfterServiceDeatilsVo.class)),
    /**
     * 换货 买家已发货
     */
    GET_ORDER_SERVICE_HUANHUO(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/sendOrderServiceHuanhuoByUser.action",
            String.class)),
    /**
     * 换货 确认收货
     */
    GET_ORDER_SERVICE_HUANHUO_QUEREN_SHOUHUO(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/updateOrderServiceInfoForHuanhuoTake.action",
            String.class)),
    /**
     * 退货 买家已发货
     */
    GET_ORDER_SERVICE_FAHUO(new RequestParameter("https://203.0.113.10:8387/shop/site/orderservice/sendOrderServiceTuihuoByUser.action",
            String.class)),
    //----------------------------------------------------
    //限时购物模块
    /**
     * 获取限时购物列表
     */
    GET_FLASH_SALES_LIST(new RequestParameter("https://203.0.113.10:8387/shop/site/shop/timeout/selectShopTimeOutList.action",
            FlashShopTimeOutVo.class)),
    //----------------------------------------------------
    //微信支付
    /**
     * 获取微信支付接口
     */
    GET_WEIXIN_PAY(new RequestParameter("https://203.0.113.10:8387/shop/site/order/WXPayOrderInfo.action",
            WeixinBean.class)),
    /**
     * 获取微信支付接口
     */
    GET_WEIXIN_PAY_BY_FRAGMENT(new RequestParameter("https://203.0.113.10:8387/shop/site/order/WXPayOrderInfo.action",
            WeixinBean.class)),
    /**
     * 地址 (查询城市)
     */
    SELECT_USER_AREA_LIST(new RequestParameter("https://203.0.113.10:8387/shop/system/selectAddress.action",
            UserCityVo.class)),
    /**
     * 支付方式列表
     */
    SELECT_PAY_TYPE(new RequestParameter("https://203.0.113.10:8387/shop/site/order/selectorderPayTypeInfoList.action",
            PayTypeBeanVo.class)),
    /**
     * 获取 是不是注销
     */
    GET_IS_LOGOUT(new RequestParameter("https://203.0.113.10:8387/shop/site/user/isLogout.action", String.class)),
    /**
     * 清除当前用户登录标识
     */
    GET_CLEAR_USER(new RequestParameter("https://203.0.113.10:8387/shop/site/user/clearUserLoginMark.action",
            String.class)),
    /**
     * 删除订单
     */
    updateOrderDel(new RequestParameter("https://203.0.113.10:8387/shop/site/order/updateOrderDel.action",
            String.class)),

    /**
     * Uses the same PayTypeBeanVo type as SELECT_PAY_TYPE but a different endpoint, under the user
     * path rather than the order path. This constant and its two neighbours have lower-case names,
     * and valueOf only matches a name spelled exactly as written here.
     */
    findUserRechargeType(new RequestParameter("https://203.0.113.10:8387/shop/site/user/findUserRechargeType.action",
            PayTypeBeanVo.class)),
    /**
     * This is the last constant, so it carries no trailing comma, and the semicolon that closes
     * the constant list sits on the next line; a constant appended after it needs a comma added
     * here first. Its paired type is String, while the WeChat pay entries use WeixinBean.
     */
    alipayOrderInfo(new RequestParameter("https://203.0.113.10:8387/shop/site/order/alipayOrderInfo.action",
            String.class))
    ;



    /**
     * Assigned once per constant by the constructor. It is public and not final, so code anywhere
     * can replace it. Because each constant is a single shared instance, such a replacement would
     * be seen by every later use of that constant for the rest of the process.
     */
    public RequestParameter parameter;

    /**
     * Enum constructors are implicitly private, so the only RequestParameter objects stored here
     * are the ones written in the constant list above. The reference is kept as given, with no
     * null check. GET_AFTER_SERVICE_ORDER_LIST is the one constant built with the one-argument
     * RequestParameter constructor, with no Class.
     */
    RequestAction(RequestParameter parameter) {
        this.parameter = parameter;
    }
}
