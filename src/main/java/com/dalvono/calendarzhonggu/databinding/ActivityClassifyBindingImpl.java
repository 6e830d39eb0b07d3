/*
 * mapBindings gathers the layout's views into a nine-slot array. Slots 0 to 3 are the root, the
 * back button and the two text views, and slots 4 to 8 are the recycler views found by id. Bit 0x1
 * of the dirty flags records a listener change and bit 0x2 a full invalidate. executeBindings
 * takes and clears the flags under the lock and sets the listener on the three clickable views
 * when either bit is set.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views that are found by id are listed here, each with its slot in the bindings
        // array; slots 0 to 3 are the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_hot, 4);
        sViewsWithIds.put(R.id.recycle_life, 5);
        sViewsWithIds.put(R.id.recycle_business, 6);
        sViewsWithIds.put(R.id.recycle_building, 7);
        sViewsWithIds.put(R.id.recycle_honour, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, with one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the super constructor's parameters; for example, bindings[7]
        // is recycleBuilding, because recycle_building is mapped to 7 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout tags once the views are mapped leaves the tags free for other uses.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJi.setTag(null);
        this.tvYi.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment replaces all earlier bits, including the initial all-ones value, with
            // just the invalidate bit.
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
        // Only the clickListener variable is known here; any other id leaves the binding unchanged
        // and returns false.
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
            // Marks a listener change, so the next pass reapplies the listener even if there was
            // no invalidate.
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
            // Reading and clearing happen together under the lock, so a setter call during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both the listener bit and the invalidate bit. The same listener, null
        // included, goes to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickListener);
            this.tvJi.setOnClickListener(clickListener);
            this.tvYi.setOnClickListener(clickListener);
        }
    }

    /**
     * The field initializer runs before the constructor body, so the flags start with all bits set
     * until invalidateAll reduces them to 0x2. hasPendingBindings stays true until executeBindings
     * clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
