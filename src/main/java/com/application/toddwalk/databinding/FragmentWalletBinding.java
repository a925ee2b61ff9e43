/*
 * Gives typed, non-null access to seven views of the fragment_wallet layout, whose root is a
 * NestedScrollView. The inflate overloads create the tree from R.layout.fragment_wallet and pass
 * it to bind. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * NestedScrollView and every required id is present. An instance exists only after all seven
 * lookups succeed.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextViewNormal norecordFound;

  @NonNull
  public final LinearLayout recievebtn;

  @NonNull
  public final CustomTextViewBold tdypointtxt;

  @NonNull
  public final CustomTextViewNormal toddtxt;

  @NonNull
  public final LinearLayout walletbtn;

  @NonNull
  public final RecyclerView wallethisrecycle;

  @NonNull
  public final LinearLayout withdrawbtn;

  private FragmentWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextViewNormal norecordFound, @NonNull LinearLayout recievebtn,
      @NonNull CustomTextViewBold tdypointtxt, @NonNull CustomTextViewNormal toddtxt,
      @NonNull LinearLayout walletbtn, @NonNull RecyclerView wallethisrecycle,
      @NonNull LinearLayout withdrawbtn) {
    this.rootView = rootView;
    this.norecordFound = norecordFound;
    this.recievebtn = recievebtn;
    this.tdypointtxt = tdypointtxt;
    this.toddtxt = toddtxt;
    this.walletbtn = walletbtn;
    this.wallethisrecycle = wallethisrecycle;
    this.withdrawbtn = withdrawbtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the returned root is detached and has
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and the first null breaks out with id still set to
    // that lookup's id, so later views are never searched. For instance, if withdrawbtn alone is
    // absent, all six earlier views are found first and the message names withdrawbtn.
    missingId: {
      id = R.id.norecordFound;
      CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
      if (norecordFound == null) {
        break missingId;
      }

      id = R.id.recievebtn;
      LinearLayout recievebtn = ViewBindings.findChildViewById(rootView, id);
      if (recievebtn == null) {
        break missingId;
      }

      id = R.id.tdypointtxt;
      CustomTextViewBold tdypointtxt = ViewBindings.findChildViewById(rootView, id);
      if (tdypointtxt == null) {
        break missingId;
      }

      id = R.id.toddtxt;
      CustomTextViewNormal toddtxt = ViewBindings.findChildViewById(rootView, id);
      if (toddtxt == null) {
        break missingId;
      }

      id = R.id.walletbtn;
      LinearLayout walletbtn = ViewBindings.findChildViewById(rootView, id);
      if (walletbtn == null) {
        break missingId;
      }

      id = R.id.wallethisrecycle;
      RecyclerView wallethisrecycle = ViewBindings.findChildViewById(rootView, id);
      if (wallethisrecycle == null) {
        break missingId;
      }

      id = R.id.withdrawbtn;
      LinearLayout withdrawbtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawbtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. A root of another type passed to
      // bind would raise ClassCastException here, after all lookups succeeded.
      return new FragmentWalletBinding((NestedScrollView) rootView, norecordFound, recievebtn,
          tdypointtxt, toddtxt, walletbtn, wallethisrecycle, withdrawbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
