/*
 * javax.inject scope that marks ActivityComponent, with RUNTIME retention so it stays visible to
 * reflection.
 */
package com.dormevan.ccy.app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
