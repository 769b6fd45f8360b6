/*
 * Wraps the layout_item_cate layout, a LinearLayout root with a plain View child bg and an
 * AppCompatImageView child imageArrow. inflate builds and optionally attaches the tree, and bind
 * finds bg then imageArrow, returning the holder when both exist. The first child not found is
 * named in the NullPointerException that bind throws.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;

public final class LayoutItemCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView imageArrow;

  private LayoutItemCateBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView imageArrow) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageArrow = imageArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind expects; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_item_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Checked only after bg is found, so when both are missing the error names bg.
      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is another type.
      return new LayoutItemCateBinding((LinearLayout) rootView, bg, imageArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
