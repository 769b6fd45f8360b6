/*
 * Binds the fragment_tracker layout, a FrameLayout root with nineteen required children. They are
 * line and bar charts, buttonPrev and buttonNext, btnSys and btnDia, the tvMin, tvMax and tvAvg
 * TextViews with their Bpm counterparts, a history RecyclerView with tvEmptyHistory, btnViewAll,
 * fabAdd, tvViewReportType, an adsGroup FrameLayout and a TemplateView. Unlike the bindings with
 * an included ads layout, nothing here is wrapped in a nested binding, so every child is a plain
 * view. inflate feeds the inflated root to bind, which checks the children one by one in field
 * order and builds the binding only when all are found.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ji.adshelper.ads.TemplateView;

public final class FragmentTrackerBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child held separately from templateView. This class puts nothing in it.
   */
  @NonNull
  public final FrameLayout adsGroup;

  @NonNull
  public final BarChart barChart;

  /**
   * btnDia and btnSys are typed as TextView, so the layout may declare any TextView subclass under
   * these ids.
   */
  @NonNull
  public final TextView btnDia;

  @NonNull
  public final TextView btnSys;

  @NonNull
  public final TextView btnViewAll;

  /**
   * buttonNext and buttonPrev are typed as AppCompatImageView, so the view found under each id
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView buttonNext;

  @NonNull
  public final AppCompatImageView buttonPrev;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * This binding only holds the TemplateView reference and never configures it.
   */
  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgBpm;

  @NonNull
  public final TextView tvEmptyHistory;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxBpm;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinBpm;

  @NonNull
  public final TextView tvViewReportType;

  /**
   * Private, so instances come only from bind, after every one of the nineteen lookups has
   * succeeded.
   */
  private FragmentTrackerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adsGroup,
      @NonNull BarChart barChart, @NonNull TextView btnDia, @NonNull TextView btnSys,
      @NonNull TextView btnViewAll, @NonNull AppCompatImageView buttonNext,
      @NonNull AppCompatImageView buttonPrev, @NonNull FloatingActionButton fabAdd,
      @NonNull LineChart lineChart, @NonNull RecyclerView recyclerViewHistory,
      @NonNull TemplateView templateView, @NonNull TextView tvAvg, @NonNull TextView tvAvgBpm,
      @NonNull TextView tvEmptyHistory, @NonNull TextView tvMax, @NonNull TextView tvMaxBpm,
      @NonNull TextView tvMin, @NonNull TextView tvMinBpm, @NonNull TextView tvViewReportType) {
    this.rootView = rootView;
    this.adsGroup = adsGroup;
    this.barChart = barChart;
    this.btnDia = btnDia;
    this.btnSys = btnSys;
    this.btnViewAll = btnViewAll;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.fabAdd = fabAdd;
    this.lineChart = lineChart;
    this.recyclerViewHistory = recyclerViewHistory;
    this.templateView = templateView;
    this.tvAvg = tvAvg;
    this.tvAvgBpm = tvAvgBpm;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvMax = tvMax;
    this.tvMaxBpm = tvMaxBpm;
    this.tvMin = tvMin;
    this.tvMinBpm = tvMinBpm;
    this.tvViewReportType = tvViewReportType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. parent only supplies layout parameters
    // and addView attaches afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, from adsGroup through tvViewReportType, and the first one that
      // returns null stops the rest. For example, with tvMin and tvMinBpm both absent, the error
      // names tvMin.
      id = R.id.adsGroup;
      FrameLayout adsGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsGroup == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnDia;
      TextView btnDia = ViewBindings.findChildViewById(rootView, id);
      if (btnDia == null) {
        break missingId;
      }

      id = R.id.btnSys;
      TextView btnSys = ViewBindings.findChildViewById(rootView, id);
      if (btnSys == null) {
        break missingId;
      }

      id = R.id.btnViewAll;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrev;
      AppCompatImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.templateView;
      // The generic lookup result is cast to TemplateView on assignment. A view of another class
      // under this id therefore throws a ClassCastException rather than the missing-view error.
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvAvgBpm;
      TextView tvAvgBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBpm == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxBpm;
      TextView tvMaxBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBpm == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinBpm;
      TextView tvMinBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBpm == null) {
        break missingId;
      }

      id = R.id.tvViewReportType;
      TextView tvViewReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReportType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many parameters are TextViews,
      // so a swap between two of them would still compile and wire the wrong view to a field.
      return new FragmentTrackerBinding((FrameLayout) rootView, adsGroup, barChart, btnDia, btnSys,
          btnViewAll, buttonNext, buttonPrev, fabAdd, lineChart, recyclerViewHistory, templateView,
          tvAvg, tvAvgBpm, tvEmptyHistory, tvMax, tvMaxBpm, tvMin, tvMinBpm, tvViewReportType);
    }
    // id names the last lookup attempted, which is the one that found nothing. getResourceName
    // gives it in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
