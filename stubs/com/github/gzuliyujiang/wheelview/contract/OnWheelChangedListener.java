// Replacement for the gzuliyujiang WheelView library (not served): the selection callback DatePickerLayout uses.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
