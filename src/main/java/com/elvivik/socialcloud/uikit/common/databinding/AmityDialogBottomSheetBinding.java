/*
 * Binds the bottom-sheet dialog layout, exposing its single NavigationView alongside the
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * the given parent, then pass it to bind, which fails at once when the navigation view is absent.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.navigation.NavigationView;

public final class AmityDialogBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NavigationView navigationView;

    private AmityDialogBottomSheetBinding(ConstraintLayout rootView, NavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityDialogBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityDialogBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Passing false here and calling addView afterwards means root must be non-null when
        // attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.amity_dialog_bottom_sheet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityDialogBottomSheetBinding bind(View rootView) {
        int id = R.id.navigationView;
        NavigationView navigationView = (NavigationView) rootView.findViewById(id);
        if (navigationView != null) {
            return new AmityDialogBottomSheetBinding((ConstraintLayout) rootView, navigationView);
        }
        // Reached only when the lookup returned null; the message turns the numeric id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
