/*
 * Wraps the item_wallethis layout, a LinearLayout root holding four required CustomTextViewLight
 * children for an amount, date, status and hash text. Callers either inflate the layout, which
 * ends in bind, or call bind directly on a view they already have. bind finds the four children in
 * turn and builds the binding only if all are present. Otherwise it throws naming the first one
 * missing.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;

public final class ItemWallethisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewLight itemwalletamt;

  @NonNull
  public final CustomTextViewLight itemwalletdate;

  @NonNull
  public final CustomTextViewLight itemwalletstatus;

  @NonNull
  public final CustomTextViewLight itemwallettranshash;

  private ItemWallethisBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewLight itemwalletamt, @NonNull CustomTextViewLight itemwalletdate,
      @NonNull CustomTextViewLight itemwalletstatus,
      @NonNull CustomTextViewLight itemwallettranshash) {
    this.rootView = rootView;
    this.itemwalletamt = itemwalletamt;
    this.itemwalletdate = itemwalletdate;
    this.itemwalletstatus = itemwalletstatus;
    this.itemwallettranshash = itemwallettranshash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallethisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallethisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, only when asked, added to parent afterwards. A null
    // parent is fine for inflation but makes attachToParent true throw at addView.
    View root = inflater.inflate(R.layout.item_wallethis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallethisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemwalletamt;
      // findChildViewById returns a generic type, so a view under this id that is not a
      // CustomTextViewLight fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      CustomTextViewLight itemwalletamt = ViewBindings.findChildViewById(rootView, id);
      if (itemwalletamt == null) {
        break missingId;
      }

      id = R.id.itemwalletdate;
      CustomTextViewLight itemwalletdate = ViewBindings.findChildViewById(rootView, id);
      if (itemwalletdate == null) {
        break missingId;
      }

      id = R.id.itemwalletstatus;
      CustomTextViewLight itemwalletstatus = ViewBindings.findChildViewById(rootView, id);
      if (itemwalletstatus == null) {
        break missingId;
      }

      id = R.id.itemwallettranshash;
      CustomTextViewLight itemwallettranshash = ViewBindings.findChildViewById(rootView, id);
      if (itemwallettranshash == null) {
        break missingId;
      }

      return new ItemWallethisBinding((LinearLayout) rootView, itemwalletamt, itemwalletdate,
          itemwalletstatus, itemwallettranshash);
    }
    // Reached only through a break, with id left on the child that was not found. getResourceName
    // turns that number into its full resource name for the message. getResourceName itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
