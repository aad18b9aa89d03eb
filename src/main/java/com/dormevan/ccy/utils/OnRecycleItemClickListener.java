/*
 * Callback for a tapped list item, with the item, its view and its position.
 */
package com.dormevan.ccy.utils;

import android.view.View;

public interface OnRecycleItemClickListener<T> {
    void onItemClick(T item, View view, int position);
}
