/*
 * Binds the item_dailydyslay layout: a LinearLayout root with four text views, a bold txt_name and
 * three light views, txt_reward, txt_steps and txt_time. Inflation and binding are separate steps.
 * inflate builds the tree and optionally attaches it. bind then looks up the four children by ID
 * in order and either builds the object or throws, naming the earliest missing ID. All fields are
 * final and set once in the private constructor.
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

public final class ItemDailydyslayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewBold txtName;

  @NonNull
  public final CustomTextViewLight txtReward;

  @NonNull
  public final CustomTextViewLight txtSteps;

  @NonNull
  public final CustomTextViewLight txtTime;

  private ItemDailydyslayBinding(@NonNull LinearLayout rootView, @NonNull CustomTextViewBold txtName,
      @NonNull CustomTextViewLight txtReward, @NonNull CustomTextViewLight txtSteps,
      @NonNull CustomTextViewLight txtTime) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtReward = txtReward;
    this.txtSteps = txtSteps;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailydyslayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither sized for a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailydyslayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Inflation never attaches, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_dailydyslay, parent, false);
    if (attachToParent) {
      // A non-null parent is required; with attachToParent true and no parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailydyslayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.txt_time;
      CustomTextViewLight txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemDailydyslayBinding((LinearLayout) rootView, txtName, txtReward, txtSteps,
          txtTime);
    }
    // With txt_steps missing, for instance, txt_name and txt_reward pass and the break leaves id
    // at the txt_steps ID. getResourceName turns that ID into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
