/*
 * Wraps the layout_navigation layout, a RelativeLayout root whose 25 required children are all
 * exposed as final fields. There are twelve RelativeLayout rows and thirteen ImageViews: closebtn
 * plus the twelve rightarr ones. Inflation always ends in bind, which looks up every child in a
 * fixed order. bind reports only the first id it cannot find. Fields, constructor parameters and
 * bind's lookups all share one alphabetical order by name, and the three must be kept in step when
 * a view is added or removed.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;

public final class LayoutNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backupphraselay;

  @NonNull
  public final RelativeLayout challegelay;

  @NonNull
  public final RelativeLayout challengehislay;

  @NonNull
  public final RelativeLayout changepwdlay;

  /**
   * The only ImageView among the fields not named rightarr. It sits alphabetically between
   * changepwdlay and deleteaccountlay, which fixes its position in the constructor and in bind.
   */
  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final RelativeLayout deleteaccountlay;

  @NonNull
  public final RelativeLayout faqlayout;

  @NonNull
  public final RelativeLayout leaderboardlay;

  @NonNull
  public final RelativeLayout privacypolicylayout;

  @NonNull
  public final RelativeLayout referallay;

  /**
   * The twelve rightarr fields are ordered by plain string comparison of their names. So
   * rightarreight precedes rightarreleven, rightarrfive precedes rightarrfour, and rightarrtwele
   * precedes rightarrtwo.
   */
  @NonNull
  public final ImageView rightarreight;

  @NonNull
  public final ImageView rightarreleven;

  @NonNull
  public final ImageView rightarrfive;

  @NonNull
  public final ImageView rightarrfour;

  @NonNull
  public final ImageView rightarrnine;

  @NonNull
  public final ImageView rightarrone;

  @NonNull
  public final ImageView rightarrseven;

  @NonNull
  public final ImageView rightarrsix;

  @NonNull
  public final ImageView rightarrten;

  @NonNull
  public final ImageView rightarrthree;

  @NonNull
  public final ImageView rightarrtwele;

  @NonNull
  public final ImageView rightarrtwo;

  @NonNull
  public final RelativeLayout securitylay;

  @NonNull
  public final RelativeLayout teamchallengehislay;

  @NonNull
  public final RelativeLayout termslayout;

  /**
   * Arguments are positional, and long runs share a type: twelve RelativeLayouts and thirteen
   * ImageViews. Swapping two same-typed arguments still compiles but wires a field to the wrong
   * view. The single call in bind must match this parameter order exactly.
   */
  private LayoutNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backupphraselay, @NonNull RelativeLayout challegelay,
      @NonNull RelativeLayout challengehislay, @NonNull RelativeLayout changepwdlay,
      @NonNull ImageView closebtn, @NonNull RelativeLayout deleteaccountlay,
      @NonNull RelativeLayout faqlayout, @NonNull RelativeLayout leaderboardlay,
      @NonNull RelativeLayout privacypolicylayout, @NonNull RelativeLayout referallay,
      @NonNull ImageView rightarreight, @NonNull ImageView rightarreleven,
      @NonNull ImageView rightarrfive, @NonNull ImageView rightarrfour,
      @NonNull ImageView rightarrnine, @NonNull ImageView rightarrone,
      @NonNull ImageView rightarrseven, @NonNull ImageView rightarrsix,
      @NonNull ImageView rightarrten, @NonNull ImageView rightarrthree,
      @NonNull ImageView rightarrtwele, @NonNull ImageView rightarrtwo,
      @NonNull RelativeLayout securitylay, @NonNull RelativeLayout teamchallengehislay,
      @NonNull RelativeLayout termslayout) {
    this.rootView = rootView;
    this.backupphraselay = backupphraselay;
    this.challegelay = challegelay;
    this.challengehislay = challengehislay;
    this.changepwdlay = changepwdlay;
    this.closebtn = closebtn;
    this.deleteaccountlay = deleteaccountlay;
    this.faqlayout = faqlayout;
    this.leaderboardlay = leaderboardlay;
    this.privacypolicylayout = privacypolicylayout;
    this.referallay = referallay;
    this.rightarreight = rightarreight;
    this.rightarreleven = rightarreleven;
    this.rightarrfive = rightarrfive;
    this.rightarrfour = rightarrfour;
    this.rightarrnine = rightarrnine;
    this.rightarrone = rightarrone;
    this.rightarrseven = rightarrseven;
    this.rightarrsix = rightarrsix;
    this.rightarrten = rightarrten;
    this.rightarrthree = rightarrthree;
    this.rightarrtwele = rightarrtwele;
    this.rightarrtwo = rightarrtwo;
    this.securitylay = securitylay;
    this.teamchallengehislay = teamchallengehislay;
    this.termslayout = termslayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The 25 lookups stop at the first null. A layout missing both faqlayout and termslayout
    // reports only faqlayout, and the lookups after faqlayout are never made. Adding a child means
    // adding a lookup block here in alphabetical position, a field, and a constructor parameter in
    // the same position.
    missingId: {
      id = R.id.backupphraselay;
      RelativeLayout backupphraselay = ViewBindings.findChildViewById(rootView, id);
      if (backupphraselay == null) {
        break missingId;
      }

      id = R.id.challegelay;
      RelativeLayout challegelay = ViewBindings.findChildViewById(rootView, id);
      if (challegelay == null) {
        break missingId;
      }

      id = R.id.challengehislay;
      RelativeLayout challengehislay = ViewBindings.findChildViewById(rootView, id);
      if (challengehislay == null) {
        break missingId;
      }

      id = R.id.changepwdlay;
      RelativeLayout changepwdlay = ViewBindings.findChildViewById(rootView, id);
      if (changepwdlay == null) {
        break missingId;
      }

      id = R.id.closebtn;
      // A view under closebtn that is not an ImageView causes ClassCastException at this
      // assignment rather than the missing-view exception. The same holds for every typed lookup
      // in this block.
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.deleteaccountlay;
      RelativeLayout deleteaccountlay = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountlay == null) {
        break missingId;
      }

      id = R.id.faqlayout;
      RelativeLayout faqlayout = ViewBindings.findChildViewById(rootView, id);
      if (faqlayout == null) {
        break missingId;
      }

      id = R.id.leaderboardlay;
      RelativeLayout leaderboardlay = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardlay == null) {
        break missingId;
      }

      id = R.id.privacypolicylayout;
      RelativeLayout privacypolicylayout = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicylayout == null) {
        break missingId;
      }

      id = R.id.referallay;
      RelativeLayout referallay = ViewBindings.findChildViewById(rootView, id);
      if (referallay == null) {
        break missingId;
      }

      // Start of the twelve ImageView lookups, in the same string order as the fields. A missing
      // rightarreleven is reported only after rightarreight was found.
      id = R.id.rightarreight;
      ImageView rightarreight = ViewBindings.findChildViewById(rootView, id);
      if (rightarreight == null) {
        break missingId;
      }

      id = R.id.rightarreleven;
      ImageView rightarreleven = ViewBindings.findChildViewById(rootView, id);
      if (rightarreleven == null) {
        break missingId;
      }

      id = R.id.rightarrfive;
      ImageView rightarrfive = ViewBindings.findChildViewById(rootView, id);
      if (rightarrfive == null) {
        break missingId;
      }

      id = R.id.rightarrfour;
      ImageView rightarrfour = ViewBindings.findChildViewById(rootView, id);
      if (rightarrfour == null) {
        break missingId;
      }

      id = R.id.rightarrnine;
      ImageView rightarrnine = ViewBindings.findChildViewById(rootView, id);
      if (rightarrnine == null) {
        break missingId;
      }

      id = R.id.rightarrone;
      ImageView rightarrone = ViewBindings.findChildViewById(rootView, id);
      if (rightarrone == null) {
        break missingId;
      }

      id = R.id.rightarrseven;
      ImageView rightarrseven = ViewBindings.findChildViewById(rootView, id);
      if (rightarrseven == null) {
        break missingId;
      }

      id = R.id.rightarrsix;
      ImageView rightarrsix = ViewBindings.findChildViewById(rootView, id);
      if (rightarrsix == null) {
        break missingId;
      }

      id = R.id.rightarrten;
      ImageView rightarrten = ViewBindings.findChildViewById(rootView, id);
      if (rightarrten == null) {
        break missingId;
      }

      id = R.id.rightarrthree;
      ImageView rightarrthree = ViewBindings.findChildViewById(rootView, id);
      if (rightarrthree == null) {
        break missingId;
      }

      id = R.id.rightarrtwele;
      ImageView rightarrtwele = ViewBindings.findChildViewById(rootView, id);
      if (rightarrtwele == null) {
        break missingId;
      }

      id = R.id.rightarrtwo;
      ImageView rightarrtwo = ViewBindings.findChildViewById(rootView, id);
      if (rightarrtwo == null) {
        break missingId;
      }

      // The RelativeLayout lookups resume here for the three remaining rows whose names sort after
      // the rightarr run.
      id = R.id.securitylay;
      RelativeLayout securitylay = ViewBindings.findChildViewById(rootView, id);
      if (securitylay == null) {
        break missingId;
      }

      id = R.id.teamchallengehislay;
      RelativeLayout teamchallengehislay = ViewBindings.findChildViewById(rootView, id);
      if (teamchallengehislay == null) {
        break missingId;
      }

      id = R.id.termslayout;
      RelativeLayout termslayout = ViewBindings.findChildViewById(rootView, id);
      if (termslayout == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded. The root is cast to RelativeLayout, so bind
      // on a root of another type throws ClassCastException here even when every child exists.
      return new LayoutNavigationBinding((RelativeLayout) rootView, backupphraselay, challegelay,
          challengehislay, changepwdlay, closebtn, deleteaccountlay, faqlayout, leaderboardlay,
          privacypolicylayout, referallay, rightarreight, rightarreleven, rightarrfive, rightarrfour,
          rightarrnine, rightarrone, rightarrseven, rightarrsix, rightarrten, rightarrthree,
          rightarrtwele, rightarrtwo, securitylay, teamchallengehislay, termslayout);
    }
    // id holds the first child not found. Its resource name goes into the exception so the message
    // shows which of the 25 views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
