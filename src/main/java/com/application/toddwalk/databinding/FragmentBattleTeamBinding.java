/*
 * Binds the battle team fragment layout so that its nineteen child views are reached as typed
 * final fields under a ScrollView root. The children are mostly text views, plus layouts, a plain
 * View and a RecyclerView. Both inflate overloads end in bind, which looks up each id in a fixed
 * order and constructs the instance only after every lookup succeeds. On the first failed lookup
 * it stops and throws a NullPointerException carrying that view's resource name, so the layout
 * must provide every id listed here with a matching view class.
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
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewMedium;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * Every field is final and assigned once in the private constructor, so the views an instance
 * points to never change.
 */
public final class FragmentBattleTeamBinding implements ViewBinding {
    /**
     * Private and returned through getRoot; typed ScrollView because bind casts the root to that
     * class.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CustomTextViewMedium battlename;

    @NonNull
    public final View edtviewline;

    @NonNull
    public final CustomTextViewMedium headingtext;

    @NonNull
    public final CustomTextViewLight itemshoursone;

    @NonNull
    public final CustomTextViewLight itemshourstwo;

    @NonNull
    public final CustomTextViewLight itemsrewardone;

    @NonNull
    public final CustomTextViewLight itemsrewardtwo;

    @NonNull
    public final CustomTextViewLight itemstepsone;

    @NonNull
    public final CustomTextViewLight itemstepstwo;

    @NonNull
    public final CustomTextViewNormal norecordFound;

    @NonNull
    public final RecyclerView reqmemberRecycle;

    @NonNull
    public final CustomTextViewNormal startbtn;

    @NonNull
    public final CustomTextViewNormal statustxt;

    @NonNull
    public final LinearLayout teamchallengelay;

    @NonNull
    public final CustomTextViewLight teamnameone;

    @NonNull
    public final CustomTextViewLight teamnametwo;

    @NonNull
    public final LinearLayout teamreqLay;

    @NonNull
    public final LinearLayout titlelayout;

    @NonNull
    public final CustomTextViewNormal userlistbtn;

    /**
     * Private, so every instance comes from bind with all nineteen views already checked non-null.
     * The argument order must match the call in bind: many parameters share the type
     * CustomTextViewLight, so a swap would still compile but would bind the wrong views.
     */
    private FragmentBattleTeamBinding(@NonNull ScrollView rootView, @NonNull CustomTextViewMedium battlename,
            @NonNull View edtviewline, @NonNull CustomTextViewMedium headingtext,
            @NonNull CustomTextViewLight itemshoursone, @NonNull CustomTextViewLight itemshourstwo,
            @NonNull CustomTextViewLight itemsrewardone, @NonNull CustomTextViewLight itemsrewardtwo,
            @NonNull CustomTextViewLight itemstepsone, @NonNull CustomTextViewLight itemstepstwo,
            @NonNull CustomTextViewNormal norecordFound, @NonNull RecyclerView reqmemberRecycle,
            @NonNull CustomTextViewNormal startbtn, @NonNull CustomTextViewNormal statustxt,
            @NonNull LinearLayout teamchallengelay, @NonNull CustomTextViewLight teamnameone,
            @NonNull CustomTextViewLight teamnametwo, @NonNull LinearLayout teamreqLay,
            @NonNull LinearLayout titlelayout, @NonNull CustomTextViewNormal userlistbtn) {
        this.rootView = rootView;
        this.battlename = battlename;
        this.edtviewline = edtviewline;
        this.headingtext = headingtext;
        this.itemshoursone = itemshoursone;
        this.itemshourstwo = itemshourstwo;
        this.itemsrewardone = itemsrewardone;
        this.itemsrewardtwo = itemsrewardtwo;
        this.itemstepsone = itemstepsone;
        this.itemstepstwo = itemstepstwo;
        this.norecordFound = norecordFound;
        this.reqmemberRecycle = reqmemberRecycle;
        this.startbtn = startbtn;
        this.statustxt = statustxt;
        this.teamchallengelay = teamchallengelay;
        this.teamnameone = teamnameone;
        this.teamnametwo = teamnametwo;
        this.teamreqLay = teamreqLay;
        this.titlelayout = titlelayout;
        this.userlistbtn = userlistbtn;
    }

    /**
     * Returns the root given to bind, already narrowed to ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBattleTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBattleTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // while keeping inflate's return value as the layout root. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_battle_team, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a bind failure can leave the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBattleTeamBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        // Every break exits this block straight to the throw below; only full success returns from
        // inside it.
        missingId: {
            // Each id is written before its lookup so the throw reports the right view. For
            // example, if statustxt is missing, twelve lookups succeed, the thirteenth breaks with
            // id = R.id.statustxt, and the last six are skipped.
            id = R.id.battlename;
            CustomTextViewMedium battlename = ViewBindings.findChildViewById(rootView, id);
            if (battlename == null) {
                break missingId;
            }

            id = R.id.edtviewline;
            // The target type here is plain View, so any view class under this id passes. The
            // other lookups assign into narrower types and throw ClassCastException if the found
            // view has a different class.
            View edtviewline = ViewBindings.findChildViewById(rootView, id);
            if (edtviewline == null) {
                break missingId;
            }

            id = R.id.headingtext;
            CustomTextViewMedium headingtext = ViewBindings.findChildViewById(rootView, id);
            if (headingtext == null) {
                break missingId;
            }

            id = R.id.itemshoursone;
            CustomTextViewLight itemshoursone = ViewBindings.findChildViewById(rootView, id);
            if (itemshoursone == null) {
                break missingId;
            }

            id = R.id.itemshourstwo;
            CustomTextViewLight itemshourstwo = ViewBindings.findChildViewById(rootView, id);
            if (itemshourstwo == null) {
                break missingId;
            }

            id = R.id.itemsrewardone;
            CustomTextViewLight itemsrewardone = ViewBindings.findChildViewById(rootView, id);
            if (itemsrewardone == null) {
                break missingId;
            }

            id = R.id.itemsrewardtwo;
            CustomTextViewLight itemsrewardtwo = ViewBindings.findChildViewById(rootView, id);
            if (itemsrewardtwo == null) {
                break missingId;
            }

            id = R.id.itemstepsone;
            CustomTextViewLight itemstepsone = ViewBindings.findChildViewById(rootView, id);
            if (itemstepsone == null) {
                break missingId;
            }

            id = R.id.itemstepstwo;
            CustomTextViewLight itemstepstwo = ViewBindings.findChildViewById(rootView, id);
            if (itemstepstwo == null) {
                break missingId;
            }

            id = R.id.norecordFound;
            CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
            if (norecordFound == null) {
                break missingId;
            }

            // The id is reqmember_recycle while the field is reqmemberRecycle; changing either
            // name means updating this lookup as well.
            id = R.id.reqmember_recycle;
            RecyclerView reqmemberRecycle = ViewBindings.findChildViewById(rootView, id);
            if (reqmemberRecycle == null) {
                break missingId;
            }

            id = R.id.startbtn;
            CustomTextViewNormal startbtn = ViewBindings.findChildViewById(rootView, id);
            if (startbtn == null) {
                break missingId;
            }

            id = R.id.statustxt;
            CustomTextViewNormal statustxt = ViewBindings.findChildViewById(rootView, id);
            if (statustxt == null) {
                break missingId;
            }

            id = R.id.teamchallengelay;
            LinearLayout teamchallengelay = ViewBindings.findChildViewById(rootView, id);
            if (teamchallengelay == null) {
                break missingId;
            }

            id = R.id.teamnameone;
            CustomTextViewLight teamnameone = ViewBindings.findChildViewById(rootView, id);
            if (teamnameone == null) {
                break missingId;
            }

            id = R.id.teamnametwo;
            CustomTextViewLight teamnametwo = ViewBindings.findChildViewById(rootView, id);
            if (teamnametwo == null) {
                break missingId;
            }

            id = R.id.teamreq_lay;
            LinearLayout teamreqLay = ViewBindings.findChildViewById(rootView, id);
            if (teamreqLay == null) {
                break missingId;
            }

            id = R.id.titlelayout;
            LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
            if (titlelayout == null) {
                break missingId;
            }

            id = R.id.userlistbtn;
            CustomTextViewNormal userlistbtn = ViewBindings.findChildViewById(rootView, id);
            if (userlistbtn == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned non-null; the ScrollView cast
            // throws ClassCastException for any other root type.
            return new FragmentBattleTeamBinding((ScrollView) rootView, battlename, edtviewline, headingtext,
                    itemshoursone, itemshourstwo, itemsrewardone, itemsrewardtwo, itemstepsone, itemstepstwo,
                    norecordFound, reqmemberRecycle, startbtn, statustxt, teamchallengelay, teamnameone, teamnametwo,
                    teamreqLay, titlelayout, userlistbtn);
        }
        // getResourceName maps the numeric id back to its declared name so the exception message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
