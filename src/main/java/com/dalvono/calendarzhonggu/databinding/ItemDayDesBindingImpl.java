/*
 * Copies the fields of one LuckDateDetail into nine TextViews. setDateDetail stores the object,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the lock. When either bit is set, it reads all nine
 * getters once and writes the results through TextViewBindingAdapter. A null detail leaves every
 * string null, so each text view is set to null text.
 */
package com.dalvono.calendarzhonggu.databinding;

import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemDayDesBindingImpl extends ItemDayDesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All ten slots, the root included, are found through their
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDayDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemDayDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order. tvYear is slot 1, tvDate 2, tvWeek
        // 3, tvDayAfterCount 4, and so on up to tvXinXiu at 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayAfterCount.setTag(null);
        this.tvGanzhiDate.setTag(null);
        this.tvJianChu.setTag(null);
        this.tvLunarDate.setTag(null);
        this.tvWeek.setTag(null);
        this.tvXinXiu.setTag(null);
        this.tvYear.setTag(null);
        this.tvZhiShen.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass writes all nine views even before any detail is set,
        // giving them null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.dateDetail == variableId) {
            setDateDetail((com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDateDetail(@Nullable com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail DateDetail) {
        // The reference is stored as is. Changes made inside the object afterwards are not
        // watched, because onFieldChange ignores every field. To show such changes, call
        // setDateDetail or invalidateAll again.
        this.mDateDetail = DateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateDetail);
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
        // These null defaults stay in place when the detail is null, which is how a row without a
        // detail ends up with empty text.
        java.lang.String dateDetailDayOrder = null;
        java.lang.String dateDetailGanZhiDate = null;
        java.lang.String dateDetailJiangChu = null;
        java.lang.String dateDetailLunarDate = null;
        java.lang.String dateDetailSolarDate = null;
        java.lang.String dateDetailWeek = null;
        java.lang.String dateDetailXinXiu = null;
        java.lang.String dateDetailYearName = null;
        java.lang.String dateDetailZhiSheng = null;
        com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail dateDetail = mDateDetail;

        // Getters are read once per pass. For example, with flags 0x1 after setDateDetail, 0x1 &
        // 0x3 is 1, so all nine values are fetched even if only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dateDetail != null) {
                    dateDetailDayOrder = dateDetail.getDayOrder();
                    dateDetailGanZhiDate = dateDetail.getGanZhiDate();
                    dateDetailJiangChu = dateDetail.getJiangChu();
                    dateDetailLunarDate = dateDetail.getLunarDate();
                    dateDetailSolarDate = dateDetail.getSolarDate();
                    dateDetailWeek = dateDetail.getWeek();
                    dateDetailXinXiu = dateDetail.getXinXiu();
                    dateDetailYearName = dateDetail.getYearName();
                    dateDetailZhiSheng = dateDetail.getZhiSheng();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        // With flags 0, meaning nothing is pending, neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairings that differ in name: getSolarDate goes to tvDate, getDayOrder to
            // tvDayAfterCount, getJiangChu to tvJianChu, and getZhiSheng to tvZhiShen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateDetailSolarDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayAfterCount, dateDetailDayOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanzhiDate, dateDetailGanZhiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJianChu, dateDetailJiangChu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLunarDate, dateDetailLunarDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, dateDetailWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXinXiu, dateDetailXinXiu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, dateDetailYearName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiShen, dateDetailZhiSheng);
        }
    }

    /**
     * The all-ones starting value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
