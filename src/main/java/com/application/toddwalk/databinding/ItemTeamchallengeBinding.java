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
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * ViewBinding implementation for the {@code item_teamchallenge} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which allows easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage UI elements in the {@code item_teamchallenge} layout,
 * including battle status, start and end dates, fees, and reward information.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #battlestatus} - Displays the status of the team challenge.</li>
 *   <li>{@link #enddatetxt} - Displays the end date of the challenge.</li>
 *   <li>{@link #feestxt} - Shows the fee required to join the challenge.</li>
 *   <li>{@link #startdatetxt} - Displays the start date of the challenge.</li>
 *   <li>{@link #totaldylay} - A {@link LinearLayout} inside the item.</li>
 *   <li>{@link #txtBattlename} - Displays the name of the battle.</li>
 *   <li>{@link #txtMember} - Displays the number of members in the challenge.</li>
 *   <li>{@link #txtReward} - Displays the reward amount.</li>
 * </ul>
 * </p>
 *
 * <p>
 * To get the root of the layout, use {@link #getRoot()}, then set it to the adapter
 * or add it to the view hierarchy.
 * </p>
 *
 */
public final class ItemTeamchallengeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewNormal battlestatus;

    @NonNull
    public final CustomTextViewLight enddatetxt;

    @NonNull
    public final CustomTextViewLight feestxt;

    @NonNull
    public final CustomTextViewLight startdatetxt;

    @NonNull
    public final LinearLayout totaldylay;

    @NonNull
    public final CustomTextViewBold txtBattlename;

    @NonNull
    public final CustomTextViewLight txtMember;

    @NonNull
    public final CustomTextViewLight txtReward;

    /**
     * Only bind calls this, after all eight lookups succeeded, so every field is non-null.
     * Parameter order here must match the argument order in bind.
     */
    private ItemTeamchallengeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewNormal battlestatus, @NonNull CustomTextViewLight enddatetxt,
            @NonNull CustomTextViewLight feestxt, @NonNull CustomTextViewLight startdatetxt,
            @NonNull LinearLayout totaldylay, @NonNull CustomTextViewBold txtBattlename,
            @NonNull CustomTextViewLight txtMember, @NonNull CustomTextViewLight txtReward) {
        this.rootView = rootView;
        this.battlestatus = battlestatus;
        this.enddatetxt = enddatetxt;
        this.feestxt = feestxt;
        this.startdatetxt = startdatetxt;
        this.totaldylay = totaldylay;
        this.txtBattlename = txtBattlename;
        this.txtMember = txtMember;
        this.txtReward = txtReward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamchallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamchallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but not attaching lets the root pick up that parent's layout params.
        // Attachment is left to addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_teamchallenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamchallengeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Eight views are checked in this order, and the first missing one is the one
            // reported.
            id = R.id.battlestatus;
            // The views here mix three text view classes, and each lookup's declared type must
            // match the class used in the layout. A mismatch throws ClassCastException at
            // assignment and is not reported as missing.
            CustomTextViewNormal battlestatus = ViewBindings.findChildViewById(rootView, id);
            if (battlestatus == null) {
                break missingId;
            }

            id = R.id.enddatetxt;
            CustomTextViewLight enddatetxt = ViewBindings.findChildViewById(rootView, id);
            if (enddatetxt == null) {
                break missingId;
            }

            id = R.id.feestxt;
            CustomTextViewLight feestxt = ViewBindings.findChildViewById(rootView, id);
            if (feestxt == null) {
                break missingId;
            }

            id = R.id.startdatetxt;
            CustomTextViewLight startdatetxt = ViewBindings.findChildViewById(rootView, id);
            if (startdatetxt == null) {
                break missingId;
            }

            id = R.id.totaldylay;
            LinearLayout totaldylay = ViewBindings.findChildViewById(rootView, id);
            if (totaldylay == null) {
                break missingId;
            }

            id = R.id.txt_battlename;
            CustomTextViewBold txtBattlename = ViewBindings.findChildViewById(rootView, id);
            if (txtBattlename == null) {
                break missingId;
            }

            id = R.id.txt_member;
            CustomTextViewLight txtMember = ViewBindings.findChildViewById(rootView, id);
            if (txtMember == null) {
                break missingId;
            }

            id = R.id.txt_reward;
            CustomTextViewLight txtReward = ViewBindings.findChildViewById(rootView, id);
            if (txtReward == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter order. Several arguments
            // share the type CustomTextViewLight, so a swap would still compile but bind the wrong
            // view.
            return new ItemTeamchallengeBinding((LinearLayout) rootView, battlestatus, enddatetxt,
                    feestxt, startdatetxt, totaldylay, txtBattlename, txtMember, txtReward);
        }
        // Only a break reaches here. id names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
