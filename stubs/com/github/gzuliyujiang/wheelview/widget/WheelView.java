// Replacement for the gzuliyujiang WheelView library (not served): a NumberPicker showing a list of items.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.List;

public class WheelView extends NumberPicker {

    /**
     * Only NumberPicker's own styling is applied here; the library's wheel attributes in attrs are
     * not read by this class.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setDefaultPosition(int position) {
        setValue(position);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setOnWheelChangedListener(final OnWheelChangedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onWheelSelected(WheelView.this, newVal);
            }
        });
    }
}
