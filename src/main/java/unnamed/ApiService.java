/*
 * Declares the shop app's HTTP endpoints for Retrofit. Each method maps to one GET or POST path
 * and returns an ApiCall of the bean its response is parsed into, so the Retrofit instance that
 * implements it needs a call adapter producing ApiCall. Callers supply parameters as maps, as
 * single fields or query values, or as a prebuilt okhttp RequestBody for payments and uploads.
 * Paths with a leading slash resolve against the host root and the others beneath the base URL's
 * path, so the two forms only coincide when the base URL has no path. The interface holds no
 * state.
 */
package unnamed;

import com.example.shopcode.beans.AddAddressEntity;
import com.example.shopcode.beans.AddressIdentifyEntity;
import com.example.shopcode.beans.AddressListParentBean;
import com.example.shopcode.beans.AddressShowParentBean;
import com.example.shopcode.beans.BannerBean;
import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.beans.BeiAnEntity;
import com.example.shopcode.beans.BrowseBean;
import com.example.shopcode.beans.CheckNetWorkPwdEntity;
import com.example.shopcode.beans.CollectBean;
import com.example.shopcode.beans.CompanyCertEntity;
import com.example.shopcode.beans.ConfirmCouponEntity;
import com.example.shopcode.beans.ConfirmOrderInfoEntity;
import com.example.shopcode.beans.CreateOrderEntity;
import com.example.shopcode.beans.DeliverCompanyEntity;
import com.example.shopcode.beans.DeliverFeeEntity;
import com.example.shopcode.beans.DeliverPackageEntity;
import com.example.shopcode.beans.DetailRecommendGoodsEntity;
import com.example.shopcode.beans.FastRefundEntity;
import com.example.shopcode.beans.FastRefundOrderEntity;
import com.example.shopcode.beans.FriendPayInfoEntity;
import com.example.shopcode.beans.FyWxEntity;
import com.example.shopcode.beans.GlobalConfigEntity;
import com.example.shopcode.beans.GoodsCouponEntity;
import com.example.shopcode.beans.GoodsDetailEntity;
import com.example.shopcode.beans.GoodsSpecEntity;
import com.example.shopcode.beans.GroupBuyCodeEntity;
import com.example.shopcode.beans.GroupBuyInfoEntity;
import com.example.shopcode.beans.GroupBuyRuleEntity;
import com.example.shopcode.beans.HfWxEntity;
import com.example.shopcode.beans.HomeCategoryBean;
import com.example.shopcode.beans.HomeGoodsEntity;
import com.example.shopcode.beans.HomeNewRecommendEntity;
import com.example.shopcode.beans.HomePreSellEntity;
import com.example.shopcode.beans.LoginBean;
import com.example.shopcode.beans.LogisticsBean;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.beans.MyOrderEntity;
import com.example.shopcode.beans.OrderMunBean;
import com.example.shopcode.beans.OrderPayStatusEntity;
import com.example.shopcode.beans.OrderdetailsInfoBean;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.beans.PartZeroBuyEntity;
import com.example.shopcode.beans.PayBean;
import com.example.shopcode.beans.PayChannelStatusEntity;
import com.example.shopcode.beans.RefundDeliverDetailEntity;
import com.example.shopcode.beans.RefundDetailBean;
import com.example.shopcode.beans.SearchBean;
import com.example.shopcode.beans.ShopCarGoodsEntity;
import com.example.shopcode.beans.ShoppingCarCountEntity;
import com.example.shopcode.beans.SmsLoginEntity;
import com.example.shopcode.beans.SplashImageEntity;
import com.example.shopcode.beans.SystemNoticeEntity;
import com.example.shopcode.beans.TodayHotGoodsEntity;
import com.example.shopcode.beans.TzAppLinkEntity;
import com.example.shopcode.beans.UnbindBankCardEntity;
import com.example.shopcode.beans.UpdateVersionEntity;
import com.example.shopcode.beans.UploadImageBean;
import com.example.shopcode.beans.UserBalanceEntity;
import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.beans.WXPayParamsBean;
import com.example.shopcode.beans.WinnerDetailEntity;
import com.example.shopcode.beans.WxLoginEntity;
import com.example.shopcode.beans.ZeroBuyOrderEntity;
import com.example.shopcode.beans.ZeroBuyProductDetailEntity;
import com.example.shopcode.beans.ZeroBuyRecordEntity;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述:API 接口
 */

public interface ApiService {

    @GET("category/index")
    ApiCall<HomeCategoryBean> getCategoryIndex();


    @GET("address/addressIndex")
    ApiCall<AddressListParentBean> getAddressIndex();

    @FormUrlEncoded
    @POST("shopping/addShopping")
    ApiCall<BaseBean> addShopping(@FieldMap Map<String, String> map);

    /**
     * Writes an edited address as form fields. getAddressDetail uses the same path name with GET
     * and query parameters, but without the leading slash, so it resolves elsewhere if the base
     * URL has a path.
     */
    @FormUrlEncoded
    @POST("/address/editaddress")
    ApiCall<AddAddressEntity> editAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/order/addorder")
    ApiCall<CreateOrderEntity> addOrder(@FieldMap Map<String, String> map);
    /**
     * Same form map and result type as addOrder; only the path differs.
     */
    @FormUrlEncoded
    @POST("/order/addOrderMultipleAddress")
    ApiCall<CreateOrderEntity> addOrderMultipleAddress(@FieldMap Map<String, String> map);

    @GET("/IndexY/oneShow")
    ApiCall<GoodsDetailEntity> getOneShowGoods(@QueryMap Map<String, String> map);

    /**
     * No leading slash, unlike getOneShowGoods, so this resolves beneath the base URL's path.
     */
    @GET("IndexY/attr/sku")
    ApiCall<GoodsSpecEntity> getGoodsSkuAttributes(@QueryMap Map<String, String> map);

    /**
     * Sends num and type as form fields. queryBankOrderStatus sends the same pair to another path
     * and queryFyOrderStatus sends num alone; all three parse into OrderPayStatusEntity.
     */
    @FormUrlEncoded
    @POST("/Pay/queryOrderStatus")
    ApiCall<OrderPayStatusEntity> queryPayOrderStatus(@Field("num") String num, @Field("type") String type);

    @GET("tzDownload")
    ApiCall<TzAppLinkEntity> getTzDownloadLink();

    /**
     * A state change sent as GET. A null orderId makes Retrofit drop the order_id parameter rather
     * than fail.
     */
    @GET("/Order/extendHarvest")
    ApiCall<BaseBean> extendHarvest(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("/order/orderShopIndex")
    ApiCall<ConfirmOrderInfoEntity> getOrderShopIndex(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Order/t_generate")
    ApiCall<CreateOrderEntity>  generateOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Pay/confirmCardPay")
    ApiCall<BaseBean>  confirmCardPay(@Field("num") String num, @Field("code") String code);

    @FormUrlEncoded
    @POST("Order/avoid")
    ApiCall<BaseBean>  avoidOrder(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("/Pay/bankQueryOrderStatus")
    ApiCall<OrderPayStatusEntity> queryBankOrderStatus(@Field("num") String num, @Field("type") String type);

    /**
     * The server sees the annotation names id and num, not the Java parameter name shoppingNum.
     */
    @GET("shopping/editShoppingNum")
    ApiCall<BaseBean> editShoppingNum(@Query("id") String id, @Query("num") String shoppingNum);

    @GET("/global/config")
    ApiCall<GlobalConfigEntity> getGlobalConfig();

    @GET("address/editMo")
    ApiCall<BaseBean> editAddressInfo(@QueryMap Map<String, String> map);

    /**
     * Like updatePhoto, this posts a caller-built form map and parses into BaseBean.
     */
    @FormUrlEncoded
    @POST("user/updateName")
    ApiCall<BaseBean> updateUserName(@FieldMap Map<String, String> map);

    /**
     * The free text travels as a single form field, and the result is parsed into
     * AddressIdentifyEntity.
     */
    @FormUrlEncoded
    @POST("/address/identify")
    ApiCall<AddressIdentifyEntity> identifyAddress(@Field("text") String text);

    @FormUrlEncoded
    @POST("/zero/exchange")
    ApiCall<ZeroBuyOrderEntity> exchangeZeroBuy(@FieldMap Map<String, String> map);

    @POST("pay/balance")
    ApiCall<PayBean> payBalance(@Body RequestBody requestBody);

    @GET("/Order/refundLogistics")
    ApiCall<RefundDeliverDetailEntity> getRefundLogistics(@Query("order_id") String orderId);

    @GET("/index/banner")
    ApiCall<BannerBean> getBanners();

    /**
     * The int seckillId is converted to its decimal string for the seckill_id field, and because
     * it is primitive it is always sent.
     */
    @FormUrlEncoded
    @POST("/Seckill/partSeckill")
    ApiCall<PartZeroBuyEntity> partSeckill(@Field("seckill_id") int seckillId);

    @FormUrlEncoded
    @POST("/zero/generate_order")
    ApiCall<CreateOrderEntity> generateZeroBuyOrder(@FieldMap Map<String, String> map);

    /**
     * The Java parameter type goes out under the form name source.
     */
    @FormUrlEncoded
    @POST("/Order/paymentOnBehalf")
    ApiCall<FriendPayInfoEntity> getFriendPayInfo(@Field("order_id") String orderId, @Field("source") String type);

    /**
     * The search key is sent as query parameter number.
     */
    @GET("/order/writeLogistics")
    ApiCall<DeliverCompanyEntity> getLogisticsCompanies(@Query("number") String key);

    /**
     * page and offset are primitive ints, so both are always sent. getShoppingCarGoods,
     * getHomeGoods, getBrowseHistory and getZeroBuyRecords take the same pair.
     */
    @GET("user/collectionIndex")
    ApiCall<CollectBean> getCollections(@Query("page") int page, @Query("offset") int offset);

    @FormUrlEncoded
    @POST("/login/verifyCode")
    ApiCall<LoginBean> verifyLoginCode(@FieldMap Map<String, String> map);

    /**
     * Both ids are ints here, while getWinners takes seckill_id as a String.
     */
    @GET("/Seckill/productDetails")
    ApiCall<ZeroBuyProductDetailEntity> getZeroBuyProductDetail(@Query("product_id") int product_id, @Query("seckill_id") int seckill_id);

    @FormUrlEncoded
    @POST("/login/loginTel")
    ApiCall<BaseBean> loginByTel(@Field("phone") String phone);

    @GET("/IndexY/todayExplosions")
    ApiCall<TodayHotGoodsEntity> getTodayHotGoods();

    @FormUrlEncoded
    @POST("user/updatePhoto")
    ApiCall<BaseBean> updatePhoto(@FieldMap Map<String, String> map);

    /**
     * deleteOrder, cancelOrder and confirmOrder each send only order_id as a query parameter of a
     * GET and parse into BaseBean.
     */
    @GET("/order/orderDelete")
    ApiCall<BaseBean> deleteOrder(@Query("order_id") String orderId);

    @GET("/order/orderDetail")
    ApiCall<OrderdetailsInfoBean> getOrderDetail(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("Login/bindTel")
    ApiCall<LoginBean> bindTel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/order/refund")
    ApiCall<BaseBean> applyRefund(@FieldMap Map<String, String> map);

    @GET("order/orderMun")
    ApiCall<OrderMunBean> getOrderCount();

    /**
     * Reads an address via GET using the editaddress path name that editAddress POSTs to.
     */
    @GET("address/editaddress")
    ApiCall<AddressShowParentBean> getAddressDetail(@QueryMap Map<String, String> map);

    @GET("/order/orderCancel")
    ApiCall<BaseBean> cancelOrder(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("Pay/fyqueryOrderStatus")
    ApiCall<OrderPayStatusEntity> queryFyOrderStatus(@Field("num") String num);

    /**
     * Three ints, type, page and offset, each always sent since primitives can't be null.
     */
    @GET("/Order/coupon")
    ApiCall<MyCouponEntity> getMyCoupons(@Query("type") int type, @Query("page") int page, @Query("offset") int offset);

    @GET("/Shopping/shoppingCount")
    ApiCall<ShoppingCarCountEntity> getShoppingCarCount();

    @GET("/order/orderWuLiu")
    ApiCall<LogisticsBean> getOrderLogistics(@QueryMap Map<String, String> map);

    /**
     * payHfAlipay, payAliApp, payBank, payCard, payZkl and payBalance all take a caller-built
     * RequestBody and parse into PayBean. payFyWeChat, payHfWeChat and payWeChatApp do the same
     * but parse into FyWxEntity, HfWxEntity and WXPayParamsBean.
     */
    @POST("/Pay/hf/alipay")
    ApiCall<PayBean> payHfAlipay(@Body RequestBody requestBody);
    /**
     * Either id may be null; Retrofit then omits that query parameter.
     */
    @GET("index/notice")
    ApiCall<SystemNoticeEntity> getSystemNotice(@Query("pro_id") String proId, @Query("shop_id") String shopId);

    @FormUrlEncoded
    @POST("Order/teamwork/invite")
    ApiCall<GroupBuyCodeEntity> inviteTeamwork (@Field("order_id") String orderId);

    @POST("Pay/fywxpay")
    ApiCall<FyWxEntity> payFyWeChat(@Body RequestBody requestBody);

    /**
     * Only num is sent, and the result is an UpdateVersionEntity.
     */
    @FormUrlEncoded
    @POST("/AppVersion")
    ApiCall<UpdateVersionEntity> checkAppVersion(@Field("num") String num);

    @GET("index/teamWorkRule")
    ApiCall<GroupBuyRuleEntity> getTeamWorkRule();

    @GET("/IndexY/recommend")
    ApiCall<DetailRecommendGoodsEntity> getRecommendGoods(@Query("source") String source);

    /**
     * All three values are Strings, so any null one is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("/order/writeNumber")
    ApiCall<BaseBean> writeTrackingNumber(@Field("number") String number, @Field("logistics") String logistics, @Field("order_id") String order_id);

    @GET("User/team")
    ApiCall<BaseBean> getTeam();

    @GET("/index/startImage")
    ApiCall<SplashImageEntity> getStartImage();

    @GET("/pay/status")
    ApiCall<PayChannelStatusEntity> getPayChannelStatus(@Query("source") String source);

    @GET("/order/orderConfirm")
    ApiCall<BaseBean> confirmOrder(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("/Login/retrieve/password")
    ApiCall<BaseBean> retrievePassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password, @Field("type") String type);

    @GET("Order/logistics")
    ApiCall<DeliverPackageEntity> getPackageLogistics(@QueryMap Map<String, String> map);

    @POST("/Pay/aliAppPay")
    ApiCall<PayBean> payAliApp(@Body RequestBody requestBody);

    @POST("index/hasString")
    @FormUrlEncoded
    ApiCall<CheckNetWorkPwdEntity> checkHasString(@Field("str") String str);

    @POST("Pay/hf/wxpay")
    ApiCall<HfWxEntity> payHfWeChat(@Body RequestBody requestBody);

    @POST("Pay/sms")
    @FormUrlEncoded
    ApiCall<BaseBean> sendPaySms(@Field("num") String num);

    /**
     * Parses into SmsLoginEntity, unlike loginByTel and verifyLoginCode, which parse into BaseBean
     * and LoginBean.
     */
    @POST("/Login/password/login")
    @FormUrlEncoded
    ApiCall<SmsLoginEntity> loginByPassword(@Field("phone") String phone, @Field("password") String password);

    @POST("/Pay/bankPay")
    ApiCall<PayBean> payBank(@Body RequestBody body);

    /**
     * Takes page without offset, unlike the other paged lists. status goes as a String and is
     * dropped if null.
     */
    @GET("/order/ordershow")
    ApiCall<MyOrderEntity> getMyOrders(@Query("status") String status, @Query("page") int page);
    @GET("/Seckill/winningList")
    ApiCall<WinnerDetailEntity> getWinners(@Query("seckill_id") String seckill_id);

    @GET("Login/tLogin")
    ApiCall<BaseBean> tLogin();

    @GET("/indexY/newProduct")
    ApiCall<HomeNewRecommendEntity> getNewProducts();

    @FormUrlEncoded
    @POST("shopping/delShopping")
    ApiCall<BaseBean> deleteShoppingCart(@Field("id") String id);

    /**
     * Form map parsed into LoginBean, the same type as verifyLoginCode and bindTel.
     */
    @POST("/Login/phoneOneClickLogin")
    @FormUrlEncoded
    ApiCall<LoginBean> oneClickLogin(@FieldMap Map<String,String> param);

    /**
     * pro_name is dropped when null, leaving only paging. getProductCategory parses into the same
     * SearchBean from a free-form query map.
     */
    @GET("indexY/searchProduct")
    ApiCall<SearchBean> searchProducts(@Query("page") int page, @Query("offset") int offset, @Query("pro_name") String proName);

    @POST("Order/tShirt")
    @FormUrlEncoded
    ApiCall<ZeroBuyOrderEntity> createTShirtOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/Order/cancellationRefund")
    ApiCall<BaseBean> cancelRefund(@Field("order_id") String order_id);

    @GET("indexY/delCachePro")
    ApiCall<BaseBean> clearProductCache();

    @GET("filings")
    ApiCall<BeiAnEntity> getBeiAnInfo();

    @GET("indexY/productCate")
    ApiCall<SearchBean> getProductCategory(@QueryMap Map<String,String> param);

    @GET("Order/teamWorkInfo")
    ApiCall<GroupBuyInfoEntity> getTeamWorkInfo(@Query("id") String id, @Query("sku_id") String skuId);

    @POST("/Pay/cardPay")
    ApiCall<PayBean> payCard(@Body RequestBody body);

    @GET("shopping/shoppingShow")
    ApiCall<ShopCarGoodsEntity> getShoppingCarGoods(@Query("page") int page, @Query("offset") int offset);

    /**
     * Deletion via GET with a query map, like collectProduct and editAddressInfo.
     */
    @GET("address/deladdress")
    ApiCall<BaseBean> deleteAddress(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/address/addaddress")
    ApiCall<AddAddressEntity> addAddress(@FieldMap Map<String, String> map);

    @GET("/Seckill/userRecord")
    ApiCall<ZeroBuyRecordEntity> getZeroBuyRecords(@Query("page") int page, @Query("offset") int offset);

    @GET("user/myMessage")
    ApiCall<UserInfoEntity> getUserInfo();

    @GET("order/problem/list")
    ApiCall<FastRefundEntity> getFastRefundList();

    @GET("document")
    ApiCall<CompanyCertEntity> getCompanyCertDocument();

    /**
     * Seven form fields: page and offset are ints and always present, while the five String fields
     * are dropped when null.
     */
    @POST("Order/pickCoupon")
    @FormUrlEncoded
    ApiCall<ConfirmCouponEntity> pickCoupon(@Field("price") String price, @Field("sign") String sign, @Field("random_str") String random_str, @Field("type") String type,@Field("page") int page,@Field("offset") int offset,@Field("goodsId") String goodsId);

    /**
     * The caller chooses the encoding and content type through the RequestBody it builds.
     */
    @POST("order/uploadFile")
    ApiCall<UploadImageBean> uploadImage(@Body RequestBody requestBody);

    @POST("/pay/weChatAppPay")
    ApiCall<WXPayParamsBean> payWeChatApp(@Body RequestBody requestBody);

    @GET("index/collection")
    ApiCall<BaseBean> collectProduct(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Login/reqUri")
    ApiCall<WxLoginEntity> wxLogin(@FieldMap Map<String, String> map);

    /**
     * Root path /indexY with paging; the leading slash ignores any base URL path.
     */
    @GET("/indexY")
    ApiCall<HomeGoodsEntity> getHomeGoods(@Query("page") int page, @Query("offset") int offset);

    @FormUrlEncoded
    @POST("card/secure/bind_card")
    ApiCall<UnbindBankCardEntity> bindBankCard(@Field("card_id") String card_id);

    @GET("IndexY/cachePro")
    ApiCall<BrowseBean> getBrowseHistory(@Query("page") int page, @Query("offset") int offset);

    @POST("Pay/ZKL")
    ApiCall<PayBean> payZkl(@Body RequestBody body);

    @FormUrlEncoded
    @POST("order/refundShow")
    ApiCall<RefundDetailBean> getRefundDetail(@FieldMap Map<String, String> map);

    @POST("/Login/logout")
    ApiCall<BaseBean> logout();

    /**
     * add_id and product_id are Strings and dropped when null, while count is an int and always
     * sent.
     */
    @GET("/Order/orderAddress")
    ApiCall<DeliverFeeEntity> getDeliverFee(@Query("add_id") String addressId,@Query("count") int count,@Query("product_id") String productId);

    /**
     * Adds an id query parameter to the page/offset pair.
     */
    @GET("order/problem/order")
    ApiCall<FastRefundOrderEntity> getFastRefundOrders(@Query("id") String id, @Query("page") int page, @Query("offset") int offset);

    @FormUrlEncoded
    @POST("/order/orderindex")
    ApiCall<OrderindexBean> getOrderIndex(@FieldMap Map<String, String> map);

    @GET("/indexY/presale")
    ApiCall<HomePreSellEntity> getPreSaleGoods();

    /**
     * The Java name productId is sent as pro_id, the same name getSystemNotice uses.
     */
    @GET("User/newOrderCoupon")
    ApiCall<GoodsCouponEntity> getNewOrderCoupons(@Query("pro_id") String productId);

    @GET("User/getUserPayPassword")
    ApiCall<UserBalanceEntity> getUserBalance();
}
