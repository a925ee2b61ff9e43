/*
 * Binds the item_jointeamlay layout: a LinearLayout root containing a normal-weight jointeambtn
 * and four bold text views for hours, name, reward and steps. The inflate overloads produce the
 * view tree and forward the root to bind. bind fetches each child by ID in a fixed sequence and
 * stops at the first absent one. When all five are present, the private constructor stores them in
 * final fields.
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
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ItemJointeamlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewNormal jointeambtn;

  @NonNull
  public final CustomTextViewBold txtHours;

  @NonNull
  public final CustomTextViewBold txtName;

  @NonNull
  public final CustomTextViewBold txtReward;

  @NonNull
  public final CustomTextViewBold txtSteps;

  private ItemJointeamlayBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewNormal jointeambtn, @NonNull CustomTextViewBold txtHours,
      @NonNull CustomTextViewBold txtName, @NonNull CustomTextViewBold txtReward,
      @NonNull CustomTextViewBold txtSteps) {
    this.rootView = rootView;
    this.jointeambtn = jointeambtn;
    this.txtHours = txtHours;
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
  public static ItemJointeamlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJointeamlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent contributes only layout params. The
    // attaching decision is made by the flag below.
    View root = inflater.inflate(R.layout.item_jointeamlay, parent, false);
    if (attachToParent) {
      // This dereferences parent, which must therefore be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJointeamlayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jointeambtn;
      // A jointeambtn view of a type other than CustomTextViewNormal would fail on this assignment
      // with ClassCastException, not with the missing-view message.
      CustomTextViewNormal jointeambtn = ViewBindings.findChildViewById(rootView, id);
      if (jointeambtn == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      CustomTextViewBold txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextViewBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      CustomTextViewBold txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      CustomTextViewBold txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it is reached only when every
      // lookup found its view.
      return new ItemJointeamlayBinding((LinearLayout) rootView, jointeambtn, txtHours, txtName,
          txtReward, txtSteps);
    }
    // Example: with txt_reward missing, jointeambtn, txt_hours and txt_name are found and id stays
    // at the txt_reward ID. The message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
