/*
 * Wraps the inflated fragment_personal_challenge layout, keeping a ScrollView root and final
 * references to eleven children: two RecyclerViews, one LinearLayout, four CustomTextViewLight
 * views and four CustomTextViewNormal views. Callers get an instance from inflate, which builds
 * the tree and passes it to bind, or from bind on an existing tree. bind resolves the children in
 * a fixed order and constructs the binding only after every lookup succeeds, so each public field
 * is non-null for the life of the instance.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * The private constructor leaves bind as the only way in; all fields are final and assigned once.
 */
public final class FragmentPersonalChallengeBinding implements ViewBinding {
  /**
   * Already cast to ScrollView by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewLight consectivedystxt;

  @NonNull
  public final CustomTextViewLight consectivesteptxt;

  @NonNull
  public final RecyclerView consecutivedyrecycle;

  @NonNull
  public final RecyclerView dailysteprecycle;

  @NonNull
  public final CustomTextViewNormal dailystepstartbtn;

  @NonNull
  public final CustomTextViewNormal nodysfound;

  @NonNull
  public final CustomTextViewNormal nostepfound;

  @NonNull
  public final LinearLayout personalchallengelay;

  @NonNull
  public final CustomTextViewLight rewardTxt;

  @NonNull
  public final CustomTextViewLight rewardstepTxt;

  @NonNull
  public final CustomTextViewNormal startbtn;

  /**
   * Trusts bind to have rejected nulls and a root of the wrong type, and only stores the
   * references.
   */
  private FragmentPersonalChallengeBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewLight consectivedystxt, @NonNull CustomTextViewLight consectivesteptxt,
      @NonNull RecyclerView consecutivedyrecycle, @NonNull RecyclerView dailysteprecycle,
      @NonNull CustomTextViewNormal dailystepstartbtn, @NonNull CustomTextViewNormal nodysfound,
      @NonNull CustomTextViewNormal nostepfound, @NonNull LinearLayout personalchallengelay,
      @NonNull CustomTextViewLight rewardTxt, @NonNull CustomTextViewLight rewardstepTxt,
      @NonNull CustomTextViewNormal startbtn) {
    this.rootView = rootView;
    this.consectivedystxt = consectivedystxt;
    this.consectivesteptxt = consectivesteptxt;
    this.consecutivedyrecycle = consecutivedyrecycle;
    this.dailysteprecycle = dailysteprecycle;
    this.dailystepstartbtn = dailystepstartbtn;
    this.nodysfound = nodysfound;
    this.nostepfound = nostepfound;
    this.personalchallengelay = personalchallengelay;
    this.rewardTxt = rewardTxt;
    this.rewardstepTxt = rewardstepTxt;
    this.startbtn = startbtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact root bound, so the child fields stay valid only for as long as that tree
    // is in use.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the inflated root, and the optional parent
    // only informs its layout parameters.
    View root = inflater.inflate(R.layout.fragment_personal_challenge, parent, false);
    // Needs a non-null parent here; a null parent with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a fragment_personal_challenge root. Child lookups search below rootView, and the root
   * itself must be a ScrollView for the final cast to succeed.
   */
  @NonNull
  public static FragmentPersonalChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping construction and leaving id set to the
    // missing view's id.
    missingId: {
      // Checks run in this order and stop at the first miss. If nodysfound and startbtn were both
      // absent, only nodysfound would be reported, since it comes earlier.
      id = R.id.consectivedystxt;
      CustomTextViewLight consectivedystxt = ViewBindings.findChildViewById(rootView, id);
      if (consectivedystxt == null) {
        break missingId;
      }

      id = R.id.consectivesteptxt;
      CustomTextViewLight consectivesteptxt = ViewBindings.findChildViewById(rootView, id);
      if (consectivesteptxt == null) {
        break missingId;
      }

      id = R.id.consecutivedyrecycle;
      RecyclerView consecutivedyrecycle = ViewBindings.findChildViewById(rootView, id);
      if (consecutivedyrecycle == null) {
        break missingId;
      }

      id = R.id.dailysteprecycle;
      RecyclerView dailysteprecycle = ViewBindings.findChildViewById(rootView, id);
      if (dailysteprecycle == null) {
        break missingId;
      }

      id = R.id.dailystepstartbtn;
      CustomTextViewNormal dailystepstartbtn = ViewBindings.findChildViewById(rootView, id);
      if (dailystepstartbtn == null) {
        break missingId;
      }

      id = R.id.nodysfound;
      CustomTextViewNormal nodysfound = ViewBindings.findChildViewById(rootView, id);
      if (nodysfound == null) {
        break missingId;
      }

      id = R.id.nostepfound;
      CustomTextViewNormal nostepfound = ViewBindings.findChildViewById(rootView, id);
      if (nostepfound == null) {
        break missingId;
      }

      id = R.id.personalchallengelay;
      LinearLayout personalchallengelay = ViewBindings.findChildViewById(rootView, id);
      if (personalchallengelay == null) {
        break missingId;
      }

      // The lookup uses the id, reward_txt, while the result is stored in the field rewardTxt;
      // renaming the field does not change which view is found.
      id = R.id.reward_txt;
      CustomTextViewLight rewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardTxt == null) {
        break missingId;
      }

      id = R.id.rewardstep_txt;
      CustomTextViewLight rewardstepTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardstepTxt == null) {
        break missingId;
      }

      id = R.id.startbtn;
      CustomTextViewNormal startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a ScrollView
      // throws ClassCastException at this cast.
      return new FragmentPersonalChallengeBinding((ScrollView) rootView, consectivedystxt,
          consectivesteptxt, consecutivedyrecycle, dailysteprecycle, dailystepstartbtn,
          nodysfound, nostepfound, personalchallengelay, rewardTxt, rewardstepTxt, startbtn);
    }
    // Converts the int id into its full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, whether bind was called directly or
    // reached through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
