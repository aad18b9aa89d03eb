package com.dormevan.ccy.api;

import com.alibaba.fastjson.a.b_2;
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

import io.reactivex.i_2;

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
 * Retrofit endpoint declarations. Paths that start with "/" resolve from the host root and drop
 * any path in the base URL. Paths without the slash, such as "login", are appended to the base
 * URL's path, so both groups depend on how the base URL is set.
 */
public interface ApiService {

    @GET("/gateway/customer/info")
    i_2<UserBean> queryUserInfo();

    @PUT("/gateway/video/{videoNumber}/share")
    i_2<BaseEntity> shareVideo(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{audioNumber}/play")
    i_2<BaseEntity> audioPlay(@Path("audioNumber") String audioNumber,@Body RequestBody body);

    @GET("web/config/bottom-icon-list")
    i_2<BottomIconBean> getBottomIconList();

    @GET("/walkingapigateway/user/user-steps/getWalk")
    i_2<WalkRewardBean> getUserWalk();

    @POST("account/info")
    i_2<UserCtrInfoBean> getInfo();

    @POST("user/redPacket/config")
    i_2<RedPacketConfig> getRedPacketConfig();

    /**
     * Liking uses PUT on /like and unliking uses DELETE on /cancel-like, both keyed by the same
     * video number.
     */
    @DELETE("/gateway/video/{videoNumber}/cancel-like")
    i_2<BaseEntity> setVideoCancelLike(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{videoNumber}/like")
    i_2<BaseEntity> setVideoLike(@Path("videoNumber") String videoNumber);

    @PUT("/gateway/video/{videoNumber}/explore-play")
    i_2<BaseEntity> setVideoPlayOfDis(@Path("videoNumber") String videoNumber);

    /**
     * The annotation has no path, so the caller supplies the whole URL; a relative value resolves
     * against the base URL.
     */
    @PUT
    i_2<BaseEntity> setVideoPlay(@Url String url);

    @GET("/walkingapigateway/user/user-steps/exchangeIsLimit")
    i_2<VideoLimitBean> getVideoLimit();

    @GET("/gateway/video/{videoNumber}/detail")
    i_2<VideoDetailBean> getVideoDetail(@Path("videoNumber") String videoNumber);

    @FormUrlEncoded
    @POST("/gateway/video/{categoryNumber}/latest")
    i_2<VideoListBean> getVideoCategoryList(@Path("categoryNumber") String archiveCategoryNumber, @Field("pageIndex") int page
            , @Field("pageSize") int pageSize, @Field("webp") boolean webp);

    /**
     * Every argument is a path segment, so a null tagNumber makes Retrofit throw. Values are
     * URL-encoded before they are inserted.
     */
    @GET("/gateway/video/{tagNumber}/tag/{pageIndex}/{pageSize}/{webp}")
    i_2<VideoListBean> getVideoTagList(@Path("tagNumber") String archiveTagNumber, @Path("pageIndex") int page
            , @Path("pageSize") int pageSize, @Path("webp") boolean webp);

    /**
     * A null query value is left out of the URL rather than sent as empty.
     */
    @GET("login")
    i_2<LoginCyBean> loginCy(@Query("mobile") String phoneNum, @Query("captcha") String code);

    @GET("user/get-sys-start-config")
    i_2<SysStartBean> getSysStartConfig(@Query("systemType") String systemType);

    @GET("user/config/shield-ad-management")
    i_2<AdsConfigBean> getAdManagement();

    @GET("userinfo")
    i_2<UserInfoBean> getUserInfo(@Query("authorization") String authorization);

    /**
     * Overloaded with the next method: a body argument selects the POST gateway route, and a
     * String selects the GET route with bannerPosition.
     */
    @b_2
    @POST("/gateway/homePage/banner")
    i_2<HomeBannerBean> getHomeBanner(@Body RequestBody body);

    @GET("/walkingapigateway/web/config/os-banner-list")
    i_2<HomeBannerBean> getHomeBanner(@Query("bannerPosition") String bannerPosition);

    @b_2
    @POST("/gateway/video/explore-latest")
    i_2<VideoListBean> getVideoListExplore(@Body RequestBody body);

    @b_2
    @POST("user/get-video")
    i_2<VideoListBean> getVideoSmallList(@Body RequestBody body);

    @GET("/walkingapigateway/user/user-steps/getStepRepair")
    i_2<RepairGoldBean> getStepRepair(@Query("position") String position);

    @b_2
    @POST("/gateway/video/favorite")
    i_2<VideoListBean> getFavorite(@Body RequestBody body);

    /**
     * Overloaded like getHomeBanner: with no arguments it calls the gateway route, and with three
     * strings it calls the walkingapigateway route.
     */
    @GET("/gateway/config/version")
    i_2<UpdateInfoEntity> queryAppVersion();

    @GET("/walkingapigateway/web/config/get-app-version")
    i_2<UpdateInfoEntity> queryAppVersion(@Query("appName") String appName, @Query("appType") String appType, @Query("channel") String channel);

    @b_2
    @POST("/walkingapigateway/user/gold-coin/receiveGold")
    i_2<RewardGoldBean> getRewardGold(@Body RequestBody body);

    @GET("/walkingapigateway/user/gold-coin/getDrumGold")
    i_2<BallRewardBean> getBallReward();

    @GET("/walkingapigateway/web/config/get-share-daily")
    i_2<ShareDailyBean> getShareDaily();

    /**
     * Same path and verb as getFavorite; the two differ only in the extra annotation.
     */
    @POST("/gateway/video/favorite")
    i_2<VideoListBean> getMyFavorite(@Body RequestBody body);

    @POST("/gateway/customer/login")
    i_2<UserBean> queryLogin(@Body RequestBody body);

    @DELETE("/gateway/customer/logout")
    i_2<UserBean> queryLogout();

    @PUT("/gateway/customer/update")
    i_2<BaseEntity> updateUserInfo(@Body RequestBody body);

    /**
     * The upload goes out as a single RequestBody, so the caller builds its content type.
     */
    @POST("/gateway/customer/upload")
    i_2<UploadFileBean> queryuploadFile(@Body RequestBody body);

    @b_2
    @POST("/walkingapigateway/user/user-steps/report")
    i_2<BaseEntity> getReport(@Body RequestBody body);

    @POST("user/walking-user/sendMsg")
    i_2<BaseEntity> getCode(@Body RequestBody body);

    @GET("user/walking-user/isPhoneBinded")
    i_2<IsPhoneBindBean> getIsPhoneBinded(@Query("phoneNum") String phone);

    @POST("user/walking-user/bindPhone")
    i_2<BindPhoneBean> getBindPhone(@Body RequestBody body);

    @POST("user/walking-user/login")
    i_2<LoginBean> getLogin(@Body RequestBody body);

    @GET("user/walking-user/logout")
    i_2<BaseEntity> logout();

    @POST("user/walking-user/bindWechat")
    i_2<BingWechatBean> bindWechat(@Body RequestBody body);

    @POST("user/redPacket/id")
    i_2<RedPacageID> getRedPacketId(@Body RequestBody body);

    @POST("user/redPacket/receive")
    i_2<RedPacketReceiveBean> getRedPacketReceive(@Body RequestBody body);

    @GET("risk/walking-risk/activation")
    i_2<BaseEntity> getSMActivation();

    @b_2
    @POST("/gateway/customer/dic/query")
    i_2<DictionaryBean> queryDictionary(@Body RequestBody body);

    @POST("/gateway/customer/dic/asm")
    i_2<AsListBean> asm(@Body RequestBody body);

    @POST("/gateway/customer/dic/asm/report")
    i_2<AsListBean> asmReport(@Body RequestBody body);

    @POST("/walkingapigateway/activity/task/gold/receive")
    i_2<BaseEntity> receiveGold(@Body RequestBody body);

    @b_2
    @POST("captcha")
    i_2<SendSmsBean> sendSms(@Body RequestBody body);

    /**
     * Values are sent as given, and a null device or channel is omitted from the query.
     */
    @GET("system")
    i_2<CyConfigBean> getSystemConfig(@Query("version") String version, @Query("device") String device, @Query("channel") String channel);


    @b_2
    @POST("bindWX")
    i_2<LoginCyBean> bindWX(@Body RequestBody body);

    /**
     * "active" is used with GET here and with POST below, so the verb alone picks the handler;
     * "panguan" works the same way.
     */
    @b_2
    @GET("active")
    i_2<ActiveListBean> getActiveList();

    @b_2
    @POST("active")
    i_2<LoginCyBean> getActiveGold(@Body RequestBody body);

    @b_2
    @POST("recomm")
    i_2<LoginCyBean> setInviteCode(@Body RequestBody body);

    @b_2
    @GET("stage")
    i_2<ChengYuListBean> getChengYuList();

    @b_2
    @POST("double")
    i_2<SettleMentGoldBean> doubleGold(@Body RequestBody body);

    @b_2
    @POST("payment")
    i_2<LoginCyBean> withDraw(@Body RequestBody body);

    @b_2
    @POST("answer")
    i_2<SettleMentGoldBean> settlementGold(@Body RequestBody body);

    @POST("account/save-alipay-amount")
    i_2<BindAliBean> bindAccount(@Body RequestBody body);

    @b_2
    @POST("unbindWX")
    i_2<LoginCyBean> unbindWX(@Body RequestBody body);

    @b_2
    @GET("paymentConfig")
    i_2<WithDrawMoneyListBean> paymentConfig();

    @b_2
    @GET("paymentList")
    i_2<WithDrawRecordListBean> getWithDrawRecordList();

    @b_2
    @POST("panguan")
    i_2<SettleMentGoldBean> settlementPanGuanGold(@Body RequestBody body);

    @b_2
    @GET("panguan")
    i_2<PanGuanListBean> getPanGuanList();

    @b_2
    @POST("feedBack")
    i_2<LoginCyBean> feedBack(@Body RequestBody body);


    @b_2
    @POST("activity/task/finish")
    i_2<BaseEntity> finishTask(@Body RequestBody body);

    @GET("/walkingapigateway/activity/task/detail")
    i_2<TaskDtBean> taskDetail(@Query("taskId") String taskId);

    /**
     * Any of the three values left null is dropped from the query.
     */
    @GET("/gateway/config/patch")
    i_2<Patch> queryPatch(@Query("baseVersionName") String baseVersionName, @Query("clientType") String clientType, @Query("patchVersion") String patchVersion);


}
