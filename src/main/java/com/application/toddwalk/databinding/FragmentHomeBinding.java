/*
 * Binds the views of the fragment_home layout to typed fields so callers can reach them without
 * looking them up. Callers get an instance in one of two ways: from one of the two inflate
 * methods, which build the view tree and pass its root to bind, or by calling bind on a tree
 * inflated elsewhere. bind looks up 48 child views by resource id in a fixed order. It then either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * view must be a ScrollView.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;
import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * Each instance pairs one inflated fragment_home tree with the 48 child views found in it. The
 * public fields are final, so a binding always points at the views of the tree it was built from,
 * and a new binding is needed whenever the layout is inflated again.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind is what guarantees the
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is set once by the constructor. It is non-null whenever an
   * instance exists, because bind only builds one after every lookup has returned a view.
   */
  @NonNull
  public final ArcProgress arcprogress;

  @NonNull
  public final CustomTextViewNormal claimtxtone;

  @NonNull
  public final CustomTextViewNormal claimtxtthree;

  @NonNull
  public final CustomTextViewNormal claimtxttwo;

  @NonNull
  public final CustomTextViewLight connectsamtxt;

  @NonNull
  public final ImageView couponimg;

  @NonNull
  public final CustomTextViewLight coupontimetxt;

  @NonNull
  public final RelativeLayout coupontimetxtlay;

  @NonNull
  public final CustomTextViewNormal distancecalculate;

  @NonNull
  public final ProgressBar energyprogressBar;

  @NonNull
  public final CustomTextViewNormal energytxt;

  @NonNull
  public final CustomTextViewNormal increaseenergytxt;

  @NonNull
  public final CustomTextViewNormal increasepointstxt;

  @NonNull
  public final CustomTextViewLight increasexppointstxt;

  @NonNull
  public final ImageView pausebtn;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final ImageView pointimg;

  @NonNull
  public final ProgressBar pointsprogressBar;

  @NonNull
  public final CustomTextViewNormal pointstxt;

  @NonNull
  public final CustomTextViewLight pointtimetxt;

  /**
   * The three numbered progress bars are separate views. bind looks them up in the order one,
   * three, two, because its lookups follow the sorted order of the id names. So a layout missing
   * both two and three reports three.
   */
  @NonNull
  public final ProgressBar progressBarone;

  @NonNull
  public final ProgressBar progressBarthree;

  @NonNull
  public final ProgressBar progressBartwo;

  @NonNull
  public final LinearLayout startbtn;

  @NonNull
  public final RelativeLayout startstaticlay;

  /**
   * stepstxt is looked up before stepstxtchk, stepstxtthree and stepstxttwo, since each of those
   * names extends it.
   */
  @NonNull
  public final CustomTextViewNormal stepstxt;

  @NonNull
  public final CustomTextViewNormal stepstxtchk;

  @NonNull
  public final CustomTextViewNormal stepstxtthree;

  @NonNull
  public final CustomTextViewNormal stepstxttwo;

  @NonNull
  public final ImageView successbtn;

  @NonNull
  public final RelativeLayout targetmodelay;

  @NonNull
  public final CustomTextViewNormal textsteps;

  @NonNull
  public final ImageView tickone;

  @NonNull
  public final ImageView tickthree;

  @NonNull
  public final ImageView ticktwo;

  @NonNull
  public final LinearLayout timepauselay;

  @NonNull
  public final CustomTextViewNormal timertxt;

  /**
   * As with the progress bars, the treassure layouts are found in the order one, three, two. All
   * three come before treasureboxlay, whose id sorts after theirs.
   */
  @NonNull
  public final RelativeLayout treassureone;

  @NonNull
  public final RelativeLayout treassurethree;

  @NonNull
  public final RelativeLayout treassuretwo;

  @NonNull
  public final LinearLayout treasureboxlay;

  @NonNull
  public final ImageView walkimg;

  @NonNull
  public final LinearLayout walkingtxtlay;

  @NonNull
  public final CustomTextViewNormal walksunlock;

  @NonNull
  public final CustomTextViewNormal walksunockthree;

  @NonNull
  public final CustomTextViewNormal walksunocktwo;

  @NonNull
  public final CustomTextViewLight walktimetxt;

  @NonNull
  public final CustomTextViewBold xppointstxt;

  /**
   * Private, so bind is the only caller. Arguments are matched by position, and many share a type,
   * such as claimtxttwo and claimtxtthree, so swapping two of them in the call still compiles and
   * silently binds the wrong view.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ArcProgress arcprogress,
      @NonNull CustomTextViewNormal claimtxtone, @NonNull CustomTextViewNormal claimtxtthree,
      @NonNull CustomTextViewNormal claimtxttwo, @NonNull CustomTextViewLight connectsamtxt,
      @NonNull ImageView couponimg, @NonNull CustomTextViewLight coupontimetxt,
      @NonNull RelativeLayout coupontimetxtlay, @NonNull CustomTextViewNormal distancecalculate,
      @NonNull ProgressBar energyprogressBar, @NonNull CustomTextViewNormal energytxt,
      @NonNull CustomTextViewNormal increaseenergytxt, @NonNull CustomTextViewNormal increasepointstxt,
      @NonNull CustomTextViewLight increasexppointstxt, @NonNull ImageView pausebtn,
      @NonNull ImageView playbtn, @NonNull ImageView pointimg, @NonNull ProgressBar pointsprogressBar,
      @NonNull CustomTextViewNormal pointstxt, @NonNull CustomTextViewLight pointtimetxt,
      @NonNull ProgressBar progressBarone, @NonNull ProgressBar progressBarthree,
      @NonNull ProgressBar progressBartwo, @NonNull LinearLayout startbtn,
      @NonNull RelativeLayout startstaticlay, @NonNull CustomTextViewNormal stepstxt,
      @NonNull CustomTextViewNormal stepstxtchk, @NonNull CustomTextViewNormal stepstxtthree,
      @NonNull CustomTextViewNormal stepstxttwo, @NonNull ImageView successbtn,
      @NonNull RelativeLayout targetmodelay, @NonNull CustomTextViewNormal textsteps,
      @NonNull ImageView tickone, @NonNull ImageView tickthree, @NonNull ImageView ticktwo,
      @NonNull LinearLayout timepauselay, @NonNull CustomTextViewNormal timertxt,
      @NonNull RelativeLayout treassureone, @NonNull RelativeLayout treassurethree,
      @NonNull RelativeLayout treassuretwo, @NonNull LinearLayout treasureboxlay,
      @NonNull ImageView walkimg, @NonNull LinearLayout walkingtxtlay,
      @NonNull CustomTextViewNormal walksunlock, @NonNull CustomTextViewNormal walksunockthree,
      @NonNull CustomTextViewNormal walksunocktwo, @NonNull CustomTextViewLight walktimetxt,
      @NonNull CustomTextViewBold xppointstxt) {
    // Only stores references; nothing here checks or changes a view, so any validation has to stay
    // in bind.
    this.rootView = rootView;
    this.arcprogress = arcprogress;
    this.claimtxtone = claimtxtone;
    this.claimtxtthree = claimtxtthree;
    this.claimtxttwo = claimtxttwo;
    this.connectsamtxt = connectsamtxt;
    this.couponimg = couponimg;
    this.coupontimetxt = coupontimetxt;
    this.coupontimetxtlay = coupontimetxtlay;
    this.distancecalculate = distancecalculate;
    this.energyprogressBar = energyprogressBar;
    this.energytxt = energytxt;
    this.increaseenergytxt = increaseenergytxt;
    this.increasepointstxt = increasepointstxt;
    this.increasexppointstxt = increasexppointstxt;
    this.pausebtn = pausebtn;
    this.playbtn = playbtn;
    this.pointimg = pointimg;
    this.pointsprogressBar = pointsprogressBar;
    this.pointstxt = pointstxt;
    this.pointtimetxt = pointtimetxt;
    this.progressBarone = progressBarone;
    this.progressBarthree = progressBarthree;
    this.progressBartwo = progressBartwo;
    this.startbtn = startbtn;
    this.startstaticlay = startstaticlay;
    this.stepstxt = stepstxt;
    this.stepstxtchk = stepstxtchk;
    this.stepstxtthree = stepstxtthree;
    this.stepstxttwo = stepstxttwo;
    this.successbtn = successbtn;
    this.targetmodelay = targetmodelay;
    this.textsteps = textsteps;
    this.tickone = tickone;
    this.tickthree = tickthree;
    this.ticktwo = ticktwo;
    this.timepauselay = timepauselay;
    this.timertxt = timertxt;
    this.treassureone = treassureone;
    this.treassurethree = treassurethree;
    this.treassuretwo = treassuretwo;
    this.treasureboxlay = treasureboxlay;
    this.walkimg = walkimg;
    this.walkingtxtlay = walkingtxtlay;
    this.walksunlock = walksunlock;
    this.walksunockthree = walksunockthree;
    this.walksunocktwo = walksunocktwo;
    this.walktimetxt = walktimetxt;
    this.xppointstxt = xppointstxt;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent from which to build
   * layout parameters for the root. Use the three-argument form when the root will sit in a known
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // rather than the inflated root, and bind needs the root. The parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as inflating with attachment while
      // the returned binding still wraps the new root.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this method either returns a full binding or throws.
    // In the attached case, the root has already been added to the parent by the time bind runs.
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, as long as its root is a ScrollView and it holds views with
   * all 48 ids. Each lookup result is kept in a local variable, and only after the last one
   * succeeds are they all handed to the constructor.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // id is reassigned before each lookup, not after, which is what makes its value at a break the
    // failing one. A break also skips the constructor, so no partly filled binding can escape.
    missingId: {
      id = R.id.arcprogress;
      // findChildViewById is generic, so its result type comes from the variable. If a view with
      // this id exists but is of another class, this assignment throws ClassCastException instead
      // of reaching the null check.
      ArcProgress arcprogress = ViewBindings.findChildViewById(rootView, id);
      if (arcprogress == null) {
        // Breaking here leaves id at R.id.arcprogress, so the exception names arcprogress even if
        // later views are missing too.
        break missingId;
      }

      id = R.id.claimtxtone;
      CustomTextViewNormal claimtxtone = ViewBindings.findChildViewById(rootView, id);
      if (claimtxtone == null) {
        // Example: if the layout lacks both claimtxtone and xppointstxt, the break here ends the
        // search after two lookups, and only claimtxtone is named in the exception.
        break missingId;
      }

      id = R.id.claimtxtthree;
      CustomTextViewNormal claimtxtthree = ViewBindings.findChildViewById(rootView, id);
      if (claimtxtthree == null) {
        break missingId;
      }

      id = R.id.claimtxttwo;
      CustomTextViewNormal claimtxttwo = ViewBindings.findChildViewById(rootView, id);
      if (claimtxttwo == null) {
        break missingId;
      }

      id = R.id.connectsamtxt;
      CustomTextViewLight connectsamtxt = ViewBindings.findChildViewById(rootView, id);
      if (connectsamtxt == null) {
        break missingId;
      }

      id = R.id.couponimg;
      ImageView couponimg = ViewBindings.findChildViewById(rootView, id);
      if (couponimg == null) {
        break missingId;
      }

      id = R.id.coupontimetxt;
      CustomTextViewLight coupontimetxt = ViewBindings.findChildViewById(rootView, id);
      if (coupontimetxt == null) {
        break missingId;
      }

      id = R.id.coupontimetxtlay;
      RelativeLayout coupontimetxtlay = ViewBindings.findChildViewById(rootView, id);
      if (coupontimetxtlay == null) {
        break missingId;
      }

      id = R.id.distancecalculate;
      CustomTextViewNormal distancecalculate = ViewBindings.findChildViewById(rootView, id);
      if (distancecalculate == null) {
        break missingId;
      }

      id = R.id.energyprogressBar;
      ProgressBar energyprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (energyprogressBar == null) {
        break missingId;
      }

      id = R.id.energytxt;
      CustomTextViewNormal energytxt = ViewBindings.findChildViewById(rootView, id);
      if (energytxt == null) {
        break missingId;
      }

      id = R.id.increaseenergytxt;
      CustomTextViewNormal increaseenergytxt = ViewBindings.findChildViewById(rootView, id);
      if (increaseenergytxt == null) {
        break missingId;
      }

      id = R.id.increasepointstxt;
      CustomTextViewNormal increasepointstxt = ViewBindings.findChildViewById(rootView, id);
      if (increasepointstxt == null) {
        break missingId;
      }

      id = R.id.increasexppointstxt;
      CustomTextViewLight increasexppointstxt = ViewBindings.findChildViewById(rootView, id);
      if (increasexppointstxt == null) {
        break missingId;
      }

      id = R.id.pausebtn;
      ImageView pausebtn = ViewBindings.findChildViewById(rootView, id);
      if (pausebtn == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.pointimg;
      ImageView pointimg = ViewBindings.findChildViewById(rootView, id);
      if (pointimg == null) {
        break missingId;
      }

      id = R.id.pointsprogressBar;
      ProgressBar pointsprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsprogressBar == null) {
        break missingId;
      }

      id = R.id.pointstxt;
      CustomTextViewNormal pointstxt = ViewBindings.findChildViewById(rootView, id);
      if (pointstxt == null) {
        break missingId;
      }

      id = R.id.pointtimetxt;
      CustomTextViewLight pointtimetxt = ViewBindings.findChildViewById(rootView, id);
      if (pointtimetxt == null) {
        break missingId;
      }

      id = R.id.progressBarone;
      ProgressBar progressBarone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarone == null) {
        break missingId;
      }

      id = R.id.progressBarthree;
      ProgressBar progressBarthree = ViewBindings.findChildViewById(rootView, id);
      if (progressBarthree == null) {
        break missingId;
      }

      id = R.id.progressBartwo;
      ProgressBar progressBartwo = ViewBindings.findChildViewById(rootView, id);
      if (progressBartwo == null) {
        break missingId;
      }

      id = R.id.startbtn;
      LinearLayout startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      id = R.id.startstaticlay;
      RelativeLayout startstaticlay = ViewBindings.findChildViewById(rootView, id);
      if (startstaticlay == null) {
        break missingId;
      }

      id = R.id.stepstxt;
      CustomTextViewNormal stepstxt = ViewBindings.findChildViewById(rootView, id);
      if (stepstxt == null) {
        break missingId;
      }

      id = R.id.stepstxtchk;
      CustomTextViewNormal stepstxtchk = ViewBindings.findChildViewById(rootView, id);
      if (stepstxtchk == null) {
        break missingId;
      }

      id = R.id.stepstxtthree;
      CustomTextViewNormal stepstxtthree = ViewBindings.findChildViewById(rootView, id);
      if (stepstxtthree == null) {
        break missingId;
      }

      id = R.id.stepstxttwo;
      CustomTextViewNormal stepstxttwo = ViewBindings.findChildViewById(rootView, id);
      if (stepstxttwo == null) {
        break missingId;
      }

      id = R.id.successbtn;
      ImageView successbtn = ViewBindings.findChildViewById(rootView, id);
      if (successbtn == null) {
        break missingId;
      }

      id = R.id.targetmodelay;
      RelativeLayout targetmodelay = ViewBindings.findChildViewById(rootView, id);
      if (targetmodelay == null) {
        break missingId;
      }

      id = R.id.textsteps;
      CustomTextViewNormal textsteps = ViewBindings.findChildViewById(rootView, id);
      if (textsteps == null) {
        break missingId;
      }

      id = R.id.tickone;
      ImageView tickone = ViewBindings.findChildViewById(rootView, id);
      if (tickone == null) {
        break missingId;
      }

      id = R.id.tickthree;
      ImageView tickthree = ViewBindings.findChildViewById(rootView, id);
      if (tickthree == null) {
        break missingId;
      }

      id = R.id.ticktwo;
      ImageView ticktwo = ViewBindings.findChildViewById(rootView, id);
      if (ticktwo == null) {
        break missingId;
      }

      id = R.id.timepauselay;
      LinearLayout timepauselay = ViewBindings.findChildViewById(rootView, id);
      if (timepauselay == null) {
        break missingId;
      }

      id = R.id.timertxt;
      CustomTextViewNormal timertxt = ViewBindings.findChildViewById(rootView, id);
      if (timertxt == null) {
        break missingId;
      }

      id = R.id.treassureone;
      RelativeLayout treassureone = ViewBindings.findChildViewById(rootView, id);
      if (treassureone == null) {
        break missingId;
      }

      id = R.id.treassurethree;
      RelativeLayout treassurethree = ViewBindings.findChildViewById(rootView, id);
      if (treassurethree == null) {
        break missingId;
      }

      id = R.id.treassuretwo;
      RelativeLayout treassuretwo = ViewBindings.findChildViewById(rootView, id);
      if (treassuretwo == null) {
        break missingId;
      }

      id = R.id.treasureboxlay;
      LinearLayout treasureboxlay = ViewBindings.findChildViewById(rootView, id);
      if (treasureboxlay == null) {
        break missingId;
      }

      id = R.id.walkimg;
      ImageView walkimg = ViewBindings.findChildViewById(rootView, id);
      if (walkimg == null) {
        break missingId;
      }

      id = R.id.walkingtxtlay;
      LinearLayout walkingtxtlay = ViewBindings.findChildViewById(rootView, id);
      if (walkingtxtlay == null) {
        break missingId;
      }

      id = R.id.walksunlock;
      CustomTextViewNormal walksunlock = ViewBindings.findChildViewById(rootView, id);
      if (walksunlock == null) {
        break missingId;
      }

      id = R.id.walksunockthree;
      CustomTextViewNormal walksunockthree = ViewBindings.findChildViewById(rootView, id);
      if (walksunockthree == null) {
        break missingId;
      }

      id = R.id.walksunocktwo;
      CustomTextViewNormal walksunocktwo = ViewBindings.findChildViewById(rootView, id);
      if (walksunocktwo == null) {
        break missingId;
      }

      id = R.id.walktimetxt;
      CustomTextViewLight walktimetxt = ViewBindings.findChildViewById(rootView, id);
      if (walktimetxt == null) {
        break missingId;
      }

      // Last lookup; passing its check means all 48 views were found.
      id = R.id.xppointstxt;
      CustomTextViewBold xppointstxt = ViewBindings.findChildViewById(rootView, id);
      if (xppointstxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type, even when every
      // child was found; it is the only check on the root itself.
      return new FragmentHomeBinding((ScrollView) rootView, arcprogress, claimtxtone,
          claimtxtthree, claimtxttwo, connectsamtxt, couponimg, coupontimetxt, coupontimetxtlay,
          distancecalculate, energyprogressBar, energytxt, increaseenergytxt, increasepointstxt,
          increasexppointstxt, pausebtn, playbtn, pointimg, pointsprogressBar, pointstxt,
          pointtimetxt, progressBarone, progressBarthree, progressBartwo, startbtn,
          startstaticlay, stepstxt, stepstxtchk, stepstxtthree, stepstxttwo, successbtn,
          targetmodelay, textsteps, tickone, tickthree, ticktwo, timepauselay, timertxt,
          treassureone, treassurethree, treassuretwo, treasureboxlay, walkimg, walkingtxtlay,
          walksunlock, walksunockthree, walksunocktwo, walktimetxt, xppointstxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a binding with a null field. The
    // cause is a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
