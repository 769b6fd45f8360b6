/*
 * Binds the fragment_history layout to typed fields for a toolbar, a history RecyclerView, a
 * TextView and an included ads layout. Its root is a ConstraintLayout rather than a LinearLayout.
 * inflate hands the inflated root to bind, which resolves the children in order and wraps the
 * included one in a LayoutAdsBinding. It then passes all of them, with the cast root, to the
 * private constructor.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenbevio.bloodpressuremonitor.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included ads layout. Its own views are reached through this object, not
   * directly from this class.
   */
  @NonNull
  public final LayoutAdsBinding includeAds;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmptyHistory;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdsBinding includeAds, @NonNull RecyclerView rcvHistory,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyHistory) {
    this.rootView = rootView;
    this.includeAds = includeAds;
    this.rcvHistory = rcvHistory;
    this.toolbar = toolbar;
    this.tvEmptyHistory = tvEmptyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAds;
      View includeAds = ViewBindings.findChildViewById(rootView, id);
      if (includeAds == null) {
        break missingId;
      }
      // Binds the included layout right after its root is found, using that root as the start of
      // the nested lookup.
      LayoutAdsBinding binding_includeAds = LayoutAdsBinding.bind(includeAds);

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which matches getRoot's return type.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, binding_includeAds,
          rcvHistory, toolbar, tvEmptyHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
