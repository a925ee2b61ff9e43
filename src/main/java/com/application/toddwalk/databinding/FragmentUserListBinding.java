/*
 * Holds typed references to the views of the fragment_user_list layout, whose root is a
 * NestedScrollView, so callers need no per-view lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves each required child by id and is the only way to obtain
 * an instance, since the constructor is private.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final LinearLayout userlistchallengelay;

  @NonNull
  public final RecyclerView userlistrecycleview;

  private FragmentUserListBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextViewNormal norecordFound, @NonNull LinearLayout userlistchallengelay,
      @NonNull RecyclerView userlistrecycleview) {
    this.rootView = rootView;
    this.norecordFound = norecordFound;
    this.userlistchallengelay = userlistchallengelay;
    this.userlistrecycleview = userlistrecycleview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The attach happens explicitly below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking it, so breaking out leaves id naming the
    // first absent view. For example, if norecordFound and userlistchallengelay are found but
    // userlistrecycleview is not, the exception reports userlistrecycleview.
    missingId: {
      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.userlistchallengelay;
      LinearLayout userlistchallengelay = ViewBindings.findChildViewById(rootView, id);
      if (userlistchallengelay == null) {
        break missingId;
      }

      id = R.id.userlistrecycleview;
      RecyclerView userlistrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (userlistrecycleview == null) {
        break missingId;
      }

      return new FragmentUserListBinding((NestedScrollView) rootView, norecordFound,
          userlistchallengelay, userlistrecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
