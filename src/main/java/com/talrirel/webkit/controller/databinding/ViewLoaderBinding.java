/*
 * Wraps the loader layout, whose root is itself an ImageView, in a binding with no child lookups:
 * inflate builds the view, and bind checks and casts it.
 */
package com.talrirel.webkit.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrirel.webkit.controller.R;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewLoaderBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens once below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the parameter name as the message, while a non-null view of
    // another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewLoaderBinding((ImageView) rootView);
  }
}
