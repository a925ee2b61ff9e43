/*
 * Binds the item_faq layout, a ConstraintLayout root with an arrow ImageView, title and
 * description text views, a RelativeLayout layoutclick and a plain View viewbacl. inflate creates
 * the tree and passes it to bind. bind resolves the five children by ID in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * one it could not find.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowicx;

  @NonNull
  public final CustomTextViewNormal faqdescription;

  @NonNull
  public final CustomTextViewNormal faqtitle;

  @NonNull
  public final RelativeLayout layoutclick;

  @NonNull
  public final View viewbacl;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowicx,
      @NonNull CustomTextViewNormal faqdescription, @NonNull CustomTextViewNormal faqtitle,
      @NonNull RelativeLayout layoutclick, @NonNull View viewbacl) {
    this.rootView = rootView;
    this.arrowicx = arrowicx;
    this.faqdescription = faqdescription;
    this.faqtitle = faqtitle;
    this.layoutclick = layoutclick;
    this.viewbacl = viewbacl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container-specific layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // optional attaching is done separately below.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, otherwise the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowicx;
      ImageView arrowicx = ViewBindings.findChildViewById(rootView, id);
      if (arrowicx == null) {
        break missingId;
      }

      id = R.id.faqdescription;
      CustomTextViewNormal faqdescription = ViewBindings.findChildViewById(rootView, id);
      if (faqdescription == null) {
        break missingId;
      }

      id = R.id.faqtitle;
      CustomTextViewNormal faqtitle = ViewBindings.findChildViewById(rootView, id);
      if (faqtitle == null) {
        break missingId;
      }

      id = R.id.layoutclick;
      RelativeLayout layoutclick = ViewBindings.findChildViewById(rootView, id);
      if (layoutclick == null) {
        break missingId;
      }

      id = R.id.viewbacl;
      // Typed as a plain View, so any view type with the viewbacl ID satisfies this lookup; only
      // its absence fails.
      View viewbacl = ViewBindings.findChildViewById(rootView, id);
      if (viewbacl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new ItemFaqBinding((ConstraintLayout) rootView, arrowicx, faqdescription, faqtitle,
          layoutclick, viewbacl);
    }
    // For example, if faqtitle is absent, arrowicx and faqdescription pass and id holds the
    // faqtitle ID at the break. getResourceName converts it to the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
