package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewLight;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding implementation for the {@code item_userlist} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage the UI components in the {@code item_userlist} layout,
 * including a checkbox, user profile image, name, and points.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #checkbox} - A {@link CheckBox} for selecting this user.</li>
 *   <li>{@link #itemName} - A {@link CustomTextViewLight} displaying the user's name.</li>
 *   <li>{@link #itemPoints} - A {@link CustomTextViewBold} displaying the user's points.</li>
 *   <li>{@link #itemProfile} - A {@link CircleImageView} displaying the user's profile
 *   picture.</li>
 *   <li>{@link #userlistlay} - A {@link LinearLayout} inside the item holding the user row.</li>
 * </ul>
 * </p>
 *
 * <p>
 * It is recommended to call {@link #getRoot()} to obtain the root of the layout, which
 * can be set to the adapter or added to the view hierarchy.
 * </p>
 *
 */
public final class ItemUserlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CustomTextViewLight itemName;

    @NonNull
    public final CustomTextViewBold itemPoints;

    @NonNull
    public final CircleImageView itemProfile;

    @NonNull
    public final LinearLayout userlistlay;

    /**
     * Only bind calls this, after all five views were found, so none of the fields is null.
     */
    private ItemUserlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull CustomTextViewLight itemName, @NonNull CustomTextViewBold itemPoints,
            @NonNull CircleImageView itemProfile, @NonNull LinearLayout userlistlay) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.itemName = itemName;
        this.itemPoints = itemPoints;
        this.itemProfile = itemProfile;
        this.userlistlay = userlistlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root its layout params without attaching it. addView
        // attaches only on request and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_userlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserlistBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.item_name;
            CustomTextViewLight itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_points;
            CustomTextViewBold itemPoints = ViewBindings.findChildViewById(rootView, id);
            if (itemPoints == null) {
                break missingId;
            }

            id = R.id.item_profile;
            // itemProfile is typed as CircleImageView, so the layout must use that class for this
            // id. A plain ImageView with the id would throw ClassCastException here.
            CircleImageView itemProfile = ViewBindings.findChildViewById(rootView, id);
            if (itemProfile == null) {
                break missingId;
            }

            id = R.id.userlistlay;
            LinearLayout userlistlay = ViewBindings.findChildViewById(rootView, id);
            if (userlistlay == null) {
                break missingId;
            }

            // The root must be a LinearLayout; binding any other root type throws
            // ClassCastException.
            return new ItemUserlistBinding((LinearLayout) rootView, checkbox, itemName, itemPoints,
                    itemProfile, userlistlay);
        }
        // Reached only by a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
