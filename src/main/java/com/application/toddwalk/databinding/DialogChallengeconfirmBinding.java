/*
 * Binds the dialog_challengeconfirm layout: its RelativeLayout root, an ImageView closeAlertbtn,
 * two CustomTextViewNormal views (giveup and keeprunningtxt) and a RelativeLayout topclosebtn.
 * inflate creates the tree and hands the root to bind. bind finds all four children or throws, so
 * a built binding never holds a null field. Its fields and ids match DialogExitgameBinding, but
 * each class binds its own layout resource.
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

public final class DialogChallengeconfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeAlertbtn;

  @NonNull
  public final CustomTextViewNormal giveup;

  @NonNull
  public final CustomTextViewNormal keeprunningtxt;

  @NonNull
  public final RelativeLayout topclosebtn;

  private DialogChallengeconfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeAlertbtn, @NonNull CustomTextViewNormal giveup,
      @NonNull CustomTextViewNormal keeprunningtxt, @NonNull RelativeLayout topclosebtn) {
    this.rootView = rootView;
    this.closeAlertbtn = closeAlertbtn;
    this.giveup = giveup;
    this.keeprunningtxt = keeprunningtxt;
    this.topclosebtn = topclosebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the root that bind needs. Attaching, if
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_challengeconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeconfirmBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id set to that view. For example, if only
    // keeprunningtxt is absent, closeAlertbtn and giveup are found, the break fires at
    // keeprunningtxt, and topclosebtn is never searched.
    missingId: {
      id = R.id.closeAlertbtn;
      ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertbtn == null) {
        break missingId;
      }

      id = R.id.giveup;
      CustomTextViewNormal giveup = ViewBindings.findChildViewById(rootView, id);
      if (giveup == null) {
        break missingId;
      }

      id = R.id.keeprunningtxt;
      CustomTextViewNormal keeprunningtxt = ViewBindings.findChildViewById(rootView, id);
      if (keeprunningtxt == null) {
        break missingId;
      }

      id = R.id.topclosebtn;
      RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
      if (topclosebtn == null) {
        break missingId;
      }

      return new DialogChallengeconfirmBinding((RelativeLayout) rootView, closeAlertbtn, giveup,
          keeprunningtxt, topclosebtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
