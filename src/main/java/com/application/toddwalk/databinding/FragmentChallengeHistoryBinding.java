/*
 * Binds the challenge history fragment layout, a ScrollView with a RecyclerView and a no-records
 * text view, to typed fields. Both inflate overloads end in bind. bind requires both ids to be
 * present under the root and otherwise throws with the name of the first missing id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentChallengeHistoryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Named exactly as the id R.id.Historyrecycle it is bound from, capital letter included.
     */
    @NonNull
    public final RecyclerView Historyrecycle;

    @NonNull
    public final CustomTextViewNormal norecordFound;

    /**
     * Private, so only bind, after checking both views, can create instances.
     */
    private FragmentChallengeHistoryBinding(@NonNull ScrollView rootView, @NonNull RecyclerView Historyrecycle,
            @NonNull CustomTextViewNormal norecordFound) {
        this.rootView = rootView;
        this.Historyrecycle = Historyrecycle;
        this.norecordFound = norecordFound;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root because attachToRoot is false. Attaching, if requested, goes
        // through addView and needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_challenge_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        missingId: {
            // If Historyrecycle is absent, id keeps R.id.Historyrecycle and norecordFound is never
            // searched.
            id = R.id.Historyrecycle;
            RecyclerView Historyrecycle = ViewBindings.findChildViewById(rootView, id);
            if (Historyrecycle == null) {
                break missingId;
            }

            id = R.id.norecordFound;
            CustomTextViewNormal norecordFound = ViewBindings.findChildViewById(rootView, id);
            if (norecordFound == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new FragmentChallengeHistoryBinding((ScrollView) rootView, Historyrecycle, norecordFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
