/*
 * Binds the date-pick menu layout, which has no binding variables and no observable fields. The
 * static table gives each view id a slot in the array that mapBindings fills from the inflated
 * views, and the constructor hands those slots to the superclass as typed view fields. The
 * dirty-flag word only records that a first binding pass is due; executeBindings clears it under
 * the object's lock and has no expressions to run.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class MenuDatePickBindingImpl extends MenuDatePickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the twelve ids take slots 1 to 12 and
        // mapBindings is asked for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_temp, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_yangli, 4);
        sViewsWithIds.put(R.id.indicator_yangli, 5);
        sViewsWithIds.put(R.id.tv_nongli, 6);
        sViewsWithIds.put(R.id.indicator_nongli, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.timepicker, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.day, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuDatePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MenuDatePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting; the slots are passed in the order the superclass constructor takes them, not
        // in slot order, so slot 12 (day) comes first.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root element; setRootTag then stores this binding
        // on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call replaces the all-ones initial value with the single bit 0x1,
            // so hasPendingBindings reports true until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
