package com.dormevan.ccy.base;

/**
 * Base of the models. Each model holds its own injected ApiService and lifecycle owner.
 */
public class BaseModel {
}
