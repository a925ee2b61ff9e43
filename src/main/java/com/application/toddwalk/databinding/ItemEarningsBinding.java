/*
 * Gives typed access to the item_earnings layout: a ConstraintLayout root holding a LinearLayout
 * earninglay, a normal date text view and two bold text views for the amount and step texts. Both
 * inflate overloads end in bind, which checks the four children by ID in the order the fields are
 * declared. bind builds the binding only when all four exist; otherwise it throws with the first
 * missing ID. getRoot returns the view bind was given.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ItemEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout earninglay;

  @NonNull
  public final CustomTextViewNormal itemdatetxt;

  @NonNull
  public final CustomTextViewBold itemearningamttxt;

  @NonNull
  public final CustomTextViewBold itemearningsteptxt;

  private ItemEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout earninglay, @NonNull CustomTextViewNormal itemdatetxt,
      @NonNull CustomTextViewBold itemearningamttxt,
      @NonNull CustomTextViewBold itemearningsteptxt) {
    this.rootView = rootView;
    this.earninglay = earninglay;
    this.itemdatetxt = itemdatetxt;
    this.itemearningamttxt = itemearningamttxt;
    this.itemearningsteptxt = itemearningsteptxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching disabled.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The parent serves only to produce matching
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_earnings, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it dereferences parent, which must not be null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.earninglay;
      // If an earninglay view exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      LinearLayout earninglay = ViewBindings.findChildViewById(rootView, id);
      if (earninglay == null) {
        break missingId;
      }

      id = R.id.itemdatetxt;
      CustomTextViewNormal itemdatetxt = ViewBindings.findChildViewById(rootView, id);
      if (itemdatetxt == null) {
        break missingId;
      }

      id = R.id.itemearningamttxt;
      CustomTextViewBold itemearningamttxt = ViewBindings.findChildViewById(rootView, id);
      if (itemearningamttxt == null) {
        break missingId;
      }

      id = R.id.itemearningsteptxt;
      CustomTextViewBold itemearningsteptxt = ViewBindings.findChildViewById(rootView, id);
      if (itemearningsteptxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the cast runs only after all
      // four children resolve.
      return new ItemEarningsBinding((ConstraintLayout) rootView, earninglay, itemdatetxt,
          itemearningamttxt, itemearningsteptxt);
    }
    // Example: if only itemearningsteptxt is missing, the first three lookups pass and id ends at
    // that ID. The thrown message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
