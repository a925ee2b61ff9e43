/*
 * Wraps the inflated fragment_my_team_challenge layout, keeping a ScrollView root and final
 * references to seven children: a RecyclerView, two LinearLayouts and four CustomTextViewNormal
 * views. inflate builds the tree and hands it to bind. bind resolves each child in a fixed order
 * and constructs the binding only when none is missing, so callers never get a binding with a null
 * field.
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
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * The private constructor means instances come from bind alone.
 */
public final class FragmentMyTeamChallengeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal createteambtn;

  @NonNull
  public final CustomTextViewNormal jointeambtn;

  @NonNull
  public final RecyclerView myteamrecycleview;

  @NonNull
  public final CustomTextViewNormal noeligibletxt;

  @NonNull
  public final LinearLayout noneligiblelay;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final LinearLayout teamchallengelay;

  /**
   * Does no validation; bind has already rejected nulls, and its cast checks the root type.
   */
  private FragmentMyTeamChallengeBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal createteambtn, @NonNull CustomTextViewNormal jointeambtn,
      @NonNull RecyclerView myteamrecycleview, @NonNull CustomTextViewNormal noeligibletxt,
      @NonNull LinearLayout noneligiblelay, @NonNull CustomTextViewNormal norecordFound,
      @NonNull LinearLayout teamchallengelay) {
    this.rootView = rootView;
    this.createteambtn = createteambtn;
    this.jointeambtn = jointeambtn;
    this.myteamrecycleview = myteamrecycleview;
    this.noeligibletxt = noeligibletxt;
    this.noneligiblelay = noneligiblelay;
    this.norecordFound = norecordFound;
    this.teamchallengelay = teamchallengelay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.fragment_my_team_challenge, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id set to the id that was not found.
    missingId: {
      // Checked in order from createteambtn to teamchallengelay. If both jointeambtn and
      // norecordFound are missing, the message names jointeambtn.
      id = R.id.createteambtn;
      CustomTextViewNormal createteambtn = ViewBindings.findChildViewById(rootView, id);
      if (createteambtn == null) {
        break missingId;
      }

      id = R.id.jointeambtn;
      CustomTextViewNormal jointeambtn = ViewBindings.findChildViewById(rootView, id);
      if (jointeambtn == null) {
        break missingId;
      }

      id = R.id.myteamrecycleview;
      RecyclerView myteamrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (myteamrecycleview == null) {
        break missingId;
      }

      id = R.id.noeligibletxt;
      CustomTextViewNormal noeligibletxt = ViewBindings.findChildViewById(rootView, id);
      if (noeligibletxt == null) {
        break missingId;
      }

      id = R.id.noneligiblelay;
      LinearLayout noneligiblelay = ViewBindings.findChildViewById(rootView, id);
      if (noneligiblelay == null) {
        break missingId;
      }

      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.teamchallengelay;
      LinearLayout teamchallengelay = ViewBindings.findChildViewById(rootView, id);
      if (teamchallengelay == null) {
        break missingId;
      }

      // Reached only when all seven views were found. Casting a root that is not a ScrollView
      // throws ClassCastException.
      return new FragmentMyTeamChallengeBinding((ScrollView) rootView, createteambtn, jointeambtn,
          myteamrecycleview, noeligibletxt, noneligiblelay, norecordFound, teamchallengelay);
    }
    // getResourceName gives the full package:type/entry name for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
