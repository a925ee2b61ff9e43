/*
 * Gives typed access to three views of the fragment_user_invite_list_fragement layout under a
 * ScrollView root: a text view, a RecyclerView and a LinearLayout. Either inflate overload ends in
 * bind. bind looks up the three ids in order and constructs the instance only if all are present.
 * Otherwise it throws a NullPointerException with the missing view's resource name.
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

public final class FragmentUserInviteListFragementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final RecyclerView userinviterecycleview;

  @NonNull
  public final LinearLayout userlistchallengelay;

  private FragmentUserInviteListFragementBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal norecordFound, @NonNull RecyclerView userinviterecycleview,
      @NonNull LinearLayout userlistchallengelay) {
    this.rootView = rootView;
    this.norecordFound = norecordFound;
    this.userinviterecycleview = userinviterecycleview;
    this.userlistchallengelay = userlistchallengelay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInviteListFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInviteListFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only lends layout params to the
    // root.
    View root = inflater.inflate(R.layout.fragment_user_invite_list_fragement, parent, false);
    // addView is called on parent in this branch, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInviteListFragementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by setting id, so a break leaves id on the missing view. If
    // norecordFound and userinviterecycleview are found but userlistchallengelay is not, id is
    // R.id.userlistchallengelay.
    missingId: {
      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.userinviterecycleview;
      RecyclerView userinviterecycleview = ViewBindings.findChildViewById(rootView, id);
      if (userinviterecycleview == null) {
        break missingId;
      }

      id = R.id.userlistchallengelay;
      LinearLayout userlistchallengelay = ViewBindings.findChildViewById(rootView, id);
      if (userlistchallengelay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise ClassCastException is
      // thrown.
      return new FragmentUserInviteListFragementBinding((ScrollView) rootView, norecordFound,
          userinviterecycleview, userlistchallengelay);
    }
    // Only reached through a break; the leftover id is resolved to its package:type/entry name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
