/*
 * Wraps the item_coupon_codes layout, whose ConstraintLayout root holds three text views and two
 * LinearLayouts, and exposes each child as a final field. Control runs from either inflate
 * overload into bind, which looks up the five children by ID one after another. Only when all five
 * are found is the binding built; otherwise a NullPointerException names the first missing ID.
 * getRoot hands back the root that bind was given.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ItemCouponCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewBold ccodeAmt;

  @NonNull
  public final CustomTextViewNormal ccodeName;

  @NonNull
  public final LinearLayout copybtn;

  @NonNull
  public final CustomTextViewBold couponCopyBtn;

  @NonNull
  public final LinearLayout couponLayout;

  private ItemCouponCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewBold ccodeAmt, @NonNull CustomTextViewNormal ccodeName,
      @NonNull LinearLayout copybtn, @NonNull CustomTextViewBold couponCopyBtn,
      @NonNull LinearLayout couponLayout) {
    this.rootView = rootView;
    this.ccodeAmt = ccodeAmt;
    this.ccodeName = ccodeName;
    this.copybtn = copybtn;
    this.couponCopyBtn = couponCopyBtn;
    this.couponLayout = couponLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_codes, parent, false);
    // addView dereferences parent, so passing true together with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCodesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ccode_amt;
      // Each lookup result is assigned to a specific view type. A view with the right ID but a
      // different type fails with ClassCastException rather than coming back as null.
      CustomTextViewBold ccodeAmt = ViewBindings.findChildViewById(rootView, id);
      if (ccodeAmt == null) {
        break missingId;
      }

      id = R.id.ccode_name;
      CustomTextViewNormal ccodeName = ViewBindings.findChildViewById(rootView, id);
      if (ccodeName == null) {
        break missingId;
      }

      id = R.id.copybtn;
      LinearLayout copybtn = ViewBindings.findChildViewById(rootView, id);
      if (copybtn == null) {
        break missingId;
      }

      id = R.id.coupon_copy_btn;
      CustomTextViewBold couponCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponCopyBtn == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. The cast runs only after every child lookup
      // has succeeded.
      return new ItemCouponCodesBinding((ConstraintLayout) rootView, ccodeAmt, ccodeName, copybtn,
          couponCopyBtn, couponLayout);
    }
    // If coupon_copy_btn were missing, the three earlier lookups would succeed and id would be
    // left at the coupon_copy_btn ID. That name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
