/*
 * Binds the ten child views of the fragment_changepwd layout to final fields under a ScrollView
 * root: three AppCompatEditText fields, six ImageViews and one CustomTextViewNormal. Both inflate
 * methods inflate the layout and pass its root to bind, which looks up each id in turn and builds
 * the instance only when all ten are present. A missing id ends the lookup and throws a
 * NullPointerException naming that id.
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
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Holds references only; text typed into the three edit fields lives in those views, not in this
 * object.
 */
public final class FragmentChangepwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal changebtn;

  @NonNull
  public final AppCompatEditText confirmpwdEdttxt;

  @NonNull
  public final ImageView conpwdicx;

  @NonNull
  public final AppCompatEditText newpwdEdttxt;

  @NonNull
  public final ImageView olddpwdicx;

  @NonNull
  public final AppCompatEditText oldpwdEdttxt;

  @NonNull
  public final ImageView pwdicx;

  @NonNull
  public final ImageView visibleconfrimpwdicx;

  @NonNull
  public final ImageView visiblenewpwdicx;

  @NonNull
  public final ImageView visibleoldpwdicx;

  /**
   * Private and unchecked; bind passes the views in the same order it found them.
   */
  private FragmentChangepwdBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal changebtn, @NonNull AppCompatEditText confirmpwdEdttxt,
      @NonNull ImageView conpwdicx, @NonNull AppCompatEditText newpwdEdttxt,
      @NonNull ImageView olddpwdicx, @NonNull AppCompatEditText oldpwdEdttxt,
      @NonNull ImageView pwdicx, @NonNull ImageView visibleconfrimpwdicx,
      @NonNull ImageView visiblenewpwdicx, @NonNull ImageView visibleoldpwdicx) {
    this.rootView = rootView;
    this.changebtn = changebtn;
    this.confirmpwdEdttxt = confirmpwdEdttxt;
    this.conpwdicx = conpwdicx;
    this.newpwdEdttxt = newpwdEdttxt;
    this.olddpwdicx = olddpwdicx;
    this.oldpwdEdttxt = oldpwdEdttxt;
    this.pwdicx = pwdicx;
    this.visibleconfrimpwdicx = visibleconfrimpwdicx;
    this.visiblenewpwdicx = visiblenewpwdicx;
    this.visibleoldpwdicx = visibleoldpwdicx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static FragmentChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; attaching is a separate addView, so bind always gets the
   * layout's own root rather than parent.
   */
  @NonNull
  public static FragmentChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_changepwd, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangepwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if both oldpwd_edttxt and pwdicx are absent, the
    // break at oldpwd_edttxt happens first, and pwdicx is never searched.
    missingId: {
      id = R.id.changebtn;
      CustomTextViewNormal changebtn = ViewBindings.findChildViewById(rootView, id);
      if (changebtn == null) {
        break missingId;
      }

      // Resource ids with underscores, such as confirmpwd_edttxt, map to camel-case fields such as
      // confirmpwdEdttxt, so renaming the id changes the field name.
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

      id = R.id.newpwd_edttxt;
      AppCompatEditText newpwdEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (newpwdEdttxt == null) {
        break missingId;
      }

      id = R.id.olddpwdicx;
      ImageView olddpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (olddpwdicx == null) {
        break missingId;
      }

      id = R.id.oldpwd_edttxt;
      AppCompatEditText oldpwdEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (oldpwdEdttxt == null) {
        break missingId;
      }

      id = R.id.pwdicx;
      ImageView pwdicx = ViewBindings.findChildViewById(rootView, id);
      if (pwdicx == null) {
        break missingId;
      }

      id = R.id.visibleconfrimpwdicx;
      ImageView visibleconfrimpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visibleconfrimpwdicx == null) {
        break missingId;
      }

      id = R.id.visiblenewpwdicx;
      ImageView visiblenewpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visiblenewpwdicx == null) {
        break missingId;
      }

      id = R.id.visibleoldpwdicx;
      ImageView visibleoldpwdicx = ViewBindings.findChildViewById(rootView, id);
      if (visibleoldpwdicx == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentChangepwdBinding((ScrollView) rootView, changebtn, confirmpwdEdttxt,
          conpwdicx, newpwdEdttxt, olddpwdicx, oldpwdEdttxt, pwdicx, visibleconfrimpwdicx,
          visiblenewpwdicx, visibleoldpwdicx);
    }
    // getResourceName turns the failing numeric id into a package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
