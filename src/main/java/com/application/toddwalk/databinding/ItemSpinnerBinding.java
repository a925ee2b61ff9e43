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
import com.application.toddwalk.view.CustomTextViewLight;

/**
 * ViewBinding implementation for the {@code item_spinner} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage the UI components in the {@code item_spinner} layout,
 * specifically the title section displaying the title name.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #titlelay} - A {@link LinearLayout} that wraps the title section.</li>
 *   <li>{@link #titlename} - A {@link CustomTextViewLight} displaying the title name.</li>
 * </ul>
 * </p>
 *
 * <p>
 * It is recommended to call {@link #getRoot()} to obtain the root of the layout, which
 * can then be set to the adapter or added to the view hierarchy.
 * </p>
 *
 */
public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout titlelay;

    @NonNull
    public final CustomTextViewLight titlename;

    /**
     * Reached only from bind once both views are found, so titlelay and titlename are never null.
     */
    private ItemSpinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout titlelay, @NonNull CustomTextViewLight titlename) {
        this.rootView = rootView;
        this.titlelay = titlelay;
        this.titlename = titlename;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. addView attaches the root afterwards if
        // requested, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // titlelay is checked before titlename, so if both are missing the error names
            // titlelay.
            id = R.id.titlelay;
            LinearLayout titlelay = ViewBindings.findChildViewById(rootView, id);
            if (titlelay == null) {
                break missingId;
            }

            id = R.id.titlename;
            CustomTextViewLight titlename = ViewBindings.findChildViewById(rootView, id);
            if (titlename == null) {
                break missingId;
            }

            // rootView must be the ConstraintLayout root of this layout; another root type throws
            // ClassCastException.
            return new ItemSpinnerBinding((ConstraintLayout) rootView, titlelay, titlename);
        }
        // The failed id becomes a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
