/*
 * Holds the five child views of the item_leaderboard layout under a LinearLayout root: name and
 * points text views, a circular profile image, an ImageView leaderimg and a bold leadertxt.
 * inflate creates the views, optionally attaches them, and hands the root to bind. bind resolves
 * each child by ID in the order the fields are declared and returns a binding only when all are
 * found. Otherwise it throws, naming the earliest missing ID.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewLight itemName;

  @NonNull
  public final CustomTextViewBold itemPoints;

  @NonNull
  public final CircleImageView itemProfile;

  @NonNull
  public final ImageView leaderimg;

  @NonNull
  public final CustomTextViewBold leadertxt;

  private ItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewLight itemName, @NonNull CustomTextViewBold itemPoints,
      @NonNull CircleImageView itemProfile, @NonNull ImageView leaderimg,
      @NonNull CustomTextViewBold leadertxt) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPoints = itemPoints;
    this.itemProfile = itemProfile;
    this.leaderimg = leaderimg;
    this.leadertxt = leadertxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent shapes only the layout params. Attaching
    // happens in the branch below if requested.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_name;
      CustomTextViewLight itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_points;
      CustomTextViewBold itemPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemPoints == null) {
        break missingId;
      }

      id = R.id.item_profile;
      // item_profile must be a CircleImageView from the de.hdodenhof library. A plain ImageView
      // with this ID would throw ClassCastException on this assignment.
      CircleImageView itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }

      id = R.id.leaderimg;
      ImageView leaderimg = ViewBindings.findChildViewById(rootView, id);
      if (leaderimg == null) {
        break missingId;
      }

      id = R.id.leadertxt;
      CustomTextViewBold leadertxt = ViewBindings.findChildViewById(rootView, id);
      if (leadertxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A different root
      // type throws ClassCastException here.
      return new ItemLeaderboardBinding((LinearLayout) rootView, itemName, itemPoints, itemProfile,
          leaderimg, leadertxt);
    }
    // If leaderimg were missing, item_name, item_points and item_profile would pass and id would
    // stop at the leaderimg ID. getResourceName turns that ID into the name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
