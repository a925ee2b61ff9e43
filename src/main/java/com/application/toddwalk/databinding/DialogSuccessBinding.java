/*
 * Binds the dialog_success layout to one object holding its close icon, the confirmbtn text view,
 * the gifview image, three text views for title, description and subdescription, and the
 * topclosebtn container. Both inflate overloads funnel into bind, so a tree from inflation and a
 * tree built elsewhere are checked the same way. bind looks up the seven ids one after another. It
 * builds the holder only when each is found and otherwise throws with the resource name of the
 * first gap.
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
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Each public field is a final view reference, so callers can change the views but not which views
 * the holder points at.
 */
public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final CustomTextViewNormal confirmbtn;

  @NonNull
  public final ImageView gifview;

  @NonNull
  public final CustomTextViewNormal successdescription;

  @NonNull
  public final CustomTextViewLight successsubdescription;

  @NonNull
  public final CustomTextViewBold successtitle;

  @NonNull
  public final RelativeLayout topclosebtn;

  /**
   * Only bind calls this, after checking every view, so no argument arrives null.
   */
  private DialogSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeAlertbtn, @NonNull CustomTextViewNormal confirmbtn,
      @NonNull ImageView gifview, @NonNull CustomTextViewNormal successdescription,
      @NonNull CustomTextViewLight successsubdescription, @NonNull CustomTextViewBold successtitle,
      @NonNull RelativeLayout topclosebtn) {
    this.rootView = rootView;
    this.closeAlertbtn = closeAlertbtn;
    this.confirmbtn = confirmbtn;
    this.gifview = gifview;
    this.successdescription = successdescription;
    this.successsubdescription = successsubdescription;
    this.successtitle = successtitle;
    this.topclosebtn = topclosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, so its type is the layout's top RelativeLayout and every
    // field sits inside it.
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root here because attachToRoot is false; with true it would
    // return parent, and bind would receive parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.confirmbtn;
      CustomTextViewNormal confirmbtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmbtn == null) {
        break missingId;
      }

      id = R.id.gifview;
      ImageView gifview = ViewBindings.findChildViewById(rootView, id);
      if (gifview == null) {
        break missingId;
      }

      id = R.id.successdescription;
      CustomTextViewNormal successdescription = ViewBindings.findChildViewById(rootView, id);
      if (successdescription == null) {
        break missingId;
      }

      id = R.id.successsubdescription;
      CustomTextViewLight successsubdescription = ViewBindings.findChildViewById(rootView, id);
      if (successsubdescription == null) {
        break missingId;
      }

      id = R.id.successtitle;
      CustomTextViewBold successtitle = ViewBindings.findChildViewById(rootView, id);
      if (successtitle == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires rootView to be a RelativeLayout.
      return new DialogSuccessBinding((RelativeLayout) rootView, closeAlertbtn, confirmbtn, gifview,
          successdescription, successsubdescription, successtitle, topclosebtn);
    }
    // Example: if successdescription is absent, closeAlertbtn, confirmbtn and gifview were found,
    // id is R.id.successdescription and the three later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
