/*
 * Binds the full-screen loader layout to typed view references: either inflate overload builds the
 * view tree and passes it to bind, which finds the progress bar by its resource ID and wraps the
 * root and that child in a new binding, failing fast when the child is absent.
 */
package com.talrirel.webkit.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrirel.webkit.controller.R;

public final class LayoutFullScreenLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutFullScreenLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so a non-null parent only supplies layout parameters, and
    // the view is attached once, below.
    View root = inflater.inflate(R.layout.layout_full_screen_loader, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenLoaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out past the return and fall through to the
    // error path.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of any other type throws
      // ClassCastException here.
      return new LayoutFullScreenLoaderBinding((FrameLayout) rootView, progressBar);
    }
    // getResourceName gives the full resource name, such as package:id/progressBar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
