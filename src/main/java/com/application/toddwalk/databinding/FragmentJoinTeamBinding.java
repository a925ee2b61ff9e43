/*
 * Binds the four child views of the fragment_join_team layout to typed fields: an image, a
 * RecyclerView, a text view and a linear layout, all under a ScrollView root. Callers either use
 * inflate, which inflates the layout and passes the root to bind, or call bind on an existing
 * tree. bind then either returns a binding with all four views or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Instances are built only by bind; the four public fields are final and non-null once an instance
 * exists.
 */
public final class FragmentJoinTeamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView filterbtn;

  @NonNull
  public final RecyclerView jointeamrecycleview;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final LinearLayout teamchallengelay;

  private FragmentJoinTeamBinding(@NonNull ScrollView rootView, @NonNull ImageView filterbtn,
      @NonNull RecyclerView jointeamrecycleview, @NonNull CustomTextViewNormal norecordFound,
      @NonNull LinearLayout teamchallengelay) {
    this.rootView = rootView;
    this.filterbtn = filterbtn;
    this.jointeamrecycleview = jointeamrecycleview;
    this.norecordFound = norecordFound;
    this.teamchallengelay = teamchallengelay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, false keeps the returned view the inflated root for bind; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in the order filterbtn, jointeamrecycleview, norecordFound, teamchallengelay.
    // Example: a tree without the RecyclerView breaks after the second lookup, and the exception
    // names jointeamrecycleview.
    missingId: {
      id = R.id.filterbtn;
      ImageView filterbtn = ViewBindings.findChildViewById(rootView, id);
      if (filterbtn == null) {
        break missingId;
      }

      id = R.id.jointeamrecycleview;
      RecyclerView jointeamrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (jointeamrecycleview == null) {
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

      // The cast is the only check on the root; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentJoinTeamBinding((ScrollView) rootView, filterbtn, jointeamrecycleview,
          norecordFound, teamchallengelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
