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

/**
 * ViewBinding implementation for the {@code item_steps_history} layout resource.
 * <p>
 * This class provides access to the views inside the layout in a type-safe manner.
 * It implements the {@link ViewBinding} interface, which enables easier access to views
 * defined in the XML layout file.
 * </p>
 *
 * <p>
 * This binding class is used to manage the UI components in the {@code item_steps_history}
 * layout, specifically the date-time section and the step count display.
 * </p>
 *
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 *   <li>{@link #copybtn} - A {@link LinearLayout} with the id {@code copybtn}.</li>
 *   <li>{@link #dateTimeTxt} - A {@link CustomTextViewBold} displaying the date-time information.</li>
 *   <li>{@link #stepsCountTxt} - A {@link CustomTextViewBold} displaying the step count.</li>
 * </ul>
 * </p>
 *
 * <p>
 * It is recommended to call {@link #getRoot()} to obtain the root of the layout, which
 * can then be set to the adapter or added to the view hierarchy.
 * </p>
 *
 */
public final class ItemStepsHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout copybtn;

    @NonNull
    public final CustomTextViewBold dateTimeTxt;

    @NonNull
    public final CustomTextViewBold stepsCountTxt;

    /**
     * Private so only bind builds instances, after each of the three views passed its null check.
     */
    private ItemStepsHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout copybtn, @NonNull CustomTextViewBold dateTimeTxt,
            @NonNull CustomTextViewBold stepsCountTxt) {
        this.rootView = rootView;
        this.copybtn = copybtn;
        this.dateTimeTxt = dateTimeTxt;
        this.stepsCountTxt = stepsCountTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStepsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root inherits the parent's layout params without being attached by the inflater.
        // Attaching happens through addView and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_steps_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepsHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // copybtn is looked up only inside this item's tree. Another layout with the same id
            // does not clash with it.
            id = R.id.copybtn;
            LinearLayout copybtn = ViewBindings.findChildViewById(rootView, id);
            if (copybtn == null) {
                break missingId;
            }

            // If copybtn is missing, this line is never reached and the error names copybtn even
            // when these views are absent too.
            id = R.id.date_time_txt;
            CustomTextViewBold dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeTxt == null) {
                break missingId;
            }

            id = R.id.steps_count_txt;
            CustomTextViewBold stepsCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (stepsCountTxt == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails with ClassCastException.
            return new ItemStepsHistoryBinding((ConstraintLayout) rootView, copybtn, dateTimeTxt,
                    stepsCountTxt);
        }
        // id holds the lookup that broke out, and getResourceName gives its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
