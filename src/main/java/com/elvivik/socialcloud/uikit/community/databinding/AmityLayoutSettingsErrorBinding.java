/*
 * Holds the views of the amity_layout_settings_error layout, an error icon and an error message on
 * a ConstraintLayout root. inflate creates the layout and passes it to bind, which finds each
 * child by ID and throws a NullPointerException naming the first one not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityLayoutSettingsErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivError;

    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    public final ConstraintLayout parent;

    public final TextView tvError;

    private AmityLayoutSettingsErrorBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout parentLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.ivError = imageView;
        this.parent = parentLayout;
        this.tvError = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityLayoutSettingsErrorBinding bind(View view) {
        int id = R.id.ivError;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            // The root cast happens only after ivError is found, so a missing icon raises the
            // NullPointerException before any cast is tried.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tvError;
            TextView textView = view.findViewById(id);
            if (textView != null) {
                return new AmityLayoutSettingsErrorBinding(constraintLayout, imageView, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityLayoutSettingsErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AmityLayoutSettingsErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and then added by hand; viewGroup must not be null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_layout_settings_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
