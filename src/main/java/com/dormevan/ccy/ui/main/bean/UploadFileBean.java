package com.dormevan.ccy.ui.main.bean;

import com.dormevan.ccy.base.BaseEntity;

/**
 * Response of a file upload.
 */
public class UploadFileBean extends BaseEntity {
}
