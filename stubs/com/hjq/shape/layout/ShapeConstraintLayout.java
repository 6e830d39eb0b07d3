// Replacement for the hjq Shape library (not served): a plain ConstraintLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Shape attributes are ignored here.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
