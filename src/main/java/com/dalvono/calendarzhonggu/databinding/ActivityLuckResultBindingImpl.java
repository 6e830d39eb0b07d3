/*
 * Binds the luck-result layout. The constructor has mapBindings fill a 15-slot view array, passes
 * the typed views to ActivityLuckResultBinding and schedules a first rebind. The click listener is
 * the only variable. setVariable and setClickListener store it and set dirty bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings attaches the listener to
 * the four buttons. mDirtyFlags is read and written only inside blocks synchronized on this
 * instance.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityLuckResultBindingImpl extends ActivityLuckResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5–14 of the bindings array. Slots 1–4 are not listed because
        // those buttons are found through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_key, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_solar_start_date, 7);
        sViewsWithIds.put(R.id.tv_lunar_start_date, 8);
        sViewsWithIds.put(R.id.tv_solar_end_date, 9);
        sViewsWithIds.put(R.id.tv_lunar_end_date, 10);
        sViewsWithIds.put(R.id.sw_weekend, 11);
        sViewsWithIds.put(R.id.tv_key_date_count, 12);
        sViewsWithIds.put(R.id.recycle_day_des, 13);
        sViewsWithIds.put(R.id.date_picker, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLuckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover every slot index used below, 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLuckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so btnSetEnd
        // takes slot 4 and btnSetStart takes slot 3. A swapped index would bind the wrong view or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dalvono.calendarzhonggu.customview.DatePickerLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these four views.
        this.btnBack.setTag(null);
        this.btnMenu.setTag(null);
        this.btnSetEnd.setTag(null);
        this.btnSetStart.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the listener is applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x2 means rebind everything and so covers any
            // pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether the listener bit or the invalidate-all bit, counts as
            // pending.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Observers of the bindable property are told first, then the pass that applies the
        // listener is scheduled.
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
            // Reads and clears the flags in one locked step, so a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the invalidate-all bit. After setClickListener the
        // flags are 0x1, and 0x1 & 0x3 = 1, so all four buttons get the new listener, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickListener);
            this.btnMenu.setOnClickListener(clickListener);
            this.btnSetEnd.setOnClickListener(clickListener);
            this.btnSetStart.setOnClickListener(clickListener);
        }
    }

    /**
     * This initializer runs right after the super constructor returns, and the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
