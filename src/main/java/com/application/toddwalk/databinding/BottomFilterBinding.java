/*
 * Binds the bottom_filter layout: a LinearLayout root holding two checkboxes, a
 * CustomTextViewNormal save control and a RelativeLayout named univRotate. inflate creates the
 * view tree and passes its root to bind. bind resolves all four children by id and returns only
 * when each one exists; otherwise it throws, naming the missing id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class BottomFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox numberHoursCb;

  @NonNull
  public final CheckBox numberStepsCb;

  /**
   * The lookup returns this view as CustomTextViewNormal, so the layout must declare savebtn as
   * that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextViewNormal savebtn;

  @NonNull
  public final RelativeLayout univRotate;

  private BottomFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox numberHoursCb,
      @NonNull CheckBox numberStepsCb, @NonNull CustomTextViewNormal savebtn,
      @NonNull RelativeLayout univRotate) {
    this.rootView = rootView;
    this.numberHoursCb = numberHoursCb;
    this.numberStepsCb = numberStepsCb;
    this.savebtn = savebtn;
    this.univRotate = univRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the new root, which bind expects.
    // Attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.bottom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that view's id. For example, when
    // both checkboxes exist but savebtn does not, the message names savebtn and univRotate is
    // never looked up.
    missingId: {
      id = R.id.number_hours_cb;
      CheckBox numberHoursCb = ViewBindings.findChildViewById(rootView, id);
      if (numberHoursCb == null) {
        break missingId;
      }

      id = R.id.number_steps_cb;
      CheckBox numberStepsCb = ViewBindings.findChildViewById(rootView, id);
      if (numberStepsCb == null) {
        break missingId;
      }

      id = R.id.savebtn;
      CustomTextViewNormal savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      id = R.id.univRotate;
      RelativeLayout univRotate = ViewBindings.findChildViewById(rootView, id);
      if (univRotate == null) {
        break missingId;
      }

      return new BottomFilterBinding((LinearLayout) rootView, numberHoursCb, numberStepsCb, savebtn,
          univRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
