/*
 * Binds each string to one tag view and colours it by the shared SelectLuckTypeData state, using a
 * red scheme when isSelectYi is true and grey otherwise. A click publishes the string through
 * SelectLuckWordData. Colours are chosen only at bind time, so rows already on screen keep their
 * old colours until they are rebound.
 */
package com.dalvono.calendarzhonggu.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvono.calendarzhonggu.base.BaseBindingQuickAdapter;
import com.dalvono.calendarzhonggu.databinding.ItemClassifyBinding;
import com.dalvono.calendarzhonggu.livedata.SelectLuckTypeData;
import com.dalvono.calendarzhonggu.livedata.SelectLuckWordData;

public class ClassifyItemAdapter extends BaseBindingQuickAdapter<ItemClassifyBinding, String> {
    @Override
    protected void onBindViewHolder(BaseViewHolder<ItemClassifyBinding> holder, int position, String wordMark) {
        // isSelectYi treats an unset selection as true and stores 0, so the first bind can itself
        // change SelectLuckTypeData's value.
        if (SelectLuckTypeData.getInstance().isSelectYi()) {
            holder.getDataBinding().tvName.setBackgroundColor(Color.parseColor("#FFEEEE"));
            holder.getDataBinding().tvName.setTextColor(Color.parseColor("#FF6565"));
        }
        else {
            holder.getDataBinding().tvName.setBackgroundColor(Color.parseColor("#EEEEEE"));
            holder.getDataBinding().tvName.setTextColor(Color.parseColor("#050505"));
        }
        holder.getDataBinding().tvName.setText(wordMark);
        // Each bind sets a new listener that captures that bind's wordMark, so a recycled view
        // never reports the string it showed before.
        holder.getDataBinding().tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setValue delivers to observers at once, which is allowed here because click
                // callbacks run on the main thread.
                SelectLuckWordData.getInstance().setValueInMain(wordMark);
            }
        });
    }

    @Override
    protected BaseViewHolder<ItemClassifyBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Passing false inflates with the parent's layout params but leaves adding the row to the
        // list itself.
        return new BaseViewHolder<ItemClassifyBinding>(ItemClassifyBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }
}
