/*
 * Gives typed access to the one TextView, tvTitle, of a list item layout. inflate builds both the
 * view and the binding from item_select_date with the default component.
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

public abstract class ItemSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the parent so the view gets matching layout params. With attachToRoot false, the caller
   * adds the view itself.
   */
  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectDateBinding>inflateInternal(inflater, R.layout.item_select_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
