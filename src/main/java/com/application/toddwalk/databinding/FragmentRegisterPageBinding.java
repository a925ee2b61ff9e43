/*
 * Holds typed references to the views of the fragment_register_page layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and hand the root to bind. bind looks up
 * seven child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup comes back null, bind throws a NullPointerException naming the id
 * that was missing. All fields are final and set only in the constructor, so one instance always
 * refers to one view tree.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentRegisterPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText codeEdttxt;

  @NonNull
  public final AppCompatEditText mailEdttxt;

  @NonNull
  public final ImageView mailicx;

  @NonNull
  public final CustomTextViewNormal nextbtn;

  @NonNull
  public final AppCompatEditText referalcodeEdttxt;

  @NonNull
  public final RelativeLayout referalcodeLay;

  @NonNull
  public final CustomTextViewBold sendcodetxt;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FragmentRegisterPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText codeEdttxt, @NonNull AppCompatEditText mailEdttxt,
      @NonNull ImageView mailicx, @NonNull CustomTextViewNormal nextbtn,
      @NonNull AppCompatEditText referalcodeEdttxt, @NonNull RelativeLayout referalcodeLay,
      @NonNull CustomTextViewBold sendcodetxt) {
    this.rootView = rootView;
    this.codeEdttxt = codeEdttxt;
    this.mailEdttxt = mailEdttxt;
    this.mailicx = mailicx;
    this.nextbtn = nextbtn;
    this.referalcodeEdttxt = referalcodeEdttxt;
    this.referalcodeLay = referalcodeLay;
    this.sendcodetxt = sendcodetxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the explicit addView below does
    // that, so the root is added at most once. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_register_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the first view not found among the descendants of rootView. For example, if code_edttxt is
    // found but mail_edttxt is not, id equals R.id.mail_edttxt when control reaches the throw, and
    // the later lookups never run.
    missingId: {
      id = R.id.code_edttxt;
      AppCompatEditText codeEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdttxt == null) {
        break missingId;
      }

      id = R.id.mail_edttxt;
      AppCompatEditText mailEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (mailEdttxt == null) {
        break missingId;
      }

      id = R.id.mailicx;
      ImageView mailicx = ViewBindings.findChildViewById(rootView, id);
      if (mailicx == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CustomTextViewNormal nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.referalcode_edttxt;
      AppCompatEditText referalcodeEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (referalcodeEdttxt == null) {
        break missingId;
      }

      id = R.id.referalcode_lay;
      RelativeLayout referalcodeLay = ViewBindings.findChildViewById(rootView, id);
      if (referalcodeLay == null) {
        break missingId;
      }

      id = R.id.sendcodetxt;
      CustomTextViewBold sendcodetxt = ViewBindings.findChildViewById(rootView, id);
      if (sendcodetxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type makes bind throw
      // ClassCastException here.
      return new FragmentRegisterPageBinding((ScrollView) rootView, codeEdttxt, mailEdttxt, mailicx,
          nextbtn, referalcodeEdttxt, referalcodeLay, sendcodetxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // local may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
