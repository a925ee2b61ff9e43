/*
 * Wraps the fragment_record_page layout, a ScrollView, in a holder of seven required child views.
 * Inflate builds the tree and defers to bind, which fetches the views in a fixed order and stops
 * at the first missing one. It turns that view's id into a resource name inside a
 * NullPointerException message; otherwise it returns a holder whose final fields never change.
 * createddate uses CustomTextViewLight while the other text fields use CustomTextViewNormal.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentRecordPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView calenderimg;

  @NonNull
  public final CustomTextViewLight createddate;

  @NonNull
  public final ImageView deleteimg;

  @NonNull
  public final CustomTextViewNormal distancerecordtxt;

  @NonNull
  public final CustomTextViewNormal downloadbtn;

  @NonNull
  public final CustomTextViewNormal stepsrecordtxt;

  @NonNull
  public final CustomTextViewNormal timerecordtxt;

  /**
   * Reachable only through bind, so every field is non-null by construction.
   */
  private FragmentRecordPageBinding(@NonNull ScrollView rootView, @NonNull ImageView calenderimg,
      @NonNull CustomTextViewLight createddate, @NonNull ImageView deleteimg,
      @NonNull CustomTextViewNormal distancerecordtxt, @NonNull CustomTextViewNormal downloadbtn,
      @NonNull CustomTextViewNormal stepsrecordtxt, @NonNull CustomTextViewNormal timerecordtxt) {
    this.rootView = rootView;
    this.calenderimg = calenderimg;
    this.createddate = createddate;
    this.deleteimg = deleteimg;
    this.distancerecordtxt = distancerecordtxt;
    this.downloadbtn = downloadbtn;
    this.stepsrecordtxt = stepsrecordtxt;
    this.timerecordtxt = timerecordtxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the same root is returned to bind
    // either way.
    View root = inflater.inflate(R.layout.fragment_record_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return; every break lands on the throw below.
    missingId: {
      id = R.id.calenderimg;
      // Returns null both when the id is absent under rootView and when rootView is not a
      // ViewGroup.
      ImageView calenderimg = ViewBindings.findChildViewById(rootView, id);
      if (calenderimg == null) {
        break missingId;
      }

      id = R.id.createddate;
      CustomTextViewLight createddate = ViewBindings.findChildViewById(rootView, id);
      if (createddate == null) {
        break missingId;
      }

      id = R.id.deleteimg;
      ImageView deleteimg = ViewBindings.findChildViewById(rootView, id);
      if (deleteimg == null) {
        break missingId;
      }

      id = R.id.distancerecordtxt;
      CustomTextViewNormal distancerecordtxt = ViewBindings.findChildViewById(rootView, id);
      if (distancerecordtxt == null) {
        break missingId;
      }

      id = R.id.downloadbtn;
      CustomTextViewNormal downloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadbtn == null) {
        break missingId;
      }

      id = R.id.stepsrecordtxt;
      CustomTextViewNormal stepsrecordtxt = ViewBindings.findChildViewById(rootView, id);
      if (stepsrecordtxt == null) {
        break missingId;
      }

      id = R.id.timerecordtxt;
      CustomTextViewNormal timerecordtxt = ViewBindings.findChildViewById(rootView, id);
      if (timerecordtxt == null) {
        break missingId;
      }

      // Seven lookups have passed here; the cast fails with ClassCastException if rootView is not
      // a ScrollView.
      return new FragmentRecordPageBinding((ScrollView) rootView, calenderimg, createddate,
          deleteimg, distancerecordtxt, downloadbtn, stepsrecordtxt, timerecordtxt);
    }
    // If only timerecordtxt is absent, six lookups pass, id ends as R.id.timerecordtxt, and
    // getResourceName yields a name such as com.application.toddwalk:id/timerecordtxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
