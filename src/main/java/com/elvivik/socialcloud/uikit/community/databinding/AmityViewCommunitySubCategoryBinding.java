/*
 * Gives typed access to the sub-category layout's root ConstraintLayout, its avatar view and its
 * name text without repeated lookups. Both inflate overloads inflate the layout and then pass the
 * root to bind. bind finds each child by id and keeps the views in final fields for the life of
 * the layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;
import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityViewCommunitySubCategoryBinding implements ViewBinding {
    @NonNull
    public final AmityAvatarView avatarView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AmityTextView subCategoryName;

    private AmityViewCommunitySubCategoryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AmityAvatarView amityAvatarView, @NonNull AmityTextView amityTextView) {
        this.rootView = constraintLayout;
        this.avatarView = amityAvatarView;
        this.subCategoryName = amityTextView;
    }

    /**
     * Looks the children up in a fixed order, avatar first and then name, reusing id for each
     * lookup so the failure message names whichever one was missing. For example, if avatarView is
     * found but subCategoryName is not, id holds R.id.subCategoryName when the exception is built.
     * The root is cast directly, so a view that is not a ConstraintLayout fails with
     * ClassCastException.
     */
    @NonNull
    public static AmityViewCommunitySubCategoryBinding bind(@NonNull View view) {
        int id = R.id.avatarView;
        AmityAvatarView amityAvatarView = (AmityAvatarView) view.findViewById(id);
        if (amityAvatarView != null) {
            id = R.id.subCategoryName;
            AmityTextView amityTextView = (AmityTextView) view.findViewById(id);
            if (amityTextView != null) {
                return new AmityViewCommunitySubCategoryBinding((ConstraintLayout) view, amityAvatarView, amityTextView);
            }
        }
        // Reached when either lookup returns null; the message resolves the numeric id to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attaching, the inflated root comes back detached from any
        // hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here, so the parent only supplies layout parameters; attaching
        // is done by hand below.
        View root = layoutInflater.inflate(R.layout.amity_view_community_sub_category, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
