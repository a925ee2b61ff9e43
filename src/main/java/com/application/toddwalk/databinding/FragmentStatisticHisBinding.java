/*
 * Wraps the fragment_statistic_his layout, whose root is a NestedScrollView. It exposes four child
 * views, including a CalendarView and a RecyclerView, as final fields. Inflation passes through
 * bind, which looks the four views up by id in order. bind constructs the instance only when none
 * is missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

public final class FragmentStatisticHisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calenderview;

  @NonNull
  public final RecyclerView earninghisrecycle;

  @NonNull
  public final CustomTextViewLight nodatafound;

  @NonNull
  public final CustomTextViewBold tdypointtxt;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentStatisticHisBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calenderview, @NonNull RecyclerView earninghisrecycle,
      @NonNull CustomTextViewLight nodatafound, @NonNull CustomTextViewBold tdypointtxt) {
    this.rootView = rootView;
    this.calenderview = calenderview;
    this.earninghisrecycle = earninghisrecycle;
    this.nodatafound = nodatafound;
    this.tdypointtxt = tdypointtxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself, so the single addView
    // below is the only place it joins parent.
    View root = inflater.inflate(R.layout.fragment_statistic_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticHisBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it equal to the missing view's id. For
    // instance, if calenderview and earninghisrecycle are found but nodatafound is not, id is
    // R.id.nodatafound and tdypointtxt is skipped.
    missingId: {
      id = R.id.calenderview;
      CalendarView calenderview = ViewBindings.findChildViewById(rootView, id);
      if (calenderview == null) {
        break missingId;
      }

      id = R.id.earninghisrecycle;
      RecyclerView earninghisrecycle = ViewBindings.findChildViewById(rootView, id);
      if (earninghisrecycle == null) {
        break missingId;
      }

      id = R.id.nodatafound;
      CustomTextViewLight nodatafound = ViewBindings.findChildViewById(rootView, id);
      if (nodatafound == null) {
        break missingId;
      }

      id = R.id.tdypointtxt;
      CustomTextViewBold tdypointtxt = ViewBindings.findChildViewById(rootView, id);
      if (tdypointtxt == null) {
        break missingId;
      }

      // The root must be a NestedScrollView here; a plain ScrollView or any other type fails the
      // cast with ClassCastException.
      return new FragmentStatisticHisBinding((NestedScrollView) rootView, calenderview,
          earninghisrecycle, nodatafound, tdypointtxt);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
