/*
 * Binds the CMS page fragment layout, a ScrollView holding a title and a description text view, to
 * typed fields. inflate reads the layout and passes its root to bind. bind finds the two views by
 * id and returns the binding only when both exist; otherwise it throws, naming the first absent
 * id.
 */
package com.application.toddwalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.toddwalk.R;
import com.application.toddwalk.view.CustomTextViewBold;
import com.application.toddwalk.view.CustomTextViewNormal;

public final class FragmentCMSPageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CustomTextViewNormal cmsdescritption;

    @NonNull
    public final CustomTextViewBold cmstitle;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private FragmentCMSPageBinding(@NonNull ScrollView rootView, @NonNull CustomTextViewNormal cmsdescritption,
            @NonNull CustomTextViewBold cmstitle) {
        this.rootView = rootView;
        this.cmsdescritption = cmsdescritption;
        this.cmstitle = cmstitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCMSPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCMSPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent. addView
        // below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_c_m_s_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCMSPageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported in the exception below.
        int id;
        missingId: {
            // Looked up first, so if both views are missing the message names cmsdescritption.
            id = R.id.cmsdescritption;
            CustomTextViewNormal cmsdescritption = ViewBindings.findChildViewById(rootView, id);
            if (cmsdescritption == null) {
                break missingId;
            }

            id = R.id.cmstitle;
            CustomTextViewBold cmstitle = ViewBindings.findChildViewById(rootView, id);
            if (cmstitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView; any other root class throws
            // ClassCastException here.
            return new FragmentCMSPageBinding((ScrollView) rootView, cmsdescritption, cmstitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
