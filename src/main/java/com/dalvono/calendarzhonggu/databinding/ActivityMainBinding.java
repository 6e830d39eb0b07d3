/*
 * Base binding for the main screen's layout, holding the tab bar and view pager that its subclass
 * resolves and assigns once in the constructor. It also holds a bindable click listener, which the
 * subclass's setClickListener stores and getClickListener returns.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import java.lang.Object;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout homeTabLayout,
      ViewPager2 homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been stored.
    return mClickListener;
  }
}
