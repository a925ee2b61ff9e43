/*
 * Wraps the progress_load layout and exposes only its RelativeLayout root. There are no child
 * lookups, so bind can fail only on a null or wrongly typed root, never for a missing view.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.toddwalk.R;

public final class ProgressLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProgressLoadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the one guard before the cast. Its message is
    // just the parameter name, unlike the missing-view message of the other bindings. A non-null
    // root that is not a RelativeLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressLoadBinding((RelativeLayout) rootView);
  }
}
