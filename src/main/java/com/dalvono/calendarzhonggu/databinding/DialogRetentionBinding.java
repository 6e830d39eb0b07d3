/*
 * Holds typed references to the retention dialog's views. inflate builds dialog_retention without
 * a parent and hands it to bind. bind requires the continue button, the exit button and the
 * content text, checked by id in that order.
 */
package com.dalvono.calendarzhonggu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.calendarzhonggu.R;

public final class DialogRetentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueAgree;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView tvContent;

  private DialogRetentionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueAgree, @NonNull TextView btnExit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnContinueAgree = btnContinueAgree;
    this.btnExit = btnExit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached from any parent, so getRoot() must still be added to a
    // window or container to be shown.
    return bind(inflater.inflate(R.layout.dialog_retention, null, false));
  }

  @NonNull
  public static DialogRetentionBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share this block. A null result breaks out with id already set, so the
    // first missing view of the three is the one reported.
    missingId: {
      id = R.id.btn_continue_agree;
      TextView btnContinueAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAgree == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three views exist at this point, so every field of the binding is non-null, matching
      // its @NonNull annotations.
      return new DialogRetentionBinding((LinearLayout) rootView, btnContinueAgree, btnExit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
