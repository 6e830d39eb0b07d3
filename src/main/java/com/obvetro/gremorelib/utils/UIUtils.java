package com.obvetro.gremorelib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    public static int getScreenWidthInPx(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp){
        // Adding 0.5 rounds to the nearest pixel for non-negative dp. For example, 1 dp at density
        // 2.625 gives 2.625 + 0.5, which is cut to 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Detaches the view from its parent, if it has one, so that it can be added elsewhere.
     */
    public static void removeFromParent(View view){
        // A null view, or a parent that is not a ViewGroup, leaves the view as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
