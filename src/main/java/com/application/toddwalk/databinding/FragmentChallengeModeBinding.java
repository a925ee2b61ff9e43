/*
 * Binds the views of the fragment_challenge_mode layout to typed fields under a ScrollView root.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up twenty-one child views by
 * id in a fixed order and builds an instance only once every one of them is found; otherwise it
 * throws, naming the first absent id. An instance keeps no state besides these references, and
 * none of them changes after construction.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every public
 * field is final and is set exactly once by the private constructor.
 */
public final class FragmentChallengeModeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * arcprogress and steparcprogress are both ArcProgress widgets, each with its own required
   * lookup, so the layout must contain both ids.
   */
  @NonNull
  public final ArcProgress arcprogress;

  @NonNull
  public final RecyclerView challengerecycleview;

  @NonNull
  public final LinearLayout dayschallenge;

  @NonNull
  public final CustomTextViewLight daystxt;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  /**
   * pausebtn, playbtn and successbtn are three separate required ImageViews, so removing any one
   * id from the layout makes bind throw.
   */
  @NonNull
  public final ImageView pausebtn;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final LinearLayout startbtn;

  @NonNull
  public final RelativeLayout startstaticlay;

  @NonNull
  public final ArcProgress steparcprogress;

  @NonNull
  public final RelativeLayout stepmodelay;

  @NonNull
  public final LinearLayout stepschallenge;

  @NonNull
  public final CustomTextViewLight stepstxt;

  @NonNull
  public final CustomTextViewNormal stepstxtcheck;

  @NonNull
  public final CustomTextViewNormal stepstxtchk;

  @NonNull
  public final ImageView successbtn;

  @NonNull
  public final RelativeLayout targetmodelay;

  @NonNull
  public final CustomTextViewNormal textdayssteps;

  @NonNull
  public final CustomTextViewNormal textsteps;

  @NonNull
  public final LinearLayout timepauselay;

  @NonNull
  public final CustomTextViewNormal timertxt;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them and relies on bind having already rejected nulls, with arguments in the same order as the
   * lookups in bind.
   */
  private FragmentChallengeModeBinding(@NonNull ScrollView rootView,
      @NonNull ArcProgress arcprogress, @NonNull RecyclerView challengerecycleview,
      @NonNull LinearLayout dayschallenge, @NonNull CustomTextViewLight daystxt,
      @NonNull CustomTextViewNormal norecordFound, @NonNull ImageView pausebtn,
      @NonNull ImageView playbtn, @NonNull LinearLayout startbtn,
      @NonNull RelativeLayout startstaticlay, @NonNull ArcProgress steparcprogress,
      @NonNull RelativeLayout stepmodelay, @NonNull LinearLayout stepschallenge,
      @NonNull CustomTextViewLight stepstxt, @NonNull CustomTextViewNormal stepstxtcheck,
      @NonNull CustomTextViewNormal stepstxtchk, @NonNull ImageView successbtn,
      @NonNull RelativeLayout targetmodelay, @NonNull CustomTextViewNormal textdayssteps,
      @NonNull CustomTextViewNormal textsteps, @NonNull LinearLayout timepauselay,
      @NonNull CustomTextViewNormal timertxt) {
    this.rootView = rootView;
    this.arcprogress = arcprogress;
    this.challengerecycleview = challengerecycleview;
    this.dayschallenge = dayschallenge;
    this.daystxt = daystxt;
    this.norecordFound = norecordFound;
    this.pausebtn = pausebtn;
    this.playbtn = playbtn;
    this.startbtn = startbtn;
    this.startstaticlay = startstaticlay;
    this.steparcprogress = steparcprogress;
    this.stepmodelay = stepmodelay;
    this.stepschallenge = stepschallenge;
    this.stepstxt = stepstxt;
    this.stepstxtcheck = stepstxtcheck;
    this.stepstxtchk = stepstxtchk;
    this.successbtn = successbtn;
    this.targetmodelay = targetmodelay;
    this.textdayssteps = textdayssteps;
    this.textsteps = textsteps;
    this.timepauselay = timepauselay;
    this.timertxt = timertxt;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, which the cast in bind makes
   * valid.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it.
   */
  @NonNull
  public static FragmentChallengeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the inflated
   * layout root, not the parent, is what bind receives; a non-null parent still lets the inflater
   * build layout params for that root.
   */
  @NonNull
  public static FragmentChallengeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_mode, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root already sits inside
    // parent.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere; rootView must be a ScrollView, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentChallengeModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the id
    // that failed. For example, if arcprogress and challengerecycleview are found but
    // dayschallenge is not, the third check breaks with id equal to the dayschallenge id, and the
    // two views already found are dropped.
    missingId: {
      id = R.id.arcprogress;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is assigned to the declared type unchecked, so a view of another class under this
      // id throws ClassCastException here.
      ArcProgress arcprogress = ViewBindings.findChildViewById(rootView, id);
      if (arcprogress == null) {
        break missingId;
      }

      id = R.id.challengerecycleview;
      RecyclerView challengerecycleview = ViewBindings.findChildViewById(rootView, id);
      if (challengerecycleview == null) {
        break missingId;
      }

      id = R.id.dayschallenge;
      LinearLayout dayschallenge = ViewBindings.findChildViewById(rootView, id);
      if (dayschallenge == null) {
        break missingId;
      }

      id = R.id.daystxt;
      CustomTextViewLight daystxt = ViewBindings.findChildViewById(rootView, id);
      if (daystxt == null) {
        break missingId;
      }

      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.pausebtn;
      ImageView pausebtn = ViewBindings.findChildViewById(rootView, id);
      if (pausebtn == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.startbtn;
      LinearLayout startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      id = R.id.startstaticlay;
      RelativeLayout startstaticlay = ViewBindings.findChildViewById(rootView, id);
      if (startstaticlay == null) {
        break missingId;
      }

      id = R.id.steparcprogress;
      ArcProgress steparcprogress = ViewBindings.findChildViewById(rootView, id);
      if (steparcprogress == null) {
        break missingId;
      }

      id = R.id.stepmodelay;
      RelativeLayout stepmodelay = ViewBindings.findChildViewById(rootView, id);
      if (stepmodelay == null) {
        break missingId;
      }

      id = R.id.stepschallenge;
      LinearLayout stepschallenge = ViewBindings.findChildViewById(rootView, id);
      if (stepschallenge == null) {
        break missingId;
      }

      id = R.id.stepstxt;
      CustomTextViewLight stepstxt = ViewBindings.findChildViewById(rootView, id);
      if (stepstxt == null) {
        break missingId;
      }

      id = R.id.stepstxtcheck;
      CustomTextViewNormal stepstxtcheck = ViewBindings.findChildViewById(rootView, id);
      if (stepstxtcheck == null) {
        break missingId;
      }

      id = R.id.stepstxtchk;
      CustomTextViewNormal stepstxtchk = ViewBindings.findChildViewById(rootView, id);
      if (stepstxtchk == null) {
        break missingId;
      }

      id = R.id.successbtn;
      ImageView successbtn = ViewBindings.findChildViewById(rootView, id);
      if (successbtn == null) {
        break missingId;
      }

      id = R.id.targetmodelay;
      RelativeLayout targetmodelay = ViewBindings.findChildViewById(rootView, id);
      if (targetmodelay == null) {
        break missingId;
      }

      id = R.id.textdayssteps;
      CustomTextViewNormal textdayssteps = ViewBindings.findChildViewById(rootView, id);
      if (textdayssteps == null) {
        break missingId;
      }

      id = R.id.textsteps;
      CustomTextViewNormal textsteps = ViewBindings.findChildViewById(rootView, id);
      if (textsteps == null) {
        break missingId;
      }

      id = R.id.timepauselay;
      LinearLayout timepauselay = ViewBindings.findChildViewById(rootView, id);
      if (timepauselay == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; the instance is built only if this one also succeeds.
      id = R.id.timertxt;
      CustomTextViewNormal timertxt = ViewBindings.findChildViewById(rootView, id);
      if (timertxt == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every child lookup has succeeded, so a wrong
      // root type shows up as a ClassCastException rather than as the missing-view error.
      return new FragmentChallengeModeBinding((ScrollView) rootView, arcprogress,
          challengerecycleview, dayschallenge, daystxt, norecordFound, pausebtn, playbtn, startbtn,
          startstaticlay, steparcprogress, stepmodelay, stepschallenge, stepstxt, stepstxtcheck,
          stepstxtchk, successbtn, targetmodelay, textdayssteps, textsteps, timepauselay, timertxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, one ending in id/dayschallenge for the case above, and throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException carrying that name, never a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
