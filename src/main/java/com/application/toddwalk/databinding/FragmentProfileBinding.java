/*
 * Holds typed, non-null references to the eight required child views of the fragment_profile
 * layout, rooted in a ScrollView. Both inflate overloads end in bind, which resolves the ids one
 * after another. It either returns a fully populated holder or throws a NullPointerException
 * carrying the resource name of the first id that had no matching view. The holder has no mutable
 * state, and getRoot returns the same ScrollView that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView editicon;

  @NonNull
  public final RelativeLayout logoutlay;

  @NonNull
  public final RelativeLayout phoneverifylay;

  @NonNull
  public final CustomTextViewNormal profileemail;

  @NonNull
  public final CustomTextViewNormal profilename;

  @NonNull
  public final RelativeLayout profilesettinglay;

  /**
   * Image view from the hdodenhof circleimageview library; bind requires it like every other
   * field.
   */
  @NonNull
  public final CircleImageView userProfileimg;

  @NonNull
  public final ImageView verifiedicx;

  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView editicon,
      @NonNull RelativeLayout logoutlay, @NonNull RelativeLayout phoneverifylay,
      @NonNull CustomTextViewNormal profileemail, @NonNull CustomTextViewNormal profilename,
      @NonNull RelativeLayout profilesettinglay, @NonNull CircleImageView userProfileimg,
      @NonNull ImageView verifiedicx) {
    this.rootView = rootView;
    this.editicon = editicon;
    this.logoutlay = logoutlay;
    this.phoneverifylay = phoneverifylay;
    this.profileemail = profileemail;
    this.profilename = profilename;
    this.profilesettinglay = profilesettinglay;
    this.userProfileimg = userProfileimg;
    this.verifiedicx = verifiedicx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attachment happens in the next step, so
    // the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the value that failed, and the code after the block turns that value
    // into the error message.
    missingId: {
      id = R.id.editicon;
      // Lookups cover rootView's descendants but not rootView itself; a null result means the id
      // is absent from the inflated tree.
      ImageView editicon = ViewBindings.findChildViewById(rootView, id);
      if (editicon == null) {
        break missingId;
      }

      id = R.id.logoutlay;
      RelativeLayout logoutlay = ViewBindings.findChildViewById(rootView, id);
      if (logoutlay == null) {
        break missingId;
      }

      id = R.id.phoneverifylay;
      RelativeLayout phoneverifylay = ViewBindings.findChildViewById(rootView, id);
      if (phoneverifylay == null) {
        break missingId;
      }

      id = R.id.profileemail;
      CustomTextViewNormal profileemail = ViewBindings.findChildViewById(rootView, id);
      if (profileemail == null) {
        break missingId;
      }

      id = R.id.profilename;
      CustomTextViewNormal profilename = ViewBindings.findChildViewById(rootView, id);
      if (profilename == null) {
        break missingId;
      }

      id = R.id.profilesettinglay;
      RelativeLayout profilesettinglay = ViewBindings.findChildViewById(rootView, id);
      if (profilesettinglay == null) {
        break missingId;
      }

      id = R.id.userProfileimg;
      CircleImageView userProfileimg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileimg == null) {
        break missingId;
      }

      id = R.id.verifiedicx;
      ImageView verifiedicx = ViewBindings.findChildViewById(rootView, id);
      if (verifiedicx == null) {
        break missingId;
      }

      // The ScrollView cast assumes bind receives the root of this layout; a view of another type
      // throws ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, editicon, logoutlay, phoneverifylay,
          profileemail, profilename, profilesettinglay, userProfileimg, verifiedicx);
    }
    // If verifiedicx alone is missing, all seven earlier lookups pass and the message ends with
    // its full resource name, such as com.application.toddwalk:id/verifiedicx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
