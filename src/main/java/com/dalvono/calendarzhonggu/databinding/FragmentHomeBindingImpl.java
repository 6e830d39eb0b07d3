/*
 * Wires the home layout to FragmentHomeBinding and points five views at a single click listener.
 * mapBindings walks the root view once into a 14-slot array, and the private constructor casts
 * each slot into the matching field. Dirty state lives in mDirtyFlags: bit 0x1 means the listener
 * changed and bit 0x2 means a full refresh. setClickListener and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock before touching
 * any view.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get slots 6 to 13. Slots 0 to 5 hold the root and the five views
        // the constructor clears tags on, which fills all 14 entries of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.monthCalendar, 6);
        sViewsWithIds.put(R.id.tv_lunar_date, 7);
        sViewsWithIds.put(R.id.tv_lunar_vice, 8);
        sViewsWithIds.put(R.id.recycle_suit, 9);
        sViewsWithIds.put(R.id.recycle_avoid, 10);
        sViewsWithIds.put(R.id.recycle_select_date, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.date_picker, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order. For example, tvTitleDate comes
        // from slot 1, btnLhlEnter from slot 2 and adContainer from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalvono.calendarzhonggu.customview.DatePickerLayout) bindings[13]
            , (com.necer.calendar.MonthCalendar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags left on these views after mapping.
        this.btnCompass.setTag(null);
        this.btnLhlEnter.setTag(null);
        this.btnMoreClassify.setTag(null);
        this.btnSuitEnter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleDate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the listener, still null at that
        // point, to all five clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with 0x2. Because executeBindings tests
            // the mask 0x3, either bit leads to the same update.
            mDirtyFlags = 0x2L;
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener first, then sets bit 0x1 so the next pass reapplies it.
        // notifyPropertyChanged then tells any property observers about the change.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits. For example, with flags 0x1 after setClickListener, 0x1 & 0x3 is
        // 1, which is nonzero, so the five views get the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCompass.setOnClickListener(clickListener);
            this.btnLhlEnter.setOnClickListener(clickListener);
            this.btnMoreClassify.setOnClickListener(clickListener);
            this.btnSuitEnter.setOnClickListener(clickListener);
            this.tvTitleDate.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
