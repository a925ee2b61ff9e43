/*
 * Binds the seven required views of the fragment_profile_settings layout, rooted in a ScrollView,
 * to final public fields. Inflation goes through either inflate overload into bind. Bind checks
 * each id in declaration order and returns a new holder when all are present. Otherwise it throws
 * a NullPointerException that names the first absent id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText birthdateEdttxt;

  @NonNull
  public final ImageView birthicx;

  @NonNull
  public final AppCompatEditText heightEdttxt;

  @NonNull
  public final TextView heightcmtxt;

  @NonNull
  public final CustomTextViewNormal savebtn;

  @NonNull
  public final AppCompatEditText weightEdttxt;

  @NonNull
  public final TextView weightcmtxt;

  /**
   * The constructor only stores references; bind is responsible for guaranteeing that none is
   * null.
   */
  private FragmentProfileSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText birthdateEdttxt, @NonNull ImageView birthicx,
      @NonNull AppCompatEditText heightEdttxt, @NonNull TextView heightcmtxt,
      @NonNull CustomTextViewNormal savebtn, @NonNull AppCompatEditText weightEdttxt,
      @NonNull TextView weightcmtxt) {
    this.rootView = rootView;
    this.birthdateEdttxt = birthdateEdttxt;
    this.birthicx = birthicx;
    this.heightEdttxt = heightEdttxt;
    this.heightcmtxt = heightcmtxt;
    this.savebtn = savebtn;
    this.weightEdttxt = weightEdttxt;
    this.weightcmtxt = weightcmtxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // then casts; attaching here instead would hand bind the parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // One labeled block replaces separate throws for each view: any failed lookup breaks out with
    // id still set.
    missingId: {
      id = R.id.birthdate_edttxt;
      // The generic return type is inferred from the local variable, so a view of another class
      // under this id throws ClassCastException rather than returning null.
      AppCompatEditText birthdateEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (birthdateEdttxt == null) {
        break missingId;
      }

      id = R.id.birthicx;
      ImageView birthicx = ViewBindings.findChildViewById(rootView, id);
      if (birthicx == null) {
        break missingId;
      }

      id = R.id.height_edttxt;
      AppCompatEditText heightEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (heightEdttxt == null) {
        break missingId;
      }

      id = R.id.heightcmtxt;
      TextView heightcmtxt = ViewBindings.findChildViewById(rootView, id);
      if (heightcmtxt == null) {
        break missingId;
      }

      id = R.id.savebtn;
      CustomTextViewNormal savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      id = R.id.weight_edttxt;
      AppCompatEditText weightEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdttxt == null) {
        break missingId;
      }

      id = R.id.weightcmtxt;
      TextView weightcmtxt = ViewBindings.findChildViewById(rootView, id);
      if (weightcmtxt == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must itself be a ScrollView for the cast.
      return new FragmentProfileSettingsBinding((ScrollView) rootView, birthdateEdttxt, birthicx,
          heightEdttxt, heightcmtxt, savebtn, weightEdttxt, weightcmtxt);
    }
    // With birthicx and weightcmtxt both missing, birthdate_edttxt passes and birthicx fails
    // second, so birthicx is the only id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
