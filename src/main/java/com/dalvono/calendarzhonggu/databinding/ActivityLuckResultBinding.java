package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvono.calendarzhonggu.customview.DatePickerLayout;
import java.lang.Object;

/**
 * Binding type for the luck result screen's layout: back and menu buttons, start and end date
 * rows, the solar and lunar date texts, a weekend switch, a list of day descriptions and the
 * DatePickerLayout defined above. Each view field is assigned once by the constructor, in the
 * order its parameters list them. The click listener is the layout's only variable; an
 * implementing subclass supplies its setter, and getClickListener returns the stored value.
 */
public abstract class ActivityLuckResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final LinearLayout btnSetEnd;

  @NonNull
  public final LinearLayout btnSetStart;

  /**
   * The custom year-month-day picker, which stays hidden until its showMenu is called and reports
   * a confirmed date through its own listener.
   */
  @NonNull
  public final DatePickerLayout datePicker;

  @NonNull
  public final RecyclerView recycleDayDes;

  /**
   * A SwitchCompat; nothing in this class binds a listener or a checked state to it.
   */
  @NonNull
  public final SwitchCompat swWeekend;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyDateCount;

  @NonNull
  public final TextView tvLunarEndDate;

  @NonNull
  public final TextView tvLunarStartDate;

  @NonNull
  public final TextView tvSolarEndDate;

  @NonNull
  public final TextView tvSolarStartDate;

  /**
   * A protected field that only a subclass setter writes, so it reads null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityLuckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      TextView btnMenu,
      LinearLayout btnSetEnd,
      LinearLayout btnSetStart,
      DatePickerLayout datePicker,
      RecyclerView recycleDayDes,
      SwitchCompat swWeekend,
      TextView tvDes,
      TextView tvKey,
      TextView tvKeyDateCount,
      TextView tvLunarEndDate,
      TextView tvLunarStartDate,
      TextView tvSolarEndDate,
      TextView tvSolarStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnSetEnd = btnSetEnd;
    this.btnSetStart = btnSetStart;
    this.datePicker = datePicker;
    this.recycleDayDes = recycleDayDes;
    this.swWeekend = swWeekend;
    this.tvDes = tvDes;
    this.tvKey = tvKey;
    this.tvKeyDateCount = tvKeyDateCount;
    this.tvLunarEndDate = tvLunarEndDate;
    this.tvLunarStartDate = tvLunarStartDate;
    this.tvSolarEndDate = tvSolarEndDate;
    this.tvSolarStartDate = tvSolarStartDate;
  }

  /**
   * Implementations are expected to store the listener in mClickListener so that getClickListener
   * returns it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
