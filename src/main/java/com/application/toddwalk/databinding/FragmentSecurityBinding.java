/*
 * Gives typed access to the views of the fragment_security layout, which has a ScrollView root.
 * The inflate overloads inflate the layout and delegate to bind. bind finds six child views by id,
 * one after another, and builds the instance only when all six are present. A missing view stops
 * the lookups and raises a NullPointerException carrying that view's resource name. getRoot
 * returns the same ScrollView that bind received.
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
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal enablebtn;

  @NonNull
  public final CustomTextViewNormal enabletxt;

  @NonNull
  public final ImageView qrcodeimg;

  @NonNull
  public final CustomTextViewBold secrettxt;

  @NonNull
  public final AppCompatEditText tfaEdttxt;

  @NonNull
  public final LinearLayout tfaenablelay;

  /**
   * Reachable only through bind, so every field it sets has already been checked for null.
   */
  private FragmentSecurityBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal enablebtn, @NonNull CustomTextViewNormal enabletxt,
      @NonNull ImageView qrcodeimg, @NonNull CustomTextViewBold secrettxt,
      @NonNull AppCompatEditText tfaEdttxt, @NonNull LinearLayout tfaenablelay) {
    this.rootView = rootView;
    this.enablebtn = enablebtn;
    this.enabletxt = enabletxt;
    this.qrcodeimg = qrcodeimg;
    this.secrettxt = secrettxt;
    this.tfaEdttxt = tfaEdttxt;
    this.tfaenablelay = tfaenablelay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view (false), so attaching happens in one place only, the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // This branch calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed. For
    // example, if enablebtn, enabletxt and qrcodeimg are found but secrettxt is not, id is
    // R.id.secrettxt, and tfa_edttxt and tfaenablelay are never searched for.
    missingId: {
      id = R.id.enablebtn;
      CustomTextViewNormal enablebtn = ViewBindings.findChildViewById(rootView, id);
      if (enablebtn == null) {
        break missingId;
      }

      id = R.id.enabletxt;
      CustomTextViewNormal enabletxt = ViewBindings.findChildViewById(rootView, id);
      if (enabletxt == null) {
        break missingId;
      }

      id = R.id.qrcodeimg;
      ImageView qrcodeimg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeimg == null) {
        break missingId;
      }

      id = R.id.secrettxt;
      CustomTextViewBold secrettxt = ViewBindings.findChildViewById(rootView, id);
      if (secrettxt == null) {
        break missingId;
      }

      id = R.id.tfa_edttxt;
      AppCompatEditText tfaEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (tfaEdttxt == null) {
        break missingId;
      }

      id = R.id.tfaenablelay;
      LinearLayout tfaenablelay = ViewBindings.findChildViewById(rootView, id);
      if (tfaenablelay == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ScrollView; a different root type would raise
      // ClassCastException.
      return new FragmentSecurityBinding((ScrollView) rootView, enablebtn, enabletxt, qrcodeimg,
          secrettxt, tfaEdttxt, tfaenablelay);
    }
    // This line runs only after a break; the id still set from the failed lookup is resolved to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
