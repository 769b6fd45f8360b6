/*
 * Holds the views of the fragment_bmi screen: a scroll container, gender and height wheels, a
 * weight list, a calculate button, a body container and an included ads layout. The included ads
 * layout gets a nested binding of its own. bind resolves the children in a fixed order, wraps the
 * included layout through LayoutAdsBinding.bind, and builds the instance only once all seven are
 * found. inflate is a thin front end that inflates the layout and passes its root to bind.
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
import com.fenbevio.bloodpressuremonitor.ui.widget.GenderWheelView;
import com.fenbevio.bloodpressuremonitor.ui.widget.HeightWheelView;
import com.fenbevio.bloodpressuremonitor.ui.widget.LockableNestedScrollView;
import com.google.android.material.button.MaterialButton;

public final class FragmentBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included ads layout, made from the view with id ads rather than kept as
   * a plain view reference.
   */
  @NonNull
  public final LayoutAdsBinding ads;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final GenderWheelView genderWheelView;

  @NonNull
  public final HeightWheelView heightWheel;

  /**
   * Typed as the app's LockableNestedScrollView, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView weightRecyclerBtn;

  private FragmentBmiBinding(@NonNull LinearLayout rootView, @NonNull LayoutAdsBinding ads, @NonNull
      LinearLayout bodyContainer, @NonNull MaterialButton btnCalculate, @NonNull GenderWheelView
      genderWheelView, @NonNull HeightWheelView heightWheel, @NonNull LockableNestedScrollView
      nestedScrollView, @NonNull RecyclerView weightRecyclerBtn) {
    this.rootView = rootView;
    this.ads = ads;
    this.bodyContainer = bodyContainer;
    this.btnCalculate = btnCalculate;
    this.genderWheelView = genderWheelView;
    this.heightWheel = heightWheel;
    this.nestedScrollView = nestedScrollView;
    this.weightRecyclerBtn = weightRecyclerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. Passing parent still lets
    // it supply layout parameters, and the child is added by hand below.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads;
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the later lookups. So
      // LayoutAdsBinding.bind runs even when a later child turns out to be missing.
      LayoutAdsBinding binding_ads = LayoutAdsBinding.bind(ads);

      id = R.id.bodyContainer;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.genderWheelView;
      GenderWheelView genderWheelView = ViewBindings.findChildViewById(rootView, id);
      if (genderWheelView == null) {
        break missingId;
      }

      id = R.id.heightWheel;
      HeightWheelView heightWheel = ViewBindings.findChildViewById(rootView, id);
      if (heightWheel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Last lookup. If it fails, id still holds R.id.weightRecyclerBtn, which is what the error
      // below reports.
      id = R.id.weightRecyclerBtn;
      RecyclerView weightRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (weightRecyclerBtn == null) {
        break missingId;
      }

      return new FragmentBmiBinding((LinearLayout) rootView, binding_ads, bodyContainer,
          btnCalculate, genderWheelView, heightWheel, nestedScrollView, weightRecyclerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
