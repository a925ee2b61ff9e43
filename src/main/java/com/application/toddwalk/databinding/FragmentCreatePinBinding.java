/*
 * Binds the ten child views of the fragment_create_pin layout to final fields under a ScrollView
 * root: six AppCompatEditText fields code1 to code6, an OtpView, a LinearLayout and two
 * CustomTextViewNormal views. Both inflate methods inflate the layout and hand its root to bind.
 * bind looks up each id in order, throws on the first one absent, and otherwise builds an instance
 * whose references never change.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.mukesh.OtpView;

/**
 * Each field is required; the six code fields and edtpincode must all exist in the layout for bind
 * to succeed.
 */
public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText code1;

  @NonNull
  public final AppCompatEditText code2;

  @NonNull
  public final AppCompatEditText code3;

  @NonNull
  public final AppCompatEditText code4;

  @NonNull
  public final AppCompatEditText code5;

  @NonNull
  public final AppCompatEditText code6;

  @NonNull
  public final CustomTextViewNormal continuebtn;

  /**
   * An OtpView widget from an outside library; bind checks only that it exists and, through the
   * assignment, that it has this type.
   */
  @NonNull
  public final OtpView edtpincode;

  @NonNull
  public final LinearLayout llPinPage;

  @NonNull
  public final CustomTextViewNormal titletxt;

  /**
   * Private, so instances come only from bind; the references are stored as given, in lookup
   * order.
   */
  private FragmentCreatePinBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText code1, @NonNull AppCompatEditText code2,
      @NonNull AppCompatEditText code3, @NonNull AppCompatEditText code4,
      @NonNull AppCompatEditText code5, @NonNull AppCompatEditText code6,
      @NonNull CustomTextViewNormal continuebtn, @NonNull OtpView edtpincode,
      @NonNull LinearLayout llPinPage, @NonNull CustomTextViewNormal titletxt) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.continuebtn = continuebtn;
    this.edtpincode = edtpincode;
    this.llPinPage = llPinPage;
    this.titletxt = titletxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places the root itself.
   */
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so bind gets the inflated root; a parent, if given, only
   * supplies layout params unless attachToParent adds the root to it.
   */
  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run from code1 to titletxt; if code4 is absent, the break happens there, and code5,
    // code6 and the later views are never searched.
    missingId: {
      id = R.id.code1;
      AppCompatEditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      AppCompatEditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      AppCompatEditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      AppCompatEditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      AppCompatEditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      AppCompatEditText code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.continuebtn;
      CustomTextViewNormal continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      id = R.id.edtpincode;
      OtpView edtpincode = ViewBindings.findChildViewById(rootView, id);
      if (edtpincode == null) {
        break missingId;
      }

      id = R.id.llPinPage;
      LinearLayout llPinPage = ViewBindings.findChildViewById(rootView, id);
      if (llPinPage == null) {
        break missingId;
      }

      id = R.id.titletxt;
      CustomTextViewNormal titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // The ScrollView cast is applied only after all ten lookups succeed; a root of another type
      // throws ClassCastException instead.
      return new FragmentCreatePinBinding((ScrollView) rootView, code1, code2, code3, code4, code5,
          code6, continuebtn, edtpincode, llPinPage, titletxt);
    }
    // Turns the failing id into its package:type/entry resource name and throws, so no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
