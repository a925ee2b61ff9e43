package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * ViewBinding implementation for the {@code item_referal} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * The {@code item_referal} layout represents an item in a referral list and includes
 * elements such as referral date, referral ID, referral amount, and a copy button.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #copybtn} - A {@link LinearLayout} used for copying referral details.</li>
 *   <li>{@link #itemrefdatetxt} - A {@link CustomTextViewNormal} displaying the referral date.</li>
 *   <li>{@link #itemreferamttxt} - A {@link CustomTextViewBold} displaying the referral
 *   amount.</li>
 *   <li>{@link #itemrefidtxt} - A {@link CustomTextViewBold} displaying the referral ID.</li>
 * </ul>
 * </p>
 *
 * <p>
 * It is recommended to call {@link #getRoot()} to obtain the root of the layout, which
 * can then be set to the adapter or added to the view hierarchy.
 * </p>
 *
 */
public final class ItemReferalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout copybtn;

    @NonNull
    public final CustomTextViewNormal itemrefdatetxt;

    @NonNull
    public final CustomTextViewBold itemreferamttxt;

    @NonNull
    public final CustomTextViewBold itemrefidtxt;

    /**
     * Called only from bind, after all four views were found, so no field can be null.
     */
    private ItemReferalBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout copybtn, @NonNull CustomTextViewNormal itemrefdatetxt,
            @NonNull CustomTextViewBold itemreferamttxt,
            @NonNull CustomTextViewBold itemrefidtxt) {
        this.rootView = rootView;
        this.copybtn = copybtn;
        this.itemrefdatetxt = itemrefdatetxt;
        this.itemreferamttxt = itemreferamttxt;
        this.itemrefidtxt = itemrefidtxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params and stays unattached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params to the root but is not attached by the inflater.
        // addView attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_referal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferalBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Order matters only for the error. The first of the four ids not found is the one
            // reported.
            id = R.id.copybtn;
            LinearLayout copybtn = ViewBindings.findChildViewById(rootView, id);
            if (copybtn == null) {
                break missingId;
            }

            id = R.id.itemrefdatetxt;
            CustomTextViewNormal itemrefdatetxt = ViewBindings.findChildViewById(rootView, id);
            if (itemrefdatetxt == null) {
                break missingId;
            }

            id = R.id.itemreferamttxt;
            CustomTextViewBold itemreferamttxt = ViewBindings.findChildViewById(rootView, id);
            if (itemreferamttxt == null) {
                break missingId;
            }

            id = R.id.itemrefidtxt;
            CustomTextViewBold itemrefidtxt = ViewBindings.findChildViewById(rootView, id);
            if (itemrefidtxt == null) {
                break missingId;
            }

            // This layout's root is a ConstraintLayout. Passing a view of another type throws
            // ClassCastException here, not the missing-view exception.
            return new ItemReferalBinding((ConstraintLayout) rootView, copybtn, itemrefdatetxt,
                    itemreferamttxt, itemrefidtxt);
        }
        // id still holds the lookup that broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
