/*
 * Gives typed access to the seven required views of the fragment_referal layout, whose root is a
 * ScrollView. Callers inflate through either inflate overload or bind an existing root directly.
 * Bind resolves copybtn through whatsappbtn in that order and builds the holder only when all are
 * found; otherwise it throws a NullPointerException with the first missing id's resource name. The
 * fields are final and set only in the private constructor.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentReferalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout copybtn;

  @NonNull
  public final ImageView fbbtn;

  @NonNull
  public final CustomTextViewBold referalearntxt;

  @NonNull
  public final CustomTextViewNormal sharelinktxt;

  @NonNull
  public final ImageView twitterbtn;

  @NonNull
  public final CustomTextViewNormal viewhistorybtn;

  @NonNull
  public final ImageView whatsappbtn;

  /**
   * Stores references only; bind does the null checks before this runs.
   */
  private FragmentReferalBinding(@NonNull ScrollView rootView, @NonNull LinearLayout copybtn,
      @NonNull ImageView fbbtn, @NonNull CustomTextViewBold referalearntxt,
      @NonNull CustomTextViewNormal sharelinktxt, @NonNull ImageView twitterbtn,
      @NonNull CustomTextViewNormal viewhistorybtn, @NonNull ImageView whatsappbtn) {
    this.rootView = rootView;
    this.copybtn = copybtn;
    this.fbbtn = fbbtn;
    this.referalearntxt = referalearntxt;
    this.sharelinktxt = sharelinktxt;
    this.twitterbtn = twitterbtn;
    this.viewhistorybtn = viewhistorybtn;
    this.whatsappbtn = whatsappbtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, because attachment is deferred to addView below.
    View root = inflater.inflate(R.layout.fragment_referal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters, which fixes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.copybtn;
      // Only descendants of rootView are searched; a view of another class under this id causes
      // ClassCastException instead of null.
      LinearLayout copybtn = ViewBindings.findChildViewById(rootView, id);
      if (copybtn == null) {
        break missingId;
      }

      id = R.id.fbbtn;
      ImageView fbbtn = ViewBindings.findChildViewById(rootView, id);
      if (fbbtn == null) {
        break missingId;
      }

      id = R.id.referalearntxt;
      CustomTextViewBold referalearntxt = ViewBindings.findChildViewById(rootView, id);
      if (referalearntxt == null) {
        break missingId;
      }

      id = R.id.sharelinktxt;
      CustomTextViewNormal sharelinktxt = ViewBindings.findChildViewById(rootView, id);
      if (sharelinktxt == null) {
        break missingId;
      }

      id = R.id.twitterbtn;
      ImageView twitterbtn = ViewBindings.findChildViewById(rootView, id);
      if (twitterbtn == null) {
        break missingId;
      }

      id = R.id.viewhistorybtn;
      CustomTextViewNormal viewhistorybtn = ViewBindings.findChildViewById(rootView, id);
      if (viewhistorybtn == null) {
        break missingId;
      }

      id = R.id.whatsappbtn;
      ImageView whatsappbtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappbtn == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView must be a ScrollView for this cast to pass.
      return new FragmentReferalBinding((ScrollView) rootView, copybtn, fbbtn, referalearntxt,
          sharelinktxt, twitterbtn, viewhistorybtn, whatsappbtn);
    }
    // With fbbtn and twitterbtn both missing, copybtn passes and fbbtn breaks out second, so only
    // fbbtn is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
