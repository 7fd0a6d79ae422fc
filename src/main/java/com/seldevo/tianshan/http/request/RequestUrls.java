/*
 * Holds every server endpoint the client uses as a public string constant, each built by appending
 * a relative action path to one shared base address. The private base is exposed as both IP and
 * ROOT_URL, so those two names always equal it, and changing it moves every endpoint at once. Each
 * field is a static final String initialized only from literals and other such constants, so Java
 * treats it as a compile-time constant and copies its value into any class that reads it. Editing
 * the base therefore means recompiling those callers too. Several names share one path, for
 * example the commodity list and the search list, and the pay-password update and set.
 */
package com.seldevo.tianshan.http.request;

/**
 * Only static constants are declared and no constructor is written, so the default public
 * constructor exists, but an instance adds nothing. Reading a field only yields a string and opens
 * no connection. Every relative path starts without a slash because the base already ends in one,
 * and a leading slash would put a double slash in the joined address. Many constants sit under
 * seldevoShop/site, but the region and address lookups sit under seldevoShop/system. A new
 * endpoint has to follow whichever directory its server action lives in.
 */
public class RequestUrls
{
	//服务器地址
	private static final String NEW_IP = "https://203.0.113.10:8387/";

	//服务器地址（供其他地方使用）
	public static final String IP = NEW_IP;
	
	//根地址
	public static final String ROOT_URL = NEW_IP;
	
	//商城首页内容【轮播图】
	public static final String GET_INDEX_CONTENT_URL = ROOT_URL + "seldevoShop/site/index/selectIndexContent.action";
	//商城商品分类
	public static final String GET_COMMODITY_CLASSIFY_URL = ROOT_URL + "seldevoShop/site/shop/shoptype/selectShopTypeList.action";
	//根据分类Id获得相关商品列表信息
	public static final String GET_COMMODITY_LIST_URL = ROOT_URL + "seldevoShop/site/shop/shopinfo/selectShopInfoList.action";
	//根据商品Id获得具体商品详情
	public static final String GET_COMMODITY_DETAILS_URL = ROOT_URL + "seldevoShop/site/shop/shopinfo/selectShopInfo.action";
	
	//商城图文详情
	public static final String GET_COMMODITY_IMG_AND_TEXT_URL = ROOT_URL + "seldevoShop/site/shop/shopinfo/selectShopDesc.action";
	
	//商品分享接口
	public static final String COMMODITY_SHARE_URL = ROOT_URL + "seldevoShop/site/shop/shopinfo/shopShare.action";
	
	//用户登陆接口
	public static final String REQUEST_USER_LOGIN_URL = ROOT_URL + "seldevoShop/site/user/userLogin.action";
	
	//用户退出接口
	public static final String GET_CLEAR_USER_URL = ROOT_URL + "seldevoShop/site/user/clearUserLoginMark.action";
	
	//用户提现接口
	public static final String GET_WITHDRAW_DEPOSIT_URL = ROOT_URL + "seldevoShop/site/user/insertUserMoneyOut.action";

	//用户注册获得验证码接口
	public static final String GET_REGISTER_ID_CODE_URL = ROOT_URL + "seldevoShop/site/user/sendYzmForReg.action";
	
	//用户注册接口
	public static final String REQUEST_USER_REGISTER_URL = ROOT_URL + "seldevoShop/site/user/userRegist.action";
	//加载页图片接口
	public static final String GET_LOADING_IMAGE_URL = ROOT_URL + "seldevoShop/site/start/selectStartInfo.action";
	
	//个人账户相关
	//获得用户的收支记录【明细】
	public static final String GET_USER_BALANCE_RECORD_URL = ROOT_URL + "seldevoShop/site/integral/selectUserMoneyRecord.action";
	//增加充值记录【余额】
	public static final String INSERT_USER_MONEY_URL = ROOT_URL + "seldevoShop/site/user/insertUserMoneyInInfo.action";
	
	//查找地区相关接口
	//获得省份列表信息
	public static final String GET_PROVINCE_LIST = ROOT_URL + "seldevoShop/system/selectProvinceList.action";
	//获得省份对应的城市列表信息
	public static final String GET_CITY_LIST = ROOT_URL + "seldevoShop/system/selectCityList.action";
	//获得城市对应的地区信息列表
	public static final String GET_AREA_LIST = ROOT_URL + "seldevoShop/system/selectAreaList.action";
	
	//版本升级信息的接口
	public static final String GET_VERSION_INFO_URL = ROOT_URL + "seldevoShop/site/version/selectVersionInfo.action";
	
	//获得关于我们的相关数据
	public static final String REQUEST_ABOUT_US_URL = ROOT_URL + "seldevoShop/site/about/selectAboutConfigInfo.action";
	//意见反馈
	public static final String SUBMIT_USER_FEEDBACK_URL = ROOT_URL + "seldevoShop/site/feedback/insertFeedBackInfo.action";
	//获取服务电话
	public static final String GET_SERVICE_PHONE_URL = ROOT_URL + "seldevoShop/site/about/selectKefuConfigInfo.action";
	//获得商城商品热词列表信息
	public static final String GET_SEARCH_HOT_WORDS_URL = ROOT_URL + "seldevoShop/site/hot/selectHotWordList.action";
	//调用商城购买页面的查询接口
	public static final String GET_ORDER_CONFIRM_INFO_URL = ROOT_URL + "seldevoShop/site/order/confirmOrderInfo.action";
	//创建订单
	public static final String REQUEST_CONFIRM_ORDER_URL = ROOT_URL + "seldevoShop/site/order/insertShopOrderInfo.action";
	//用户订单支付类型
	public static final String SELECT_PAY_TYPE_URL = ROOT_URL + "seldevoShop/site/order/selectorderPayTypeInfoList.action";
	//用户充值方式
	public static final String findUserRechargeType = ROOT_URL + "seldevoShop/site/user/findUserRechargeType.action";
	//获得用户订单的待配货、待发货和待收货的订单数量
	public static final String GET_USER_ORDER_COUNT_URL = ROOT_URL + "seldevoShop/site/order/selectOrderMarketNum.action";
	//获取订单列表【待支付】
	public static final String GET_ORDER_LIST_WAIT_PAY_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoWaitPay.action";
	//获取订单列表【配货中】
	public static final String GET_ORDER_LIST_WAIT_DELIVERY_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoWaitSend.action";
	//获取订单列表【待收货】
	public static final String GET_ORDER_LIST_WAIT_RECEIVE_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoWaitTake.action";
	//获取订单列表【待评价】
	public static final String GET_ORDER_LIST_WAIT_COMMENT_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoWaitComment.action";
	//获取订单列表【已完成】
	public static final String GET_ORDER_LIST_COMPLETED_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoOver.action";
	//查看已付款的订单详情信息
	public static final String GET_ORDER_DETAIL_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfo.action";
	//获取服务器当前时间
	public static final String GET_SERVER_CURRENT_TIME_URL = ROOT_URL + "seldevoShop/site/order/getSystemCurrent.action";
	//根据支付方式对已创建的订单修改支付方式
	public static final String GET_UPDATE_PAY_TYPE_URL = ROOT_URL + "seldevoShop/site/order/updateOrderInfoPayType.action";
	//根据订单id修改该订单的状态
	public static final String REQUEST_ORDER_CANCEL_URL = ROOT_URL + "seldevoShop/site/order/turnOrderInfo.action";
	
	//【搜索】搜索页面获得相应的查询条件
	public static final String GET_SEARCH_COMMODITY_LIST_URL = ROOT_URL + "seldevoShop/site/shop/shopinfo/selectShopInfoList.action";
	
	//提交商品评价信息
	public static final String SUBMIT_COMMODITY_COMMENT_URL = ROOT_URL + "seldevoShop/site/shopcomment/insertShopComment.action";
	//【我的评价】根据商品Id获得相应的商品评价列表信息
	public static final String GET_COMMODITY_COMMENT_URL = ROOT_URL + "seldevoShop/site/shopcomment/selectShopCommentList.action";
	//【我的收藏】获得我的商品收藏列表信息
	public static final String GET_COMMODITY_COLLECT_URL = ROOT_URL + "seldevoShop/site/shopcollection/selectShopCollection.action";
	//【我的收藏】商品收藏
	public static final String ADD_COMMODITY_COLLECT_URL = ROOT_URL + "seldevoShop/site/shopcollection/insertShopCollection.action";
	//【我的收藏】删除收藏
	public static final String DEL_COMMODITY_COLLECT_URL= ROOT_URL + "seldevoShop/site/shopcollection/deleteShopCollection.action";
	//获得店铺闪购信息
	public static final String GET_FLASH_SALES_LIST_URL = ROOT_URL + "seldevoShop/site/shop/timeout/selectShopTimeOutList.action";
	//支付宝订单信息
	public static final String alipayOrderInfo = ROOT_URL + "seldevoShop/site/order/alipayOrderInfo.action";
	//确认收货
	public static final String REQUEST_CONFIRM_RECEIVE_URL = ROOT_URL + "seldevoShop/site/order/takeOrderInfo.action";
	//用户售后根据类型的不同调用不同的接口
	public static final String GET_EXIT_GOODS_URL = ROOT_URL + "seldevoShop/site/orderservice/applyOrderServiceTuihuo.action";//退货
	/**
	 * The three after-sales submission paths share the orderservice directory and differ only in
	 * the final action name, ending in Tuihuo, Huanhuo or Tuikuan. The per-user list endpoints
	 * below use the same three-way split. Each service type therefore maps to one submit constant
	 * and one list constant, and adding a type means adding both.
	 */
	public static final String GET_EXCHANG_GOODS_URL = ROOT_URL + "seldevoShop/site/orderservice/applyOrderServiceHuanhuo.action";//换货
	/**
	 * Refund submission pairs with the refund list constant below, which reads
	 * selectUserTuikuanList from the same orderservice directory. Keeping the Tuikuan suffix on
	 * both is what lets a caller line a submitted request up with the list that shows it.
	 */
	public static final String GET_USER_EXIT_MONEY_URL = ROOT_URL + "seldevoShop/site/orderservice/applyOrderServiceTuikuan.action";//退款
	//获取用户的退货列表信息
	public static final String GET_USER_EXIT_GOODS_LIST_URL = ROOT_URL + "seldevoShop/site/orderservice/selectUserTuihuoList.action";
	//获取用户的换货列表信息
	public static final String GET_USER_EXCHANG_GOODS_LIST_URL = ROOT_URL + "seldevoShop/site/orderservice/selectUserHuanhuoList.action";
	//获取用户的退款列表信息
	public static final String GET_USER_EXIT_MONEY_LIST_URL = ROOT_URL + "seldevoShop/site/orderservice/selectUserTuikuanList.action";
	//查询用户是否已退出
	public static final String GET_IS_LOGOUT_URL = ROOT_URL +"seldevoShop/site/user/isLogout.action";
	//支付宝异步回调商户接口路径
	public static final String ALIPAY_ASYNC_CALLBACK_URL = ROOT_URL +"seldevoShop/site/order/notifyUrl.action";
	//优惠券接口
	public static final String GET_COUPONS_SQUARE_URL = ROOT_URL + "seldevoShop/site/coupons/selectCouponsInfoList.action";//优惠券广场列表页接口
	/**
	 * My coupons reads coupon records, the same record family that the claim endpoint further down
	 * inserts into. The square above lists coupon info instead of per-user records. A coupon
	 * therefore appears here only after it has been claimed through that insert action.
	 */
	public static final String GET_MY_COUPONS_LIST_URL = ROOT_URL + "seldevoShop/site/coupons/selectCouponsRecordInfoList.action";//我的优惠券
	/**
	 * Shares its exact path with the next constant, so both names reach the same server action,
	 * selectUserUsdCouponsList. Changing one string without the other would send the two callers
	 * to different actions, so edits to this path belong on both names.
	 */
	public static final String GET_KEYONG_COUPONS_LIST_URL = ROOT_URL + "seldevoShop/site/coupons/selectUserUsdCouponsList.action";//可用优惠券
	/**
	 * This is the order-confirmation use of the available-coupon list. The count needed on that
	 * screen comes from a separate action on the next line, so showing both a number and a list
	 * takes two requests to the server.
	 */
	public static final String GET_COUPONS_AVAILABLE_LIST_URL = ROOT_URL + "seldevoShop/site/coupons/selectUserUsdCouponsList.action";//获取可用优惠卷列表(确认订单用)
	/**
	 * Count variant whose action name differs from the list action only by the Count suffix
	 * instead of List. A rename of one on the server side does not carry over to the other here,
	 * so each constant has to be kept in step with its own action.
	 */
	public static final String GET_COUPONS_AVAILABLE_COUNT_URL = ROOT_URL + "seldevoShop/site/coupons/selectUserUsdCouponsCount.action";//可用优惠券数量(确认订单用)
	/**
	 * Claiming writes through insertCouponsRecordInfo, the insert counterpart of the record query
	 * behind my coupons, in the same coupons directory. A successful claim is what makes the
	 * coupon show up in that record list and, after that, possibly in the available lists above.
	 */
	public static final String REQUEST_ADD_COUPONS_URL = ROOT_URL + "seldevoShop/site/coupons/insertCouponsRecordInfo.action";//领取优惠券接口
	//查询地址接口
	public static final String SELECT_USER_AREA_LIST_URL = ROOT_URL + "seldevoShop/system/selectAddress.action";

	/**
	 * 关于售后功能的操作
	 */
	//获取售后订单列表
	public static final String GET_AFTER_SERVICE_ORDER_LIST_URL = ROOT_URL + "seldevoShop/site/order/selectOrderInfoListService.action";
	//获取售后单详情
	public static final String GET_AFTER_SERVICE_DETAILS_URL = ROOT_URL + "seldevoShop/site/orderservice/selectOrderServiceInfoForDetail.action";
	//换货确认收货接口
	public static final String GET_ORDER_SERVICE_HUANHUO_QUEREN_SHOUHUO_URL = ROOT_URL + "seldevoShop/site/orderservice/updateOrderServiceInfoForHuanhuoTake.action";
	//退货发货接口
	public static final String GET_ORDER_SERVICE_FAHUO_URL = ROOT_URL + "seldevoShop/site/orderservice/sendOrderServiceTuihuoByUser.action";
	//换货发货接口
	public static final String GET_ORDER_SERVICE_HUANHUO_URL = ROOT_URL + "seldevoShop/site/orderservice/sendOrderServiceHuanhuoByUser.action";
	

	/**
	 * 支付相关
	 */
	//余额支付订单
	public static final String GET_BALANCE_ACCOUNT_URL = ROOT_URL + "seldevoShop/site/order/insertOrderPayInfoForMoney.action";
	//验证微信订单信息
	public static final String GET_WEIXIN_PAY_URL = ROOT_URL + "seldevoShop/site/order/WXPayOrderInfo.action";
	//查询用户设置支付密码的状态
	public static final String SELECT_USER_PAY_PASSWORD_URL = ROOT_URL + "seldevoShop/site/user/selectUserPayPwdIsExist.action";
	//获取用户支付账户列表
	public static final String SELECT_USER_PAY_MONEY_URL = ROOT_URL + "seldevoShop/site/useraccount/selectUserAccountList.action";
	//增加用户支付账户
	public static final String INSERT_USER_PAY_MONEY_URL = ROOT_URL + "seldevoShop/site/useraccount/insertUserAccount.action";
	//删除用户支付账户
	public static final String DELETE_USER_PAY_MONEY_URL = ROOT_URL + "seldevoShop/site/useraccount/delUserAccount.action";
	//修改用户支付账户
	public static final String UPDATE_USER_PAY_MONEY_URL = ROOT_URL + "seldevoShop/site/useraccount/updateUserAccount.action";
	//修改用户支付密码
	public static final String UPDATE_USER_PAY_PASSWORD_URL = ROOT_URL + "seldevoShop/site/user/updateUserInfoForpayPwd.action";
	//设置用户支付密码
	public static final String REQUEST_USER_PAY_INSERT_PWD = ROOT_URL + "seldevoShop/site/user/updateUserInfoForpayPwd.action";
	//获取设置支付密码验证码
	public static final String REQUEST_USER_PAY_INSERT_PWD_SMS = ROOT_URL + "seldevoShop/site/user/sendYzmForSetPayPwd.action";
	//修改用户支付密码
	public static final String REQUEST_USER_PAY_UPDATE_PWD = ROOT_URL + "seldevoShop/site/user/updateUserPayPwd.action";
	//获取修改支付密码验证码
	public static final String REQUEST_USER_PAY_UPDATE_PWD_SMS = ROOT_URL + "seldevoShop/site/user/sendYzmForUpdatePayPwd.action";

	//用户头像更新接口
	public static final String REQUEST_MODIFY_USER_HEAD_IMG_URL = ROOT_URL + "seldevoShop/site/user/updateUserAvatar.action";
	//删除订单
	public static final String updateOrderDel=ROOT_URL + "seldevoShop/site/order/updateOrderDel.action";
	//用户常用地址相关接口
	//查询用户常用地址
	public static final String GET_USER_DSPT_LIST = ROOT_URL + "seldevoShop/site/userdspt/selectUserDsptList.action";
	//增加新地址
	public static final String REQUEST_INSERT_USER_DSPT = ROOT_URL + "seldevoShop/site/userdspt/insertUserDspt.action";
	//修改地址【有默认地址修改】
	public static final String REQUEST_UPDATE_USER_DSPT = ROOT_URL + "seldevoShop/site/userdspt/updateUserDspt.action";
	//删除地址
	public static final String REQUEST_DELETE_USER_DSPT = ROOT_URL + "seldevoShop/site/userdspt/deleteUserDspt.action";
	//修改默认地址【增加/编辑】
	public static final String UPDATE_USERDSPT_DEFAULT = ROOT_URL + "seldevoShop/site/userdspt/updateUserDsptDefault.action";
	
	
	//忘记密码接口
	public static final String REQUEST_USER_FIND_USER_PWD = ROOT_URL + "seldevoShop/site/user/findUserPwd.action";
	//找回密码获取验证码
	public static final String REQUEST_USER_SENDYZM_FOR_FIND_PWD = ROOT_URL + "seldevoShop/site/user/sendYzmForFindPwd.action";
	//修改密码获取验证码
	public static final String REQUEST_USER_SENDYZM_FOR_UPDATE_PWD = ROOT_URL + "seldevoShop/site/user/sendYzmForUpdatePwd.action";
	//修改密码
	public static final String REQUEST_USER_UPDATE_USER_PWD = ROOT_URL + "seldevoShop/site/user/updateUserPwd.action";
	
	//商城协议
	public static final String selectUserAgreemen = ROOT_URL + "seldevoShop/site/about/selectUserAgreement.action";
}
