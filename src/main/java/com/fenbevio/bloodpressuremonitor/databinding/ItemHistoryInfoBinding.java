/*
 * Holds the seven child views of the item_history_info layout: an image, five texts and a plain
 * view. An instance comes only from bind, directly or through inflate, and bind throws instead of
 * returning a binding when any of the seven ids is absent from the inflated tree. getRoot returns
 * the LinearLayout that bind was given.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;

public final class ItemHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chk;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final View vLevel;

  /**
   * Private, so every instance has passed the seven lookups in bind and all fields belong to one
   * view tree.
   */
  private ItemHistoryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chk,
      @NonNull TextView tvDia, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvSys, @NonNull View vLevel) {
    this.rootView = rootView;
    this.chk = chk;
    this.tvDia = tvDia;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSys = tvSys;
    this.vLevel = vLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to apply to, so a caller that
    // needs them should pass the parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters still apply; the view is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order chk, tvDia, tvInfo, tvName, tvNote, tvSys, vLevel, and each
    // sets id first, so for a layout lacking tvNote and vLevel the break leaves id at tvNote and
    // the error names that one.
    missingId: {
      id = R.id.chk;
      ImageView chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.vLevel;
      // Looked up as a plain View, so any widget type with this id is accepted.
      View vLevel = ViewBindings.findChildViewById(rootView, id);
      if (vLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHistoryInfoBinding((LinearLayout) rootView, chk, tvDia, tvInfo, tvName,
          tvNote, tvSys, vLevel);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
