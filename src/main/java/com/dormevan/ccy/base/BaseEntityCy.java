/*
 * Response envelope with public status and msg fields, filled from JSON.
 */
package com.dormevan.ccy.base;

/**
 * Envelope of the idiom API: status "0" is success, otherwise msg is the reason shown to the user.
 */
public class BaseEntityCy {
    public String status;
    public String msg;
}
