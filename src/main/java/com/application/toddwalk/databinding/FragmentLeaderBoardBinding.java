/*
 * Wraps the inflated fragment_leader_board layout and keeps its ScrollView root plus final
 * references to thirteen child views, so callers reach them without repeated lookups. Callers get
 * an instance from one of the inflate methods, which build the view tree and pass it to bind, or
 * they call bind on a tree they already inflated. bind resolves every child by id in a fixed
 * order, and the private constructor stores the results. A returned binding therefore never holds
 * a null view, and a layout lacking any required id makes bind throw instead of returning.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so one
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class FragmentLeaderBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ScrollView because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fristlay;

  @NonNull
  public final CircleImageView imgOneimg;

  @NonNull
  public final CircleImageView imgThreeimg;

  @NonNull
  public final CircleImageView imgTwoimg;

  @NonNull
  public final RecyclerView leaderboardrecycle;

  @NonNull
  public final LinearLayout secondlay;

  @NonNull
  public final LinearLayout thirdlay;

  @NonNull
  public final CustomTextViewBold txtOnename;

  @NonNull
  public final CustomTextViewLight txtOnepoints;

  @NonNull
  public final CustomTextViewLight txtThreename;

  @NonNull
  public final CustomTextViewLight txtThreepoints;

  @NonNull
  public final CustomTextViewLight txtTwoname;

  @NonNull
  public final CustomTextViewLight txtTwopoints;

  /**
   * Does no checks of its own and relies on bind having rejected every null lookup before this
   * call.
   */
  private FragmentLeaderBoardBinding(@NonNull ScrollView rootView, @NonNull LinearLayout fristlay,
      @NonNull CircleImageView imgOneimg, @NonNull CircleImageView imgThreeimg,
      @NonNull CircleImageView imgTwoimg, @NonNull RecyclerView leaderboardrecycle,
      @NonNull LinearLayout secondlay, @NonNull LinearLayout thirdlay,
      @NonNull CustomTextViewBold txtOnename, @NonNull CustomTextViewLight txtOnepoints,
      @NonNull CustomTextViewLight txtThreename, @NonNull CustomTextViewLight txtThreepoints,
      @NonNull CustomTextViewLight txtTwoname, @NonNull CustomTextViewLight txtTwopoints) {
    this.rootView = rootView;
    this.fristlay = fristlay;
    this.imgOneimg = imgOneimg;
    this.imgThreeimg = imgThreeimg;
    this.imgTwoimg = imgTwoimg;
    this.leaderboardrecycle = leaderboardrecycle;
    this.secondlay = secondlay;
    this.thirdlay = thirdlay;
    this.txtOnename = txtOnename;
    this.txtOnepoints = txtOnepoints;
    this.txtThreename = txtThreename;
    this.txtThreepoints = txtThreepoints;
    this.txtTwoname = txtTwoname;
    this.txtTwopoints = txtTwopoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the very view handed to bind, so attaching it to or detaching it from a parent moves
    // the tree that all the child fields live in.
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root are not
    // resolved against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the call returns the inflated root itself rather
    // than the parent. A non-null parent still lets the inflater build root layout parameters that
    // match the parent's type.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_leader_board tree. The lookups search below rootView, and the
   * final cast needs rootView itself to be a ScrollView, or a ClassCastException follows even
   * after all lookups pass.
   */
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below. The label and the later String may share the name missingId because Java keeps label
    // and variable names apart.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both fristlay and
      // txtTwopoints were absent, only fristlay would be named, since it is checked first.
      id = R.id.fristlay;
      LinearLayout fristlay = ViewBindings.findChildViewById(rootView, id);
      if (fristlay == null) {
        break missingId;
      }

      id = R.id.img_oneimg;
      CircleImageView imgOneimg = ViewBindings.findChildViewById(rootView, id);
      if (imgOneimg == null) {
        break missingId;
      }

      id = R.id.img_threeimg;
      CircleImageView imgThreeimg = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeimg == null) {
        break missingId;
      }

      id = R.id.img_twoimg;
      CircleImageView imgTwoimg = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoimg == null) {
        break missingId;
      }

      id = R.id.leaderboardrecycle;
      RecyclerView leaderboardrecycle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardrecycle == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = ViewBindings.findChildViewById(rootView, id);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.thirdlay;
      LinearLayout thirdlay = ViewBindings.findChildViewById(rootView, id);
      if (thirdlay == null) {
        break missingId;
      }

      id = R.id.txt_onename;
      CustomTextViewBold txtOnename = ViewBindings.findChildViewById(rootView, id);
      if (txtOnename == null) {
        break missingId;
      }

      id = R.id.txt_onepoints;
      CustomTextViewLight txtOnepoints = ViewBindings.findChildViewById(rootView, id);
      if (txtOnepoints == null) {
        break missingId;
      }

      id = R.id.txt_threename;
      CustomTextViewLight txtThreename = ViewBindings.findChildViewById(rootView, id);
      if (txtThreename == null) {
        break missingId;
      }

      id = R.id.txt_threepoints;
      CustomTextViewLight txtThreepoints = ViewBindings.findChildViewById(rootView, id);
      if (txtThreepoints == null) {
        break missingId;
      }

      id = R.id.txt_twoname;
      CustomTextViewLight txtTwoname = ViewBindings.findChildViewById(rootView, id);
      if (txtTwoname == null) {
        break missingId;
      }

      id = R.id.txt_twopoints;
      CustomTextViewLight txtTwopoints = ViewBindings.findChildViewById(rootView, id);
      if (txtTwopoints == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentLeaderBoardBinding((ScrollView) rootView, fristlay, imgOneimg,
          imgThreeimg, imgTwoimg, leaderboardrecycle, secondlay, thirdlay, txtOnename, txtOnepoints,
          txtThreename, txtThreepoints, txtTwoname, txtTwopoints);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, whether bind was called directly or reached
    // through either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
