/*
 * Implements SpeedBetCallback over a ViewGroup held through a WeakReference. Each call first
 * resolves the reference and does nothing if the group was null or has been garbage collected.
 */
package common.views.speedbet;

import android.view.ViewGroup;

import common.helpers.extensions.ExtensionsKt;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows or hides a weakly referenced view group.
 */
public final class ViewGroupSpeedBetCallback implements SpeedBetCallback {
    /**
     * Held weakly, so this callback does not keep the view group alive.
     */
    @NotNull public final WeakReference<ViewGroup> viewRef;

    public ViewGroupSpeedBetCallback(@Nullable ViewGroup viewGroup) {
        this.viewRef = new WeakReference<>(viewGroup);
    }

    @Override
    public final void show() {
        ViewGroup viewGroup = this.viewRef.get();
        if (viewGroup == null) {
            return;
        }
        // Visibility changes go through the shared view extensions rather than setVisibility
        // directly.
        ExtensionsKt.makeVisible(viewGroup);
    }

    @Override
    public final void hide() {
        ViewGroup viewGroup = this.viewRef.get();
        if (viewGroup == null) {
            return;
        }
        ExtensionsKt.makeGone(viewGroup);
    }
}
