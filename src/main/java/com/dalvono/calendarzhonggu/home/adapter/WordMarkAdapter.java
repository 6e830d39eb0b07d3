/*
 * Shows each string as a plain label, with no colouring and no click handling.
 */
package com.dalvono.calendarzhonggu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvono.calendarzhonggu.base.BaseBindingQuickAdapter;
import com.dalvono.calendarzhonggu.databinding.ItemMarkBinding;

public class WordMarkAdapter extends BaseBindingQuickAdapter<ItemMarkBinding, String> {
    @Override
    protected void onBindViewHolder(BaseViewHolder<ItemMarkBinding> holder, int position, String wordMark) {
        holder.getDataBinding().tvName.setText(wordMark);
    }

    @Override
    protected BaseViewHolder<ItemMarkBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Passing false gives the row the parent's layout params without attaching it, so the list
        // can add the row itself.
        return new BaseViewHolder<ItemMarkBinding>(ItemMarkBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
