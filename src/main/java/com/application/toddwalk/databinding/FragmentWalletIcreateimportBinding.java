/*
 * Binds the two CustomTextViewNormal children of fragment_wallet_icreateimport under a
 * RelativeLayout root and fails at bind time with the name of the first id not found, so code
 * using createwalletbtn and importwalletbtn never sees null.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentWalletIcreateimportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewNormal createwalletbtn;

  @NonNull
  public final CustomTextViewNormal importwalletbtn;

  private FragmentWalletIcreateimportBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewNormal createwalletbtn,
      @NonNull CustomTextViewNormal importwalletbtn) {
    this.rootView = rootView;
    this.createwalletbtn = createwalletbtn;
    this.importwalletbtn = importwalletbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletIcreateimportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletIcreateimportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only lends layout parameters
    // here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_icreateimport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletIcreateimportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // createwalletbtn is searched before importwalletbtn. When both are absent, id still holds
    // R.id.createwalletbtn at the break, so only that name appears in the exception.
    missingId: {
      id = R.id.createwalletbtn;
      CustomTextViewNormal createwalletbtn = ViewBindings.findChildViewById(rootView, id);
      if (createwalletbtn == null) {
        break missingId;
      }

      id = R.id.importwalletbtn;
      CustomTextViewNormal importwalletbtn = ViewBindings.findChildViewById(rootView, id);
      if (importwalletbtn == null) {
        break missingId;
      }

      return new FragmentWalletIcreateimportBinding((RelativeLayout) rootView, createwalletbtn,
          importwalletbtn);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, which is
    // easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
