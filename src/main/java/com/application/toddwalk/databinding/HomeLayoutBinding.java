/*
 * Gives typed access to seven views of home_layout under a RelativeLayout root: two TextViews,
 * three LinearLayouts, a FrameLayout named container and a MeowBottomNavigation. The inflate
 * overloads build the tree and delegate to bind. bind searches ids in field order and throws on
 * the first not found, so a returned instance has every field non-null. The bottom_navigation id
 * becomes bottomNavigation, while bottomNavigationView keeps its id as written, so the two fields
 * refer to different views.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basicslay;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout bottomNavigationView;

  @NonNull
  public final MeowBottomNavigation bottomview;

  @NonNull
  public final TextView challengelay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout homepagelay;

  private HomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView basicslay,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayout bottomNavigationView,
      @NonNull MeowBottomNavigation bottomview, @NonNull TextView challengelay,
      @NonNull FrameLayout container, @NonNull LinearLayout homepagelay) {
    this.rootView = rootView;
    this.basicslay = basicslay;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomview = bottomview;
    this.challengelay = challengelay;
    this.container = container;
    this.homepagelay = homepagelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters only, and the addView below performs the attach, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order. If bottomview cannot be found, the first three succeed, id is
    // left as R.id.bottomview, and the exception names it without searching challengelay,
    // container or homepagelay.
    missingId: {
      id = R.id.basicslay;
      TextView basicslay = ViewBindings.findChildViewById(rootView, id);
      if (basicslay == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      LinearLayout bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Declared as MeowBottomNavigation, so the view with id bottomview must be that type or a
      // subclass. Otherwise the assignment from the generic lookup fails with ClassCastException.
      id = R.id.bottomview;
      MeowBottomNavigation bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.challengelay;
      TextView challengelay = ViewBindings.findChildViewById(rootView, id);
      if (challengelay == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homepagelay;
      LinearLayout homepagelay = ViewBindings.findChildViewById(rootView, id);
      if (homepagelay == null) {
        break missingId;
      }

      return new HomeLayoutBinding((RelativeLayout) rootView, basicslay, bottomNavigation,
          bottomNavigationView, bottomview, challengelay, container, homepagelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
