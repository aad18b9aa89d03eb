/*
 * Binds UserLoadH5Activity to UserLoadH5Model through RxPresenter; it adds no logic, and its
 * inject constructor lets the injector create it.
 */
package com.dormevan.ccy.ui.usercenter.presenter;

import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;
import com.dormevan.ccy.ui.usercenter.model.UserLoadH5Model;

import javax.inject.Inject;

public class UserLoadH5Presenter extends RxPresenter<UserLoadH5Activity, UserLoadH5Model> {
	@Inject
	public UserLoadH5Presenter() {

	}
}
