/*
 * Binds the dialog_logout layout to one object holding its close icon, the nobtn and yesbtn text
 * views and the topclosebtn container. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id and creates the holder only when all four exist, throwing
 * otherwise. The root has to be a RelativeLayout, since bind casts it to that type.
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
import com.application.toddwalk.view.CustomTextViewNormal;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final CustomTextViewNormal nobtn;

  @NonNull
  public final RelativeLayout topclosebtn;

  @NonNull
  public final CustomTextViewNormal yesbtn;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeAlertbtn,
      @NonNull CustomTextViewNormal nobtn, @NonNull RelativeLayout topclosebtn,
      @NonNull CustomTextViewNormal yesbtn) {
    this.rootView = rootView;
    this.closeAlertbtn = closeAlertbtn;
    this.nobtn = nobtn;
    this.topclosebtn = topclosebtn;
    this.yesbtn = yesbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs for its cast; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.nobtn;
      CustomTextViewNormal nobtn = ViewBindings.findChildViewById(rootView, id);
      if (nobtn == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      id = R.id.yesbtn;
      CustomTextViewNormal yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      return new DialogLogoutBinding((RelativeLayout) rootView, closeAlertbtn, nobtn, topclosebtn,
          yesbtn);
    }
    // Example: if nobtn is absent, closeAlertbtn was found, id still holds R.id.nobtn, yesbtn is
    // never searched, and the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
