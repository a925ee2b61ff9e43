/*
 * Wraps the motion_toast layout: a RelativeLayout root holding a colour view, a LinearLayout text
 * container, a title text, a description text and an image. Inflation ends in bind, which finds
 * the five children in order. bind throws naming the first missing one, or builds the binding. The
 * root is exposed twice, as getRoot and as motionToastView, both the same object.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class MotionToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under colorView is accepted. Callers reach only View
   * methods without a cast.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final LinearLayout customTextView;

  @NonNull
  public final TextView customToastDescription;

  @NonNull
  public final ImageView customToastImage;

  @NonNull
  public final TextView customToastText;

  /**
   * Filled from the root itself, not from a child lookup, so it is always identical to the object
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout motionToastView;

  private MotionToastBinding(@NonNull RelativeLayout rootView, @NonNull View colorView,
      @NonNull LinearLayout customTextView, @NonNull TextView customToastDescription,
      @NonNull ImageView customToastImage, @NonNull TextView customToastText,
      @NonNull RelativeLayout motionToastView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.customTextView = customTextView;
    this.customToastDescription = customToastDescription;
    this.customToastImage = customToastImage;
    this.customToastText = customToastText;
    this.motionToastView = motionToastView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.motion_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups in this order: colorView, custom_text_view, custom_toast_description,
      // custom_toast_image, custom_toast_text. With both the image and the text absent, only
      // custom_toast_image is named.
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.custom_text_view;
      LinearLayout customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.custom_toast_description;
      TextView customToastDescription = ViewBindings.findChildViewById(rootView, id);
      if (customToastDescription == null) {
        break missingId;
      }

      id = R.id.custom_toast_image;
      ImageView customToastImage = ViewBindings.findChildViewById(rootView, id);
      if (customToastImage == null) {
        break missingId;
      }

      id = R.id.custom_toast_text;
      TextView customToastText = ViewBindings.findChildViewById(rootView, id);
      if (customToastText == null) {
        break missingId;
      }

      // The root cast gives the motionToastView field without a lookup, so motionToastView can
      // never be the reported missing view. The same cast below fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout motionToastView = (RelativeLayout) rootView;

      return new MotionToastBinding((RelativeLayout) rootView, colorView, customTextView,
          customToastDescription, customToastImage, customToastText, motionToastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
