/*
 * Runnable that switches the unified toolbar from the logged-in to the logged-out layout. It
 * builds a 350 ms overshoot transition on the header container that leaves the deposit button
 * unanimated. The transition reports its end to a TransitionEndListener carrying the showIcon
 * flag. Header icons are updated only after the transition has been started.
 */
package common.views.toolbar;

import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.Group;
import androidx.transition.r;
import androidx.transition.TransitionManager;
import androidx.transition.z;

import com.google.android.material.button.MaterialButton;

import common.helpers.extensions.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Hides the logged-in group, animates the header container and shows the logged-out group.
 */
public final class ToolbarTransitionRunnable implements Runnable {
    @NotNull
    public final UnifiedToolbar toolbar;
    public final boolean showTitle;
    public final boolean showIcon;
    public final boolean animate;

    public ToolbarTransitionRunnable(@NotNull UnifiedToolbar unifiedToolbar, boolean showTitle, boolean showIcon, boolean animate) {
        this.toolbar = unifiedToolbar;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.animate = animate;
    }

    @Override
    public final void run() {
        // Hidden before the transition starts, so this change is not part of the animated scene.
        Group loggedIn = this.toolbar.loggedInView;
        if (loggedIn != null) {
            ExtensionsKt.makeGone(loggedIn);
        }
        z transition = new androidx.transition.a_2();
        transition.h(0);
        transition.f(350L);
        transition.setInterpolator(new OvershootInterpolator(0.45f));
        transition.c(new r(8388613));
        MaterialButton depositButton = this.toolbar.depositButton;
        if (depositButton != null) {
            // Excluded so the deposit button changes without being animated by this transition.
            transition.excludeTarget(depositButton, true);
        }
        boolean showIcon = this.showIcon;
        transition.b(new UnifiedToolbar.TransitionEndListener(this.toolbar, showIcon));
        ViewGroup unifiedHeaderContainer = this.toolbar.unifiedHeaderContainer;
        if (unifiedHeaderContainer != null) {
            // Must run before updateHeaderIcons and the visibility change: it records the current
            // state and animates the changes made afterwards. Without a container, the views still
            // change but nothing is animated.
            TransitionManager.beginDelayedTransition(unifiedHeaderContainer, transition);
        }
        // Takes the local showIcon copy, the same value the end listener was given.
        this.toolbar.updateHeaderIcons(this.showTitle, showIcon, this.animate);
        Group loggedOut = this.toolbar.loggedOutView;
        if (loggedOut != null) {
            ExtensionsKt.makeVisible(loggedOut);
        }
    }
}
