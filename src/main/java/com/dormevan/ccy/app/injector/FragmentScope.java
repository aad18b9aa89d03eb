/*
 * javax.inject scope annotation kept at runtime; a component carrying it holds one instance per
 * binding with that scope.
 */
package com.dormevan.ccy.app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
