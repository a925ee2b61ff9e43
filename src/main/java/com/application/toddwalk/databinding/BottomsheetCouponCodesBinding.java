/*
 * Binds the bottomsheet_coupon_codes layout: a LinearLayout root with a close ImageView, a
 * RecyclerView, a CustomTextViewLight named nodataTxt and a RelativeLayout named univRotate.
 * inflate builds the tree and forwards its root to bind. bind requires all four children to be
 * present and exposes them through final fields; otherwise it throws, naming the first one
 * missing.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;

public final class BottomsheetCouponCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeAlbtn;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final CustomTextViewLight nodataTxt;

  @NonNull
  public final RelativeLayout univRotate;

  private BottomsheetCouponCodesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeAlbtn, @NonNull RecyclerView couponRv,
      @NonNull CustomTextViewLight nodataTxt, @NonNull RelativeLayout univRotate) {
    this.rootView = rootView;
    this.closeAlbtn = closeAlbtn;
    this.couponRv = couponRv;
    this.nodataTxt = nodataTxt;
    this.univRotate = univRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCouponCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCouponCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToParent is handled separately below, so the
    // method always returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.bottomsheet_coupon_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCouponCodesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeAlbtn, coupon_rv, nodata_txt, univRotate. For example, a
    // layout lacking both nodata_txt and univRotate fails on nodata_txt, because the block is left
    // before univRotate is searched.
    missingId: {
      id = R.id.closeAlbtn;
      ImageView closeAlbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAlbtn == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      CustomTextViewLight nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.univRotate;
      RelativeLayout univRotate = ViewBindings.findChildViewById(rootView, id);
      if (univRotate == null) {
        break missingId;
      }

      return new BottomsheetCouponCodesBinding((LinearLayout) rootView, closeAlbtn, couponRv,
          nodataTxt, univRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
