/*
 * Gives typed access to the five required child views of fragment_delete_account, which sit under
 * a ScrollView root: a Spinner, an AppCompatEditText, an ImageView, a RelativeLayout and a custom
 * text view. Callers get an instance through inflate or bind. bind checks each id in turn and
 * throws if any is missing, so a binding it returns never has a null field.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewNormal deletebtn;

  @NonNull
  public final Spinner deletereasonspinner;

  @NonNull
  public final AppCompatEditText deletereasontxt;

  @NonNull
  public final ImageView imgarrw;

  @NonNull
  public final RelativeLayout reasonspinnerlay;

  /**
   * Only bind calls this, after all five views have been found.
   */
  private FragmentDeleteAccountBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewNormal deletebtn, @NonNull Spinner deletereasonspinner,
      @NonNull AppCompatEditText deletereasontxt, @NonNull ImageView imgarrw,
      @NonNull RelativeLayout reasonspinnerlay) {
    this.rootView = rootView;
    this.deletebtn = deletebtn;
    this.deletereasonspinner = deletereasonspinner;
    this.deletereasontxt = deletereasontxt;
    this.imgarrw = imgarrw;
    this.reasonspinnerlay = reasonspinnerlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // When attachToParent is true, the root is added as the last child of parent. When it is
    // false, the caller is responsible for placing the root in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is deletebtn, deletereasonspinner, deletereasontxt, imgarrw, reasonspinnerlay.
    // So a layout lacking both imgarrw and deletebtn reports deletebtn.
    missingId: {
      id = R.id.deletebtn;
      CustomTextViewNormal deletebtn = ViewBindings.findChildViewById(rootView, id);
      if (deletebtn == null) {
        break missingId;
      }

      id = R.id.deletereasonspinner;
      Spinner deletereasonspinner = ViewBindings.findChildViewById(rootView, id);
      if (deletereasonspinner == null) {
        break missingId;
      }

      id = R.id.deletereasontxt;
      AppCompatEditText deletereasontxt = ViewBindings.findChildViewById(rootView, id);
      if (deletereasontxt == null) {
        break missingId;
      }

      id = R.id.imgarrw;
      ImageView imgarrw = ViewBindings.findChildViewById(rootView, id);
      if (imgarrw == null) {
        break missingId;
      }

      id = R.id.reasonspinnerlay;
      RelativeLayout reasonspinnerlay = ViewBindings.findChildViewById(rootView, id);
      if (reasonspinnerlay == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of the wrong type fails here only
      // if all five children were found.
      return new FragmentDeleteAccountBinding((ScrollView) rootView, deletebtn, deletereasonspinner,
          deletereasontxt, imgarrw, reasonspinnerlay);
    }
    // A missing view surfaces as a NullPointerException at bind time rather than later, when a
    // field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
