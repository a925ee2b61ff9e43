package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;

/**
 * ViewBinding implementation for the {@code item_myteamlay} layout resource.
 * This class provides direct access to views within the layout, improving type safety
 * and eliminating the need for manual {@code findViewById()} calls.
 *
 */
public final class ItemMyteamlayBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Checkbox used for selecting this team member.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Button for deleting this team member.
     */
    @NonNull
    public final ImageView delBtn;

    /**
     * Button for editing this team member's details.
     */
    @NonNull
    public final ImageView editBtn;

    /**
     * Displays the total hours spent by the team member.
     */
    @NonNull
    public final CustomTextViewBold txtHours;

    /**
     * Displays the name of the team member.
     */
    @NonNull
    public final CustomTextViewBold txtName;

    /**
     * Displays the reward earned by the team member.
     */
    @NonNull
    public final CustomTextViewBold txtReward;

    /**
     * Displays the total steps taken by the team member.
     */
    @NonNull
    public final CustomTextViewBold txtSteps;

    /**
     * Private so instances come only from bind, which has null-checked all seven views first.
     */
    private ItemMyteamlayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView delBtn, @NonNull ImageView editBtn,
            @NonNull CustomTextViewBold txtHours, @NonNull CustomTextViewBold txtName,
            @NonNull CustomTextViewBold txtReward, @NonNull CustomTextViewBold txtSteps) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.delBtn = delBtn;
        this.editBtn = editBtn;
        this.txtHours = txtHours;
        this.txtName = txtName;
        this.txtReward = txtReward;
        this.txtSteps = txtSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ItemMyteamlayBinding} from a layout inflater.
     *
     * @param inflater The LayoutInflater instance.
     * @return A newly created {@link ItemMyteamlayBinding} instance.
     */
    @NonNull
    public static ItemMyteamlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ItemMyteamlayBinding} from a layout inflater and parent
     * view.
     *
     * @param inflater The LayoutInflater instance.
     * @param parent The parent view to attach this binding's root to.
     * @param attachToParent If true, the inflated view will be attached to the parent.
     * @return A newly created {@link ItemMyteamlayBinding} instance.
     */
    @NonNull
    public static ItemMyteamlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A real parent with attach set to false lets the root take the parent's layout params
        // while attaching stays under the caller's control. When attachToParent is true and parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_myteamlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view to create a new instance of {@link ItemMyteamlayBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A bound {@link ItemMyteamlayBinding} instance.
     */
    @NonNull
    public static ItemMyteamlayBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Seven views are checked in this fixed order. The first one absent from the tree is
            // the one named in the exception, even if later ones are also absent.
            id = R.id.check_box;
            // The generic result is cast on assignment. A view that has this id but a different
            // class in the layout therefore throws ClassCastException, and is not reported as
            // missing.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.del_btn;
            ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.txt_hours;
            CustomTextViewBold txtHours = ViewBindings.findChildViewById(rootView, id);
            if (txtHours == null) {
                break missingId;
            }

            id = R.id.txt_name;
            CustomTextViewBold txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_reward;
            CustomTextViewBold txtReward = ViewBindings.findChildViewById(rootView, id);
            if (txtReward == null) {
                break missingId;
            }

            id = R.id.txt_steps;
            CustomTextViewBold txtSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtSteps == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, as the root from inflate is. Binding a root
            // of another type throws ClassCastException.
            return new ItemMyteamlayBinding((LinearLayout) rootView, checkBox, delBtn, editBtn,
                    txtHours, txtName, txtReward, txtSteps);
        }
        // The id of the failed lookup is turned into its resource name so the exception says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
