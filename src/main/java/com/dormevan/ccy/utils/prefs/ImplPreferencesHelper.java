/*
 * Stores and reads app settings and user session fields as key–value pairs in one private
 * SharedPreferences file named investAdviser, fetched in the constructor. Every setter writes one
 * key with apply(), which updates memory at once and writes the file in the background; every
 * getter reads one key and returns a fixed default when the key is absent. A setter and getter
 * only see each other's value when both use the identical key string. clear() and clearSP() remove
 * every key, after which each getter returns its default.
 */
package com.dormevan.ccy.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevan.ccy.app.AppApplication;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    /**
     * Obtained once in the constructor, so AppApplication.getInstance() must already return the
     * running application when this helper is built.
     */
    private final SharedPreferences mSPrefs;
    private static final boolean DEFAULT_NIGHT_MODE = false;
    private static final boolean DEFAULT_AUTO_SAVE = true;
    private static final boolean DEFAULT_VERSION_POINT = false;
    private static final boolean DEFAULT_NO_IMAGE = false;
    private static final boolean DEFAULT_LIKE_POINT = false;
    private static final boolean DEFAULT_MANAGER_POINT = false;

    @Inject
    public ImplPreferencesHelper() {
        // Every instance asks for the same file name, so separate helpers read and write the same
        // stored values; MODE_PRIVATE keeps the file to this app.
        mSPrefs = AppApplication.getInstance().getSharedPreferences("investAdviser", Context.MODE_PRIVATE);
    }

    /**
     * Uses apply(), so it returns before the file is written, but getters called right after
     * already see defaults, e.g. getNickName() gives 游客 and getFristStart() gives true.
     */
    public void clear() {
        mSPrefs.edit().clear().apply();
    }

    @Override
    public String getToken() {
        // Returns the empty string rather than null when no token was saved, so callers test for
        // emptiness.
        return mSPrefs.getString("user_token", "");
    }

    @Override
    public void setToken(String token) {
        // Passing null removes the key, after which getToken() returns "" again.
        mSPrefs.edit().putString("user_token", token).apply();
    }

    //存储signature
    public void setSignature(String signature) {
        mSPrefs.edit().putString("signature", signature).apply();
    }

    public void setCustomerId(String customerId) {
        mSPrefs.edit().putString("customer_id", customerId).apply();
    }

    public void setWxLoginSuccess(boolean isSuccess) {
        mSPrefs.edit().putBoolean("wx_login_flag", isSuccess).apply();
    }

    public boolean getWxLoginFlag() {
        // Defaults to false, so a missing or cleared flag reads as not logged in through WeChat.
        return mSPrefs.getBoolean("wx_login_flag", false);
    }

    public void setOpenID(String openID) {
        mSPrefs.edit().putString("openid", openID).apply();
    }

    public String getOpenID() {
        return mSPrefs.getString("openid", "");
    }

    public void setPhoneNum(String phoneNum) {
        mSPrefs.edit().putString("phone_num", phoneNum).apply();
    }

    public void setNickName(String nickName) {
        mSPrefs.edit().putString("nick_name", nickName).apply();
    }

    public void setAvaterUrl(String Url) {
        // Stored under avatarAddress; getAvaterUrl reads the same key.
        mSPrefs.edit().putString("avatarAddress", Url).apply();
    }

    public void setShareUrl(String Url) {
        mSPrefs.edit().putString("SHAREURL", Url).apply();
    }

    public void setCsjAppid(String value) {
        mSPrefs.edit().putString("CSJAPPID", value).apply();
    }

    public void setSplashId(String value) {
        mSPrefs.edit().putString("SPLASHID", value).apply();
    }

    public void setIsAudit(String value) {
        mSPrefs.edit().putString("ISAUDIT", value).apply();
    }

    public void setPgErrorCodeId(String value) {
        mSPrefs.edit().putString("PGERRORCODEID", value).apply();
    }

    public void setPgSuccessCodeId(String value) {
        mSPrefs.edit().putString("PGSUCCESSCODEID", value).apply();
    }

    public void setGameCodeId(String value) {
        mSPrefs.edit().putString("GAMECODEID", value).apply();
    }

    public void setFeedCodeId(String value) {
        mSPrefs.edit().putString("FEEDCODEID", value).apply();
    }

    public void setWechat(String value) {
        mSPrefs.edit().putString("WECHAT", value).apply();
    }

    public void setQQ(String value) {
        mSPrefs.edit().putString("QQ", value).apply();
    }

    public void setNetIP(String value) {
        mSPrefs.edit().putString("net_ip", value).apply();
    }

    public void setLendingTag(boolean is_lending) {
        // Defaults to false when unset; read back by getLendingTag.
        mSPrefs.edit().putBoolean("is_lending", is_lending).apply();
    }

    public void setLendedApplicationId(String applicationId) {
        mSPrefs.edit().putString("lended_application_id", applicationId).apply();
    }

    public void setFristStart(boolean frist_start) {
        mSPrefs.edit().putBoolean("frist_start", frist_start).apply();
    }

    public boolean getFristToVideo() {
        // Separate key from frist_start; defaults to true, so it reads true until
        // setFristToVideo(false) is stored.
        return mSPrefs.getBoolean("FristToVideo", true);
    }
    public void setFristToVideo(boolean frist_start) {
        mSPrefs.edit().putBoolean("FristToVideo", frist_start).apply();
    }


    public boolean getFristStart() {
        // Defaults to true, so a fresh install or a cleared file reads as a first start until
        // setFristStart(false) is written.
        return mSPrefs.getBoolean("frist_start", true);
    }

    @Override
    public String getCustomerId() {
        return mSPrefs.getString("customer_id", "");
    }

    @Override
    public String getPhoneNum() {
        return mSPrefs.getString("phone_num", "");
    }

    @Override
    public String getNickName() {
        // Unlike most string getters here, the default is a fixed label, not empty, so callers
        // cannot use emptiness to detect a missing name.
        return mSPrefs.getString("nick_name", "游客");
    }

    public String getAvaterUrl() {
        return mSPrefs.getString("avatarAddress", "");
    }

    public String getShareUrl() {
        return mSPrefs.getString("SHAREURL", "");
    }

    public String getCsjAppId() {
        // Reads the same CSJAPPID key that setCsjAppid writes; when unset it returns a fixed
        // non-empty id instead of "", so callers always get a value to pass on.
        return mSPrefs.getString("CSJAPPID", "CSJ_APP_ID_PLACEHOLDER");
    }

    public String getSplashId() {
        return mSPrefs.getString("SPLASHID", "SPLASH_ID_PLACEHOLDER");
    }

    public String getIsAudit() {
        // Defaults to the string "1" when unset; callers compare it as text, not as a number.
        return mSPrefs.getString("ISAUDIT", "1");
    }

    public String getPgErrorCodeId() {
        // Returns a fixed non-empty id when unset, while getPgSuccessCodeId falls back to "".
        return mSPrefs.getString("PGERRORCODEID", "PG_ERROR_CODE_ID_PLACEHOLDER");
    }

    public String getPgSuccessCodeId() {
        return mSPrefs.getString("PGSUCCESSCODEID", "");
    }

    public String getGameCodeId() {
        return mSPrefs.getString("GAMECODEID", "GAME_CODE_ID_PLACEHOLDER");
    }

    public String getFeedCodeId() {
        return mSPrefs.getString("FEEDCODEID", "FEED_CODE_ID_PLACEHOLDER");
    }

    public String getWechat() {
        return mSPrefs.getString("WECHAT", "");
    }

    public String getQQ() {
        return mSPrefs.getString("QQ", "");
    }

    public String getNetIp() {
        return mSPrefs.getString("net_ip", "");
    }


    public boolean getLendingTag() {
        return mSPrefs.getBoolean("is_lending", false);
    }

    public String getLendedApplicationId() {
        return mSPrefs.getString("lended_application_id", "");
    }

    public void setUserName(String userName) {
        mSPrefs.edit().putString("user_name", userName).apply();
    }

    public String getUserName() {
        // Uses user_name, a different key from cy_userName behind getCY_USER_NAME; writing one
        // does not change the other.
        return mSPrefs.getString("user_name", "");
    }

    public void setIDNum(String idNum) {
        mSPrefs.edit().putString("id_num", idNum).apply();
    }

    public String getIDNum() {
        return mSPrefs.getString("id_num", "");
    }

    //客户评分
    public String getCustRate() {
        // Defaults to the string "1" when no rating has been saved.
        return mSPrefs.getString("cust_rate", "1");
    }

    public void setCustRate(String custRate) {
        mSPrefs.edit().putString("cust_rate", custRate).apply();
    }

    /**
     * 清除SP
     */
    public void clearSP() {
        SharedPreferences.Editor editor = mSPrefs.edit();
        editor.clear();
        // commit() writes the file on the calling thread before returning, unlike clear() which
        // uses apply(); calling this on the main thread blocks it for the disk write.
        editor.commit();
    }

    public String getClientId() {
        return mSPrefs.getString("client_id", "");
    }

    public void setClientId(String clientId) {
        mSPrefs.edit().putString("client_id", clientId).apply();
    }

    /**
     * cy存储的数据
     */
    public String getCY_USER_GOLD() {
        // The cy_ values are all kept as strings defaulting to ""; a caller needing a number must
        // parse it and handle "" for an unset key.
        return mSPrefs.getString("cy_userGold", "");
    }

    public void setCY_USER_GOLD(String gold) {
        mSPrefs.edit().putString("cy_userGold", gold).apply();
    }

    public String getCY_USER_POWER() {
        return mSPrefs.getString("cy_userPower", "");
    }

    public void setCY_USER_POWER(String power) {
        mSPrefs.edit().putString("cy_userPower", power).apply();
    }

    public String getCY_USER_LEVEL() {
        return mSPrefs.getString("cy_userLevel", "");
    }

    public void setCY_USER_LEVEL(String level) {
        mSPrefs.edit().putString("cy_userLevel", level).apply();
    }

    public String getCY_USER_EXPERIENCE() {
        return mSPrefs.getString("cy_experience", "");
    }

    public void setCY_USER_EXPERIENCE(String experience) {
        mSPrefs.edit().putString("cy_experience", experience).apply();
    }

    public String getCY_USER_PANGUAN() {
        return mSPrefs.getString("cy_panguan", "");
    }

    public void setCY_USER_PANGUAN(String panguan) {
        mSPrefs.edit().putString("cy_panguan", panguan).apply();
    }

    public String getCY_USER_VIEWVIDEO() {
        // Getter and setter both use the cy_viewViedo spelling; changing one alone would make
        // stored values unreadable.
        return mSPrefs.getString("cy_viewViedo", "");
    }

    public void setCY_USER_VIEWVIDEO(String viewvideo) {
        mSPrefs.edit().putString("cy_viewViedo", viewvideo).apply();
    }

    public String getCY_USER_SIGNIN() {
        return mSPrefs.getString("cy_signIn", "");
    }

    public void setCY_USER_SIGNIN(String signin) {
        mSPrefs.edit().putString("cy_signIn", signin).apply();
    }

    public String getCY_USER_LOGON() {
        return mSPrefs.getString("cy_logon", "");
    }

    public void setCY_USER_LOGON(String logon) {
        mSPrefs.edit().putString("cy_logon", logon).apply();
    }

    public String getCY_USER_LOGONTIMES() {
        return mSPrefs.getString("cy_logontimes", "");
    }

    public void setCY_USER_LOGONTIMES(String logontimes) {
        mSPrefs.edit().putString("cy_logontimes", logontimes).apply();
    }

    public String getCY_USER_RECOMMEND() {
        return mSPrefs.getString("cy_recommed", "");
    }

    public void setCY_USER_RECOMMEND(String recommed) {
        mSPrefs.edit().putString("cy_recommed", recommed).apply();
    }

    public String getCY_USER_PAYMENTED() {
        return mSPrefs.getString("cy_paymented", "");
    }

    public void setCY_USER_PAYMENTED(String paymented) {
        mSPrefs.edit().putString("cy_paymented", paymented).apply();
    }

    public String getCY_USER_BINDWEIXIN() {
        return mSPrefs.getString("cy_bindWeixin", "");
    }

    public void setCY_USER_BINDWEIXIN(String bindingweixin) {
        mSPrefs.edit().putString("cy_bindWeixin", bindingweixin).apply();
    }

    public String getCY_USER_ID() {
        return mSPrefs.getString("cy_userId", "");
    }

    public void setCY_USER_ID(String userId) {
        mSPrefs.edit().putString("cy_userId", userId).apply();
    }

    public String getCY_USER_NAME() {
        return mSPrefs.getString("cy_userName", "");
    }

    public void setCY_USER_NAME(String userName) {
        mSPrefs.edit().putString("cy_userName", userName).apply();
    }
}
