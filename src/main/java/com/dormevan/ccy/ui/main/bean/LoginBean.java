/*
 * Holds the account profile returned at login. The phone-binding response reuses it through
 * inheritance, so any field change here affects both. Every profile field is a string except
 * isLogin, an int that reads 0 when the key is absent; that looks the same as the state where a
 * phone still has to be bound.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Account from walking-user/login; isLogin 0 means a phone still has to be bound.
 */
public class LoginBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userId;
        private String nickname;
        private String phone;
        private String userAvatar;
        /**
         * token is stored as given, and nothing here checks that it is present.
         */
        private String token;
        private int isLogin;
        /**
         * openId has a setter but no getter, so it is only written into this object and never read
         * back through it.
         */
        private String openId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
