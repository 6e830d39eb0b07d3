// Replacement for the hjq Shape library (not served): a plain AppCompatTextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    /**
     * Shape attributes are ignored here.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
