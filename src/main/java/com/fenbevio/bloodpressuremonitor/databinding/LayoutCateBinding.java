/*
 * Wraps the layout_cate layout, a LinearLayout root holding six ItemCateView children with ids lv1
 * to lv6. inflate builds and optionally attaches the tree; bind resolves all six children and
 * hands them with the root to the private constructor. Any absent child makes bind throw a
 * NullPointerException naming the first one missing.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;
import com.fenbevio.bloodpressuremonitor.ui.widget.ItemCateView;

public final class LayoutCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCateView lv1;

  @NonNull
  public final ItemCateView lv2;

  @NonNull
  public final ItemCateView lv3;

  @NonNull
  public final ItemCateView lv4;

  @NonNull
  public final ItemCateView lv5;

  @NonNull
  public final ItemCateView lv6;

  private LayoutCateBinding(@NonNull LinearLayout rootView, @NonNull ItemCateView lv1,
      @NonNull ItemCateView lv2, @NonNull ItemCateView lv3, @NonNull ItemCateView lv4,
      @NonNull ItemCateView lv5, @NonNull ItemCateView lv6) {
    this.rootView = rootView;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.lv4 = lv4;
    this.lv5 = lv5;
    this.lv6 = lv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the one error path after it; id is
    // reassigned before each lookup so it always holds the id that just failed.
    missingId: {
      // Lookups run in order lv1 to lv6 and stop at the first null: if lv3 is absent, id is left
      // as R.id.lv3, lv4 to lv6 are never searched, and the message names lv3.
      id = R.id.lv1;
      ItemCateView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      ItemCateView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      ItemCateView lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.lv4;
      ItemCateView lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
        break missingId;
      }

      id = R.id.lv5;
      ItemCateView lv5 = ViewBindings.findChildViewById(rootView, id);
      if (lv5 == null) {
        break missingId;
      }

      id = R.id.lv6;
      ItemCateView lv6 = ViewBindings.findChildViewById(rootView, id);
      if (lv6 == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutCateBinding((LinearLayout) rootView, lv1, lv2, lv3, lv4, lv5, lv6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
