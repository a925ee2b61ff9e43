/*
 * Wraps the item_viewphrase layout and gives typed access to its single required child,
 * chipPattern. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A returned binding therefore always has its root and chipPattern set; any other
 * outcome is an exception.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;

public final class ItemViewphraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewLight chipPattern;

  private ItemViewphraseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewLight chipPattern) {
    this.rootView = rootView;
    this.chipPattern = chipPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params.
    // Attaching is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_viewphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewphraseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chipPattern;
      CustomTextViewLight chipPattern = ViewBindings.findChildViewById(rootView, id);
      if (chipPattern == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException, not with the missing-view exception.
      return new ItemViewphraseBinding((ConstraintLayout) rootView, chipPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
