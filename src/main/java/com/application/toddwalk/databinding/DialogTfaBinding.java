/*
 * Binds the dialog_tfa layout to one object holding its close icon, the submitbtn text view, the
 * tfa_edttxt edit field and the topclosebtn container. Callers inflate through either overload or
 * call bind on an existing tree. bind resolves the four ids in order and creates the holder only
 * when none is missing. Its root must be a RelativeLayout.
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

public final class DialogTfaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final CustomTextViewNormal submitbtn;

  @NonNull
  public final AppCompatEditText tfaEdttxt;

  @NonNull
  public final RelativeLayout topclosebtn;

  private DialogTfaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeAlertbtn,
      @NonNull CustomTextViewNormal submitbtn, @NonNull AppCompatEditText tfaEdttxt,
      @NonNull RelativeLayout topclosebtn) {
    this.rootView = rootView;
    this.closeAlertbtn = closeAlertbtn;
    this.submitbtn = submitbtn;
    this.tfaEdttxt = tfaEdttxt;
    this.topclosebtn = topclosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTfaBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_tfa, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTfaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      CustomTextViewNormal submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.tfa_edttxt;
      AppCompatEditText tfaEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (tfaEdttxt == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      // All four views were found; a root that is not a RelativeLayout fails this cast.
      return new DialogTfaBinding((RelativeLayout) rootView, closeAlertbtn, submitbtn, tfaEdttxt,
          topclosebtn);
    }
    // Example: if tfa_edttxt is absent, id equals R.id.tfa_edttxt and only topclosebtn is left
    // unsearched; getResourceName turns the id into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
