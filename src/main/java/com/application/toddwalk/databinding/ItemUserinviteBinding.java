package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewLight;

/**
 * ViewBinding implementation for the {@code item_userinvite} layout resource.
 * <p>
 * This class provides direct access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage the UI components in the {@code item_userinvite} layout,
 * specifically the user invitation section, which includes buttons to approve or cancel
 * an invite and displays the user's name.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #approvebtn} - An {@link ImageView} to approve the user's invite.</li>
 *   <li>{@link #cancelbtn} - An {@link ImageView} to cancel the user's invite.</li>
 *   <li>{@link #itemName} - A {@link CustomTextViewLight} displaying the user's name.</li>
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
public final class ItemUserinviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView approvebtn;

    @NonNull
    public final ImageView cancelbtn;

    @NonNull
    public final CustomTextViewLight itemName;

    @NonNull
    public final LinearLayout userlistlay;

    /**
     * Private so instances come only from bind, which has confirmed that all four views exist.
     */
    private ItemUserinviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView approvebtn,
            @NonNull ImageView cancelbtn, @NonNull CustomTextViewLight itemName,
            @NonNull LinearLayout userlistlay) {
        this.rootView = rootView;
        this.approvebtn = approvebtn;
        this.cancelbtn = cancelbtn;
        this.itemName = itemName;
        this.userlistlay = userlistlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserinviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserinviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root uses the parent's layout params but is attached only through addView, and only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_userinvite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserinviteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Lookups run in field order. When views are missing, the earliest one in this
            // sequence is the one named.
            id = R.id.approvebtn;
            ImageView approvebtn = ViewBindings.findChildViewById(rootView, id);
            if (approvebtn == null) {
                break missingId;
            }

            id = R.id.cancelbtn;
            ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelbtn == null) {
                break missingId;
            }

            id = R.id.item_name;
            CustomTextViewLight itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // Other item layouts use the same userlistlay id. The search covers only this root's
            // tree, so each binding gets its own view.
            id = R.id.userlistlay;
            LinearLayout userlistlay = ViewBindings.findChildViewById(rootView, id);
            if (userlistlay == null) {
                break missingId;
            }

            // rootView must be this layout's LinearLayout root, or the cast throws
            // ClassCastException.
            return new ItemUserinviteBinding((LinearLayout) rootView, approvebtn, cancelbtn,
                    itemName, userlistlay);
        }
        // id still refers to the lookup that failed, so its resource name identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
