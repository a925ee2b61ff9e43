/*
 * Binds the fragment_steps_history layout, rooted at a ConstraintLayout, to three typed fields:
 * two CustomTextViewNormal views and a RecyclerView. Both inflate methods funnel into bind. bind
 * resolves the three ids in order, then builds the instance. A missing view ends the lookups with
 * a NullPointerException naming its id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentStepsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final CustomTextViewNormal pageTitle;

  @NonNull
  public final RecyclerView rvStepsHis;

  /**
   * Private constructor, fed only by bind after all three lookups have returned non-null views.
   */
  private FragmentStepsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewNormal norecordFound, @NonNull CustomTextViewNormal pageTitle,
      @NonNull RecyclerView rvStepsHis) {
    this.rootView = rootView;
    this.norecordFound = norecordFound;
    this.pageTitle = pageTitle;
    this.rvStepsHis = rvStepsHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root joins parent only through the explicit addView below,
    // never twice.
    View root = inflater.inflate(R.layout.fragment_steps_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break carries the failing id out of the block. If
    // norecordFound exists but page_title does not, id is R.id.page_title and rv_steps_his is
    // never searched.
    missingId: {
      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.page_title;
      CustomTextViewNormal pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rv_steps_his;
      RecyclerView rvStepsHis = ViewBindings.findChildViewById(rootView, id);
      if (rvStepsHis == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentStepsHistoryBinding((ConstraintLayout) rootView, norecordFound, pageTitle,
          rvStepsHis);
    }
    // Runs only after a break and reports the missing view by resource name rather than by raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
