/*
 * Base binding for the policy screen. It exposes a back button and a WebView that
 * ActivityPolicyBindingImpl resolves, plus a bindable click listener that the subclass applies to
 * the back button.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final WebView webView;

  /**
   * Null until setClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
