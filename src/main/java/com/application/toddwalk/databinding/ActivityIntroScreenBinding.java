/*
 * Binds the activity_intro_screen layout, a ScrollView holding a ViewPager2, a TabLayout page
 * indicator, buttons and containers, to nine typed fields. inflate builds the layout and always
 * passes the root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all nine are found. Otherwise it throws a NullPointerException naming the
 * first missing view's resource.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final LinearLayout clickLay;

  @NonNull
  public final CustomTextViewNormal nextbtn;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final LinearLayout rlCreateAccount;

  @NonNull
  public final CustomTextViewNormal skipbtn;

  @NonNull
  public final RelativeLayout topintro;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView backbtn,
      @NonNull RelativeLayout bottomNavigation, @NonNull LinearLayout clickLay,
      @NonNull CustomTextViewNormal nextbtn, @NonNull TabLayout pageIndicator,
      @NonNull LinearLayout rlCreateAccount, @NonNull CustomTextViewNormal skipbtn,
      @NonNull RelativeLayout topintro, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.bottomNavigation = bottomNavigation;
    this.clickLay = clickLay;
    this.nextbtn = nextbtn;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.skipbtn = skipbtn;
    this.topintro = topintro;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root keeps only the layout params that
   * need no container.
   */
  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView that follows does that. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    // The first failed lookup leaves this block with id still set, so later views are not
    // searched. For example, if click_lay is missing, nextbtn through viewPager are skipped.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      // Resource IDs keep their underscore form while the fields use camel case, for example
      // bottom_navigation becomes bottomNavigation and rl_create_account becomes rlCreateAccount.
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.click_lay;
      LinearLayout clickLay = ViewBindings.findChildViewById(rootView, id);
      if (clickLay == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      CustomTextViewNormal nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rl_create_account;
      LinearLayout rlCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateAccount == null) {
        break missingId;
      }

      id = R.id.skipbtn;
      CustomTextViewNormal skipbtn = ViewBindings.findChildViewById(rootView, id);
      if (skipbtn == null) {
        break missingId;
      }

      id = R.id.topintro;
      RelativeLayout topintro = ViewBindings.findChildViewById(rootView, id);
      if (topintro == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means all nine views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new ActivityIntroScreenBinding((ScrollView) rootView, backbtn, bottomNavigation,
          clickLay, nextbtn, pageIndicator, rlCreateAccount, skipbtn, topintro, viewPager);
    }
    // getResourceName gives the readable name of the ID that failed, and that name is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
