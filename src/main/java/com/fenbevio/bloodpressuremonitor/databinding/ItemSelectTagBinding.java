/*
 * Wraps the item_select_tag layout in a holder with typed references: inflate builds the tree and
 * hands its root to bind, which finds the child with id chip and returns the holder. The
 * LinearLayout root is held twice, in a private field for getRoot and in the public rootView
 * field.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView chip;

  @NonNull
  public final LinearLayout rootView;

  private ItemSelectTagBinding(@NonNull LinearLayout rootView_, @NonNull TextView chip,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.chip = chip;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the new layout root rather than the parent. Adding
    // to the parent is done by hand below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip;
      TextView chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ItemSelectTagBinding((LinearLayout) rootView, chip, rootView2);
    }
    // Only reached via break missingId, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
