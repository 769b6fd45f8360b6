/*
 * Collects the views of the fragment_information_details layout: an ImageView, a toolbar, a
 * WebView and an included ads layout under a LinearLayout root. inflate feeds the inflated root to
 * bind. bind resolves the four children in a fixed order, turns the included one into a
 * LayoutAdsBinding, and only then builds the instance.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenbevio.bloodpressuremonitor.R;

public final class FragmentInformationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Nested binding made from the view with id includeAds. Its inner views are looked up from that
   * view, not from this root.
   */
  @NonNull
  public final LayoutAdsBinding includeAds;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentInformationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePreview, @NonNull LayoutAdsBinding includeAds,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.includeAds = includeAds;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. parent only supplies layout parameters, and addView below
    // does the attach when asked.
    View root = inflater.inflate(R.layout.fragment_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The image is checked before the include, so a layout missing both reports imagePreview.
      id = R.id.includeAds;
      View includeAds = ViewBindings.findChildViewById(rootView, id);
      if (includeAds == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and webView are checked, so it happens even if a later
      // lookup fails.
      LayoutAdsBinding binding_includeAds = LayoutAdsBinding.bind(includeAds);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup result is cast to WebView on assignment, so the view under this id must be a
      // WebView or a subclass, or a ClassCastException is thrown.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentInformationDetailsBinding((LinearLayout) rootView, imagePreview,
          binding_includeAds, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
