/*
 * Binding type for the compass screen's layout: an ad container, a back button, a compass image
 * and six text views. Each view field is set once by the constructor, from the arguments in their
 * listed order. The click listener is the layout's only variable; the abstract setter is
 * implemented by the generated subclass, and getClickListener returns the stored value.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvHeadChai;

  @NonNull
  public final TextView tvPositionChai;

  @NonNull
  public final TextView tvPositionFu;

  @NonNull
  public final TextView tvPositionXi;

  @NonNull
  public final TextView tvPositionYan;

  @NonNull
  public final TextView tvPositionYin;

  /**
   * Written only by the subclass setter, so it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView btnBack,
      ImageView ivCompass,
      TextView tvHeadChai,
      TextView tvPositionChai,
      TextView tvPositionFu,
      TextView tvPositionXi,
      TextView tvPositionYan,
      TextView tvPositionYin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.ivCompass = ivCompass;
    this.tvHeadChai = tvHeadChai;
    this.tvPositionChai = tvPositionChai;
    this.tvPositionFu = tvPositionFu;
    this.tvPositionXi = tvPositionXi;
    this.tvPositionYan = tvPositionYan;
    this.tvPositionYin = tvPositionYin;
  }

  /**
   * The implementation stores the listener and schedules a rebind that applies it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
