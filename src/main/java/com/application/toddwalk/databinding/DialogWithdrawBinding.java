/*
 * Binds the views of the withdraw dialog layout to typed fields, so callers reach each control
 * without their own lookups. Either inflate overload reads the layout and passes its root to bind.
 * bind looks up thirteen child views by id in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first absent id. All fields are final and
 * set once, so one instance stays tied to one inflated view tree.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class DialogWithdrawBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot; typed RelativeLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText amtEdttxt;

    @NonNull
    public final TextView cashwithdrawbtn;

    @NonNull
    public final ImageView closeAlertbtn;

    @NonNull
    public final AppCompatEditText couponEdttxt;

    @NonNull
    public final TextView couponwithdrawbtn;

    @NonNull
    public final TextView feepercenttxt;

    @NonNull
    public final AppCompatEditText pinEdttxt;

    @NonNull
    public final RelativeLayout recievelay;

    @NonNull
    public final TextView recievetodd;

    @NonNull
    public final AppCompatEditText sendaddressEdttxt;

    @NonNull
    public final RelativeLayout topclosebtn;

    @NonNull
    public final AppCompatEditText twofaEdttxt;

    @NonNull
    public final CustomTextViewNormal withdrawbtn;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private DialogWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText amtEdttxt,
            @NonNull TextView cashwithdrawbtn, @NonNull ImageView closeAlertbtn,
            @NonNull AppCompatEditText couponEdttxt, @NonNull TextView couponwithdrawbtn,
            @NonNull TextView feepercenttxt, @NonNull AppCompatEditText pinEdttxt,
            @NonNull RelativeLayout recievelay, @NonNull TextView recievetodd,
            @NonNull AppCompatEditText sendaddressEdttxt, @NonNull RelativeLayout topclosebtn,
            @NonNull AppCompatEditText twofaEdttxt, @NonNull CustomTextViewNormal withdrawbtn) {
        this.rootView = rootView;
        this.amtEdttxt = amtEdttxt;
        this.cashwithdrawbtn = cashwithdrawbtn;
        this.closeAlertbtn = closeAlertbtn;
        this.couponEdttxt = couponEdttxt;
        this.couponwithdrawbtn = couponwithdrawbtn;
        this.feepercenttxt = feepercenttxt;
        this.pinEdttxt = pinEdttxt;
        this.recievelay = recievelay;
        this.recievetodd = recievetodd;
        this.sendaddressEdttxt = sendaddressEdttxt;
        this.topclosebtn = topclosebtn;
        this.twofaEdttxt = twofaEdttxt;
        this.withdrawbtn = withdrawbtn;
    }

    /**
     * Returns the root passed to bind, already narrowed to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested, so inflate returns the
        // layout's own root rather than the parent. The parent still supplies layout params, and
        // the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a bind failure can leave the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        // The labeled block lets each failed lookup leave with a break instead of nesting. Falling
        // out of it is the only way to reach the throw, and id then holds the last id tried.
        missingId: {
            // id is written before each lookup so that, on a break, it names exactly the view that
            // was not found. For example, if coupon_edttxt is absent, the first three lookups
            // succeed, the fourth breaks with id = R.id.coupon_edttxt, and the remaining nine are
            // never searched.
            id = R.id.amt_edttxt;
            AppCompatEditText amtEdttxt = ViewBindings.findChildViewById(rootView, id);
            if (amtEdttxt == null) {
                break missingId;
            }

            id = R.id.cashwithdrawbtn;
            TextView cashwithdrawbtn = ViewBindings.findChildViewById(rootView, id);
            if (cashwithdrawbtn == null) {
                break missingId;
            }

            id = R.id.closeAlertbtn;
            ImageView closeAlertbtn = ViewBindings.findChildViewById(rootView, id);
            if (closeAlertbtn == null) {
                break missingId;
            }

            id = R.id.coupon_edttxt;
            AppCompatEditText couponEdttxt = ViewBindings.findChildViewById(rootView, id);
            if (couponEdttxt == null) {
                break missingId;
            }

            id = R.id.couponwithdrawbtn;
            TextView couponwithdrawbtn = ViewBindings.findChildViewById(rootView, id);
            if (couponwithdrawbtn == null) {
                break missingId;
            }

            id = R.id.feepercenttxt;
            TextView feepercenttxt = ViewBindings.findChildViewById(rootView, id);
            if (feepercenttxt == null) {
                break missingId;
            }

            id = R.id.pin_edttxt;
            AppCompatEditText pinEdttxt = ViewBindings.findChildViewById(rootView, id);
            if (pinEdttxt == null) {
                break missingId;
            }

            id = R.id.recievelay;
            RelativeLayout recievelay = ViewBindings.findChildViewById(rootView, id);
            if (recievelay == null) {
                break missingId;
            }

            id = R.id.recievetodd;
            TextView recievetodd = ViewBindings.findChildViewById(rootView, id);
            if (recievetodd == null) {
                break missingId;
            }

            id = R.id.sendaddress_edttxt;
            AppCompatEditText sendaddressEdttxt = ViewBindings.findChildViewById(rootView, id);
            if (sendaddressEdttxt == null) {
                break missingId;
            }

            id = R.id.topclosebtn;
            RelativeLayout topclosebtn = ViewBindings.findChildViewById(rootView, id);
            if (topclosebtn == null) {
                break missingId;
            }

            id = R.id.twofa_edttxt;
            AppCompatEditText twofaEdttxt = ViewBindings.findChildViewById(rootView, id);
            if (twofaEdttxt == null) {
                break missingId;
            }

            id = R.id.withdrawbtn;
            CustomTextViewNormal withdrawbtn = ViewBindings.findChildViewById(rootView, id);
            if (withdrawbtn == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new DialogWithdrawBinding((RelativeLayout) rootView, amtEdttxt, cashwithdrawbtn, closeAlertbtn,
                    couponEdttxt, couponwithdrawbtn, feepercenttxt, pinEdttxt, recievelay, recievetodd,
                    sendaddressEdttxt, topclosebtn, twofaEdttxt, withdrawbtn);
        }
        // getResourceName turns the numeric id back into its declared resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
