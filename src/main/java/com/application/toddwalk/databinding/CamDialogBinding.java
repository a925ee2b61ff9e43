/*
 * Binds the cam_dialog layout, whose root is a ConstraintLayout. It holds two ImageViews
 * (cameraicon and galleryicon), two LinearLayouts (cameralay and gallerylay) and a plain View
 * named viewbacl. inflate creates the tree and calls bind, and bind either locates all five views
 * and builds the binding or throws if any is missing.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class CamDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraicon;

  @NonNull
  public final LinearLayout cameralay;

  @NonNull
  public final ImageView galleryicon;

  @NonNull
  public final LinearLayout gallerylay;

  /**
   * This field is typed as plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewbacl;

  private CamDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraicon,
      @NonNull LinearLayout cameralay, @NonNull ImageView galleryicon,
      @NonNull LinearLayout gallerylay, @NonNull View viewbacl) {
    this.rootView = rootView;
    this.cameraicon = cameraicon;
    this.cameralay = cameralay;
    this.galleryicon = galleryicon;
    this.gallerylay = gallerylay;
    this.viewbacl = viewbacl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the new root. When attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.cam_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so breaking out leaves id naming the first absent
    // view. The order is cameraicon, cameralay, galleryicon, gallerylay, viewbacl.
    missingId: {
      id = R.id.cameraicon;
      ImageView cameraicon = ViewBindings.findChildViewById(rootView, id);
      if (cameraicon == null) {
        break missingId;
      }

      id = R.id.cameralay;
      LinearLayout cameralay = ViewBindings.findChildViewById(rootView, id);
      if (cameralay == null) {
        break missingId;
      }

      id = R.id.galleryicon;
      ImageView galleryicon = ViewBindings.findChildViewById(rootView, id);
      if (galleryicon == null) {
        break missingId;
      }

      id = R.id.gallerylay;
      LinearLayout gallerylay = ViewBindings.findChildViewById(rootView, id);
      if (gallerylay == null) {
        break missingId;
      }

      id = R.id.viewbacl;
      View viewbacl = ViewBindings.findChildViewById(rootView, id);
      if (viewbacl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here, after all the lookups have succeeded.
      return new CamDialogBinding((ConstraintLayout) rootView, cameraicon, cameralay, galleryicon,
          gallerylay, viewbacl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
