/*
 * Holds typed, non-null references to the views of the fragment_phone_number_verify layout, whose
 * root is a ScrollView. The inflate overloads build that layout and pass its root to bind. Bind
 * looks up the eleven required child ids in a fixed order and either constructs the holder or
 * throws a NullPointerException naming the first id it could not find. All fields are final, so
 * the references never change after bind returns.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class FragmentPhoneNumberVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view below is set once from bind's lookups; ccp is a picker from the rilixtech
   * country code library.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText codeEdttxt;

  @NonNull
  public final CustomTextViewNormal llResendOTP;

  @NonNull
  public final CustomTextViewNormal llTimer;

  @NonNull
  public final LinearLayout llTimerLay;

  @NonNull
  public final CustomTextViewNormal llTimertxt1;

  @NonNull
  public final CustomTextViewNormal llTimertxt2;

  @NonNull
  public final CustomTextViewNormal nextbtn;

  @NonNull
  public final AppCompatEditText numberEdttxt;

  @NonNull
  public final TextView numtxt;

  @NonNull
  public final CustomTextViewBold sendcodetxt;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private FragmentPhoneNumberVerifyBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker ccp,
      @NonNull AppCompatEditText codeEdttxt, @NonNull CustomTextViewNormal llResendOTP,
      @NonNull CustomTextViewNormal llTimer, @NonNull LinearLayout llTimerLay,
      @NonNull CustomTextViewNormal llTimertxt1, @NonNull CustomTextViewNormal llTimertxt2,
      @NonNull CustomTextViewNormal nextbtn, @NonNull AppCompatEditText numberEdttxt,
      @NonNull TextView numtxt, @NonNull CustomTextViewBold sendcodetxt) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.codeEdttxt = codeEdttxt;
    this.llResendOTP = llResendOTP;
    this.llTimer = llTimer;
    this.llTimerLay = llTimerLay;
    this.llTimertxt1 = llTimertxt1;
    this.llTimertxt2 = llTimertxt2;
    this.nextbtn = nextbtn;
    this.numberEdttxt = numberEdttxt;
    this.numtxt = numtxt;
    this.sendcodetxt = sendcodetxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, while parent, when given, still
    // supplies layout params; the root is added by hand afterwards. Calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_phone_number_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so the
    // return is the only normal exit.
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches rootView's children, not rootView itself, and returns null when
      // none matches or rootView is not a ViewGroup. If the matching view is of another class, the
      // assignment fails with ClassCastException.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.code_edttxt;
      AppCompatEditText codeEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdttxt == null) {
        break missingId;
      }

      id = R.id.llResendOTP;
      CustomTextViewNormal llResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (llResendOTP == null) {
        break missingId;
      }

      id = R.id.llTimer;
      CustomTextViewNormal llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.llTimerLay;
      LinearLayout llTimerLay = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLay == null) {
        break missingId;
      }

      id = R.id.llTimertxt1;
      CustomTextViewNormal llTimertxt1 = ViewBindings.findChildViewById(rootView, id);
      if (llTimertxt1 == null) {
        break missingId;
      }

      id = R.id.llTimertxt2;
      CustomTextViewNormal llTimertxt2 = ViewBindings.findChildViewById(rootView, id);
      if (llTimertxt2 == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CustomTextViewNormal nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.number_edttxt;
      AppCompatEditText numberEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (numberEdttxt == null) {
        break missingId;
      }

      id = R.id.numtxt;
      TextView numtxt = ViewBindings.findChildViewById(rootView, id);
      if (numtxt == null) {
        break missingId;
      }

      id = R.id.sendcodetxt;
      CustomTextViewBold sendcodetxt = ViewBindings.findChildViewById(rootView, id);
      if (sendcodetxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentPhoneNumberVerifyBinding((ScrollView) rootView, ccp, codeEdttxt,
          llResendOTP, llTimer, llTimerLay, llTimertxt1, llTimertxt2, nextbtn, numberEdttxt, numtxt,
          sendcodetxt);
    }
    // Because lookups stop at the first null, id names the earliest missing view in lookup order:
    // with both ccp and numtxt absent, only ccp is reported, in a form such as
    // com.application.toddwalk:id/ccp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
