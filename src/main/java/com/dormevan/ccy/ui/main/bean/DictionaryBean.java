package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of queryDictionary.
 */
public class DictionaryBean extends BaseEntity {
}
