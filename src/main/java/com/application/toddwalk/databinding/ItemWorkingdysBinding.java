/*
 * Wraps the item_workingdys layout and exposes its one required child, a Material Chip under the
 * id chipPattern, beside its ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind either returns the binding or throws naming the missing id.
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
import com.google.android.material.chip.Chip;

public final class ItemWorkingdysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipPattern;

  private ItemWorkingdysBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipPattern) {
    this.rootView = rootView;
    this.chipPattern = chipPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingdysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingdysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workingdys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingdysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chipPattern;
      // The phrase item binding uses the same id but types it as CustomTextViewLight. Here the
      // view must be a Chip, or this assignment throws ClassCastException.
      Chip chipPattern = ViewBindings.findChildViewById(rootView, id);
      if (chipPattern == null) {
        break missingId;
      }

      // Only reached when the chip was found, so the private constructor never receives a null
      // child.
      return new ItemWorkingdysBinding((ConstraintLayout) rootView, chipPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
