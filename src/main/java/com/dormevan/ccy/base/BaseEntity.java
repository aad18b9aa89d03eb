/*
 * Response envelope filled from JSON; getCode returns the raw code string without checking it.
 */
package com.dormevan.ccy.base;

/**
 * Envelope of the gateway API: code "200" is success, otherwise message is the reason shown to the user.
 */
public class BaseEntity {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }
}
