/*
 * Runtime-retained qualifier whose name value is part of the key, so an injection point and its
 * binding must agree on it.
 */
package com.dormevan.ccy.app.injector;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForApplication {
    String name() default "Application";
}
