/*
 * Binds the fragment_information layout, a LinearLayout whose single required child is the
 * RecyclerView rcvInformation. inflate creates the tree and passes its root to bind. bind checks
 * for that one child and builds the binding through the private constructor.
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

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvInformation;

  private FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvInformation) {
    this.rootView = rootView;
    this.rcvInformation = rcvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child the labeled block has one exit: a missing rcvInformation throws, and the
      // message names that id.
      id = R.id.rcvInformation;
      RecyclerView rcvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcvInformation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when the list is found.
      return new FragmentInformationBinding((LinearLayout) rootView, rcvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
