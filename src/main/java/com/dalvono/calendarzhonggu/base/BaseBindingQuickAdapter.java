/*
 * Base for BaseQuickAdapter lists whose view holders carry a data binding. Each holder uses the
 * binding's root as its item view and returns the same binding from getDataBinding.
 */
package com.dalvono.calendarzhonggu.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseBindingQuickAdapter<B extends ViewDataBinding, T> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseViewHolder<B>> {

    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B dataBinding;

        public BaseViewHolder(B dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public B getDataBinding() {
            return dataBinding;
        }
    }
}
