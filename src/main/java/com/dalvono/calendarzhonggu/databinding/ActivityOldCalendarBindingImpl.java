/*
 * Binds the old-calendar layout. The constructor has mapBindings fill a 33-slot view array, casts
 * and passes each slot to ActivityOldCalendarBinding, clears the lookup tags on the four buttons
 * and schedules the first rebind. The click listener is the only variable. Setting it raises dirty
 * bit 0x1, and invalidateAll sets bit 0x2. When either bit is pending, executeBindings attaches
 * the listener to the back, previous-day, next-day and more-year buttons. mDirtyFlags is read and
 * written only inside blocks synchronized on this instance.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityOldCalendarBindingImpl extends ActivityOldCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5–32 are found by id, slots 1–4 are the tagged buttons, and slot 0 is the root
        // FrameLayout. A new view found by id needs a new slot here, a larger count in the
        // constructor and a matching argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lunar_date, 5);
        sViewsWithIds.put(R.id.tv_ganzi_year, 6);
        sViewsWithIds.put(R.id.tv_huangdi_year, 7);
        sViewsWithIds.put(R.id.tv_five_han, 8);
        sViewsWithIds.put(R.id.recycle_suit, 9);
        sViewsWithIds.put(R.id.recycle_avoid, 10);
        sViewsWithIds.put(R.id.tv_penzu, 11);
        sViewsWithIds.put(R.id.tv_sha, 12);
        sViewsWithIds.put(R.id.tv_xin_xiu, 13);
        sViewsWithIds.put(R.id.tv_zhi_shen, 14);
        sViewsWithIds.put(R.id.tv_zhixin, 15);
        sViewsWithIds.put(R.id.tv_jisheng, 16);
        sViewsWithIds.put(R.id.tv_taisheng, 17);
        sViewsWithIds.put(R.id.tv_xionsheng, 18);
        sViewsWithIds.put(R.id.tv_1, 19);
        sViewsWithIds.put(R.id.tv_2, 20);
        sViewsWithIds.put(R.id.tv_3, 21);
        sViewsWithIds.put(R.id.tv_4, 22);
        sViewsWithIds.put(R.id.tv_5, 23);
        sViewsWithIds.put(R.id.tv_6, 24);
        sViewsWithIds.put(R.id.tv_7, 25);
        sViewsWithIds.put(R.id.tv_8, 26);
        sViewsWithIds.put(R.id.tv_9, 27);
        sViewsWithIds.put(R.id.tv_10, 28);
        sViewsWithIds.put(R.id.tv_11, 29);
        sViewsWithIds.put(R.id.tv_12, 30);
        sViewsWithIds.put(R.id.ad_container, 31);
        sViewsWithIds.put(R.id.date_picker, 32);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOldCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one past the highest slot, which is 32 for the date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityOldCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slots jump around:
        // adContainer is slot 31, btnDayNext slot 4, btnDayPre slot 2 and btnMoreYear slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalvono.calendarzhonggu.customview.DatePickerLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags used to locate these four views.
        this.btnBack.setTag(null);
        this.btnDayNext.setTag(null);
        this.btnDayPre.setTag(null);
        this.btnMoreYear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit. Assigning it discards any pending 0x1, which it
            // covers anyway.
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
        // Any other id returns false and leaves the listener untouched.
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
            // Bit 0x1 records that the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Schedules executeBindings. Several setter calls before it runs collapse into one pass,
        // because bits only accumulate until the pass clears them.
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
            // Copying and zeroing the flags in one locked step means a change made while binding
            // is recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // A first pass after construction sees 0x2, and 0x2 & 0x3 is nonzero, so the buttons get
        // the current listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickListener);
            this.btnDayNext.setOnClickListener(clickListener);
            this.btnDayPre.setOnClickListener(clickListener);
            this.btnMoreYear.setOnClickListener(clickListener);
        }
    }

    /**
     * The constructor's invalidateAll replaces this value before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
