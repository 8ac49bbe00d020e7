/*
 * Wraps the user settings screen layout: a ConstraintLayout root holding an included error layout,
 * a progress bar and a settings RecyclerView. bind checks the three children in order, wraps the
 * error view in its own AmityLayoutSettingsErrorBinding and throws a NullPointerException naming
 * the first missing ID. Both inflate overloads end in bind, so the same checks run whether the
 * caller inflates or binds an existing view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUserSettingsBinding implements ViewBinding {

    @NonNull
    public final AmityLayoutSettingsErrorBinding errorLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvUserSettings;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same view as rootView, since bind passes the cast root in for both parameters.
     */
    @NonNull
    public final ConstraintLayout viewParent;

    private AmityFragmentUserSettingsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AmityLayoutSettingsErrorBinding amityLayoutSettingsErrorBinding, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.errorLayout = amityLayoutSettingsErrorBinding;
        this.progressbar = progressBar;
        this.rvUserSettings = recyclerView;
        this.viewParent = constraintLayout2;
    }

    @NonNull
    public static AmityFragmentUserSettingsBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout;
        // i tracks the ID being searched: if errorLayout and progressbar are found but
        // rvUserSettings is not, the message names rvUserSettings.
        int i = R.id.errorLayout;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            // The nested bind runs before the progress bar lookup, so a child missing inside the
            // error layout throws from there first.
            AmityLayoutSettingsErrorBinding bind = AmityLayoutSettingsErrorBinding.bind(findViewById);
            i = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(i);
            if (progressBar != null) {
                i = R.id.rvUserSettings;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                if (recyclerView != null) {
                    constraintLayout = (ConstraintLayout) view;
                    return new AmityFragmentUserSettingsBinding((ConstraintLayout) view, bind, progressBar, recyclerView, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentUserSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching is manual, so viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_fragment_user_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
