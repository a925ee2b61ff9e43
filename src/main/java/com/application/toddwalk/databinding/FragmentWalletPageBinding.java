/*
 * Exposes five views of fragment_wallet_page beneath a ScrollView root: two bold custom texts, one
 * normal custom text, an ImageView and a RecyclerView. Callers inflate through either overload or
 * call bind on an existing tree, and both paths end in bind, which checks every id before the
 * private constructor runs. Field names are the layout ids with underscores turned into camel
 * case, so copy_btn appears as copyBtn and qr_scan as qrScan.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentWalletPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextViewBold copyBtn;

  @NonNull
  public final CustomTextViewNormal edtaddresstxt;

  @NonNull
  public final ImageView helpbtn;

  @NonNull
  public final CustomTextViewBold qrScan;

  @NonNull
  public final RecyclerView walletrecycle;

  /**
   * Receives only non-null views, because bind throws before reaching here if any lookup returns
   * null.
   */
  private FragmentWalletPageBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextViewBold copyBtn, @NonNull CustomTextViewNormal edtaddresstxt,
      @NonNull ImageView helpbtn, @NonNull CustomTextViewBold qrScan,
      @NonNull RecyclerView walletrecycle) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.edtaddresstxt = edtaddresstxt;
    this.helpbtn = helpbtn;
    this.qrScan = qrScan;
    this.walletrecycle = walletrecycle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The result is not attached anywhere, and the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go copy_btn, edtaddresstxt, helpbtn, qr_scan, walletrecycle. If helpbtn is absent,
    // id holds R.id.helpbtn at the break and the thrown message names it, even if qr_scan is also
    // absent.
    missingId: {
      id = R.id.copy_btn;
      CustomTextViewBold copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.edtaddresstxt;
      CustomTextViewNormal edtaddresstxt = ViewBindings.findChildViewById(rootView, id);
      if (edtaddresstxt == null) {
        break missingId;
      }

      id = R.id.helpbtn;
      ImageView helpbtn = ViewBindings.findChildViewById(rootView, id);
      if (helpbtn == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      CustomTextViewBold qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.walletrecycle;
      RecyclerView walletrecycle = ViewBindings.findChildViewById(rootView, id);
      if (walletrecycle == null) {
        break missingId;
      }

      return new FragmentWalletPageBinding((ScrollView) rootView, copyBtn, edtaddresstxt, helpbtn,
          qrScan, walletrecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
