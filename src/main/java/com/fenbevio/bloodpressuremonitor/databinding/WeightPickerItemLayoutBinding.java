/*
 * Wraps the weight_picker_item_layout layout, whose whole tree is a single TextView: bind casts
 * the root and stores it both as the root and as weightPickerItem, so there is no child lookup and
 * no missing-id error.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevio.bloodpressuremonitor.R;

public final class WeightPickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weightPickerItem;

  private WeightPickerItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView weightPickerItem) {
    this.rootView = rootView;
    this.weightPickerItem = weightPickerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightPickerItemLayoutBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only guard, throwing NullPointerException
    // with message rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView weightPickerItem = (TextView) rootView;

    return new WeightPickerItemLayoutBinding((TextView) rootView, weightPickerItem);
  }
}
