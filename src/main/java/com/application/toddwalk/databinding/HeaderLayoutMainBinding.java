/*
 * Binds header_layout_main under a RelativeLayout root. It has the same backbtn and topintro ids
 * as header_layout, plus sidemenubtn and the TextView toddbaltxt. Both inflate overloads route
 * through bind, which checks four ids in order and throws naming the first not found, so all four
 * public fields are non-null on any returned instance.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class HeaderLayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ImageView sidemenubtn;

  @NonNull
  public final TextView toddbaltxt;

  @NonNull
  public final RelativeLayout topintro;

  private HeaderLayoutMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backbtn,
      @NonNull ImageView sidemenubtn, @NonNull TextView toddbaltxt,
      @NonNull RelativeLayout topintro) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.sidemenubtn = sidemenubtn;
    this.toddbaltxt = toddbaltxt;
    this.topintro = topintro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is free-standing, and its layout parameters are
    // not derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater.
    View root = inflater.inflate(R.layout.header_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is backbtn, sidemenubtn, toddbaltxt, topintro. If sidemenubtn is absent, the check
    // stops there with id equal to R.id.sidemenubtn, and toddbaltxt and topintro are not searched.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.sidemenubtn;
      ImageView sidemenubtn = ViewBindings.findChildViewById(rootView, id);
      if (sidemenubtn == null) {
        break missingId;
      }

      id = R.id.toddbaltxt;
      TextView toddbaltxt = ViewBindings.findChildViewById(rootView, id);
      if (toddbaltxt == null) {
        break missingId;
      }

      id = R.id.topintro;
      RelativeLayout topintro = ViewBindings.findChildViewById(rootView, id);
      if (topintro == null) {
        break missingId;
      }

      return new HeaderLayoutMainBinding((RelativeLayout) rootView, backbtn, sidemenubtn,
          toddbaltxt, topintro);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
