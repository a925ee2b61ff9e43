/*
 * Binds the dialog_profile layout to one object holding its circular image, the close and edit
 * icons, the modify text view, the topclosebtn container and the username edit field. A caller
 * inflates through either inflate overload or passes an already built tree to bind. Both paths end
 * in bind, which resolves the six ids in order and stops at the first one not found. Nothing is
 * cached between calls, so each call yields a new holder over whatever root it was given.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleimage;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CustomTextViewNormal modifybtn;

  @NonNull
  public final RelativeLayout topclosebtn;

  @NonNull
  public final AppCompatEditText usernameEdttxt;

  /**
   * Private so the only way in is bind, which has already found every argument as a view under
   * rootView.
   */
  private DialogProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleimage, @NonNull ImageView closeAlertbtn,
      @NonNull ImageView editIcon, @NonNull CustomTextViewNormal modifybtn,
      @NonNull RelativeLayout topclosebtn, @NonNull AppCompatEditText usernameEdttxt) {
    this.rootView = rootView;
    this.circleimage = circleimage;
    this.closeAlertbtn = closeAlertbtn;
    this.editIcon = editIcon;
    this.modifybtn = modifybtn;
    this.topclosebtn = topclosebtn;
    this.usernameEdttxt = usernameEdttxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag here would make inflate return parent instead of the inflated root;
    // adding the view by hand below keeps the returned value the layout's root.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleimage;
      CircleImageView circleimage = ViewBindings.findChildViewById(rootView, id);
      if (circleimage == null) {
        break missingId;
      }

      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.modifybtn;
      CustomTextViewNormal modifybtn = ViewBindings.findChildViewById(rootView, id);
      if (modifybtn == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      id = R.id.username_edttxt;
      AppCompatEditText usernameEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdttxt == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new DialogProfileBinding((RelativeLayout) rootView, circleimage, closeAlertbtn,
          editIcon, modifybtn, topclosebtn, usernameEdttxt);
    }
    // Example: with circleimage and closeAlertbtn present but edit_icon absent, id equals
    // R.id.edit_icon here and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
