/*
 * Binds the layout fragment_createwallet to nine typed fields: a CheckBox, two LinearLayouts, an
 * ImageView, an AppCompatEditText and four custom text views. inflate produces the view tree and
 * delegates to bind. bind resolves each child by id under the root in a fixed order and aborts
 * with an exception naming the first missing id. The object built by the private constructor holds
 * no state beyond these views and attaches no listeners.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentCreatewalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextViewNormal createwalletbtn;

  @NonNull
  public final LinearLayout createwalletlay;

  @NonNull
  public final CustomTextViewNormal createwallettxt;

  @NonNull
  public final AppCompatEditText edtphrasetxt;

  @NonNull
  public final CustomTextViewBold importbtn;

  @NonNull
  public final LinearLayout importwalletlay;

  @NonNull
  public final ImageView pastebtn;

  @NonNull
  public final CustomTextViewBold wallettype;

  private FragmentCreatewalletBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull CustomTextViewNormal createwalletbtn, @NonNull LinearLayout createwalletlay,
      @NonNull CustomTextViewNormal createwallettxt, @NonNull AppCompatEditText edtphrasetxt,
      @NonNull CustomTextViewBold importbtn, @NonNull LinearLayout importwalletlay,
      @NonNull ImageView pastebtn, @NonNull CustomTextViewBold wallettype) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.createwalletbtn = createwalletbtn;
    this.createwalletlay = createwalletlay;
    this.createwallettxt = createwallettxt;
    this.edtphrasetxt = edtphrasetxt;
    this.importbtn = importbtn;
    this.importwalletlay = importwalletlay;
    this.pastebtn = pastebtn;
    this.wallettype = wallettype;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use
   * scroll-specific methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatewalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatewalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the root itself, and parent is used only for
    // layout params. parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_createwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatewalletBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on the first null, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById is generic, so its result is cast to CheckBox at this assignment. A view
      // with this id but of another type would throw ClassCastException here rather than return
      // null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.createwalletbtn;
      CustomTextViewNormal createwalletbtn = ViewBindings.findChildViewById(rootView, id);
      if (createwalletbtn == null) {
        break missingId;
      }

      id = R.id.createwalletlay;
      LinearLayout createwalletlay = ViewBindings.findChildViewById(rootView, id);
      if (createwalletlay == null) {
        break missingId;
      }

      id = R.id.createwallettxt;
      CustomTextViewNormal createwallettxt = ViewBindings.findChildViewById(rootView, id);
      if (createwallettxt == null) {
        break missingId;
      }

      id = R.id.edtphrasetxt;
      AppCompatEditText edtphrasetxt = ViewBindings.findChildViewById(rootView, id);
      if (edtphrasetxt == null) {
        break missingId;
      }

      id = R.id.importbtn;
      CustomTextViewBold importbtn = ViewBindings.findChildViewById(rootView, id);
      if (importbtn == null) {
        break missingId;
      }

      id = R.id.importwalletlay;
      LinearLayout importwalletlay = ViewBindings.findChildViewById(rootView, id);
      if (importwalletlay == null) {
        break missingId;
      }

      id = R.id.pastebtn;
      ImageView pastebtn = ViewBindings.findChildViewById(rootView, id);
      if (pastebtn == null) {
        break missingId;
      }

      id = R.id.wallettype;
      CustomTextViewBold wallettype = ViewBindings.findChildViewById(rootView, id);
      if (wallettype == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two arguments of the
      // same type, such as createwalletlay and importwalletlay, would still compile but would bind
      // the wrong views.
      return new FragmentCreatewalletBinding((ScrollView) rootView, checkbox, createwalletbtn,
          createwalletlay, createwallettxt, edtphrasetxt, importbtn, importwalletlay, pastebtn,
          wallettype);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It runs
    // only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
