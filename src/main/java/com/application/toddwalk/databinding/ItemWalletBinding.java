/*
 * Gives typed access to the four required children of the item_wallet layout: a balance text, a
 * name text, an image and a RelativeLayout, under a LinearLayout root. Both inflate overloads
 * funnel into bind. bind looks each child up by id and either builds the binding through the
 * private constructor or throws naming the first child it could not find. No returned binding has
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewNormal itemCoinbalance;

  @NonNull
  public final CustomTextViewBold itemCoinname;

  @NonNull
  public final ImageView itemicon;

  @NonNull
  public final RelativeLayout planDetaillay;

  private ItemWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewNormal itemCoinbalance, @NonNull CustomTextViewBold itemCoinname,
      @NonNull ImageView itemicon, @NonNull RelativeLayout planDetaillay) {
    this.rootView = rootView;
    this.itemCoinbalance = itemCoinbalance;
    this.itemCoinname = itemCoinname;
    this.itemicon = itemicon;
    this.planDetaillay = planDetaillay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it. The add happens only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and that order decides which name is reported. If both
    // item_coinname and itemicon are absent, id still holds item_coinname when the block is left.
    // The message names item_coinname, and itemicon is never looked up.
    missingId: {
      id = R.id.item_coinbalance;
      CustomTextViewNormal itemCoinbalance = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinbalance == null) {
        break missingId;
      }

      id = R.id.item_coinname;
      CustomTextViewBold itemCoinname = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinname == null) {
        break missingId;
      }

      id = R.id.itemicon;
      ImageView itemicon = ViewBindings.findChildViewById(rootView, id);
      if (itemicon == null) {
        break missingId;
      }

      id = R.id.plan_detaillay;
      RelativeLayout planDetaillay = ViewBindings.findChildViewById(rootView, id);
      if (planDetaillay == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type, even when all four children were found.
      return new ItemWalletBinding((LinearLayout) rootView, itemCoinbalance, itemCoinname, itemicon,
          planDetaillay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
