/*
 * Base binding for the old-calendar screen. It exposes the ad container, four navigation buttons,
 * a date picker, two recycler views and twenty-four further text views, all resolved by
 * ActivityOldCalendarBindingImpl and assigned once in the constructor. A bindable click listener
 * is set through the abstract setClickListener and read back with getClickListener. The subclass
 * applies it only to the four buttons.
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
import java.lang.Object;

public abstract class ActivityOldCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * btnBack, btnDayNext, btnDayPre and btnMoreYear are the only views the subclass attaches the
   * click listener to. The other views receive no bound values.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDayNext;

  @NonNull
  public final TextView btnDayPre;

  @NonNull
  public final TextView btnMoreYear;

  @NonNull
  public final DatePickerLayout datePicker;

  @NonNull
  public final RecyclerView recycleAvoid;

  @NonNull
  public final RecyclerView recycleSuit;

  /**
   * tv1 through tv12 are ordered here by name, so tv10–tv12 come before tv2. The subclass still
   * passes each one its own slot, for example slot 19 for tv1 and slot 28 for tv10.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvFiveHan;

  @NonNull
  public final TextView tvGanziYear;

  @NonNull
  public final TextView tvHuangdiYear;

  @NonNull
  public final TextView tvJisheng;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvPenzu;

  @NonNull
  public final TextView tvSha;

  @NonNull
  public final TextView tvTaisheng;

  @NonNull
  public final TextView tvXinXiu;

  @NonNull
  public final TextView tvXionsheng;

  @NonNull
  public final TextView tvZhiShen;

  @NonNull
  public final TextView tvZhixin;

  /**
   * Null until setClickListener runs. It is protected so the subclass can store into it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters are in alphabetical order, and the subclass must match it exactly. Because 28 of
   * them share the TextView type, a misordered argument still compiles and silently binds the
   * wrong view.
   */
  protected ActivityOldCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView btnBack,
      TextView btnDayNext,
      TextView btnDayPre,
      TextView btnMoreYear,
      DatePickerLayout datePicker,
      RecyclerView recycleAvoid,
      RecyclerView recycleSuit,
      TextView tv1,
      TextView tv10,
      TextView tv11,
      TextView tv12,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tv6,
      TextView tv7,
      TextView tv8,
      TextView tv9,
      TextView tvFiveHan,
      TextView tvGanziYear,
      TextView tvHuangdiYear,
      TextView tvJisheng,
      TextView tvLunarDate,
      TextView tvPenzu,
      TextView tvSha,
      TextView tvTaisheng,
      TextView tvXinXiu,
      TextView tvXionsheng,
      TextView tvZhiShen,
      TextView tvZhixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnDayNext = btnDayNext;
    this.btnDayPre = btnDayPre;
    this.btnMoreYear = btnMoreYear;
    this.datePicker = datePicker;
    this.recycleAvoid = recycleAvoid;
    this.recycleSuit = recycleSuit;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvFiveHan = tvFiveHan;
    this.tvGanziYear = tvGanziYear;
    this.tvHuangdiYear = tvHuangdiYear;
    this.tvJisheng = tvJisheng;
    this.tvLunarDate = tvLunarDate;
    this.tvPenzu = tvPenzu;
    this.tvSha = tvSha;
    this.tvTaisheng = tvTaisheng;
    this.tvXinXiu = tvXinXiu;
    this.tvXionsheng = tvXionsheng;
    this.tvZhiShen = tvZhiShen;
    this.tvZhixin = tvZhixin;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
