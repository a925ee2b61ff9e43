/*
 * Binds the dialog_wallet layout to one object holding its closewithalertbtn icon, the
 * createwalletbtn and importwalletbtn text views and the topclosebtn container. Either inflate
 * overload produces the tree and hands its root to bind. bind finds each child by id in order and
 * returns the holder only when all four are present. The first missing id becomes the text of the
 * thrown exception.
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

/**
 * Unlike the public view fields, rootView is private and read only through getRoot.
 */
public final class DialogWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closewithalertbtn;

  @NonNull
  public final CustomTextViewNormal createwalletbtn;

  @NonNull
  public final CustomTextViewNormal importwalletbtn;

  @NonNull
  public final RelativeLayout topclosebtn;

  private DialogWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closewithalertbtn, @NonNull CustomTextViewNormal createwalletbtn,
      @NonNull CustomTextViewNormal importwalletbtn, @NonNull RelativeLayout topclosebtn) {
    this.rootView = rootView;
    this.closewithalertbtn = closewithalertbtn;
    this.createwalletbtn = createwalletbtn;
    this.importwalletbtn = importwalletbtn;
    this.topclosebtn = topclosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closewithalertbtn;
      ImageView closewithalertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closewithalertbtn == null) {
        break missingId;
      }

      id = R.id.createwalletbtn;
      CustomTextViewNormal createwalletbtn = ViewBindings.findChildViewById(rootView, id);
      if (createwalletbtn == null) {
        break missingId;
      }

      id = R.id.importwalletbtn;
      CustomTextViewNormal importwalletbtn = ViewBindings.findChildViewById(rootView, id);
      if (importwalletbtn == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView must be a RelativeLayout for this cast.
      return new DialogWalletBinding((RelativeLayout) rootView, closewithalertbtn, createwalletbtn,
          importwalletbtn, topclosebtn);
    }
    // Example: with createwalletbtn absent, id is R.id.createwalletbtn, importwalletbtn and
    // topclosebtn are never searched, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
