/*
 * Holds typed references to the views of the activity_challenge layout, so callers need not look
 * each one up. inflate builds the layout without attaching it during inflation and passes its root
 * to bind. bind finds each of the eight required child views by ID and builds the binding from
 * them. If any view is missing, it throws a NullPointerException that names the resource; the root
 * itself must be a LinearLayout, because bind casts it.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final FrameLayout challengeframe;

  @NonNull
  public final LinearLayout challengepagelay;

  @NonNull
  public final ImageView inviterequest;

  @NonNull
  public final TextView personallay;

  @NonNull
  public final TextView teamlay;

  @NonNull
  public final TextView toddbaltxt;

  @NonNull
  public final RelativeLayout topintro;

  private ActivityChallengeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backbtn,
      @NonNull FrameLayout challengeframe, @NonNull LinearLayout challengepagelay,
      @NonNull ImageView inviterequest, @NonNull TextView personallay, @NonNull TextView teamlay,
      @NonNull TextView toddbaltxt, @NonNull RelativeLayout topintro) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.challengeframe = challengeframe;
    this.challengepagelay = challengepagelay;
    this.inviterequest = inviterequest;
    this.personallay = personallay;
    this.teamlay = teamlay;
    this.toddbaltxt = toddbaltxt;
    this.topintro = topintro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is done by the addView below. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // Views are looked up in order, and the first one that is missing breaks out of this block
    // with id still holding its ID. For example, if teamlay is absent, toddbaltxt and topintro are
    // never searched.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.challengeframe;
      FrameLayout challengeframe = ViewBindings.findChildViewById(rootView, id);
      if (challengeframe == null) {
        break missingId;
      }

      id = R.id.challengepagelay;
      LinearLayout challengepagelay = ViewBindings.findChildViewById(rootView, id);
      if (challengepagelay == null) {
        break missingId;
      }

      id = R.id.inviterequest;
      ImageView inviterequest = ViewBindings.findChildViewById(rootView, id);
      if (inviterequest == null) {
        break missingId;
      }

      id = R.id.personallay;
      TextView personallay = ViewBindings.findChildViewById(rootView, id);
      if (personallay == null) {
        break missingId;
      }

      id = R.id.teamlay;
      TextView teamlay = ViewBindings.findChildViewById(rootView, id);
      if (teamlay == null) {
        break missingId;
      }

      id = R.id.toddbaltxt;
      TextView toddbaltxt = ViewBindings.findChildViewById(rootView, id);
      if (toddbaltxt == null) {
        break missingId;
      }

      id = R.id.topintro;
      RelativeLayout topintro = ViewBindings.findChildViewById(rootView, id);
      if (topintro == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityChallengeBinding((LinearLayout) rootView, backbtn, challengeframe,
          challengepagelay, inviterequest, personallay, teamlay, toddbaltxt, topintro);
    }
    // getResourceName turns the numeric ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
