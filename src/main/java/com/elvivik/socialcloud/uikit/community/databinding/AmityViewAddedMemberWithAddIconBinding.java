/*
 * Binds the amity_view_added_member_with_add_icon layout, a ConstraintLayout root holding one add
 * icon. inflate builds the view unattached, optionally adds it to viewGroup, and passes it to
 * bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityViewAddedMemberWithAddIconBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAdd;

    private AmityViewAddedMemberWithAddIconBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.ivAdd = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Throws a NullPointerException naming ivAdd when that child is missing; otherwise the root is
     * cast to ConstraintLayout, which throws ClassCastException for any other root type.
     */
    public static AmityViewAddedMemberWithAddIconBinding bind(View view) {
        int id = R.id.ivAdd;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            return new AmityViewAddedMemberWithAddIconBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityViewAddedMemberWithAddIconBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static AmityViewAddedMemberWithAddIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.amity_view_added_member_with_add_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
