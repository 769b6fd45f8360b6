/*
 * Binds the views of the dialog_info_blood_pressure_type layout into one object with typed fields:
 * a LinearLayout root, an OK button and a RecyclerView. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child by id and builds the instance
 * through the private constructor, and callers reach the root through getRoot.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;
import com.google.android.material.button.MaterialButton;

public final class DialogInfoBloodPressureTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogInfoBloodPressureTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBloodPressureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBloodPressureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout parameters, and addView below
    // does the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_blood_pressure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBloodPressureTypeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break out of this block leaves it naming the first child
    // not found. The message then reads like "Missing required view with ID:
    // <package>:id/recyclerView".
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogInfoBloodPressureTypeBinding((LinearLayout) rootView, buttonOk,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
