/*
 * Wraps a list item layout whose root is a single TextView, exposed as tvName. inflate builds the
 * view and the binding together from item_classify using the default binding component.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvono.calendarzhonggu.R;
import java.lang.Object;

public abstract class ItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the view
   * itself. With true, the view is also added to root.
   */
  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
