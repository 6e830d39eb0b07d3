/*
 * Holds typed, non-null references to the home screen's views, plus one bindable click listener.
 * The views are looked up once from the inflated layout and handed in through the constructor.
 * Subclasses supply setClickListener, which stores the listener in mClickListener and schedules
 * the views to be rebound, and getClickListener reads that field back. The view fields are final,
 * so each points at the same view object for the binding's whole life.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import com.necer.calendar.MonthCalendar;
import java.lang.Object;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCompass;

  @NonNull
  public final TextView btnLhlEnter;

  @NonNull
  public final TextView btnMoreClassify;

  @NonNull
  public final TextView btnSuitEnter;

  @NonNull
  public final DatePickerLayout datePicker;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final RecyclerView recycleAvoid;

  @NonNull
  public final RecyclerView recycleSelectDate;

  @NonNull
  public final RecyclerView recycleSuit;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarVice;

  @NonNull
  public final TextView tvTitleDate;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The home subclass
   * passes 0, so nothing inside these views or the listener is observed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView btnCompass,
      TextView btnLhlEnter,
      TextView btnMoreClassify,
      TextView btnSuitEnter,
      DatePickerLayout datePicker,
      MonthCalendar monthCalendar,
      RecyclerView recycleAvoid,
      RecyclerView recycleSelectDate,
      RecyclerView recycleSuit,
      TextView tvLunarDate,
      TextView tvLunarVice,
      TextView tvTitleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCompass = btnCompass;
    this.btnLhlEnter = btnLhlEnter;
    this.btnMoreClassify = btnMoreClassify;
    this.btnSuitEnter = btnSuitEnter;
    this.datePicker = datePicker;
    this.monthCalendar = monthCalendar;
    this.recycleAvoid = recycleAvoid;
    this.recycleSelectDate = recycleSelectDate;
    this.recycleSuit = recycleSuit;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarVice = tvLunarVice;
    this.tvTitleDate = tvTitleDate;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
