/*
 * Binding type for the classify screen's layout: a back button, two text views and five recycler
 * views. All view fields are set once by the constructor, in the order its parameters list them.
 * The click listener is the layout's only variable; it is set through the abstract setter, which
 * the generated subclass implements, and read back with getClickListener.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Object;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView recycleBuilding;

  @NonNull
  public final RecyclerView recycleBusiness;

  @NonNull
  public final RecyclerView recycleHonour;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final RecyclerView recycleLife;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  /**
   * Written only by the subclass setter, so it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      RecyclerView recycleBuilding,
      RecyclerView recycleBusiness,
      RecyclerView recycleHonour,
      RecyclerView recycleHot,
      RecyclerView recycleLife,
      TextView tvJi,
      TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recycleBuilding = recycleBuilding;
    this.recycleBusiness = recycleBusiness;
    this.recycleHonour = recycleHonour;
    this.recycleHot = recycleHot;
    this.recycleLife = recycleLife;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  /**
   * The implementation stores the listener and schedules a rebind that applies it to the bound
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
