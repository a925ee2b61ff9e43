/*
 * Binds fragment_faq, whose ScrollView root holds one required RecyclerView, faqrecycle. bind
 * returns the binding or throws with that view's resource name when it is absent.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView faqrecycle;

  private FragmentFaqBinding(@NonNull ScrollView rootView, @NonNull RecyclerView faqrecycle) {
    this.rootView = rootView;
    this.faqrecycle = faqrecycle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, faqrecycle is the only id the failure path can ever report.
      id = R.id.faqrecycle;
      RecyclerView faqrecycle = ViewBindings.findChildViewById(rootView, id);
      if (faqrecycle == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root type with faqrecycle missing reports the
      // missing id, not a ClassCastException.
      return new FragmentFaqBinding((ScrollView) rootView, faqrecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
