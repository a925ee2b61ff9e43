/*
 * Binds the activity_date_inaccurate layout to typed fields: a CustomTextViewNormal, two TextViews
 * and a RelativeLayout, under a ConstraintLayout root. inflate builds the layout and always passes
 * its root to bind. bind finds the four required child views by ID, and throws a
 * NullPointerException that names the first missing one.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ActivityDateInaccurateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewNormal adjuzbtnbtn;

  @NonNull
  public final TextView datetimetxt;

  @NonNull
  public final TextView plannametxt;

  @NonNull
  public final RelativeLayout univRotate;

  private ActivityDateInaccurateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewNormal adjuzbtnbtn, @NonNull TextView datetimetxt,
      @NonNull TextView plannametxt, @NonNull RelativeLayout univRotate) {
    this.rootView = rootView;
    this.adjuzbtnbtn = adjuzbtnbtn;
    this.datetimetxt = datetimetxt;
    this.plannametxt = plannametxt;
    this.univRotate = univRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityDateInaccurateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateInaccurateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the addView below attaches it when asked. That call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_date_inaccurate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateInaccurateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookups run in field order. When the first null result appears, the block is left with id
    // set to the missing view's ID.
    missingId: {
      id = R.id.adjuzbtnbtn;
      CustomTextViewNormal adjuzbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (adjuzbtnbtn == null) {
        break missingId;
      }

      id = R.id.datetimetxt;
      TextView datetimetxt = ViewBindings.findChildViewById(rootView, id);
      if (datetimetxt == null) {
        break missingId;
      }

      id = R.id.plannametxt;
      TextView plannametxt = ViewBindings.findChildViewById(rootView, id);
      if (plannametxt == null) {
        break missingId;
      }

      id = R.id.univRotate;
      RelativeLayout univRotate = ViewBindings.findChildViewById(rootView, id);
      if (univRotate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityDateInaccurateBinding((ConstraintLayout) rootView, adjuzbtnbtn,
          datetimetxt, plannametxt, univRotate);
    }
    // The numeric ID is turned into its resource name so the error says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
