/*
 * Collects typed references to the fifteen views of the fragment_statistic layout under its
 * ScrollView root. These include a BarChart from the MPAndroidChart library, a ProgressBar,
 * several text views and two LinearLayouts. Inflation through either inflate overload always ends
 * in bind. bind resolves each view by id in declaration order and builds the instance only if
 * every lookup succeeds. Otherwise it stops at the first missing view and throws a
 * NullPointerException with that view's resource name. Fields are public and final, so callers
 * read the views directly, and the references cannot be swapped after construction.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Instances are immutable holders; the views they reference stay mutable and belong to the
 * layout's view tree.
 */
public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal Viewhisbtn;

  /**
   * Typed as the charting library's BarChart, so the layout must place a BarChart (or a subclass)
   * under R.id.barChart for bind to return it.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView day;

  @NonNull
  public final CustomTextViewBold estimatetxt;

  @NonNull
  public final LinearLayout graphAreaLayout;

  @NonNull
  public final CustomTextViewNormal infotxtone;

  @NonNull
  public final TextView infotxttwo;

  @NonNull
  public final TextView month;

  @NonNull
  public final CustomTextViewLight nodataTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextViewNormal stepHistoryBtn;

  @NonNull
  public final CustomTextViewBold tdypointtxt;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * Takes the root plus fifteen views in the same order bind finds them; it is private, so nothing
   * outside bind can pass a null here.
   */
  private FragmentStatisticBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal Viewhisbtn, @NonNull BarChart barChart, @NonNull TextView day,
      @NonNull CustomTextViewBold estimatetxt, @NonNull LinearLayout graphAreaLayout,
      @NonNull CustomTextViewNormal infotxtone, @NonNull TextView infotxttwo,
      @NonNull TextView month, @NonNull CustomTextViewLight nodataTxt,
      @NonNull ProgressBar progressBar, @NonNull CustomTextViewNormal stepHistoryBtn,
      @NonNull CustomTextViewBold tdypointtxt, @NonNull LinearLayout timeLay, @NonNull TextView week,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.Viewhisbtn = Viewhisbtn;
    this.barChart = barChart;
    this.day = day;
    this.estimatetxt = estimatetxt;
    this.graphAreaLayout = graphAreaLayout;
    this.infotxtone = infotxtone;
    this.infotxttwo = infotxttwo;
    this.month = month;
    this.nodataTxt = nodataTxt;
    this.progressBar = progressBar;
    this.stepHistoryBtn = stepHistoryBtn;
    this.tdypointtxt = tdypointtxt;
    this.timeLay = timeLay;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the root without container
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    // addView is invoked on parent here, so attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. id is assigned before each lookup, so after a break
    // it names the view that was absent. If the first nine lookups succeed and progressBar is not
    // found, id is R.id.progressBar, and step_history_btn through year are never looked up.
    missingId: {
      // Lookups follow the order written here. When several views are absent, only the first in
      // this sequence is reported; Viewhisbtn comes before barChart, and so on down to year.
      id = R.id.Viewhisbtn;
      CustomTextViewNormal Viewhisbtn = ViewBindings.findChildViewById(rootView, id);
      if (Viewhisbtn == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.estimatetxt;
      CustomTextViewBold estimatetxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatetxt == null) {
        break missingId;
      }

      id = R.id.graph_area_layout;
      LinearLayout graphAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphAreaLayout == null) {
        break missingId;
      }

      id = R.id.infotxtone;
      CustomTextViewNormal infotxtone = ViewBindings.findChildViewById(rootView, id);
      if (infotxtone == null) {
        break missingId;
      }

      id = R.id.infotxttwo;
      TextView infotxttwo = ViewBindings.findChildViewById(rootView, id);
      if (infotxttwo == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      CustomTextViewLight nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_history_btn;
      CustomTextViewNormal stepHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepHistoryBtn == null) {
        break missingId;
      }

      id = R.id.tdypointtxt;
      CustomTextViewBold tdypointtxt = ViewBindings.findChildViewById(rootView, id);
      if (tdypointtxt == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; the cast throws ClassCastException for any
      // other root type.
      return new FragmentStatisticBinding((ScrollView) rootView, Viewhisbtn, barChart, day,
          estimatetxt, graphAreaLayout, infotxtone, infotxttwo, month, nodataTxt, progressBar,
          stepHistoryBtn, tdypointtxt, timeLay, week, year);
    }
    // Reached only through a break; the failed id becomes a package:type/entry name so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
