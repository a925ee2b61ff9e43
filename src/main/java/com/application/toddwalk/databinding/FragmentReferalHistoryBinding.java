/*
 * Holds the two required views of the fragment_referal_history layout, a CustomTextViewNormal and
 * a RecyclerView, under a ScrollView root. Inflate feeds the root to bind, which checks nodatatxt
 * and then referalhisrecycle. Bind either returns the holder or throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentReferalHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal nodatatxt;

  @NonNull
  public final RecyclerView referalhisrecycle;

  private FragmentReferalHistoryBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal nodatatxt, @NonNull RecyclerView referalhisrecycle) {
    this.rootView = rootView;
    this.nodatatxt = nodatatxt;
    this.referalhisrecycle = referalhisrecycle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing nodatatxt is reported even if referalhisrecycle is also absent, since the block
    // exits at the first null.
    missingId: {
      id = R.id.nodatatxt;
      CustomTextViewNormal nodatatxt = ViewBindings.findChildViewById(rootView, id);
      if (nodatatxt == null) {
        break missingId;
      }

      id = R.id.referalhisrecycle;
      RecyclerView referalhisrecycle = ViewBindings.findChildViewById(rootView, id);
      if (referalhisrecycle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentReferalHistoryBinding((ScrollView) rootView, nodatatxt, referalhisrecycle);
    }
    // id here holds the failed lookup's value, which becomes a name such as
    // com.application.toddwalk:id/referalhisrecycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
