/*
 * Binds the dialog_recieve layout to one object holding the addresstxt label, the close icon, the
 * copybtn text view, the qrcodeimg image and the topclosebtn container. Either inflate overload
 * builds the tree and forwards its root to bind, which fetches the five children by id in
 * declaration order. The holder exists only when every lookup succeeds; any gap ends in an
 * exception naming the missing id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Fields are final and set once in the constructor, so a holder always points at the views of the
 * single tree it was bound to.
 */
public final class DialogRecieveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewLight addresstxt;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final CustomTextViewNormal copybtn;

  @NonNull
  public final ImageView qrcodeimg;

  @NonNull
  public final RelativeLayout topclosebtn;

  private DialogRecieveBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewLight addresstxt, @NonNull ImageView closeAlertbtn,
      @NonNull CustomTextViewNormal copybtn, @NonNull ImageView qrcodeimg,
      @NonNull RelativeLayout topclosebtn) {
    this.rootView = rootView;
    this.addresstxt = addresstxt;
    this.closeAlertbtn = closeAlertbtn;
    this.copybtn = copybtn;
    this.qrcodeimg = qrcodeimg;
    this.topclosebtn = topclosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate give the root layout params from parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_recieve, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; parent cannot be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecieveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addresstxt;
      CustomTextViewLight addresstxt = ViewBindings.findChildViewById(rootView, id);
      if (addresstxt == null) {
        break missingId;
      }

      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.copybtn;
      CustomTextViewNormal copybtn = ViewBindings.findChildViewById(rootView, id);
      if (copybtn == null) {
        break missingId;
      }

      id = R.id.qrcodeimg;
      ImageView qrcodeimg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeimg == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a different root type throws ClassCastException
      // here.
      return new DialogRecieveBinding((RelativeLayout) rootView, addresstxt, closeAlertbtn, copybtn,
          qrcodeimg, topclosebtn);
    }
    // Example: a tree missing only topclosebtn passes the first four lookups, so id is
    // R.id.topclosebtn and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
