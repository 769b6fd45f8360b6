/*
 * Wraps the fragment_bmi_result layout in a binding object: a LinearLayout with a toolbar and
 * three TextViews, tvBmi, tvCategory and tvGender. inflate produces the tree, bind finds the four
 * children by id, and the private constructor stores them. Nothing here sets their text.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBmiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvGender;

  private FragmentBmiResultBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBmi, @NonNull TextView tvCategory, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBmi = tvBmi;
    this.tvCategory = tvCategory;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_width and layout_height attributes are not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bmi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore jumps out with id naming the
    // missing view and skips the constructor entirely.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      return new FragmentBmiResultBinding((LinearLayout) rootView, toolbar, tvBmi, tvCategory,
          tvGender);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tvGender, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
