/*
 * Base RecyclerView adapter over a list of T. Subclasses give a layout id and a bindView routine,
 * while the base inflates rows, holds the data and wires whole-row clicks to one listener.
 * loadMoreData and reFreshData change the list, then redraw everything with notifyDataSetChanged.
 */
package com.dormevan.ccy.utils;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {

    /**
     * getData returns this list as-is, so edits through that reference change the adapter without
     * a redraw.
     */
    protected ArrayList<T> mDataList = new ArrayList<>();

    //不需要列表item内部的View设置Click事件
    protected boolean isNeedSetSonViewClick() {
        return false;
    }

    //加载更多数据
    public void loadMoreData(List<T> dataList) {
        // Null or empty input is ignored, so no redraw happens.
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    //刷新数据
    public void reFreshData(List<T> data) {
        // Null leaves the current data untouched, while an empty list clears it.
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    //获取数据
    public List<T> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(OnRecycleItemClickListener listener) {
        // Null is ignored, so a listener once set cannot be removed.
        if (listener != null) {
            mOnItemClickListener = listener;
        }
    }

    //子类需要重写得到item布局资源
    @LayoutRes
    protected abstract int getLayout();

    //子类需要重写进行itemview的Odj数据绑定
    protected abstract void bindView(int position, View view, T object);

    private OnRecycleItemClickListener mOnItemClickListener;

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent,
                false);
        return new BaseViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final T itemEntity = mDataList.get(position);
        bindView(position, holder.itemView, itemEntity);
        // When a subclass returns true from isNeedSetSonViewClick no row listener is set and click
        // handling is left to bindView; the position passed on is the one captured at bind time.
        if (!isNeedSetSonViewClick()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemEntity, v, position);
                    }
                }
            });
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
