/*
 * Wraps the layout_ads layout, whose root FrameLayout doubles as adsContainer and holds a child
 * FrameLayout with id adsGroup. inflate builds and optionally attaches the tree, then bind casts
 * the root, looks up adsGroup and returns the holder, or throws a NullPointerException naming
 * adsGroup when it is absent.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;

public final class LayoutAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout adsGroup;

  private LayoutAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull FrameLayout adsGroup) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsGroup = adsGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adsContainer is the root view itself, not a looked-up child, so it needs no null check;
      // the cast fails with ClassCastException if the root is another type.
      FrameLayout adsContainer = (FrameLayout) rootView;

      id = R.id.adsGroup;
      FrameLayout adsGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsGroup == null) {
        break missingId;
      }

      return new LayoutAdsBinding((FrameLayout) rootView, adsContainer, adsGroup);
    }
    // id can only be R.id.adsGroup here, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
