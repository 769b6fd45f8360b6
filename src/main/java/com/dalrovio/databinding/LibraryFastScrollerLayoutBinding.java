/*
 * Binds the three child views of a fast-scroller layout (a plain bar, a text bubble and an image
 * handle) to typed fields. inflate adds the layout's contents straight into the given parent and
 * then binds against that parent, so the parent itself becomes the root. bind looks up each child
 * by ID in a fixed order and fails on the first one that is absent.
 */
package com.dalrovio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrovio.R;

import java.util.Objects;

public final class LibraryFastScrollerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fastScrollerBar;

  @NonNull
  public final TextView fastScrollerBubble;

  @NonNull
  public final ImageView fastScrollerHandle;

  private LibraryFastScrollerLayoutBinding(@NonNull View rootView,
      @NonNull View fastScrollerBar, @NonNull TextView fastScrollerBubble,
      @NonNull ImageView fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerBar = fastScrollerBar;
    this.fastScrollerBubble = fastScrollerBubble;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFastScrollerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to the parent at once, so no separate root view exists. That is why
    // bind receives the parent itself rather than a returned view.
    inflater.inflate(R.layout.library_fast_scroller_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LibraryFastScrollerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it therefore holds the ID of the first
    // missing view, which the code after the block turns into a resource name for the exception
    // message.
    missingId: {
      id = R.id.fast_scroller_bar;
      View fastScrollerBar = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBar == null) {
        break missingId;
      }

      id = R.id.fast_scroller_bubble;
      TextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBubble == null) {
        break missingId;
      }

      id = R.id.fast_scroller_handle;
      ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      return new LibraryFastScrollerLayoutBinding(rootView, fastScrollerBar, fastScrollerBubble,
          fastScrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
