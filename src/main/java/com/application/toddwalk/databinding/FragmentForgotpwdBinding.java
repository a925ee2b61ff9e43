/*
 * Binds fragment_forgotpwd to five typed views under a ScrollView root: two AppCompatEditText
 * inputs, an ImageView and two custom text views. Construction flows from inflate to bind to the
 * private constructor. bind stops at the first absent id and reports it by resource name, so a
 * returned binding has every field set.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentForgotpwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText codeForgotedttxt;

  @NonNull
  public final AppCompatEditText mailEdttxt;

  @NonNull
  public final ImageView mailicx;

  @NonNull
  public final CustomTextViewBold sendcodetxt;

  @NonNull
  public final CustomTextViewNormal submitbtn;

  private FragmentForgotpwdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText codeForgotedttxt, @NonNull AppCompatEditText mailEdttxt,
      @NonNull ImageView mailicx, @NonNull CustomTextViewBold sendcodetxt,
      @NonNull CustomTextViewNormal submitbtn) {
    // Assigned once here; the fields are final and public, so callers read them directly with no
    // getters.
    this.rootView = rootView;
    this.codeForgotedttxt = codeForgotedttxt;
    this.mailEdttxt = mailEdttxt;
    this.mailicx = mailicx;
    this.sendcodetxt = sendcodetxt;
    this.submitbtn = submitbtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgotpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpwdBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order: code_forgotedttxt, mail_edttxt, mailicx, sendcodetxt,
    // submitbtn. The first one not found is the one reported.
    missingId: {
      id = R.id.code_forgotedttxt;
      // The field is named codeForgotedttxt while the id is code_forgotedttxt, so searches of the
      // layout must use the underscore form.
      AppCompatEditText codeForgotedttxt = ViewBindings.findChildViewById(rootView, id);
      if (codeForgotedttxt == null) {
        break missingId;
      }

      id = R.id.mail_edttxt;
      AppCompatEditText mailEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (mailEdttxt == null) {
        break missingId;
      }

      id = R.id.mailicx;
      ImageView mailicx = ViewBindings.findChildViewById(rootView, id);
      if (mailicx == null) {
        break missingId;
      }

      id = R.id.sendcodetxt;
      CustomTextViewBold sendcodetxt = ViewBindings.findChildViewById(rootView, id);
      if (sendcodetxt == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      CustomTextViewNormal submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ScrollView, even though all
      // five children were found.
      return new FragmentForgotpwdBinding((ScrollView) rootView, codeForgotedttxt, mailEdttxt,
          mailicx, sendcodetxt, submitbtn);
    }
    // getResourceName returns the package:id/name form, so the message identifies the exact
    // resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
