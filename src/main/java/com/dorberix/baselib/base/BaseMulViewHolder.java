/*
 * Base holder for multi-type RecyclerView rows: the constructor binds the subclass's annotated
 * views to the row, and the adapter then calls bindData for each position to fill them.
 */
package com.dorberix.baselib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorberix.model.holder.BaseMulDataModel;

/**
 * 基本的多视图ViewHolder
 */
public abstract class BaseMulViewHolder<T extends BaseMulDataModel> extends RecyclerView.ViewHolder {
    public BaseMulViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * 绑定数据(布局加载,数据显示逻辑)
     * @param data
     */
    public abstract void bindData(T data, int position);
}
