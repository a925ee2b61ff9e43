/*
 * Wraps the inflated activity_main layout and holds direct references to its four required child
 * views, two of which are wrapped in nested bindings of their own. Callers get an instance either
 * through inflate, which creates the view tree and then hands it to bind, or through bind on a
 * tree that already exists. bind resolves every view before the private constructor runs, so once
 * a binding exists none of its fields is null.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawrLayout;

  @NonNull
  public final HeaderLayoutMainBinding headerLay;

  @NonNull
  public final HomeLayoutBinding homelay;

  @NonNull
  public final NavigationView navigationview;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawrLayout, @NonNull HeaderLayoutMainBinding headerLay,
      @NonNull HomeLayoutBinding homelay, @NonNull NavigationView navigationview) {
    this.rootView = rootView;
    this.drawrLayout = drawrLayout;
    this.headerLay = headerLay;
    this.homelay = homelay;
    this.navigationview = navigationview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still gives the root layout params from parent, and
    // it returns the new root rather than parent, which is what bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // For example, if drawr_layout is found but header_lay is not, the exception names header_lay
    // and the later lookups never run.
    missingId: {
      id = R.id.drawr_layout;
      DrawerLayout drawrLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawrLayout == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }
      HeaderLayoutMainBinding binding_headerLay = HeaderLayoutMainBinding.bind(headerLay);

      id = R.id.homelay;
      View homelay = ViewBindings.findChildViewById(rootView, id);
      if (homelay == null) {
        break missingId;
      }
      HomeLayoutBinding binding_homelay = HomeLayoutBinding.bind(homelay);

      id = R.id.navigationview;
      NavigationView navigationview = ViewBindings.findChildViewById(rootView, id);
      if (navigationview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, drawrLayout, binding_headerLay,
          binding_homelay, navigationview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
