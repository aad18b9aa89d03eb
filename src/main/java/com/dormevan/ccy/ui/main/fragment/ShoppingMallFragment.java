package com.dormevan.ccy.ui.main.fragment;

import com.dormevan.ccy.common.scheme.BaseBrowserFragment;

/**
 * 商城页签：网页 Fragment，返回键由 MainActivity 留给页面自己处理
 */
public class ShoppingMallFragment extends BaseBrowserFragment {
}
