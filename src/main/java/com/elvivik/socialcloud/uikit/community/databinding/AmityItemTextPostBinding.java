/*
 * Holds the views of the amity_item_text_post layout, a ConstraintLayout containing an
 * AmityExpandableTextView, using plain view binding with no bindable variables. Inflation runs
 * through bind, which finds tvFeed by id. If the layout lacks it, bind fails with a
 * NullPointerException naming the missing resource.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemTextPostBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AmityExpandableTextView tvFeed;

    private AmityItemTextPostBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AmityExpandableTextView tvFeed) {
        this.rootView = rootView;
        this.tvFeed = tvFeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmityItemTextPostBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityItemTextPostBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only for layout params; when attachToParent is true the root is
        // then added to it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.amity_item_text_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityItemTextPostBinding bind(@NonNull View rootView) {
        int id;
        // Only one required view is checked; a null result breaks to the throw below with id still
        // set to R.id.tvFeed, so the message names that resource.
        missingId: {
            id = R.id.tvFeed;
            AmityExpandableTextView tvFeed = rootView.findViewById(id);
            if (tvFeed == null) {
                break missingId;
            }

            return new AmityItemTextPostBinding((ConstraintLayout) rootView, tvFeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
