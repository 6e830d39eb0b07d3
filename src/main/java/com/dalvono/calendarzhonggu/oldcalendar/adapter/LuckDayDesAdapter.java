/*
 * Binds each LuckDateDetail to one row of the day-description list. onCreateViewHolder inflates
 * the row binding without attaching it to the parent, which is left to the RecyclerView.
 * onBindViewHolder hands the item to the binding, so the layout reads the text from the item's
 * getters.
 */
package com.dalvono.calendarzhonggu.oldcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvono.calendarzhonggu.base.BaseBindingQuickAdapter;
import com.dalvono.calendarzhonggu.databinding.ItemDayDesBinding;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail;

public class LuckDayDesAdapter extends BaseBindingQuickAdapter<ItemDayDesBinding, LuckDateDetail> {
    @Override
    protected void onBindViewHolder(BaseBindingQuickAdapter.BaseViewHolder<ItemDayDesBinding> holder, int position, LuckDateDetail luckDateDetail) {
        holder.getDataBinding().setDateDetail(luckDateDetail);
    }

    @Override
    protected BaseBindingQuickAdapter.BaseViewHolder<ItemDayDesBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseBindingQuickAdapter.BaseViewHolder<>(ItemDayDesBinding.inflate(LayoutInflater.from(context),
                parent,
                false));
    }

}
