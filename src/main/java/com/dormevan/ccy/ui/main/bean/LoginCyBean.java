/*
 * Holds a single string payload whose meaning depends on the call that produced it. Callers must
 * know which request they made before they interpret data.
 */
package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntityCy;

/**
 * Plain response of the idiom API: data is the token after login, a message after a withdrawal.
 */
public class LoginCyBean extends BaseEntityCy {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
