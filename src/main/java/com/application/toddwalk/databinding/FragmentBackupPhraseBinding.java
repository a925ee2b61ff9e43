/*
 * Binds the backup phrase fragment layout, a NestedScrollView root holding a copy control and a
 * RecyclerView, to typed fields. The inflate overloads read the layout and hand its root to bind.
 * bind looks up the two children in order and builds the instance only if both exist; otherwise it
 * throws with the first missing id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentBackupPhraseBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CustomTextViewNormal copybtn;

    @NonNull
    public final RecyclerView showsecretphrase;

    /**
     * Private; bind is the only caller, and it calls this only after both views are found.
     */
    private FragmentBackupPhraseBinding(@NonNull NestedScrollView rootView, @NonNull CustomTextViewNormal copybtn,
            @NonNull RecyclerView showsecretphrase) {
        this.rootView = rootView;
        this.copybtn = copybtn;
        this.showsecretphrase = showsecretphrase;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBackupPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackupPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. Attaching, when
        // asked, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_backup_phrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackupPhraseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        missingId: {
            // If copybtn is missing, the break leaves id as R.id.copybtn and showsecretphrase is
            // never looked up.
            id = R.id.copybtn;
            CustomTextViewNormal copybtn = ViewBindings.findChildViewById(rootView, id);
            if (copybtn == null) {
                break missingId;
            }

            id = R.id.showsecretphrase;
            RecyclerView showsecretphrase = ViewBindings.findChildViewById(rootView, id);
            if (showsecretphrase == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException after
            // both lookups have already succeeded.
            return new FragmentBackupPhraseBinding((NestedScrollView) rootView, copybtn, showsecretphrase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
