/*
 * Exposes the two child views of the fragment_team_challenge_his layout under its ScrollView root:
 * a no-records text view and a RecyclerView. Inflation delegates to bind, which finds both by id.
 * bind throws a NullPointerException naming whichever id is missing first.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentTeamChallengeHisBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final RecyclerView teamrewardRecycle;

  private FragmentTeamChallengeHisBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal norecordFound, @NonNull RecyclerView teamrewardRecycle) {
    this.rootView = rootView;
    this.norecordFound = norecordFound;
    this.teamrewardRecycle = teamrewardRecycle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach (false); the addView below is the single attach point, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_challenge_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeHisBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report the exact missing view. If norecordFound
    // is absent, id is R.id.norecordFound and teamreward_recycle is never looked up.
    missingId: {
      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.teamreward_recycle;
      RecyclerView teamrewardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (teamrewardRecycle == null) {
        break missingId;
      }

      // Needs a ScrollView as the layout root; any other root type fails this cast.
      return new FragmentTeamChallengeHisBinding((ScrollView) rootView, norecordFound,
          teamrewardRecycle);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
