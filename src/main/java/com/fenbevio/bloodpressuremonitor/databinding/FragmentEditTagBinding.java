/*
 * Exposes the fragment_edit_tag layout's views as final fields: a toolbar, a tag RecyclerView, and
 * btnNew and btnSave buttons under a LinearLayout root. Callers get an instance from inflate or,
 * for an already inflated tree, from bind, and both end in the same id-by-id check. The
 * constructor is private, so no binding can exist with a field unset.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditTagBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNew,
      @NonNull MaterialButton btnSave, @NonNull RecyclerView rcvTags, @NonNull MaterialToolbar
      toolbar) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnSave = btnSave;
    this.rcvTags = rcvTags;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false regardless of the flag, then added with addView when
    // attachToParent is true. A true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnNew, btnSave, rcvTags, then toolbar. If only the toolbar were absent, the
      // three earlier views would be found and then dropped before the exception.
      id = R.id.btnNew;
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rcvTags;
      RecyclerView rcvTags = ViewBindings.findChildViewById(rootView, id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEditTagBinding((LinearLayout) rootView, btnNew, btnSave, rcvTags, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
