/*
 * Empty model whose injectable no-argument constructor also serves as a Provider via
 * UserLoadH5Model::new.
 */
package com.dormevan.ccy.ui.usercenter.model;

import com.dormevan.ccy.base.BaseModel;

import javax.inject.Inject;

/**
 * Model of the web-page screen; the page loads itself, so it makes no request.
 */
public class UserLoadH5Model extends BaseModel {
    @Inject
    public UserLoadH5Model() {
    }
}
