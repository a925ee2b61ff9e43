/*
 * Binds header_layout, a RelativeLayout root with an ImageView backbtn and a nested RelativeLayout
 * topintro, and builds no instance unless both are found.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final RelativeLayout topintro;

  /**
   * Private, so instances come only from bind, which ensures both child arguments are non-null.
   */
  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backbtn,
      @NonNull RelativeLayout topintro) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.topintro = topintro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView separately gives the same result as
    // attaching, but needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // backbtn is checked first. If only topintro is absent, id has moved on to R.id.topintro and
    // the message names it.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.topintro;
      RelativeLayout topintro = ViewBindings.findChildViewById(rootView, id);
      if (topintro == null) {
        break missingId;
      }

      // topintro is a child found by id, distinct from rootView even though both are
      // RelativeLayouts.
      return new HeaderLayoutBinding((RelativeLayout) rootView, backbtn, topintro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
