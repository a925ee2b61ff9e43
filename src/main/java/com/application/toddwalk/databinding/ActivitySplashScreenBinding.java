/*
 * Binds the activity_splash_screen layout, holding its root RelativeLayout plus seven required
 * child views: two image views, three text views and two linear layouts. inflate builds the tree
 * and hands its root to bind. bind looks up each view by id in a fixed order and either returns a
 * fully populated binding or throws, so code using the fields needs no null checks.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout bottomSplash;

  @NonNull
  public final TextView getstartbtn;

  @NonNull
  public final ImageView loadgif;

  @NonNull
  public final TextView poweredtxt;

  @NonNull
  public final LinearLayout topSplash;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appImg,
      @NonNull TextView appName, @NonNull LinearLayout bottomSplash,
      @NonNull TextView getstartbtn, @NonNull ImageView loadgif, @NonNull TextView poweredtxt,
      @NonNull LinearLayout topSplash) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.appName = appName;
    this.bottomSplash = bottomSplash;
    this.getstartbtn = getstartbtn;
    this.loadgif = loadgif;
    this.poweredtxt = poweredtxt;
    this.topSplash = topSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, because inflating with
    // attach set to true would return parent instead of the new root. The root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, from app_img through top_splash, and id is updated before
    // each lookup. The first lookup that returns null breaks out with id still set to that view's
    // id, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottom_splash;
      LinearLayout bottomSplash = ViewBindings.findChildViewById(rootView, id);
      if (bottomSplash == null) {
        break missingId;
      }

      id = R.id.getstartbtn;
      TextView getstartbtn = ViewBindings.findChildViewById(rootView, id);
      if (getstartbtn == null) {
        break missingId;
      }

      id = R.id.loadgif;
      ImageView loadgif = ViewBindings.findChildViewById(rootView, id);
      if (loadgif == null) {
        break missingId;
      }

      id = R.id.poweredtxt;
      TextView poweredtxt = ViewBindings.findChildViewById(rootView, id);
      if (poweredtxt == null) {
        break missingId;
      }

      id = R.id.top_splash;
      LinearLayout topSplash = ViewBindings.findChildViewById(rootView, id);
      if (topSplash == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, appImg, appName,
          bottomSplash, getstartbtn, loadgif, poweredtxt, topSplash);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
