/*
 * Binds a constraint-layout root that holds a material button and a progress bar, so callers reach
 * both children through final fields instead of repeated view lookups. bind is the only factory
 * here, and the constructor stores the three views as given.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ProgressBar progress;

    public ButtonProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.button = button;
        this.progress = progress;
    }

    // Reports the id of the first required child view that is missing.
    @NonNull
    public static ButtonProgressBinding bind(@NonNull View rootView) {
        int id = R.id.button;
        // findChildViewById returns null when the id is absent, and control then falls to the
        // throw below with id still naming the button.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The cast requires a ConstraintLayout root, so any other root type throws
                // ClassCastException here even after both children were found.
                return new ButtonProgressBinding((ConstraintLayout) rootView, button, progress);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
