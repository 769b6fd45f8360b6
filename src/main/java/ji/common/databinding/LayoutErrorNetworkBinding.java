/*
 * Binds the views of the layout_error_network layout: bind looks up seven required child views by
 * ID under a given root and wraps them, with that root, in an immutable holder whose public fields
 * expose them. inflate inflates the layout directly into the parent and then binds the parent
 * itself, so the parent, not a new child view, becomes the binding's root. A missing view ends
 * binding with an exception naming the first ID that was not found.
 */
package ji.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ji.common.R;

public final class LayoutErrorNetworkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView buttonRefresh;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private LayoutErrorNetworkBinding(@NonNull View rootView, @NonNull CardView buttonRefresh,
      @NonNull FrameLayout flState, @NonNull AppCompatImageView imageEmpty,
      @NonNull LinearLayout llError, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.flState = flState;
    this.imageEmpty = imageEmpty;
    this.llError = llError;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is attached straight to parent, and parent is the view
    // that is later searched and returned as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_error_network, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutErrorNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break the ID left there is the
    // one that failed; for example, if flState is absent, id still holds R.id.flState when the
    // block is left.
    missingId: {
      id = R.id.buttonRefresh;
      CardView buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.flState;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutErrorNetworkBinding(rootView, buttonRefresh, flState, imageEmpty, llError,
          progress, swipeRefreshLayout, tvEmpty);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
