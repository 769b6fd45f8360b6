/*
 * Wraps the view tree of the fragment_new_record layout in one object that holds typed references
 * to its 22 child views and to the ConstraintLayout root. Callers get an instance either through
 * inflate, which inflates the layout and then hands the tree to bind, or by calling bind on a tree
 * they inflated themselves. bind looks each child id up in a fixed order. It then either passes
 * all the views to the private constructor or throws, naming the first id it could not find, so a
 * returned binding never has a null field.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fenbevio.bloodpressuremonitor.R;
import com.fenbevio.bloodpressuremonitor.ui.widget.CateView;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentNewRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddNote;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ConstraintLayout cardDate;

  @NonNull
  public final CateView cateView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDia;

  @NonNull
  public final LinearLayout llPul;

  @NonNull
  public final LinearLayout llSys;

  /**
   * The seven np fields are NumberPicker from the com.shawnlin.numberpicker package, not
   * android.widget.NumberPicker, so their methods are that library's.
   */
  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npDia;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final NumberPicker npPul;

  @NonNull
  public final NumberPicker npSys;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodPressureDesc;

  @NonNull
  public final TextView tvBloodPressureRange;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no lookups and only stores the references it is given.
   */
  private FragmentNewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddNote, @NonNull MaterialButton buttonDelete,
      @NonNull MaterialButton buttonInfo, @NonNull MaterialButton buttonSave,
      @NonNull ConstraintLayout cardDate, @NonNull CateView cateView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDia, @NonNull LinearLayout llPul, @NonNull LinearLayout llSys,
      @NonNull NumberPicker npDate, @NonNull NumberPicker npDia, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute, @NonNull NumberPicker npPul, @NonNull NumberPicker npSys,
      @NonNull NumberPicker npYear, @NonNull MaterialToolbar toolbar, @NonNull TextView tv,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvBloodPressureDesc,
      @NonNull TextView tvBloodPressureRange) {
    this.rootView = rootView;
    this.buttonAddNote = buttonAddNote;
    this.buttonDelete = buttonDelete;
    this.buttonInfo = buttonInfo;
    this.buttonSave = buttonSave;
    this.cardDate = cardDate;
    this.cateView = cateView;
    this.ll = ll;
    this.llDia = llDia;
    this.llPul = llPul;
    this.llSys = llSys;
    this.npDate = npDate;
    this.npDia = npDia;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.npPul = npPul;
    this.npSys = npSys;
    this.npYear = npYear;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressureDesc = tvBloodPressureDesc;
    this.tvBloodPressureRange = tvBloodPressureRange;
  }

  /**
   * Returns the same view bind received, so callers that inflated through this class use it as the
   * layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container and is not added anywhere.
   */
  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; a non-null parent
    // still lets the inflater give the root layout params suited to that parent. Because addView
    // runs before bind, a tree that then fails to bind stays inside parent.
    View root = inflater.inflate(R.layout.fragment_new_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id naming that view.
    int id;
    // Lookups follow the alphabetical order of the field names, and only the first absent id is
    // reported. If buttonAddNote and buttonDelete are found but buttonInfo and npDate are both
    // absent, control leaves at the buttonInfo check with id equal to R.id.buttonInfo, and npDate
    // is never searched for.
    missingId: {
      id = R.id.buttonAddNote;
      // findChildViewById searches only the views below rootView, not rootView itself. The result
      // is cast to the declared type on assignment, so a view with this id but another class
      // throws ClassCastException instead of taking the missing-view path.
      MaterialButton buttonAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNote == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardDate;
      ConstraintLayout cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.cateView;
      CateView cateView = ViewBindings.findChildViewById(rootView, id);
      if (cateView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llDia;
      LinearLayout llDia = ViewBindings.findChildViewById(rootView, id);
      if (llDia == null) {
        break missingId;
      }

      id = R.id.llPul;
      LinearLayout llPul = ViewBindings.findChildViewById(rootView, id);
      if (llPul == null) {
        break missingId;
      }

      id = R.id.llSys;
      LinearLayout llSys = ViewBindings.findChildViewById(rootView, id);
      if (llSys == null) {
        break missingId;
      }

      id = R.id.npDate;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.npDia;
      NumberPicker npDia = ViewBindings.findChildViewById(rootView, id);
      if (npDia == null) {
        break missingId;
      }

      id = R.id.npHour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.npPul;
      NumberPicker npPul = ViewBindings.findChildViewById(rootView, id);
      if (npPul == null) {
        break missingId;
      }

      id = R.id.npSys;
      NumberPicker npSys = ViewBindings.findChildViewById(rootView, id);
      if (npSys == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvBloodPressureDesc;
      TextView tvBloodPressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureDesc == null) {
        break missingId;
      }

      id = R.id.tvBloodPressureRange;
      TextView tvBloodPressureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureRange == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root cast happens last, so a missing child
      // is always reported before a root of the wrong type, which would raise ClassCastException
      // here.
      return new FragmentNewRecordBinding((ConstraintLayout) rootView, buttonAddNote, buttonDelete,
          buttonInfo, buttonSave, cardDate, cateView, ll, llDia, llPul, llSys, npDate, npDia,
          npHour, npMinute, npPul, npSys, npYear, toolbar, tv, tvBloodPressure, tvBloodPressureDesc,
          tvBloodPressureRange);
    }
    // getResourceName turns the numeric id back into its full resource name, package:id/entry, so
    // the message names the view, for example ending in id/buttonInfo. The exception is a
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
