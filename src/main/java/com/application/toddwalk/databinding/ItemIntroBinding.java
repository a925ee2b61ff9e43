/*
 * Exposes the views of the item_intro layout as final fields: a LinearLayout backgroundimg, a
 * light description text view, bold title and subtitle text views, and an ImageView viewgif, all
 * inside a ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind
 * looks the five children up by ID, in declaration order, and constructs the binding only if every
 * one is present; otherwise it throws, naming the first missing ID.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundimg;

  @NonNull
  public final CustomTextViewLight viewDesctiption;

  @NonNull
  public final CustomTextViewBold viewSubTitle;

  @NonNull
  public final CustomTextViewBold viewTitle;

  @NonNull
  public final ImageView viewgif;

  private ItemIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundimg, @NonNull CustomTextViewLight viewDesctiption,
      @NonNull CustomTextViewBold viewSubTitle, @NonNull CustomTextViewBold viewTitle,
      @NonNull ImageView viewgif) {
    this.rootView = rootView;
    this.backgroundimg = backgroundimg;
    this.viewDesctiption = viewDesctiption;
    this.viewSubTitle = viewSubTitle;
    this.viewTitle = viewTitle;
    this.viewgif = viewgif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot yields layout params sized for that
    // parent but leaves the view detached until the explicit addView.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundimg;
      LinearLayout backgroundimg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundimg == null) {
        break missingId;
      }

      id = R.id.viewDesctiption;
      // The lookup order fixes which ID is reported when several are missing: viewDesctiption is
      // checked before viewSubTitle and viewTitle.
      CustomTextViewLight viewDesctiption = ViewBindings.findChildViewById(rootView, id);
      if (viewDesctiption == null) {
        break missingId;
      }

      id = R.id.viewSubTitle;
      CustomTextViewBold viewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      CustomTextViewBold viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewgif;
      ImageView viewgif = ViewBindings.findChildViewById(rootView, id);
      if (viewgif == null) {
        break missingId;
      }

      // This cast runs only after all five children resolve, and it requires the root to be a
      // ConstraintLayout.
      return new ItemIntroBinding((ConstraintLayout) rootView, backgroundimg, viewDesctiption,
          viewSubTitle, viewTitle, viewgif);
    }
    // If viewTitle were the only missing view, id would be left at the viewTitle ID. The exception
    // text would end with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
