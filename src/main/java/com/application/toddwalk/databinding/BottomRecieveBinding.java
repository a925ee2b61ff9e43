/*
 * Binds the bottom_recieve layout: a LinearLayout root containing two ImageViews (closeAlbtn and
 * qrimg), two CustomTextViewNormal views and a RelativeLayout named univRotate. Control runs from
 * inflate to bind to the private constructor. bind resolves the five children in order and throws
 * on the first absent one; otherwise it stores them in final public fields that stay fixed for the
 * binding's lifetime.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class BottomRecieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id name closeAlbtn is also used in bottomsheet_coupon_codes. Each binding searches only
   * under its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView closeAlbtn;

  @NonNull
  public final CustomTextViewNormal copyaddressbtn;

  @NonNull
  public final ImageView qrimg;

  @NonNull
  public final RelativeLayout univRotate;

  @NonNull
  public final CustomTextViewNormal viewaddresstxt;

  private BottomRecieveBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeAlbtn,
      @NonNull CustomTextViewNormal copyaddressbtn, @NonNull ImageView qrimg,
      @NonNull RelativeLayout univRotate, @NonNull CustomTextViewNormal viewaddresstxt) {
    this.rootView = rootView;
    this.closeAlbtn = closeAlbtn;
    this.copyaddressbtn = copyaddressbtn;
    this.qrimg = qrimg;
    this.univRotate = univRotate;
    this.viewaddresstxt = viewaddresstxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRecieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRecieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_recieve, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root as the value handed to
    // bind. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRecieveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so the error after the block reports
    // exactly the view that was missing. When several views are absent, the order here
    // (closeAlbtn, copyaddressbtn, qrimg, univRotate, viewaddresstxt) decides which one is
    // reported.
    missingId: {
      id = R.id.closeAlbtn;
      ImageView closeAlbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlbtn == null) {
        break missingId;
      }

      id = R.id.copyaddressbtn;
      CustomTextViewNormal copyaddressbtn = ViewBindings.findChildViewById(rootView, id);
      if (copyaddressbtn == null) {
        break missingId;
      }

      id = R.id.qrimg;
      ImageView qrimg = ViewBindings.findChildViewById(rootView, id);
      if (qrimg == null) {
        break missingId;
      }

      id = R.id.univRotate;
      RelativeLayout univRotate = ViewBindings.findChildViewById(rootView, id);
      if (univRotate == null) {
        break missingId;
      }

      id = R.id.viewaddresstxt;
      CustomTextViewNormal viewaddresstxt = ViewBindings.findChildViewById(rootView, id);
      if (viewaddresstxt == null) {
        break missingId;
      }

      return new BottomRecieveBinding((LinearLayout) rootView, closeAlbtn, copyaddressbtn, qrimg,
          univRotate, viewaddresstxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
