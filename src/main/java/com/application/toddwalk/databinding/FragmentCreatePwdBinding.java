/*
 * Binds the eight child views of the fragment_create_pwd layout to final fields under a ScrollView
 * root: two AppCompatEditText fields, four ImageViews, a CustomTextViewNormal and a
 * CustomTextViewBold. Both inflate methods inflate the layout and pass its root to bind. bind
 * builds the instance only after finding every id, and otherwise throws, naming the first one
 * missing.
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

/**
 * Holds only final view references; reading or changing the password fields is done through those
 * views.
 */
public final class FragmentCreatePwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText confirmpwdEdttxt;

  @NonNull
  public final ImageView conpwdicx;

  @NonNull
  public final CustomTextViewNormal createbtn;

  @NonNull
  public final AppCompatEditText newpwdEdttxt;

  @NonNull
  public final ImageView pwdicx;

  /**
   * Here titletxt is a CustomTextViewBold, unlike the CustomTextViewNormal held under the same id
   * name in FragmentCreatePinBinding, so the two fields are not interchangeable.
   */
  @NonNull
  public final CustomTextViewBold titletxt;

  @NonNull
  public final ImageView visibleconfirmpwdicx;

  @NonNull
  public final ImageView visiblenewpwdicx;

  /**
   * Private and unchecked; bind supplies the arguments in its lookup order.
   */
  private FragmentCreatePwdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText confirmpwdEdttxt, @NonNull ImageView conpwdicx,
      @NonNull CustomTextViewNormal createbtn, @NonNull AppCompatEditText newpwdEdttxt,
      @NonNull ImageView pwdicx, @NonNull CustomTextViewBold titletxt,
      @NonNull ImageView visibleconfirmpwdicx, @NonNull ImageView visiblenewpwdicx) {
    this.rootView = rootView;
    this.confirmpwdEdttxt = confirmpwdEdttxt;
    this.conpwdicx = conpwdicx;
    this.createbtn = createbtn;
    this.newpwdEdttxt = newpwdEdttxt;
    this.pwdicx = pwdicx;
    this.titletxt = titletxt;
    this.visibleconfirmpwdicx = visibleconfirmpwdicx;
    this.visiblenewpwdicx = visiblenewpwdicx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root has no container.
   */
  @NonNull
  public static FragmentCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; the root is added to parent afterwards only when asked, so
   * bind always sees the layout's own root.
   */
  @NonNull
  public static FragmentCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_pwd, parent, false);
    // attachToParent true with a null parent fails at this addView call, so both must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; if confirmpwd_edttxt is missing, the very first check breaks,
    // and none of the other seven ids is searched.
    missingId: {
      id = R.id.confirmpwd_edttxt;
      AppCompatEditText confirmpwdEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmpwdEdttxt == null) {
        break missingId;
      }

      id = R.id.conpwdicx;
      ImageView conpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (conpwdicx == null) {
        break missingId;
      }

      id = R.id.createbtn;
      CustomTextViewNormal createbtn = ViewBindings.findChildViewById(rootView, id);
      if (createbtn == null) {
        break missingId;
      }

      id = R.id.newpwd_edttxt;
      AppCompatEditText newpwdEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (newpwdEdttxt == null) {
        break missingId;
      }

      id = R.id.pwdicx;
      ImageView pwdicx = ViewBindings.findChildViewById(rootView, id);
      if (pwdicx == null) {
        break missingId;
      }

      id = R.id.titletxt;
      CustomTextViewBold titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = R.id.visibleconfirmpwdicx;
      ImageView visibleconfirmpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visibleconfirmpwdicx == null) {
        break missingId;
      }

      id = R.id.visiblenewpwdicx;
      ImageView visiblenewpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visiblenewpwdicx == null) {
        break missingId;
      }

      // Casts rootView to ScrollView only once all eight views are found; another root type throws
      // ClassCastException here.
      return new FragmentCreatePwdBinding((ScrollView) rootView, confirmpwdEdttxt, conpwdicx,
          createbtn, newpwdEdttxt, pwdicx, titletxt, visibleconfirmpwdicx, visiblenewpwdicx);
    }
    // getResourceName converts the failing id to a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
