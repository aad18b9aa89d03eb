/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Each method returns an RxJava Flowable, which sends the request when
 * subscribed and emits the parsed response bean. A path that begins with a slash resolves against
 * the host root of the base URL. A path without one is appended to the base URL's own path, so the
 * two styles can land under different prefixes on one host. Request data goes as path segments,
 * query parameters, form fields, or a RequestBody whose content type the caller sets.
 */
package com.dormevan.ccy.api;

import com.alibaba.fastjson.annotation.JSONField;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.ui.main.bean.ActiveListBean;
import com.dormevan.ccy.ui.main.bean.AdsConfigBean;
import com.dormevan.ccy.ui.main.bean.AsListBean;
import com.dormevan.ccy.ui.main.bean.BallRewardBean;
import com.dormevan.ccy.ui.main.bean.BindAliBean;
import com.dormevan.ccy.ui.main.bean.BindPhoneBean;
import com.dormevan.ccy.ui.main.bean.BingWechatBean;
import com.dormevan.ccy.ui.main.bean.BottomIconBean;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.CyConfigBean;
import com.dormevan.ccy.ui.main.bean.DictionaryBean;
import com.dormevan.ccy.ui.main.bean.HomeBannerBean;
import com.dormevan.ccy.ui.main.bean.IsPhoneBindBean;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.PanGuanListBean;
import com.dormevan.ccy.ui.main.bean.Patch;
import com.dormevan.ccy.ui.main.bean.RedPacageID;
import com.dormevan.ccy.ui.main.bean.RedPacketConfig;
import com.dormevan.ccy.ui.main.bean.RedPacketReceiveBean;
import com.dormevan.ccy.ui.main.bean.RepairGoldBean;
import com.dormevan.ccy.ui.main.bean.RewardGoldBean;
import com.dormevan.ccy.ui.main.bean.SendSmsBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.bean.ShareDailyBean;
import com.dormevan.ccy.ui.main.bean.SysStartBean;
import com.dormevan.ccy.ui.main.bean.TaskDtBean;
import com.dormevan.ccy.ui.main.bean.UpdateInfoEntity;
import com.dormevan.ccy.ui.main.bean.UploadFileBean;
import com.dormevan.ccy.ui.main.bean.UserBean;
import com.dormevan.ccy.ui.main.bean.UserCtrInfoBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.bean.VideoDetailBean;
import com.dormevan.ccy.ui.main.bean.VideoLimitBean;
import com.dormevan.ccy.ui.main.bean.VideoListBean;
import com.dormevan.ccy.ui.main.bean.WalkRewardBean;
import com.dormevan.ccy.ui.main.bean.WithDrawMoneyListBean;
import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Methods have no bodies. The Retrofit instance created with this interface supplies the base URL,
 * the converters and the call adapter that lets methods return Flowable.
 */
public interface ApiService {

    @GET("/gateway/customer/info")
    Flowable<UserBean> queryUserInfo();

    /**
     * Retrofit fills {videoNumber} from the argument and URL-encodes it. A null argument makes
     * Retrofit throw instead of building the request.
     */
    @PUT("/gateway/video/{videoNumber}/share")
    Flowable<BaseEntity> shareVideo(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{audioNumber}/play")
    Flowable<BaseEntity> audioPlay(@Path("audioNumber") String audioNumber,@Body RequestBody body);

    /**
     * Has no leading slash, so it resolves relative to the base URL's path, unlike the
     * root-relative gateway routes above.
     */
    @GET("web/config/bottom-icon-list")
    Flowable<BottomIconBean> getBottomIconList();

    @GET("/walkingapigateway/user/user-steps/getWalk")
    Flowable<WalkRewardBean> getUserWalk();

    /**
     * POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("account/info")
    Flowable<UserCtrInfoBean> getInfo();

    @POST("user/redPacket/config")
    Flowable<RedPacketConfig> getRedPacketConfig();

    /**
     * DELETE with no body. It pairs with setVideoLike, which PUTs to the like route for the same
     * video number.
     */
    @DELETE("/gateway/video/{videoNumber}/cancel-like")
    Flowable<BaseEntity> setVideoCancelLike(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{videoNumber}/like")
    Flowable<BaseEntity> setVideoLike(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{videoNumber}/explore-play")
    Flowable<BaseEntity> setVideoPlayOfDis(@Path("videoNumber") String videoNumber);

    @PUT
    Flowable<BaseEntity> setVideoPlay(@Url String url);

    @GET("/walkingapigateway/user/user-steps/exchangeIsLimit")
    Flowable<VideoLimitBean> getVideoLimit();

    @GET("/gateway/video/{videoNumber}/detail")
    Flowable<VideoDetailBean> getVideoDetail(@Path("videoNumber") String videoNumber);

    @FormUrlEncoded
    @POST("/gateway/video/{categoryNumber}/latest")
    Flowable<VideoListBean> getVideoCategoryList(@Path("categoryNumber") String archiveCategoryNumber, @Field("pageIndex") int page
            , @Field("pageSize") int pageSize, @Field("webp") boolean webp);

    /**
     * Same kind of listing as the category call, but paging sits in the path. The int and boolean
     * values are stringified, so tag abc with 2, 20, false gives
     * /gateway/video/abc/tag/2/20/false.
     */
    @GET("/gateway/video/{tagNumber}/tag/{pageIndex}/{pageSize}/{webp}")
    Flowable<VideoListBean> getVideoTagList(@Path("tagNumber") String archiveTagNumber, @Path("pageIndex") int page
            , @Path("pageSize") int pageSize, @Path("webp") boolean webp);

    /**
     * Mobile number and captcha are sent as query parameters of a GET. Retrofit drops a query
     * parameter whose argument is null.
     */
    @GET("login")
    Flowable<LoginCyBean> loginCy(@Query("mobile") String phoneNum, @Query("captcha") String code);

    @GET("user/get-sys-start-config")
    Flowable<SysStartBean> getSysStartConfig(@Query("systemType") String systemType);

    @GET("user/config/shield-ad-management")
    Flowable<AdsConfigBean> getAdManagement();

    /**
     * The authorization value goes as a query parameter here, not as a header.
     */
    @GET("userinfo")
    Flowable<UserInfoBean> getUserInfo(@Query("authorization") String authorization);

    @JSONField
    @POST("/gateway/homePage/banner")
    Flowable<HomeBannerBean> getHomeBanner(@Body RequestBody body);

    /**
     * Overload of getHomeBanner. Java picks this GET version for a String argument and the POST
     * version above for a RequestBody.
     */
    @GET("/walkingapigateway/web/config/os-banner-list")
    Flowable<HomeBannerBean> getHomeBanner(@Query("bannerPosition") String bannerPosition);

    @JSONField
    @POST("/gateway/video/explore-latest")
    Flowable<VideoListBean> getVideoListExplore(@Body RequestBody body);

    @JSONField
    @POST("user/get-video")
    Flowable<VideoListBean> getVideoSmallList(@Body RequestBody body);

    @GET("/walkingapigateway/user/user-steps/getStepRepair")
    Flowable<RepairGoldBean> getStepRepair(@Query("position") String position);

    @JSONField
    @POST("/gateway/video/favorite")
    Flowable<VideoListBean> getFavorite(@Body RequestBody body);

    @GET("/gateway/config/version")
    Flowable<UpdateInfoEntity> queryAppVersion();

    /**
     * Overload chosen by passing three strings. Any null argument is left out of the query string.
     */
    @GET("/walkingapigateway/web/config/get-app-version")
    Flowable<UpdateInfoEntity> queryAppVersion(@Query("appName") String appName, @Query("appType") String appType, @Query("channel") String channel);

    @JSONField
    @POST("/walkingapigateway/user/gold-coin/receiveGold")
    Flowable<RewardGoldBean> getRewardGold(@Body RequestBody body);

    @GET("/walkingapigateway/user/gold-coin/getDrumGold")
    Flowable<BallRewardBean> getBallReward();

    @GET("/walkingapigateway/web/config/get-share-daily")
    Flowable<ShareDailyBean> getShareDaily();

    /**
     * Targets the same favorite route as getFavorite. The two differ only by the fastjson marker,
     * which does not change the request.
     */
    @POST("/gateway/video/favorite")
    Flowable<VideoListBean> getMyFavorite(@Body RequestBody body);

    @POST("/gateway/customer/login")
    Flowable<UserBean> queryLogin(@Body RequestBody body);

    /**
     * The logout DELETE parses its response as UserBean, the same bean used by queryUserInfo and
     * queryLogin.
     */
    @DELETE("/gateway/customer/logout")
    Flowable<UserBean> queryLogout();

    @PUT("/gateway/customer/update")
    Flowable<BaseEntity> updateUserInfo(@Body RequestBody body);

    /**
     * The interface does not set the upload body's type, so the caller must build the RequestBody
     * with the content type the server expects.
     */
    @POST("/gateway/customer/upload")
    Flowable<UploadFileBean> queryuploadFile(@Body RequestBody body);

    @JSONField
    @POST("/walkingapigateway/user/user-steps/report")
    Flowable<BaseEntity> getReport(@Body RequestBody body);

    @POST("user/walking-user/sendMsg")
    Flowable<BaseEntity> getCode(@Body RequestBody body);

    @GET("user/walking-user/isPhoneBinded")
    Flowable<IsPhoneBindBean> getIsPhoneBinded(@Query("phoneNum") String phone);

    @POST("user/walking-user/bindPhone")
    Flowable<BindPhoneBean> getBindPhone(@Body RequestBody body);

    @POST("user/walking-user/login")
    Flowable<LoginBean> getLogin(@Body RequestBody body);

    @GET("user/walking-user/logout")
    Flowable<BaseEntity> logout();

    @POST("user/walking-user/bindWechat")
    Flowable<BingWechatBean> bindWechat(@Body RequestBody body);

    @POST("user/redPacket/id")
    Flowable<RedPacageID> getRedPacketId(@Body RequestBody body);

    @POST("user/redPacket/receive")
    Flowable<RedPacketReceiveBean> getRedPacketReceive(@Body RequestBody body);

    @GET("risk/walking-risk/activation")
    Flowable<BaseEntity> getSMActivation();

    @JSONField
    @POST("/gateway/customer/dic/query")
    Flowable<DictionaryBean> queryDictionary(@Body RequestBody body);

    @POST("/gateway/customer/dic/asm")
    Flowable<AsListBean> asm(@Body RequestBody body);

    @POST("/gateway/customer/dic/asm/report")
    Flowable<AsListBean> asmReport(@Body RequestBody body);

    @POST("/walkingapigateway/activity/task/gold/receive")
    Flowable<BaseEntity> receiveGold(@Body RequestBody body);

    @JSONField
    @POST("captcha")
    Flowable<SendSmsBean> sendSms(@Body RequestBody body);

    /**
     * Retrofit appends query parameters in declaration order. For example, 1, x, all gives
     * ?version=1&device=x&channel=all.
     */
    @GET("system")
    Flowable<CyConfigBean> getSystemConfig(@Query("version") String version, @Query("device") String device, @Query("channel") String channel);


    @JSONField
    @POST("bindWX")
    Flowable<LoginCyBean> bindWX(@Body RequestBody body);

    /**
     * Shares the relative active path with getActiveGold below. Only the HTTP method separates the
     * two calls.
     */
    @JSONField
    @GET("active")
    Flowable<ActiveListBean> getActiveList();

    /**
     * POST to the same path as getActiveList, with a different response type.
     */
    @JSONField
    @POST("active")
    Flowable<LoginCyBean> getActiveGold(@Body RequestBody body);

    @JSONField
    @POST("recomm")
    Flowable<LoginCyBean> setInviteCode(@Body RequestBody body);

    @JSONField
    @GET("stage")
    Flowable<ChengYuListBean> getChengYuList();

    @JSONField
    @POST("double")
    Flowable<SettleMentGoldBean> doubleGold(@Body RequestBody body);

    @JSONField
    @POST("payment")
    Flowable<LoginCyBean> withDraw(@Body RequestBody body);

    @JSONField
    @POST("answer")
    Flowable<SettleMentGoldBean> settlementGold(@Body RequestBody body);

    @POST("account/save-alipay-amount")
    Flowable<BindAliBean> bindAccount(@Body RequestBody body);

    @JSONField
    @POST("unbindWX")
    Flowable<LoginCyBean> unbindWX(@Body RequestBody body);

    @JSONField
    @GET("paymentConfig")
    Flowable<WithDrawMoneyListBean> paymentConfig();

    @JSONField
    @GET("paymentList")
    Flowable<WithDrawRecordListBean> getWithDrawRecordList();

    @JSONField
    @POST("panguan")
    Flowable<SettleMentGoldBean> settlementPanGuanGold(@Body RequestBody body);

    /**
     * GET on the panguan path that settlementPanGuanGold POSTs to. Only the HTTP method tells the
     * two calls apart.
     */
    @JSONField
    @GET("panguan")
    Flowable<PanGuanListBean> getPanGuanList();

    @JSONField
    @POST("feedBack")
    Flowable<LoginCyBean> feedBack(@Body RequestBody body);


    /**
     * Uses a relative activity/task path, while receiveGold and taskDetail use root-relative
     * /walkingapigateway/activity routes. The two styles can therefore resolve under different
     * prefixes.
     */
    @JSONField
    @POST("activity/task/finish")
    Flowable<BaseEntity> finishTask(@Body RequestBody body);

    /**
     * Root-relative route with one query parameter. For example, taskId 7 gives
     * /walkingapigateway/activity/task/detail?taskId=7.
     */
    @GET("/walkingapigateway/activity/task/detail")
    Flowable<TaskDtBean> taskDetail(@Query("taskId") String taskId);

    /**
     * All three patch parameters are strings sent as query values. Passing null for one omits it
     * from the URL.
     */
    @GET("/gateway/config/patch")
    Flowable<Patch> queryPatch(@Query("baseVersionName") String baseVersionName, @Query("clientType") String clientType, @Query("patchVersion") String patchVersion);


}
