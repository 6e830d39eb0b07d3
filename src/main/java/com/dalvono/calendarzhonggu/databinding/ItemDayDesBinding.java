/*
 * Gives a list row typed access to nine TextViews and one bindable LuckDateDetail. A caller
 * inflates it with inflate, then passes a LuckDateDetail to setDateDetail. The subclass stores it
 * and fills the text views from its getters on the next binding pass. getDateDetail returns the
 * stored object.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvono.calendarzhonggu.R;
import com.dalvono.calendarzhonggu.oldcalendar.bean.LuckDateDetail;
import java.lang.Object;

public abstract class ItemDayDesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayAfterCount;

  @NonNull
  public final TextView tvGanzhiDate;

  @NonNull
  public final TextView tvJianChu;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXinXiu;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhiShen;

  /**
   * Null until setDateDetail runs. While it is null, the subclass sets every text view to null
   * text.
   */
  @Bindable
  protected LuckDateDetail mDateDetail;

  protected ItemDayDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvDayAfterCount,
      TextView tvGanzhiDate,
      TextView tvJianChu,
      TextView tvLunarDate,
      TextView tvWeek,
      TextView tvXinXiu,
      TextView tvYear,
      TextView tvZhiShen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDayAfterCount = tvDayAfterCount;
    this.tvGanzhiDate = tvGanzhiDate;
    this.tvJianChu = tvJianChu;
    this.tvLunarDate = tvLunarDate;
    this.tvWeek = tvWeek;
    this.tvXinXiu = tvXinXiu;
    this.tvYear = tvYear;
    this.tvZhiShen = tvZhiShen;
  }

  public abstract void setDateDetail(@Nullable LuckDateDetail dateDetail);

  @Nullable
  public LuckDateDetail getDateDetail() {
    return mDateDetail;
  }

  /**
   * Uses the item_day_des layout with the default component. The returned binding still needs
   * setDateDetail before its text views receive date values.
   */
  @NonNull
  public static ItemDayDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDayDesBinding>inflateInternal(inflater, R.layout.item_day_des, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
