/*
 * Binds the fragment_settings layout, whose root is a LinearLayout holding a toolbar, a version
 * TextView, seven LinearLayout rows named btn and an included ads layout wrapped in its own
 * LayoutAdsBinding. inflate inflates and delegates to bind. bind looks the ten child ids up in
 * alphabetical order of their fields and throws naming the first absent one; otherwise it builds
 * the binding through the private constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.fenbevio.bloodpressuremonitor.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the new-record and reminder
   * bindings; bind casts the given view to it at the end.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven btn fields are typed as LinearLayout, not as a Button class, so only View and
   * LinearLayout methods are available on them.
   */
  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnMoreApp;

  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * Filled from the view with id include_ads; the field name is that id in camel case, and it
   * holds a LayoutAdsBinding, not the View itself.
   */
  @NonNull
  public final LayoutAdsBinding includeAds;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentVersion;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExport, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnMoreApp, @NonNull LinearLayout btnNotification,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRate,
      @NonNull LinearLayout btnShare, @NonNull LayoutAdsBinding includeAds,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCurrentVersion) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnFeedback = btnFeedback;
    this.btnMoreApp = btnMoreApp;
    this.btnNotification = btnNotification;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.includeAds = includeAds;
    this.toolbar = toolbar;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the view is added to parent separately; with attachToParent true,
    // the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming that view.
    int id;
    // Example: if every btn row is present but include_ads is absent, id is R.id.include_ads at
    // the break, and toolbar and tvCurrentVersion are never searched.
    missingId: {
      id = R.id.btnExport;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      LinearLayout btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      LinearLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.include_ads;
      // Found as a plain View and bound right away, before toolbar is looked up, so the nested
      // binding is built even if a later view turns out to be missing.
      View includeAds = ViewBindings.findChildViewById(rootView, id);
      if (includeAds == null) {
        break missingId;
      }
      LayoutAdsBinding binding_includeAds = LayoutAdsBinding.bind(includeAds);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so missing children are reported before a
      // root of another type raises ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnExport, btnFeedback,
          btnMoreApp, btnNotification, btnPrivacy, btnRate, btnShare, binding_includeAds, toolbar,
          tvCurrentVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
