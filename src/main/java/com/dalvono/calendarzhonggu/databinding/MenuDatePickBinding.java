/*
 * Holds typed references to the twelve views of a date-pick menu layout. They include three
 * WheelView columns for year, month and day, two label and indicator pairs, cancel and confirm
 * text views, and the containers around them. The binding declares no bindable variable, so
 * callers read and drive these views directly. inflate builds the view tree from menu_date_pick
 * and returns the binding with every field already set.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvono.calendarzhonggu.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import java.lang.Object;

public abstract class MenuDatePickBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final ShapeTextView indicatorNongli;

  @NonNull
  public final ShapeTextView indicatorYangli;

  @NonNull
  public final WheelView month;

  @NonNull
  public final ShapeConstraintLayout rlTop;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNongli;

  @NonNull
  public final AppCompatTextView tvYangli;

  /**
   * Typed only as a plain View, so the binding gives no widget-specific access to it.
   */
  @NonNull
  public final View vTemp;

  @NonNull
  public final WheelView year;

  /**
   * The parameters follow the alphabetical field order, and the subclass must pass each mapped
   * view in this same position.
   */
  protected MenuDatePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day,
      ShapeTextView indicatorNongli,
      ShapeTextView indicatorYangli,
      WheelView month,
      ShapeConstraintLayout rlTop,
      LinearLayout timepicker,
      ShapeTextView tvCancel,
      ShapeTextView tvConfirm,
      AppCompatTextView tvNongli,
      AppCompatTextView tvYangli,
      View vTemp,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.indicatorNongli = indicatorNongli;
    this.indicatorYangli = indicatorYangli;
    this.month = month;
    this.rlTop = rlTop;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNongli = tvNongli;
    this.tvYangli = tvYangli;
    this.vTemp = vTemp;
    this.year = year;
  }

  /**
   * Nothing is bound after inflation. The caller must fill the wheels and attach its own listeners
   * to tvCancel and tvConfirm.
   */
  @NonNull
  public static MenuDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MenuDatePickBinding>inflateInternal(inflater, R.layout.menu_date_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
