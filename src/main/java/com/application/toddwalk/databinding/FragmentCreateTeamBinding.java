/*
 * Wraps the view tree inflated from fragment_create_team so callers reach its eight child views
 * through typed final fields instead of repeated id lookups. Both inflate methods build the tree
 * and pass it to bind. bind looks up every required child and stops with an exception at the first
 * one that is absent. Only when all are found does it call the private constructor, so a returned
 * binding never holds a null field. Instances do not change after construction, and getRoot gives
 * the ScrollView that hosting code attaches or uses as its content.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentCreateTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is always the same object that was passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText FeeEdttxt;

  @NonNull
  public final CustomTextViewNormal adduserbtn;

  @NonNull
  public final CustomTextViewNormal createbtn;

  @NonNull
  public final AppCompatEditText hoursEdttxt;

  @NonNull
  public final AppCompatEditText memberEdttxt;

  @NonNull
  public final AppCompatEditText stepsEdttxt;

  @NonNull
  public final AppCompatEditText teamnameEdttxt;

  @NonNull
  public final CustomTextViewBold titletxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCreateTeamBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText FeeEdttxt, @NonNull CustomTextViewNormal adduserbtn,
      @NonNull CustomTextViewNormal createbtn, @NonNull AppCompatEditText hoursEdttxt,
      @NonNull AppCompatEditText memberEdttxt, @NonNull AppCompatEditText stepsEdttxt,
      @NonNull AppCompatEditText teamnameEdttxt, @NonNull CustomTextViewBold titletxt) {
    this.rootView = rootView;
    this.FeeEdttxt = FeeEdttxt;
    this.adduserbtn = adduserbtn;
    this.createbtn = createbtn;
    this.hoursEdttxt = hoursEdttxt;
    this.memberEdttxt = memberEdttxt;
    this.stepsEdttxt = stepsEdttxt;
    this.teamnameEdttxt = teamnameEdttxt;
    this.titletxt = titletxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must place it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent still supplies layout
    // params while addView below does the actual attach. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTeamBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null, id already names the view
    // that is missing.
    int id;
    // The labeled block gives one exit for failures: any break skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.Fee_edttxt;
      AppCompatEditText FeeEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (FeeEdttxt == null) {
        break missingId;
      }

      id = R.id.adduserbtn;
      CustomTextViewNormal adduserbtn = ViewBindings.findChildViewById(rootView, id);
      if (adduserbtn == null) {
        break missingId;
      }

      id = R.id.createbtn;
      CustomTextViewNormal createbtn = ViewBindings.findChildViewById(rootView, id);
      if (createbtn == null) {
        break missingId;
      }

      id = R.id.hours_edttxt;
      AppCompatEditText hoursEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursEdttxt == null) {
        break missingId;
      }

      id = R.id.member_edttxt;
      AppCompatEditText memberEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (memberEdttxt == null) {
        break missingId;
      }

      id = R.id.steps_edttxt;
      AppCompatEditText stepsEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (stepsEdttxt == null) {
        break missingId;
      }

      id = R.id.teamname_edttxt;
      AppCompatEditText teamnameEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (teamnameEdttxt == null) {
        break missingId;
      }

      id = R.id.titletxt;
      CustomTextViewBold titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ScrollView.
      return new FragmentCreateTeamBinding((ScrollView) rootView, FeeEdttxt, adduserbtn, createbtn,
          hoursEdttxt, memberEdttxt, stepsEdttxt, teamnameEdttxt, titletxt);
    }
    // Lookups run in the order above, so only the first absent view is reported. For example, if
    // both createbtn and titletxt are missing, the message names createbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
