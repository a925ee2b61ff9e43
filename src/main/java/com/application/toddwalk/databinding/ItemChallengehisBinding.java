/*
 * Holds typed references to five child views of the item_challengehis layout, whose root is a
 * LinearLayout, so callers read them as fields instead of searching the view tree each time. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves every child once, in a
 * fixed order, and throws if any is absent. The constructor is private, so bind is the only way to
 * get an instance, and getRoot returns the same root that bind received.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

public final class ItemChallengehisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout totaldylay;

  @NonNull
  public final CustomTextViewLight txtDays;

  @NonNull
  public final CustomTextViewBold txtName;

  @NonNull
  public final CustomTextViewLight txtReward;

  @NonNull
  public final CustomTextViewLight txtSteps;

  private ItemChallengehisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout totaldylay, @NonNull CustomTextViewLight txtDays,
      @NonNull CustomTextViewBold txtName, @NonNull CustomTextViewLight txtReward,
      @NonNull CustomTextViewLight txtSteps) {
    this.rootView = rootView;
    this.totaldylay = totaldylay;
    this.txtDays = txtDays;
    this.txtName = txtName;
    this.txtReward = txtReward;
    this.txtSteps = txtSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengehisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengehisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent, but attachToRoot is forced to false. It can then build layout
    // params that suit that parent without adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_challengehis, parent, false);
    if (attachToParent) {
      // This line is reached with a null parent if attachToParent is true, so a parent is required
      // whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengehisBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.totaldylay;
      LinearLayout totaldylay = ViewBindings.findChildViewById(rootView, id);
      if (totaldylay == null) {
        break missingId;
      }

      id = R.id.txt_days;
      CustomTextViewLight txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextViewBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      CustomTextViewLight txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      CustomTextViewLight txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      return new ItemChallengehisBinding((LinearLayout) rootView, totaldylay, txtDays, txtName,
          txtReward, txtSteps);
    }
    // For example, if txt_days is absent, id still holds the txt_days ID when the block exits. The
    // message then ends with that name in package:id/txt_days form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
