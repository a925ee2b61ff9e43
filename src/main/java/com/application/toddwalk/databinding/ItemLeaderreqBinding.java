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
import com.application.toddwalk.view.CustomTextViewNormal;

/**
 * ViewBinding implementation for the {@code item_leaderreq} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage the UI components in the {@code item_leaderreq} layout,
 * specifically the user information section displaying the username and user status.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #itemUsername} - A {@link CustomTextViewNormal} displaying the username.</li>
 *   <li>{@link #itemUserstatus} - A {@link CustomTextViewNormal} displaying the user's status.</li>
 *   <li>{@link #userlistlay} - A {@link LinearLayout} inside the item holding the user row.</li>
 * </ul>
 * </p>
 *
 * <p>
 * It is recommended to call {@link #getRoot()} to obtain the root of the layout, which
 * can then be set to the adapter or added to the view hierarchy.
 * </p>
 *
 */
public final class ItemLeaderreqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextViewNormal itemUsername;

    @NonNull
    public final CustomTextViewNormal itemUserstatus;

    @NonNull
    public final LinearLayout userlistlay;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each public field is
     * non-null for the life of the binding.
     */
    private ItemLeaderreqBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextViewNormal itemUsername,
            @NonNull CustomTextViewNormal itemUserstatus, @NonNull LinearLayout userlistlay) {
        this.rootView = rootView;
        this.itemUsername = itemUsername;
        this.itemUserstatus = itemUserstatus;
        this.userlistlay = userlistlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderreqBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderreqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root; attaching is done by
        // addView instead. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_leaderreq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderreqBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one's id
            // is reported.
            id = R.id.item_username;
            CustomTextViewNormal itemUsername = ViewBindings.findChildViewById(rootView, id);
            if (itemUsername == null) {
                break missingId;
            }

            id = R.id.item_userstatus;
            CustomTextViewNormal itemUserstatus = ViewBindings.findChildViewById(rootView, id);
            if (itemUserstatus == null) {
                break missingId;
            }

            id = R.id.userlistlay;
            LinearLayout userlistlay = ViewBindings.findChildViewById(rootView, id);
            if (userlistlay == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root; any other view type throws
            // ClassCastException here.
            return new ItemLeaderreqBinding((LinearLayout) rootView, itemUsername, itemUserstatus,
                    userlistlay);
        }
        // Reached only through a break, so id still holds the failed lookup and the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
