/*
 * Binds the activity_login_base layout: a FrameLayout container and an included header, under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds the
 * container, then finds the header root and hands it to HeaderLayoutBinding.bind, keeping the
 * nested binding as a field. A NullPointerException naming the resource is thrown when either of
 * the two views is missing.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class ActivityLoginBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout LoginContainer;

  /**
   * Nested binding for the included header, so its child views are reached through this field
   * rather than as direct fields here.
   */
  @NonNull
  public final HeaderLayoutBinding headerlay;

  private ActivityLoginBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout LoginContainer, @NonNull HeaderLayoutBinding headerlay) {
    this.rootView = rootView;
    this.LoginContainer = LoginContainer;
    this.headerlay = headerlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.Login_container;
      FrameLayout LoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (LoginContainer == null) {
        break missingId;
      }

      id = R.id.headerlay;
      // The header is fetched as a plain View because it is an included layout. Its own children
      // are bound only after its root is found.
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerlay = HeaderLayoutBinding.bind(headerlay);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityLoginBaseBinding((ConstraintLayout) rootView, LoginContainer,
          binding_headerlay);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
