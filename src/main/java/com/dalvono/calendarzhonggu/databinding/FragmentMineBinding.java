/*
 * Holds final references to a screen's ad container and four text views, plus a bindable click
 * listener. Subclasses set the listener through setClickListener, and getClickListener reads it
 * back.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnIcp;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserPolicy;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 local fields, because nothing here is observed.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView btnIcp,
      TextView btnPrivacyPolicy,
      TextView btnUserPolicy,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnIcp = btnIcp;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserPolicy = btnUserPolicy;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
