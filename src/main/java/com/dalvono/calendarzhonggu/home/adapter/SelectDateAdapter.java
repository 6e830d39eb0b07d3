/*
 * Shows each string as a row title, split between creating a bound holder and filling its one text
 * view.
 */
package com.dalvono.calendarzhonggu.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvono.calendarzhonggu.base.BaseBindingQuickAdapter;
import com.dalvono.calendarzhonggu.databinding.ItemSelectDateBinding;

public class SelectDateAdapter extends BaseBindingQuickAdapter<ItemSelectDateBinding, String> {
    @Override
    protected void onBindViewHolder(BaseViewHolder<ItemSelectDateBinding> holder, int position, String title) {
        holder.getDataBinding().tvTitle.setText(title);
    }

    @Override
    protected BaseViewHolder<ItemSelectDateBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Passing false gives the row the parent's layout params without attaching it, so the list
        // can add the row itself.
        return new BaseViewHolder<ItemSelectDateBinding>(ItemSelectDateBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
