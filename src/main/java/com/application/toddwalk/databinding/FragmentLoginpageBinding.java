/*
 * Wraps the inflated fragment_loginpage layout, keeping its ScrollView root and final references
 * to ten child views, including two AppCompatEditText inputs and several ImageView and
 * LinearLayout children. Either inflate method builds the tree and passes it to bind, or a caller
 * binds a tree it already has. bind looks up each child by id in a fixed order and constructs the
 * binding only once every lookup has succeeded.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Only bind can create an instance, and each public field is set once by the private constructor
 * and then stays tied to that view.
 */
public final class FragmentLoginpageBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to ScrollView; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout Emailbtn;

  @NonNull
  public final ImageView emailicx;

  @NonNull
  public final CustomTextViewNormal forgotpwdbtn;

  @NonNull
  public final LinearLayout googlelogin;

  @NonNull
  public final CustomTextViewNormal loginbtn;

  @NonNull
  public final AppCompatEditText mailEdttxt;

  @NonNull
  public final ImageView mailicx;

  @NonNull
  public final AppCompatEditText pwdEdttxt;

  @NonNull
  public final ImageView pwdicx;

  @NonNull
  public final ImageView visiblepwdicx;

  /**
   * Stores what bind found without further checks; nulls and a wrong root type have already been
   * ruled out by then.
   */
  private FragmentLoginpageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Emailbtn,
      @NonNull ImageView emailicx, @NonNull CustomTextViewNormal forgotpwdbtn,
      @NonNull LinearLayout googlelogin, @NonNull CustomTextViewNormal loginbtn,
      @NonNull AppCompatEditText mailEdttxt, @NonNull ImageView mailicx,
      @NonNull AppCompatEditText pwdEdttxt, @NonNull ImageView pwdicx,
      @NonNull ImageView visiblepwdicx) {
    this.rootView = rootView;
    this.Emailbtn = Emailbtn;
    this.emailicx = emailicx;
    this.forgotpwdbtn = forgotpwdbtn;
    this.googlelogin = googlelogin;
    this.loginbtn = loginbtn;
    this.mailEdttxt = mailEdttxt;
    this.mailicx = mailicx;
    this.pwdEdttxt = pwdEdttxt;
    this.pwdicx = pwdicx;
    this.visiblepwdicx = visiblepwdicx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; the parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_loginpage, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, which skips
    // the constructor call.
    missingId: {
      // Checks run from Emailbtn to visiblepwdicx. If several ids are absent, the earliest one in
      // this order is the one named in the error.
      id = R.id.Emailbtn;
      LinearLayout Emailbtn = ViewBindings.findChildViewById(rootView, id);
      if (Emailbtn == null) {
        break missingId;
      }

      id = R.id.emailicx;
      ImageView emailicx = ViewBindings.findChildViewById(rootView, id);
      if (emailicx == null) {
        break missingId;
      }

      id = R.id.forgotpwdbtn;
      CustomTextViewNormal forgotpwdbtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotpwdbtn == null) {
        break missingId;
      }

      id = R.id.googlelogin;
      LinearLayout googlelogin = ViewBindings.findChildViewById(rootView, id);
      if (googlelogin == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      CustomTextViewNormal loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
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

      id = R.id.pwd_edttxt;
      AppCompatEditText pwdEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdttxt == null) {
        break missingId;
      }

      id = R.id.pwdicx;
      ImageView pwdicx = ViewBindings.findChildViewById(rootView, id);
      if (pwdicx == null) {
        break missingId;
      }

      id = R.id.visiblepwdicx;
      ImageView visiblepwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visiblepwdicx == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The cast throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentLoginpageBinding((ScrollView) rootView, Emailbtn, emailicx, forgotpwdbtn,
          googlelogin, loginbtn, mailEdttxt, mailicx, pwdEdttxt, pwdicx, visiblepwdicx);
    }
    // Turns the int id into its full resource name for the message. An id unknown to these
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
